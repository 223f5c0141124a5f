package pl.solberia.mimetec.app.ui.pelletia

import android.view.View

/* Click listener of the administrator call button */
internal class AdminCallClickListener(private val activity: PelleTiaActivity) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Nothing is dialed when the admin phone number is unknown.
        with(activity.presenter) { runAction(PelleTiaPresenterOnAdminCallClick1(this)) }
    }
}
