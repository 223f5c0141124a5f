/*
 * Wraps an Android KeyEvent as an inline value class whose toString shows the wrapped event.
 */
package key

import android.view.KeyEvent

@JvmInline
value class NativeKeyEvent(val nativeKeyEvent: KeyEvent) {

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
