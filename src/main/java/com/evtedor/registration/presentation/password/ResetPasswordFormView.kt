/*
 * Abstract LinearLayout base for a password-reset form that reports a String when reset is clicked
 * and exposes its current credential through getCredential.
 */
package com.evtedor.registration.presentation.password

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class ResetPasswordFormView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : LinearLayout(context, attrs, defStyleAttr) {

    abstract var onResetPasswordClicked : (String) -> Unit

    abstract fun getCredential() : String
}
