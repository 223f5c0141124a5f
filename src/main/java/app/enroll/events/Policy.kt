/*
 * Enrollment state for the policy step, optionally holding a ProgressListener; isRetryable mirrors
 * accepted, false by default with a fresh relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class Policy(
    val accepted: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
    val policy: ProgressListener? = null,
) : EnrollState(){
    override val isRetryable: Boolean get() = accepted
    override fun toString(): String = "Policy"
}
