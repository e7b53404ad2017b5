/*
 * Abstract ConstraintLayout base for a registration form whose register click is reported through
 * a settable callback taking an untyped argument.
 */
package com.evtedor.registration.presentation.registration

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class RegistrationFormView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : ConstraintLayout(context, attrs, defStyleAttr){

    abstract var onRegisterClicked : (Any) -> Unit
}
