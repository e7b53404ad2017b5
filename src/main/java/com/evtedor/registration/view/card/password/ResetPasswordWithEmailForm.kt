/*
 * Email-based password-reset form that checks the typed address on every text change and enables
 * its submit button only for a valid one. The init block inflates the layout and reads the two
 * button backgrounds from styles. It then wires the text listener to validate and the click
 * listener to onResetPasswordClicked, which receives the field's current text. validate is the
 * only place that switches the button's background and clickability and updates the field's text.
 */
package com.evtedor.registration.view.card.password

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.TintTypedArray
import com.nakko.android.voetbalzone.R
import app.validation.MatchStatus
import app.validation.PatternHolder
import h.n.l.authfield.AuthenticationTextField
import com.evtedor.registration.presentation.password.ResetPasswordFormView
import java.util.regex.Pattern

class ResetPasswordWithEmailForm(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : ResetPasswordFormView(context, attrs, defStyleAttr){

    private val emailField : AuthenticationTextField
    private val resetButton : TextView
    private lateinit var enableResetButtonBackground : Drawable
    private lateinit var disableResetButtonBackground : Drawable

    override var onResetPasswordClicked: (String) -> Unit = {}

    init {
        inflate(context, R.layout.password_reset_email_form, this)
        // The array holds only android:attr/background, so getDrawable(0) below reads that
        // attribute from each style.
        val background = intArrayOf(android.R.attr.background)
        val enableLoginButtonStyle = TintTypedArray.obtainStyledAttributes(getContext(), R.style.Registration_Button, background)
        val disableLoginButtonStyle = TintTypedArray.obtainStyledAttributes(getContext(), R.style.Registration_Email_Button, background)
        enableResetButtonBackground = enableLoginButtonStyle.getDrawable(0)
        disableResetButtonBackground = disableLoginButtonStyle.getDrawable(0)

        emailField = findViewById(R.id.reset_email_address)
        emailField.setOnTextChanged { text -> validate(text) }

        resetButton = findViewById(R.id.reset_submit_button)
        // Setting a click listener makes the view clickable, so the button accepts taps until the
        // first validation disables it.
        resetButton.setOnClickListener { onResetPasswordClicked(getCredential()) }
    }

    override fun getCredential(): String {
        return emailField.getText()
    }

    private fun validate(text: String) {
        if(text.isEmpty()) {
            disableResetButton()
            emailField.clear()
        } else {
            when (emailValidator.isMatch(text) == MatchStatus.CORRECT) {
                true -> {
                    resetButton.background = enableResetButtonBackground
                    resetButton.isClickable = true
                    emailField.clear()
                }
                false -> {
                    disableResetButton()
                    // If context is null, an empty string is passed instead of the message.
                    emailField.setText(context?.getString(com.nornera.dependency.ads.R.string.enter_valid_email) ?: "")
                }
            }
        }
    }

    private fun disableResetButton() {
        resetButton.background = disableResetButtonBackground
        resetButton.isClickable = false
    }

    companion object {
        /**
         * The local part is 1 to 256 letters, digits or the characters + . _ % -. After @ comes a
         * label that starts with a letter or digit and has up to 64 more such characters or
         * hyphens. Then come one or more groups, each a dot followed by a label of up to 26
         * characters.
         */
        val EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+")
        /**
         * The validator lives in the companion, so all form instances share one validator.
         */
        private val emailValidator = PatternHolder(EMAIL_PATTERN)
    }
}
