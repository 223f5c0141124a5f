/*
 * Copies the footer text field's focus state into the presenter's selecting flag whenever focus
 * changes.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.View

class FilesFocusListener(private val activity: FilesActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        activity.presenter.selecting = hasFocus
    }
}
