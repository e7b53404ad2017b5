/*
 * Abstract ConstraintLayout base for a login form that exposes settable callbacks for the login
 * click, with an untyped argument, and for the forgotten-password click.
 */
package com.evtedor.registration.presentation.login

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class LoginWithCredentialsFormView(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
ConstraintLayout(context, attrs, defStyleAttr){
    abstract var onLoginClick : (Any) -> Unit
    abstract var onForgottenPasswordClick : () -> Unit
}
