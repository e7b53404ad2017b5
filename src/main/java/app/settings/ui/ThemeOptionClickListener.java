/*
 * Applies the theme chosen in the bottom sheet that SettingsFragment builds. It maps the clicked
 * radio button's id to a night mode, stores it in themeSettings, applies it app-wide and closes
 * the sheet.
 */
package app.settings.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.nakko.android.voetbalzone.R;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public ThemeOptionClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.owner;
        // AppCompatDelegate night modes: 2 = night, 1 = day, -1 = follow system
        int mode;
        if (view.getId() == R.id.radio_button_dark) {
            mode = 2;
        } else if (view.getId() == R.id.radio_button_light) {
            mode = 1;
        } else {
            mode = -1;
        }
        fragment.themeSettings.setUiTheme(mode);
        AppCompatDelegate.setDefaultNightMode(mode);
        // bottomSheet is assigned before these listeners are bound, so it is set when a click
        // arrives.
        fragment.bottomSheet.dismiss();
    }
}
