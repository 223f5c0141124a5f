/*
 * A click on the discover button emits ProfileCreated into the relay of the DiscoverState the
 * listener was built with, and changes nothing else.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.DiscoverState
import app.enroll.events.ProfileCreated

/**
 * Sends [ProfileCreated] to the step's relay.
 */
class DiscoverClickListener(private val step: DiscoverState) : View.OnClickListener {
    override fun onClick(view: View) {
        step.eventRelay.accept(ProfileCreated)
    }
}
