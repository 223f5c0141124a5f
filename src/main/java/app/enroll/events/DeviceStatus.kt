/*
 * Enrollment state with only the shared fields, defaulting to no error and a new relay.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

/**
 * isRetryable defaults false, so isSuccess() also reports false.
 */
data class DeviceStatus(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState() {
    override fun toString(): String {
        return "DeviceStatus"
    }
}
