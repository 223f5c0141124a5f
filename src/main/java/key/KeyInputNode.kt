/*
 * Forwards each Android KeyEvent, wrapped in NativeKeyEvent, to the matching optional callback;
 * when that callback is null, false is returned instead.
 */
package key

import android.view.KeyEvent
import androidx.compose.ui.f_2.c_2

class KeyInputNode : c_2(), KeyEventHandler {
    var onKeyEventHandler: ((NativeKeyEvent) -> Boolean)? = null
    var onPreKeyEventHandler: ((NativeKeyEvent) -> Boolean)? = null

    override fun onKeyEvent(keyEvent: KeyEvent) = onKeyEventHandler?.invoke(NativeKeyEvent(keyEvent))
        ?: false

    override fun onPreKeyEvent(keyEvent: KeyEvent) =
        onPreKeyEventHandler?.invoke(NativeKeyEvent(keyEvent))
            ?: false
}
