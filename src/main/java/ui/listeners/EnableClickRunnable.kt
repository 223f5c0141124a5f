package ui.listeners

import android.view.View

/**
 * Makes the view clickable again once DebouncedClickListener's delay has passed.
 */
class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
