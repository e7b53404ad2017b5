/*
 * Handles the reply to the Graph API DELETE request that DeleteAccountDialogListener sends for
 * social logins. Deletion counts as done only when the reply body holds "success": true and the
 * response carries no error. On success it clears the stored session, calls presenter.resume(),
 * notifies the page listener and closes the dialog. Any other reply does nothing and leaves the
 * dialog open.
 */
package app.settings.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.nornera.dependency.ads.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteAccountCallback implements GraphRequest.Callback {
    public final SettingsFragment fragment;
    public final DialogInterface dialog;

    public DeleteAccountCallback(SettingsFragment settingsFragment, DialogInterface dialogInterface) {
        this.fragment = settingsFragment;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        SettingsFragment settingsFragment = this.fragment;
        DialogInterface dialogInterface = this.dialog;
        boolean z;
        try {
            JSONObject json = graphResponse.getJSONObject();
            // A missing or non-boolean "success" key throws JSONException, which is treated as
            // failure.
            z = json != null && json.getBoolean("success");
        } catch (JSONException e2) {
            e2.printStackTrace();
            z = false;
        }
        if (z && graphResponse.getError() == null) {
            Toast.makeText(settingsFragment.context, settingsFragment.getString(R.string.delete_account_confirmation), Toast.LENGTH_LONG).show();
            settingsFragment.sessionManager.remove();
            settingsFragment.presenter.resume();
            settingsFragment.pageListener.onFavouriteChanged("Delete_Account", true);
            dialogInterface.dismiss();
        }
    }
}
