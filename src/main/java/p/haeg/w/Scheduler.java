/*
 * Static helpers for running work on the main thread or through TaskScheduler, random sampling
 * against configured rates, MD5 hex hashing, reflection checks against a fixed set of basic value
 * types, URL extraction from text and JSON strings, and Android activity and process checks. The
 * only state is BASIC_TYPES and URL_PATTERN, both built once when the class loads, so the methods
 * can be called in any order. runOnUiThread and finishActivityLater rely on isMainThread, and both
 * extract methods share URL_PATTERN.
 */
package p.haeg.w;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.adformat.AdFormat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Scheduler {

    /**
     * Filled once at class initialization by buildBasicTypes; isBasicType, isDistinctBasicPair and
     * isBasicOrEnum test membership by exact class, so subclasses never match.
     */
    public static final Set<Class<?>> BASIC_TYPES = buildBasicTypes();

    // Matches URLs of several schemes (http, https, ftp, gopher, telnet, file)
    public static final Pattern URL_PATTERN = Pattern.compile(
            "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);

    /**
     * Runs the runnable directly when already on the main thread, otherwise hands it to the task scheduler.
     */
    public static void runOnUiThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            // When the runnable runs inline, its exceptions are caught and logged so they never
            // reach the caller.
            try {
                runnable.run();
            } catch (Exception e) {
                Logger2.logException(e);
            }
        } else {
            TaskScheduler.getInstance().post(runnable);
        }
    }


    public static void postToMainThread(@NonNull Runnable runnable) {
        // A new Handler is made on each call, and the runnable is always queued, even on the main
        // thread, so it runs later rather than inline as in runOnUiThread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    public static String md5Hex(final String src) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(src.getBytes());
            byte[] byteData = md5.digest();
            StringBuilder md5StrBuff = new StringBuilder();
            for (byte byteDatum : byteData) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and the loop pads to two
                // digits; for example byte 0x0A gives "a", padded to "0a", so the digest always
                // yields 32 hex characters.
                StringBuilder hex = new StringBuilder(Integer.toHexString(byteDatum & 0xFF));
                while (hex.length() < 2)
                    hex.insert(0, "0");
                md5StrBuff.append(hex);
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException ignored) {
            // An empty string marks that MD5 was unavailable.
            return "";
        }
    }

    public static boolean classExists(@NonNull String className) {
        try {
            // Class.forName also initializes the class if it is found.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Checks is main thread.
     *
     * @return true if the current thread is the main thread, false otherwise.
     */
    public static boolean isMainThread() {
        // Looper.isCurrentThread exists only from API 23 (M), so older devices compare the current
        // thread with the main looper's thread.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return Looper.getMainLooper().isCurrentThread();
        } else {
            return (Thread.currentThread() == Looper.getMainLooper().getThread());
        }
    }

    public static void runDelayed(@NonNull Runnable runnable, long delay) {
        TaskScheduler.getInstance().postDelayed(runnable, delay);
    }


    /**
     * nextFloat returns a value in [0, 1), so a rate of 0.25 passes about one call in four and any
     * rate of 1 or more always passes; rate must be non-null because it is unboxed for the
     * comparison.
     */
    public static boolean passesRateRoll(Double rate) {
        Random ranGen = new Random();
        return ranGen.nextFloat() <= rate;
    }


    public static boolean passesFormatRateRoll(AdFormat format) {
        Random ranGen = new Random();
        double rate;
        // Each format reads its own config key; all full-screen formats share one rate, and any
        // other format gets 0, which passes only if nextFloat returns exactly 0.
        switch (format) {
            case BANNER:
                rate = SdkConfigHolder.INSTANCE.getConfig().getDouble("bannerRate");
                break;
            case NATIVE:
                rate = SdkConfigHolder.INSTANCE.getConfig().getDouble("nativeRate");
                break;
            case INTERSTITIAL:
            case REWARDED:
            case SPLASH_SCREEN:
            case REWARDED_INTERSTITIAL:
                rate = SdkConfigHolder.INSTANCE.getConfig().getDouble("fullscreenRate");
                break;
            default:
                rate = 0;
                break;
        }
        return ranGen.nextFloat() <= rate;
    }

    public static String stackTraceToString(@NonNull Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    public static boolean isDistinctBasicPair(Class<?> c1, Class<?> c2) {
        return c1 != c2 && isBasicType(c1);
    }

    public static boolean isBasicType(Class<?> type) {
        return BASIC_TYPES.contains(type);
    }

    public static boolean isBasicOrEnum(@NonNull Object object) {
        return BASIC_TYPES.contains(object.getClass()) || object.getClass().isEnum();
    }

    public static boolean isSdkPackageField(@NonNull Field field) {
        // Primitive and array field types have no package, so such fields give false.
        Package fPackage = field.getType().getPackage();
        return fPackage != null && fPackage.getName() != null
                && (fPackage.getName().startsWith("com.mibefen") || fPackage.getName().startsWith("p.haeg.w"));
    }

    public static Set<Class<?>> buildBasicTypes() {
        Set<Class<?>> basics = new HashSet<>();
        basics.add(Boolean[].class);
        basics.add(Boolean.class);
        basics.add(boolean[].class);
        basics.add(boolean.class);
        basics.add(Character[].class);
        basics.add(Character.class);
        basics.add(char.class);
        basics.add(Byte[].class);
        basics.add(Byte.class);
        basics.add(byte[].class);
        basics.add(byte.class);
        basics.add(Short[].class);
        basics.add(Short.class);
        basics.add(short[].class);
        basics.add(short.class);
        basics.add(Integer[].class);
        basics.add(Integer.class);
        basics.add(int[].class);
        basics.add(int.class);
        basics.add(Long[].class);
        basics.add(Long[][].class);
        basics.add(Long.class);
        basics.add(long[].class);
        basics.add(long.class);
        basics.add(Float[].class);
        basics.add(Float.class);
        basics.add(float[].class);
        basics.add(float.class);
        basics.add(Double[].class);
        basics.add(Double.class);
        basics.add(double[].class);
        basics.add(double.class);
        basics.add(Void.class);
        basics.add(void.class);
        basics.add(Class.class);
        basics.add(Class[].class);
        basics.add(String.class);
        basics.add(BigInteger.class);
        basics.add(BigDecimal.class);
        basics.add(AtomicBoolean.class);
        basics.add(AtomicInteger.class);
        basics.add(AtomicLong.class);
        return basics;
    }

    @NonNull
    public static String safeSubstring(@NonNull String input, int start, int end) {
        // Out-of-range input returns the string unchanged instead of throwing; for "abcdef", start
        // 7 or start 3 with end 2 returns "abcdef".
        if (TextUtils.isEmpty(input) || start < 0 || start > input.length() || start > end) {
            return input;
        }
        // end is clamped to the length, so ("abcdef", 2, 10) returns "cdef".
        return input.substring(start, Math.min(end, input.length()));
    }

    @NonNull
    public static Set<String> extractUrls(@NonNull String text) {
        Set<String> urls = new HashSet<>();
        Matcher urlMatcher = URL_PATTERN.matcher(text);
        // Each match adds the whole matched text, and the set drops repeated URLs.
        while (urlMatcher.find()) {
            urls.add(urlMatcher.group(0));
        }
        return urls;
    }

    @NonNull
    public static Set<String> extractUrlsFromJson(@Nullable JSONObject jsonInput) {
        Set<String> output = new HashSet<>();
        if (jsonInput == null) {
            return output;
        }
        // Each string that JsonUtils.extractStrings yields is scanned separately, so a URL never
        // spans two values.
        for (String content : JsonUtils.extractStrings(jsonInput)) {
            Matcher urlMatcher = URL_PATTERN.matcher(content);
            while (urlMatcher.find()) {
                output.add(urlMatcher.group(0));
            }
        }
        return output;
    }

    public static <T> boolean arrayContainsOrEmpty(@Nullable T[] array, T value) {
        if (array == null || array.length < 1)
            return true; // a missing or empty array accepts every value
        // List.contains compares with equals, so a null value matches a null element.
        return Arrays.asList(array).contains(value);
    }

    public static boolean finishActivityLater(WeakReference<Activity> ref) {
        // Returns false without scheduling when the reference is missing, already cleared or its
        // activity destroyed; true means only that the work was scheduled.
        if (ref == null || ref.get() == null || ref.get().isDestroyed()) {
            return false;
        }

        runOnUiThread(() -> {
            // The activity can be collected or destroyed between scheduling and running, so the
            // reference is checked again before each use.
            if (ref.get() == null || ref.get().isDestroyed())
                return;
            ref.get().onBackPressed();
            // onBackPressed may itself let the activity go, so the reference is read again before
            // finish.
            if (ref.get() == null)
                return;
            ref.get().finish();
            // Clearing the reference makes any later check on the same WeakReference see null.
            ref.clear();
        });

        return true;
    }

    public static boolean isProcessForeground(@Nullable Context context, @Nullable String processName) {
        if (context == null || TextUtils.isEmpty(processName))
            return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
            return false;
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null || runningApps.isEmpty())
            return false;

        for (ActivityManager.RunningAppProcessInfo processInfo : runningApps) {
            // All three conditions must hold, so only this process, matched by pid as well as name
            // and at foreground importance, gives true.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && !TextUtils.isEmpty(processInfo.processName) && processInfo.processName.equals(processName)
                    && processInfo.pid == android.os.Process.myPid()) {
                return true;
            }
        }
        return false;
    }
}
