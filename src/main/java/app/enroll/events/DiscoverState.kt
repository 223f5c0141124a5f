/*
 * Enrollment state for the discover step; isRetryable simply returns success, and each
 * default-built instance gets its own new relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class DiscoverState(
    val success: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState() {

    override val isRetryable: Boolean
        get() = success

    override fun toString(): String = "Discover"
}
