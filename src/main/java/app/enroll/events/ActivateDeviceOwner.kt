/*
 * Enrollment state for the device-owner step; isRetryable mirrors accepted, which defaults to
 * false alongside a new relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class ActivateDeviceOwner(
    val accepted: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState(){
    override val isRetryable: Boolean get() = accepted
    override fun toString(): String = "ActivateDeviceOwner"
}
