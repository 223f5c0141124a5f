/*
 * Starts a download on click with the activity's Url extra, or an empty string when it is missing.
 */
package app.obtetec.ui

import android.view.View
import pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity

class UpdateClickListener internal constructor(
  private val activity: ObteTecActivity,
) : View.OnClickListener {

  override fun onClick(view: View) {
    activity.presenter.startDownload(activity.intent.extras?.getString("Url") ?: "")
  }
}
