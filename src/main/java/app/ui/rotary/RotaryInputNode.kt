/*
 * Forwards rotary scroll events to two optional, reassignable lambdas, one per hook.
 */
package app.ui.rotary

import androidx.compose.ui.f_2

class RotaryInputNode : f_2.c_2, RotaryInputListener {
    var onEvent: ((RotaryScrollEvent) -> Boolean)? = null
    var onPreEvent: ((RotaryScrollEvent) -> Boolean)? = null

    // Always throws; instances are created through the other constructor.
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * This constructor is the usable one; its Int argument is ignored.
     */
    constructor(unused: Int) : super()

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        // With no lambda set, the call returns false.
        return onEvent?.invoke(event) ?: false
    }

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onPreEvent?.invoke(event) ?: false
    }
}
