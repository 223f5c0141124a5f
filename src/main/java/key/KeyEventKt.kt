package key

import android.view.KeyEvent

/**
 * Returns the packed form, e.g. keyCode 66 gives a value equal to Enter.keyCode.
 */
fun KeyEvent.toKey(): Long = KeyCodeUtil.fromKeyCode(this.keyCode)

/**
 * Maps action 0 to 2, action 1 to 1 and any other action to 0.
 */
fun KeyEvent.toKeyEventType(): Int = when (this.action) {
    0 -> 2
    1 -> 1
    else -> 0
}
