/*
 * Derives an ApplicationName from the JVM http.agent system property, which is read on every get
 * and never cached. Each character is copied into a list, then joined back with no separator.
 */
package app.layout;

import app.model.ApplicationName;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Builds ApplicationName from the http.agent system property. A missing or empty property yields
 * an empty name.
 */
public final class ApplicationName_Factory implements dagger.internal.Factory {
    public final LayoutInflaterSupport module;

    public ApplicationName_Factory(LayoutInflaterSupport module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws if the module is null, even though get never reads it otherwise.
        Objects.requireNonNull(this.module);
        String property = System.getProperty("http.agent");
        String userAgent = "";
        if (property == null) {
            property = "";
        }
        int length = property.length();
        int index = 0;
        if (length > 0) {
            char[] chars = property.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
            ArrayList list = new ArrayList<>(chars.length);
            int charCount = chars.length;
            for (; index < charCount; index++) {
                char c = chars[index];
                // Control characters and non-ASCII characters become spaces.
                if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0) {
                    c = ' ';
                }
                list.add(Character.valueOf(c));
            }
            // A limit of -1 means no truncation, so the "..." marker is never appended.
            userAgent = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
        }
        return new ApplicationName(userAgent);
    }
}
