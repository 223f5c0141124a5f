/*
 * Enrollment state for erasing data; isRetryable returns success, and every default-built instance
 * creates its own relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class ErasingDataState(
    val success: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState() {

    override val isRetryable: Boolean
        get() = success

    override fun toString(): String = "ErasingData"
}
