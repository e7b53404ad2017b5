package app.privacy;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Device checks for the privacy screens.
 */
public class StringUtils {
    /**
     * Whether the system's accessibility services are on; false when the service is unavailable.
     */
    public boolean isEnabled(Context context) {
        // The platform may return no manager; that case counts as disabled.
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
