/*
 * Two rotary scroll hooks, normal and pre, each returning a Boolean.
 */
package app.ui.rotary

import androidx.compose.ui.node.e_2

interface RotaryInputListener : e_2 {
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
