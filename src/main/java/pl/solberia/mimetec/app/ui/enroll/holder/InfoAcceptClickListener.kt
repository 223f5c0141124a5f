/*
 * Forwards any click to the owning row's onActionClick, so each subclass decides what accepting
 * its step does.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View

/**
 * Forwards clicks to [WithInfoAcceptableViewHolder.onActionClick].
 */
internal class InfoAcceptClickListener(
    private val owner: WithInfoAcceptableViewHolder<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onActionClick()
    }
}
