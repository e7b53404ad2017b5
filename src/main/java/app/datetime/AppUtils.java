/*
 * Gathers static helpers for the app: dp and pixel conversion from system display metrics, image
 * URLs built from ids on a fixed CDN host, cached asset fonts, a refresh countdown, string and
 * list checks, a single replaceable custom toast, and conversion of timestamp strings between the
 * device zone and UTC. The two shared formatters use one pattern and differ only in zone, so
 * toUtcDate and toLocalDate each read the other's output format. The font cache and current toast
 * are static state shared by every caller.
 */
package app.datetime;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nornera.dependency.ads.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AppUtils {

    /**
     * Keyed by font name without folder or extension; getTypeface synchronizes on it while
     * checking and filling it.
     */
    public static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Toast currentToast;

    public static DateTimeFormatter utcFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
    /**
     * The default zone is read once when the class loads, so a later change of the device time
     * zone is not picked up.
     */
    public static DateTimeFormatter localFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault());

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates: at 480 dpi the factor is 3, so
     * 10.5 dp gives 31 px.
     */
    public static int dpToPx(float dp) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return (int) (dp * (densityDpi / 160));
    }

    public static int pxToDp(float px) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return (int) (px / (densityDpi / 160));
    }

    /**
     * An empty id or "0" gives an empty string instead of a URL; the package name is sent as the
     * application query parameter.
     */
    public static String teamImageUrl(String id, Context context) {
        if (InputUtils.isNotEmptyString(id) && !id.equalsIgnoreCase("0")) {
            return "https://cdn2.media.example/basket/images/teams/150x150/uuid_" + id + ".png?application=" + context.getPackageName();
        } else {
            return "";
        }
    }

    public static String playerImageUrl(String id, Context context) {
        if (InputUtils.isNotEmptyString(id) && !id.equalsIgnoreCase("0")) {
            return "https://cdn2.media.example/basket/images/players/150x150/uuid_" + id + ".png?application=" + context.getPackageName();
        } else {
            return "";
        }
    }

    /**
     * Unlike the team, player and flag helpers, an id of "0" still yields a URL, and no
     * application parameter is added.
     */
    public static String bettingImageUrl(String id) {
        if (InputUtils.isNotEmptyString(id)) {
            return "https://cdn2.media.example/app/common/betting/img/uuid_" + id + ".png";
        } else {
            return "";
        }
    }

    public static String soccerTeamImageUrl(String id, Context context) {
        if (InputUtils.isNotEmptyString(id) && !id.equalsIgnoreCase("0")) {
            return "https://cdn2.media.example/soccer/images/teams/150x150/uuid_" + id + ".png?application=" + context.getPackageName();
        } else {
            return "";
        }
    }

    public static String flagImageUrl(String id, Context context) {
        if (InputUtils.isNotEmptyString(id) && !id.equalsIgnoreCase("0")) {
            return "https://cdn2.media.example/flags/areas/50/" + id + ".png?application=" + context.getPackageName();
        } else {
            return "";
        }
    }

    /**
     * Loads fonts/<name>.ttf once and reuses it; if loading throws, the error is reported and
     * nothing is cached, so this call returns null and the next call retries.
     */
    public static Typeface getTypeface(Context context, String name) {
        synchronized (fontCache) {
            if (!fontCache.containsKey(name)) {
                try {
                    Typeface tt = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                    fontCache.put(name, tt);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
            return fontCache.get(name);
        }
    }

    public static String soccerPlayerImageUrl(String id, Context context) {
        if (InputUtils.isNotEmptyString(id) && !id.equalsIgnoreCase("0")) {
            return "https://cdn2.media.example/soccer/images/players/150x150/uuid_" + id + ".png?application=" + context.getPackageName();
        } else {
            return "";
        }
    }

    public static String rectangularBettingImageUrl(String id) {
        if (InputUtils.isNotEmptyString(id)) {
            return "https://cdn2.media.example/app/common/betting/img/rectangular/uuid_" + id + ".png";
        } else {
            return "";
        }
    }

    /**
     * Seconds left until interval seconds have passed since lastUpdated; 0 when lastUpdated is
     * null, under one second has passed, or the interval is over. With interval 60 and 15 s
     * elapsed the result is 45.
     */
    public static int remainingSeconds(Date lastUpdated, int interval) {
        Date curDate = Calendar.getInstance().getTime();
        long diff = lastUpdated != null ? (curDate.getTime() - lastUpdated.getTime()) / 1000 : 0;
        return diff != 0 && diff <= interval ? (int) (interval - diff) : 0;
    }

    public static int screenWidth() {
        Resources res = Resources.getSystem();
        return res.getDisplayMetrics().widthPixels;
    }

    public static String valueOrDash(String value) {
        return InputUtils.isNotEmptyString(value) ? value : "-";
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Reads input as device-local time and prints it in UTC; input that fails to parse is reported
     * and yields an empty string. In a zone two hours ahead of UTC, 14:00:00 prints as 12:00:00.
     */
    public static String toUtcDate(String input) {
        String date = "";
        try {
            DateTime dateTime = DateTime.parse(input, localFormatter);
            date = utcFormatter.print(dateTime);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return date;
    }

    /**
     * True only when b occurs contiguously in a, starting at the first position where a matches
     * b's first character: a="xaby", b="ab" gives true, but a="aXab", b="ab" gives false because
     * the mismatch after the first 'a' ends the scan.
     */
    public static boolean isSubsequence(String a, String b) {
        if (a == null || b == null) {
            return false;
        } else if (b.length() > a.length()) {
            return false;
        } else if (b.isEmpty()) {
            return true;
        } else {
            int min = 0;
            int cntJ = 0;
            do {
                // An empty b is handled above, so b is non-empty here.
                if (b.charAt(min) == a.charAt(cntJ)) {
                    cntJ++;
                    min++;
                } else if (min <= 0) {
                    cntJ++;
                } else {
                    break;
                }
            } while (cntJ < a.length() && min < b.length());
            return min == b.length();
        }
    }

    /**
     * min only sets the width of the range: the result lies from 0 up to max - min exclusive, so
     * min 10 and max 20 give 0 to 9.
     */
    public static String randomNumberString(int min, int max) {
        int number = (int) (Math.random() * (max - min));
        return String.valueOf(number);
    }

    public static void setViewAlpha(final View target, final Float alpha) {
        target.setAlpha(alpha);
    }

    /**
     * Shows the inflated layout 80 dp above the bottom for the short duration, cancelling the
     * toast this method showed before.
     */
    public static void showToast(Context context, String text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast, null, false);
        TextView textView = layout.findViewById(R.id.toast_text);
        textView.setText(text);
        if (currentToast != null)
            currentToast.cancel();
        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.BOTTOM, 0, dpToPx(80));
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.setView(layout);
        currentToast.show();
    }

    /**
     * Lowercases before splitting. A non-empty value yields a fixed-size Arrays.asList view, so
     * adding or removing throws; otherwise a new empty ArrayList is returned.
     */
    public static List<String> splitToList(String value, String regex) {
        List<String> data = new ArrayList<>();
        if (InputUtils.isNotEmptyString(value)) {
            data = Arrays.asList(value.toLowerCase().split(regex));
        }
        return data;
    }

    /**
     * Reverse of toUtcDate, printing in the zone fixed into localFormatter, with the same
     * empty-string result on failure.
     */
    public static String toLocalDate(String input) {
        String date = "";
        try {
            DateTime dateTime = DateTime.parse(input, utcFormatter);
            date = localFormatter.print(dateTime);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return date;
    }
}
