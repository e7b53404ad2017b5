/*
 * Stands in for the Enet mapping CDN (app/enet/mapping/EnetMappingApi, GET mapping/mappings.json via
 * app/di/factory2/EnetMappingApi_Factory; setting livescores.mapping.url).
 */
package replacement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A static file host, as a CDN is: each path is the file at that path under the folder the run or
 * test gives (for the app, mapping/mappings.json = {"names_by_uuid": {...}}); a path outside the
 * folder or without a file answers 404.
 */
public class CdnServer extends ReplacementServer {

    private final Path folder;

    public CdnServer(Path folder) {
        this.folder = folder.toAbsolutePath().normalize();
    }

    @Override
    protected MockResponse answer(RecordedRequest request) {
        Path file = folder.resolve(request.getRequestUrl().encodedPath().substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            return notFound();
        }
        try {
            return answer(file.toString().endsWith(".json") ? "application/json" : "application/octet-stream", Files.readString(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
