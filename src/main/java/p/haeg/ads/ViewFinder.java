/*
 * Searches an activity's view tree for the first view whose class lives in a package starting with
 * any of the given prefixes, and returns null when none match. The search is depth first, and each
 * parent is tested before its children.
 */
package p.haeg.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFinder {
    public static View findViewByPackage(@Nullable Activity activity, @Nullable String[] packageStrings) {
        // Any missing link from the activity to its root view gives null rather than an exception.
        if (packageStrings == null || packageStrings.length < 1 || activity == null
                || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null
                || activity.getWindow().getDecorView().getRootView() == null)
        {
            return null;
        }
        return findViewByPackage(activity.getWindow().getDecorView().getRootView(), packageStrings);
    }


    public static View findViewByPackage(@Nullable View view, @NonNull String[] packagePrefixes) {
        if (view == null)
            return null;

        String packageName = view.getClass().getPackage() != null ? view.getClass().getPackage().getName() : null;
        if (!TextUtils.isEmpty(packageName)) {
            // Matching is by plain prefix, so the prefix a.b matches a view class in package a.b.c
            // and also one in a.bc.
            for (String prefix : packagePrefixes) {
                if (packageName.startsWith(prefix))
                    return view;
            }
        }

        // The first match found in child order ends the whole search.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View result = findViewByPackage(viewGroup.getChildAt(i), packagePrefixes);
                if (result != null)
                    return result;
            }
        }

        return null;
    }
}
