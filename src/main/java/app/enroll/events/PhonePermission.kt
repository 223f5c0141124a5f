/*
 * Enrollment state for the phone permission step; isRetryable mirrors accepted, which defaults to
 * false with a new relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class PhonePermission (
    val accepted: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState(){
    override val isRetryable: Boolean get() = accepted
    override fun toString(): String = "PhonePermission"
}
