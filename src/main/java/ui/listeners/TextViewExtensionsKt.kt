/*
 * Installs an EditorActionListener that runs the callback on the Done action.
 */
package ui.listeners

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setOnDoneAction(func: Function1<TextView, Unit>){
    setOnEditorActionListener(EditorActionListener(func))
}
