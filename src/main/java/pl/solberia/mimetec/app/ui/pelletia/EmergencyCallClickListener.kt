/*
 * Clicks hand PelleTiaPresenterOnUnlockClick1, which opens the unlock dialog, to the activity
 * presenter's runAction.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.view.View

/* Click listener of the unlock button */
internal class EmergencyCallClickListener(private val activity: PelleTiaActivity) : View.OnClickListener {
    override fun onClick(p0: View) {
        with(activity.presenter) { runAction(PelleTiaPresenterOnUnlockClick1(this)) }
    }
}
