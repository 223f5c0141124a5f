/*
 * Handles clicks chosen by kind. Kind 0, from the EULA screen, pauses enrollment and goes back.
 * Any other kind shows an error through the main activity's presenter view.
 */
package pl.solberia.mimetec.app.ui.enroll.eula

import android.view.View
import app.enroll.events.CustomEula
import app.enroll.events.EnrollmentPaused
import pl.solberia.mimetec.app.extension.findNavController
import pl.solberia.mimetec.mvp.main.MainActivity

// kind selects which click handling runs on the given target.
internal class EulaClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as CustomEulaFragment).let {
                (it.viewModel.currentRequest() as? CustomEula)?.eventRelay?.accept(EnrollmentPaused)
                it.findNavController()?.popBackStack()
            }
            else -> (target as MainActivity).presenter2.view.showError()
        }
    }
}
