/*
 * Opens the autocomplete field's suggestion list on every touch of the view this listener is
 * attached to.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

class DropDownTouchListener(
    private val dropDownView: AutoCompleteTextView
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        dropDownView.showDropDown()
        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        return false
    }
}
