package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.view.View
import app.binding.EnrollBinding
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView
import pl.solberia.mimetec.domain.enroll.DeviceOwnerCreationNotAllowed
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnDeviceOwnerCreation

internal class DeviceOwnerViewHolder(
    context: Context,
    binding: EnrollBinding,
    listener: EnrollView)
    : StatusViewHolder<EnrollState>(binding, context) {


    private val listener = listener

    override fun bind(step: EnrollState) {
        super.bind(step = step as ActivateDeviceOwner)
        binding.stateInfo.setText(R.string.activating_device_owner)
        // A step that has no error and has not been accepted is still pending, so any error shown
        // earlier is cleared.
        if (!step.hasError() && !step.accepted) {
            listener.hideError()
        }
        // Only DeviceOwnerCreationNotAllowed and EnrollAbortedOnDeviceOwnerCreation hide the
        // failed-options row. Because this when has no else branch, any other error leaves the row
        // as it was.
        when (step.error) {
            is DeviceOwnerCreationNotAllowed,
            is EnrollAbortedOnDeviceOwnerCreation ->
                binding.failedOptions.visibility = View.GONE
        }
    }
}
