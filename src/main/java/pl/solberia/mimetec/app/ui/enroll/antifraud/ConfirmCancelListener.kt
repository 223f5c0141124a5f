/*
 * Handles the cancel dialog's positive button by starting the presenter's wipe-by-registration and
 * subscribing while ignoring its outcome.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import android.content.DialogInterface
import domain.rx.subscribeIgnoring

class ConfirmCancelListener(
  val activity: AntiFraudEnrollActivity
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    val presenter = activity.run {
      AntiFraudEnrollActivity.defaultValue
      presenter
    }
    presenter.wipeByRegistration().subscribeIgnoring()
  }
}
