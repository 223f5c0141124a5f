/*
 * Shows the server credentials form and the outcome of submitting it. bind picks one of four looks
 * in order: error, waiting for a submitted login, done, or the editable form. It then wires the
 * next button, the cancel button and the password field's done action. submit checks that server
 * address, login and password are non-blank. If all three pass, it pushes a CredentialsSubmitted
 * event into the step's relay and hands the next button to the EnrollView. Field errors are stored
 * on the text fields themselves.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import app.binding.CredentialsFormBinding
import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import ui.listeners.setOnDoneAction
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

/**
 * Enroll holder represents server user credentials form and result of its submission.
 *
 * @param binding Binding to root view with instantiated children (CredentialsForm).
 * @param listener associated EnrollView instance.
 * @param context context.
 */
class UserCredentialsViewHolder(
    val binding: CredentialsFormBinding,
    val listener: EnrollView,
    context: Context
) : BaseViewHolder(context, binding.root) {

    companion object {
        /**
         * Validates field and sets the error if empty.
         *
         * @param text EditText instance with text to validate.
         * @return true if EditText is valid.
         */
        @JvmStatic
        fun validateField(text: TextInputEditText): Boolean {
            // Blank covers null, empty and whitespace-only text, so "  " gets the empty-fields
            // message, while "a" clears any earlier error.
            text.error = if (text.text.isNullOrBlank()) {
                text.context.getString(R.string.empty_fields)
            } else {
                null
            }

            // The result is read back from the field, so the returned flag always matches the
            // error shown.
            return text.error == null
        }
    }

    override fun bind(step: EnrollState) {
        step as UserCredentials
        val state = step.credentials
        binding.credentials = state?.credentials

        // The waiting look keeps the form in place but disables every field and both buttons. The
        // subtitle names the submitted login.
        fun showWaiting(state: CredentialsSubmitted) {
            binding.progressBar.visibility = View.VISIBLE
            binding.result.visibility = View.GONE
            binding.cancelButton.visibility = View.VISIBLE
            binding.next.visibility = View.VISIBLE
            binding.subtitle.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            binding.subtitle.text =
                binding.subtitle.context.getString(R.string.acknowledge, state.credentials.login)
            binding.serverAddressLayout.isEnabled = false
            binding.loginLayout.isEnabled = false
            binding.passwordLayout.isEnabled = false
            binding.cancelButton.isEnabled = false
            binding.next.isEnabled = false
        }

        // The error look re-enables all fields and both buttons so input can be corrected and sent
        // again. It shows the message from getErrorMessage in place of the subtitle.
        fun showError(error: Throwable) {
            binding.animationLayout.visibility = View.VISIBLE
            binding.resultBackground.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.result.visibility = View.VISIBLE
            binding.formGroup.visibility = View.VISIBLE
            binding.result.setImageResource(R.drawable.animated_x)
            (binding.result.drawable as? Animatable)?.start()
            binding.result.setPadding(0, 0, 0, 0)
            binding.cancelButton.visibility = View.VISIBLE
            binding.next.visibility = View.VISIBLE
            binding.subtitle.visibility = View.GONE
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = getErrorMessage(error)
            binding.serverAddressLayout.isEnabled = true
            binding.loginLayout.isEnabled = true
            binding.passwordLayout.isEnabled = true
            binding.cancelButton.isEnabled = true
            binding.next.isEnabled = true
        }

        // An error wins over a pending submission, which wins over the done state. For example, a
        // step with both an error and submitted credentials gets the error look, with its fields
        // enabled.
        if (step.hasError()) {
            showError(step.error!!)
        } else if (state != null) {
            showWaiting(state)
        } else if (step.isRetryable) {
            // The done look hides the form and both buttons and shows an animated check under the
            // registration subtitle.
            binding.animationLayout.visibility = View.VISIBLE
            binding.resultBackground.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.result.visibility = View.VISIBLE
            binding.result.setImageResource(R.drawable.animated_check)
            (binding.result.drawable as? Animatable)?.start()
            binding.result.setPadding(0, 0, 0, 0)
            binding.formGroup.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.next.visibility = View.GONE
            binding.subtitle.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            binding.subtitle.setText(R.string.registration)
        } else {
            binding.progressBar.visibility = View.GONE
            binding.formGroup.visibility = View.VISIBLE
            binding.animationLayout.visibility = View.GONE
            binding.resultBackground.visibility = View.GONE
            binding.serverAddressLayout.isEnabled = true
            binding.loginLayout.isEnabled = true
            binding.passwordLayout.isEnabled = true
            binding.cancelButton.isEnabled = true
            binding.next.isEnabled = true
            binding.cancelButton.visibility = View.VISIBLE
            binding.next.visibility = View.VISIBLE
            binding.subtitle.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            binding.subtitle.setText(R.string.registration)
        }
        // This runs after all branches and overrides them: without autoSubmit, the cancel button
        // stays hidden even in the error or waiting look.
        if (!step.autoSubmit) {
            binding.cancelButton.visibility = View.GONE
        }
        // Listeners are replaced on every bind, so each one captures the step now shown. The
        // cancel button opens settings through EnrollListenerClickListener.
        binding.next.setOnClickListener(CredentialsSubmitListener(this, step, binding))
        binding.cancelButton.setOnClickListener(EnrollListenerClickListener(this))
        // The lambda given to setOnDoneAction runs the same submit as the next button.
        binding.password.setOnDoneAction { submit(step, binding) }
    }

    /**
     * Validates server cfg text fields, sends credentials to the step's relay if there is no errors.
     */
    fun submit(step: UserCredentials, binding: CredentialsFormBinding) {
        // All three fields are validated before the results are combined with the
        // non-short-circuit and. Every blank field therefore gets its error in one pass; with an
        // empty login and password, both fields are marked.
        val address = validateField(binding.serverAddress)
        val username = validateField(binding.login)
        val password = validateField(binding.password)
        if (address and username and password) {
            // The address, login and password are sent as entered, untrimmed, along with two null
            // arguments.
            step.eventRelay.accept(
                CredentialsSubmitted(
                    CredentialsDto(
                        binding.serverAddress.text.toString(),
                        binding.login.text.toString(),
                        binding.password.text.toString(),
                        null,
                        null
                    )
                )
            )
            // The next button is passed to the EnrollView only after a successful submission; an
            // invalid form leaves it untouched.
            listener.bindButton(binding.next)
        }
    }
}
