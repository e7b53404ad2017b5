/*
 * Walks an ad object's fields by reflection and gathers the URL strings it can reach into a set.
 * The synchronous entry points start a depth-first walk at depth 0 with a bounded visit tracker.
 * The asynchronous ones run the same walk as a SafeTask on the shared TaskScheduler and hand the
 * set to a callback. collectUrlsRecursive and collectElementUrls call each other and share one
 * visited tracker and one result set, so an object marked visited is not walked again and all URLs
 * land in the same set.
 */
package p.haeg.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ImageUrlCollector {

    /**
     * Runs collectUrls with the default depth off the caller's thread; the set reaches
     * resultCallback through the scheduler.
     */
    public static void collectUrls(@Nullable Object adObject, @NonNull ResultCallback<Set<String>> resultCallback) {
        SafeTask<Set<String>> newTask =
                new SafeTask<Set<String>>(() -> collectUrls(adObject));
        TaskScheduler.getInstance().schedule(newTask, resultCallback);
    }

    public static void collectUrls(@Nullable Object adObject, Integer depth, @NonNull ResultCallback<Set<String>> resultCallback) {
        SafeTask<Set<String>> newTask =
                new SafeTask<Set<String>>(() -> collectUrls(adObject, depth));
        TaskScheduler.getInstance().schedule(newTask, resultCallback);
    }

    /**
     * Default depth 50: fields are read at depths 0 through 50, and anything deeper is ignored.
     */
    @NonNull
    public static Set<String> collectUrls(@Nullable Object adObject) {
        return collectUrls(adObject, 50);
    }

    public static Set<String> collectUrls(@Nullable Object adObject, Integer maxDepth) {
        if (adObject == null) return new HashSet<>();
        // Used as the tracker's capacity; the tracker is emptied in finally whether the walk ends
        // normally or throws.
        int maxVisitedSize = 2000;
        VisitTracker<Object> visited = new VisitTracker<>(maxVisitedSize);
        try {
            // Any exception escaping the walk discards the partial results, and an empty set is
            // returned instead.
            return collectUrlsRecursive(adObject, visited, new HashSet<>(), 0, maxDepth);
        } catch (Exception ignored) {
        } finally {
            visited.clear();
        }
        return new HashSet<>();
    }

    @NonNull
    public static Set<String> collectUrlsRecursive(@NonNull final Object adObject, @NonNull VisitTracker<Object> visited, @NonNull HashSet<String> set, int currentDepth, int maxDepth) {
        // The depth check happens on entry, so with maxDepth 50 a call at depth 51 returns the set
        // unchanged.
        if (currentDepth > maxDepth) {
            return set;
        }
        // Which declared fields come back depends on the current depth through ReflectionUtils'
        // depth filter; an object with none adds nothing.
        Field[] fields = ReflectionUtils.getDeclaredFields(adObject, false, ReflectionUtils.getDepthFilter(currentDepth));
        if (fields.length < 1) return set;
        for (Field field : fields) {
            try {
                // A failure reading or handling one field is caught at the bottom of the loop and
                // only skips that field.
                Object fieldValue = ReflectionUtils.getFieldValue(adObject, field);
                if (fieldValue != null) {
                    // URI values are taken whole, before the skip and visited checks below.
                    if (fieldValue instanceof URI) {
                        set.add(((URI) fieldValue).toString());
                    } else {
                        if (CommonUtils.isDistinctBasicPair(fieldValue.getClass(), String.class) || ReflectionUtils.isSkippable(fieldValue)) {
                            continue;
                        }
                        // Skips values already walked, which also stops cycles between objects
                        // that reference each other.
                        if (visited.contains(fieldValue)) {
                            continue;
                        }
                        if (fieldValue instanceof String) {
                            String s = (String) fieldValue;
                            // A string that is one valid URL is added as-is; any other string is
                            // scanned for embedded URLs.
                            if (URLUtil.isValidUrl(s)) {
                                set.add(s);
                                continue;
                            } else set.addAll(CommonUtils.extractUrls(s));
                        }
                        // For a dynamic proxy, the walk continues into its invocation handler one
                        // level deeper; the proxy itself is not marked visited.
                        if (fieldValue instanceof Proxy) {
                            Proxy proxy = (Proxy) fieldValue;
                            InvocationHandler handler = Proxy.getInvocationHandler(proxy);
                            collectUrlsRecursive(handler, visited, set, currentDepth + 1, maxDepth);
                        } else if (fieldValue instanceof Collection<?>) {
                            // Collections, maps and string arrays with more than 30 entries are
                            // marked visited and skipped unread. For example, a list of 31 items
                            // adds nothing, while a list of 30 is walked.
                            if (((Collection<?>) fieldValue).size() > 30) {
                                visited.add(fieldValue);
                                continue;
                            }
                            for (Object object : ((Collection<?>) fieldValue)) {
                                if (object == null) continue;
                                // Marking the collection visited means another field pointing at
                                // the same collection is skipped later.
                                visited.add(fieldValue);
                                collectElementUrls(object, visited, set, currentDepth + 1, maxDepth);
                            }
                        } else if (fieldValue instanceof Map) {
                            if (((Map<?, ?>) fieldValue).size() > 30) {
                                visited.add(fieldValue);
                                continue;
                            }
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) fieldValue).entrySet()) {
                                // Entries with a null key or null value are skipped; for the rest,
                                // both key and value are examined.
                                if (entry.getKey() == null || entry.getValue() == null) continue;
                                visited.add(fieldValue);
                                collectElementUrls(entry.getKey(), visited, set, currentDepth + 1, maxDepth);
                                collectElementUrls(entry.getValue(), visited, set, currentDepth + 1, maxDepth);
                            }
                        } else if (fieldValue instanceof String[]) {
                            if (((String[]) fieldValue).length > 30) {
                                visited.add(fieldValue);
                                continue;
                            }
                            for (String s : ((String[]) fieldValue)) {
                                if (URLUtil.isValidUrl(s)) {
                                    set.add(s);
                                } else if (!TextUtils.isEmpty(s)) {
                                    List<String> extractedUrls = CommonUtils.extractUrls(s);
                                    set.addAll(extractedUrls);
                                }

                            }
                        } else if (fieldValue instanceof JSONObject) {
                            // Every string value found in the JSON is scanned the same way as a
                            // plain string field.
                            List<String> params = JsonUtils.extractStrings((JSONObject) fieldValue);
                            for (String param : params) {
                                if (URLUtil.isValidUrl(param)) {
                                    set.add(param);
                                } else set.addAll(CommonUtils.extractUrls(param));
                            }
                        } else if (fieldValue instanceof ImageView) {
                            ImageView imageView = (ImageView) fieldValue;
                            // Image and video views expose their source through their mUri field,
                            // read by the helpers at the bottom of the class.
                            Uri uri = getImageViewUri(imageView);
                            if (uri != null) set.add(uri.toString());
                        } else if (fieldValue instanceof VideoView) {
                            VideoView videoView = (VideoView) fieldValue;
                            Uri uri = getVideoViewUri(videoView);
                            if (uri != null) set.add(uri.toString());
                        } else if (fieldValue instanceof WeakReference
                                && ((WeakReference<?>) fieldValue).get() instanceof String) {
                            // Only a weak reference whose target is still a String is read here;
                            // other weak references fall through to the generic walk below.
                            String value = (String) ((WeakReference<?>) fieldValue).get();
                            if (URLUtil.isValidUrl(value)) {
                                set.add(value);
                            } else set.addAll(CommonUtils.extractUrls(value));
                        } else {
                            // Any other object is marked visited before recursing, so a path
                            // leading back to it stops at the visited check.
                            visited.add(fieldValue);
                            collectUrlsRecursive(fieldValue, visited, set, currentDepth + 1, maxDepth);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return set;
    }

    /**
     * Strings found in collections and maps are scanned directly; anything else gets a full
     * recursive walk at the given depth.
     */
    private static void collectElementUrls(@NonNull Object element, @NonNull VisitTracker<Object> visited, @NonNull HashSet<String> set, int depth, int maxDepth) {
        if (element instanceof String) {
            String s = (String) element;
            if (URLUtil.isValidUrl(s)) {
                set.add(s);
            } else set.addAll(CommonUtils.extractUrls(s));
        } else collectUrlsRecursive(element, visited, set, depth, maxDepth);
    }

    @Nullable
    static public Uri getVideoViewUri(@Nullable VideoView videoView) {
        // Reads VideoView's mUri field via reflection; an IllegalAccessException yields null.
        Field videoViewField = ReflectionUtils.findField(VideoView.class, "mUri");
        videoViewField.setAccessible(true);
        try {
            return (Uri) videoViewField.get(videoView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Nullable
    static public Uri getImageViewUri(@Nullable ImageView imageView) {
        // Same reflective read as above, applied to ImageView's mUri field.
        Field imageViewField = ReflectionUtils.findField(ImageView.class, "mUri");
        imageViewField.setAccessible(true);
        try {
            return (Uri) imageViewField.get(imageView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
