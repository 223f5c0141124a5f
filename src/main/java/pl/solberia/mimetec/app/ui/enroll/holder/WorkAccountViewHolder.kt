/*
 * Status row for the work account step. Any state other than WorkAccount throws ClassCastException
 * at the cast. The base class draws progress, success or error, and then the status text is set to
 * the work account message.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import pl.solberia.mimetec.R

internal class WorkAccountViewHolder(
        binding: EnrollBinding,
        context: Context) : StatusViewHolder<EnrollState>(binding, context) {

    override fun bind(step: EnrollState) {
        step as WorkAccount
        super.bind(step)
        showStatus(R.string.afw_work_account_addition)
    }

}
