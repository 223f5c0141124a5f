/*
 * Shows the device-status gathering step as a status row: the base class binds the step, then the
 * gathering text is shown.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

class GatheringStatusViewHolder(binding: EnrollBinding, context: Context) :
    StatusViewHolder<EnrollState>(binding, context) {

    override fun bind(step: EnrollState) {
        step as DeviceStatus
        super.bind(step)
        showStatus(R.string.gathering_device_status)
    }
}
