/*
 * Restores the progress state, undoing ErrorMessageRunnable: hides the error group and shows the
 * status text and progress bar.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import android.view.View

class RetryStateRunnable(
  val activity: AntiFraudEnrollActivity
) : Runnable {
  override fun run() {
    val binding = activity.run {
      AntiFraudEnrollActivity.defaultValue
      binding
    }
    with(binding) {
      group.visibility = View.GONE
      statusText.visibility = View.VISIBLE
      progressBar.visibility = View.VISIBLE
    }
  }
}
