/*
 * Static checks on text input, plus a helper that hides the soft keyboard for an activity's
 * window.
 */
package app.datetime;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

public final class InputUtils {

    public static boolean isNotEmptyString(String text) {
        // Null and "" give false; text made only of whitespace still counts as not empty.
        return text != null && !"".equals(text);
    }

    public static boolean isNotNumeric(String text) {
        // False for null and for text made only of ASCII digits; "" gives true, because + needs at
        // least one digit, and "12a" also gives true.
        return text != null && !text.matches("^[0-9]+$");
    }

    public static boolean isValidEmail(String text) {
        // TextUtils.isEmpty rejects null and "" before the pattern runs.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidUrl(String text) {
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text).matches();
    }

    public static void hideKeyboard(Activity activity) {
        // The window token is taken from the decor view, so the keyboard is hidden for the whole
        // window rather than for one field.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
