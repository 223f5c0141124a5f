/*
 * Runnable that finishes the fragment's host activity, doing nothing when detached.
 */
package pl.solberia.mimetec.app.ui.enroll

class FinishActivityRunnable(private val fragment: EnrollFragment) : Runnable {

    override fun run() {
        fragment.activity?.finish()
    }
}
