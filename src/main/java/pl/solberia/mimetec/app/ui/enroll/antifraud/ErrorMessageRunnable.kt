/*
 * Switches the anti-fraud screen to its error state: shows the error group, hides status text and
 * progress, and formats the message.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import android.view.View
import pl.solberia.mimetec.R

class ErrorMessageRunnable(
  val activity: AntiFraudEnrollActivity,
  val error: String
) : Runnable {
  override fun run() {
    val binding = activity.run {
      AntiFraudEnrollActivity.defaultValue
      binding
    }
    with(binding) {
      group.visibility = View.VISIBLE
      statusText.visibility = View.GONE
      progressBar.visibility = View.GONE
      // A blank error gives an empty suffix; otherwise it is wrapped in parentheses, so "timeout"
      // becomes "(timeout)".
      label.text = activity.getString(R.string.anti_fraud_enroll_error,
          if (error.isNotBlank()) "($error)" else "")
    }
  }
}
