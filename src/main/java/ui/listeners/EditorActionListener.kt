/*
 * Calls the callback with the view only for IME_ACTION_DONE, but returns true for every action, so
 * each one is marked as handled.
 */
package ui.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener (val func :Function1<TextView, Unit>) : TextView.OnEditorActionListener{

    val actionId = EditorInfo.IME_ACTION_DONE
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (this.actionId == actionId){
            func.invoke(view!!)
        }
        return true
    }
}
