/*
 * Shows the discover step as a status row. Only when the step has failed does it hide the discover
 * info and reveal a button that reports ProfileCreated.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.view.View
import app.binding.EnrollBinding
import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R

class DiscoverViewHolder(val enrollBinding: EnrollBinding, context: Context) :
    StatusViewHolder<EnrollState>(enrollBinding, context) {

    override fun bind(step: EnrollState) {
        step as DiscoverState
        super.bind(step)
        showStatus(R.string.discover)
        if (step.hasError()) {
            enrollBinding.discoverInfo.visibility = View.GONE
            with(enrollBinding.discoverButton) {
                visibility = View.VISIBLE
                // A new listener is set on each failed bind, so a click always reports through the
                // latest step's relay.
                setOnClickListener(DiscoverClickListener(step))
            }
        }
    }
}
