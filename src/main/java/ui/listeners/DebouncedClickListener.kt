/*
 * Disables clicks on the view, posts EnableClickRunnable to run after 1000 ms, and then runs the
 * action.
 */
package ui.listeners

import android.view.View

class DebouncedClickListener(val onClickAction: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) {
        // clicks are re-enabled after one second
        view.isClickable = false
        view.postDelayed(EnableClickRunnable(view), 1000L)

        onClickAction()
    }

}
