/*
 * Wraps a button and resolves color resource ids against its context.
 */
package app.actions

import android.widget.Button
import androidx.core.content.ContextCompat

class ButtonColorHelper(val button: Button) {
    fun resolveColor(i: Int): Int {
        return ContextCompat.getColor(button.context, i)
    }
}
