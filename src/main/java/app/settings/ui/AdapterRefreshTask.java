/*
 * Pushes a new item list into the fragment's adapter and redraws it. SettingsFragment.showItems
 * posts it through runOnUiThread, so the adapter is only touched on the UI thread.
 */
package app.settings.ui;

import java.util.List;

public final class AdapterRefreshTask implements Runnable {
    public final SettingsFragment fragment;
    public final List items;

    public AdapterRefreshTask(SettingsFragment settingsFragment, List list) {
        this.fragment = settingsFragment;
        this.items = list;
    }

    @Override
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        List list = this.items;
        settingsFragment.adapter.setDisplayableItems(list);
        settingsFragment.adapter.notifyDataSetChanged();
    }
}
