/*
 * Enrollment state for the acknowledge step, carrying the host name shown by toString; the
 * one-argument constructor starts it unaccepted, error-free, with a fresh relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class Acknowledge(
    val accepted: Boolean,
    override val error: Throwable?,
    override val eventRelay: PublishRelay<EnrollEvent>,
    val hostName: String
) : EnrollState() {
    constructor(
        hostName: String
    ) : this(false, null, PublishRelay.create(), hostName)

    override val isRetryable: Boolean get() = accepted
    override fun toString(): String = "Acknowledge | hostname: $hostName"
}
