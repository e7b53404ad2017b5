/*
 * Dialog fragment that asks the user to enter a username for a Facebook user. The user arrives
 * through fragment arguments written by UserArgsBundler. The button listeners receive this
 * fragment, so they can reach its fields.
 */
package app.auth.facebook

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.nornera.facebook.data.model.FacebookUser
import com.nakko.android.voetbalzone.R

class FacebookSocialDialog : DialogFragment() {

    @JvmField var user: FacebookUser = FacebookUser()
    @JvmField var callback: FacebookSocialCallback? = null

    /**
     * Assigned only in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameEdit: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same key as UserArgsBundler; missing arguments or a missing entry fall back to an empty
        // FacebookUser rather than null.
        user = arguments?.getParcelable("facebook_social_dialog_arg_user") ?: FacebookUser()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null because the AlertDialog, not a container, hosts this view.
        val view = layoutInflater.inflate(R.layout.dialog_facebook_social, null)
        nameEdit = view.findViewById(R.id.new_name_edit)

        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setTitle("Vul je gebruikersnaam in (3 - 14 characters)")
            .setPositiveButton(com.mibefen.sdk.R.string.ok, ConfirmNameClickListener(this))
            .setNegativeButton(com.mibefen.sdk.R.string.cancel, CancelClickListener(this))
            .create()

        // A touch outside the dialog no longer dismisses it, so the user must press one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    companion object {

        const val defaultValue: Int = 0
    }
}
