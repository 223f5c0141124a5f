/*
 * Declares callbacks for a key event and a pre key event, each answering with a Boolean.
 */
package key

import android.view.KeyEvent
import androidx.compose.ui.node.e_2

interface KeyEventHandler : e_2 {
    fun onKeyEvent(keyEvent: KeyEvent): Boolean
    fun onPreKeyEvent(keyEvent: KeyEvent): Boolean
}
