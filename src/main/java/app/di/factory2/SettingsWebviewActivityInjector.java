package app.di.factory2;

import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Fills the webview activity's fields straight from the component: the app's config, which holds
 * the address of the rating survey page.
 */
public final class SettingsWebviewActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public SettingsWebviewActivityInjector(AppComponent appComponent, SettingsWebviewActivity settingsWebviewActivity) {
        component = appComponent;
    }

    @Override public void inject(Object activity) {
        SettingsWebviewActivity webviewActivity = (SettingsWebviewActivity) activity;
        webviewActivity.configHolder = component.configHolderProvider.get();
    }
}
