/*
 * Binds the phone-permission row in one of three looks chosen by the step: error, accepted, or
 * waiting for the user. Each branch sets the title, the action area and the result icon. The
 * permission button posts StartEvent. The action button calls the listener's showError through
 * RetryEnrollClickListener.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.PhonePermissionBinding
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class PhonePermissionViewHolder(
        val binding: PhonePermissionBinding,
        val listener: EnrollView,
        context: Context)
    : StepViewHolder2<EnrollState>(context, binding.root) {

    override fun bind(step: EnrollState) {
        step as PhonePermission

        with(binding) {
            // Hidden first so that only the error branch shows it; otherwise a reused view would
            // keep it from an earlier error bind.
            errorGroup.visibility = View.GONE
            when {
                // Errors are checked before accepted, so a step with hasError() true and accepted
                // set gets the retry look.
                step.hasError() -> {
                    errorGroup.visibility = View.VISIBLE
                    titleText.setText(R.string.auto_enroll_phone_permission_title)
                    actionLayout.visibility = View.VISIBLE
                    actionButton.setText(R.string.retry)

                    with(resultIcon) {
                        setImageResource(R.drawable.animated_x)
                        (drawable as? Animatable)?.start()
                        setPadding(0, 0, 0, 0)
                    }
                }
                step.accepted -> {
                    titleText.visibility = View.VISIBLE
                    actionLayout.visibility = View.GONE
                    titleText.setText(R.string.auto_enroll_phone_permission_title)

                    with(resultIcon) {
                        setImageResource(R.drawable.animated_check)
                        (drawable as? Animatable)?.start()
                        setPadding(0, 0, 0, 0)
                    }
                }
                else -> {
                    titleText.visibility = View.VISIBLE
                    // Pending state: the description text, an OK action and a static telephone
                    // icon with 4 px padding instead of an animated result.
                    titleText.setText(R.string.auto_enroll_phone_permission_description)
                    actionLayout.visibility = View.VISIBLE
                    actionButton.setText(R.string.ok)

                    with(resultIcon) {
                        setImageResource(R.drawable.telephone_enroll)
                        setPadding(4, 4, 4, 4)
                    }
                }
            }

            permissionButton.setOnClickListener(PhonePermissionClickListener(step))
            actionButton.setOnClickListener(RetryEnrollClickListener(this@PhonePermissionViewHolder))
        }
    }

}
