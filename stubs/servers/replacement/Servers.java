/*
 * Stands in for every server the app calls, for a run of the program on this machine: starts the
 * replacements in this folder on 127.0.0.1 and prints the settings that point the app at them.
 */
package replacement;

import java.nio.file.Path;

/**
 * Arguments: the data folder (feed.json, news.xml, geo.json and the CDN's files under cdn/, and
 * the remote config's values in remote-config.json, read by the Firebase stand-in itself; the tests'
 * own is src/test/resources/servers) and optionally the first of five ports (0, the default,
 * picks free ones). Runs until stopped.
 */
public final class Servers {

    private Servers() {
    }

    public static void main(String[] args) throws Exception {
        Path data = Path.of(args.length > 0 ? args[0] : "src/test/resources/servers");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        SocketServer socket = new SocketServer(data.resolve("feed.json"), "livescores");
        socket.start(port);
        FeedServer feed = new FeedServer(data.resolve("feed.json"), socket.socketUrl());
        NewsServer news = new NewsServer(data.resolve("news.xml"));
        GeoServer geo = new GeoServer(data.resolve("geo.json"));
        CdnServer cdn = new CdnServer(data.resolve("cdn"));
        System.out.println("-Dlivescores.feed.url=" + feed.start(port == 0 ? 0 : port + 1)
                + " -Dlivescores.news.url=" + news.start(port == 0 ? 0 : port + 2)
                + " -Dlivescores.geo.url=" + geo.start(port == 0 ? 0 : port + 3)
                + " -Dlivescores.mapping.url=" + cdn.start(port == 0 ? 0 : port + 4)
                + (data.resolve("remote-config.json").toFile().isFile()
                        ? " -Dlivescores.remoteconfig.file=" + data.resolve("remote-config.json").toAbsolutePath() : ""));
        System.out.println("live-score socket (announced by the feed's socket/): " + socket.socketUrl());
        Thread.currentThread().join();
    }
}
