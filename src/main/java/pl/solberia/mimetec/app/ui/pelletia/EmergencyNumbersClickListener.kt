/*
 * Handles taps on the emergency-number control according to the presenter's current lockInfo tags.
 * With no tags it runs the no-number action, with one tag the single-number action, and with
 * several it shows a picker dialog. The first two go through runAction, so repeated taps within a
 * second are dropped.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.view.View
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaPresenterOnEmergencyCallClick2 as OnEmergencyCallNone
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaPresenterOnEmergencyCallClick1 as OnEmergencyCallSingle

class EmergencyNumbersClickListener(
    val activity: PelleTiaActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = activity.presenter
        // An empty tag list becomes null here, so empty and missing tags take the same path.
        val tags = presenter.lockInfo?.tags?.takeIf { it.isNotEmpty() }

        if (tags == null) {
            presenter.runAction(OnEmergencyCallNone(presenter))
            return
        }

        if (tags.size == 1) {
            presenter.runAction(
                OnEmergencyCallSingle(
                    presenter,
                    tags
                )
            )
            return
        }

        // The picker path is not throttled, and it does nothing while no view is attached.
        presenter.view?.showNumberPicker(tags)
    }
}
