/*
 * Exposes read-only flags for whether key and pre key handling are enabled.
 */
package key

import androidx.compose.ui.node.e_2

interface KeyInputState : e_2 {
    val isEnabled: Boolean

    val isPreKeyEnabled: Boolean
}
