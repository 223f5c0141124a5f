package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

internal class LicenseViewHolder(
    binding: EnrollBinding,
    context: Context)
    : StatusViewHolder<EnrollState>(binding, context) {

    /**
     * The cast throws for any state other than ActivateKnoxLicense. The status shows the license
     * activation label.
     */
    override fun bind(step: EnrollState) {
        super.bind(step = step as ActivateKnoxLicense)
        showStatus(R.string.license_activation)
    }
}
