package pl.solberia.mimetec.app.ui.enroll

/**
 * Closes the enrollment screen once the success has been shown.
 */
class EnrollFinishedRunnable(private val fragment: EnrollFragment) : Runnable {
    override fun run() {
        fragment.activity?.finish()
    }
}
