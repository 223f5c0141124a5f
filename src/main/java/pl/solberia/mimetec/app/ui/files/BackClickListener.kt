/*
 * Routes a toolbar back click into the activity's own back handling.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.View

class BackClickListener(
    private val activity: FilesActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
