/*
 * Enrollment state for the activate step; isRetryable simply mirrors accepted, and each default
 * instance gets its own relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class Activate(
    val accepted: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
) : EnrollState() {
    override val isRetryable: Boolean get() = accepted
    override fun toString(): String = "Activate"
}
