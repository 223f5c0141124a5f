package pl.solberia.mimetec.app.ui.enroll.loading

import android.view.View
import pl.solberia.mimetec.app.ui.enroll.EnrollComponent
import pl.solberia.mimetec.app.ui.enroll.Failure

/**
 * state must be a Failure; any other EnrollComponent throws ClassCastException on click.
 */
class ErrorDetailsClickListener(private val state: EnrollComponent) :
View.OnClickListener {
    override fun onClick(v: View?) {
        // Fails fast when the failure carries no error
        val error = (state as Failure).error!!

    }

}
