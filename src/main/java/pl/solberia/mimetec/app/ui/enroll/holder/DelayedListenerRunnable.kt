package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.CustomEula

/**
 * Runnable used to show EULA with a delay.
 */
class DelayedListenerRunnable(private val owner: CustomEulaViewHolder, private val step: CustomEula) : Runnable {

    /**
     * owner.listener is read when this runs, up to a second after it was posted.
     */
    override fun run() {
        owner.listener.showEula(step.eula)
    }
}
