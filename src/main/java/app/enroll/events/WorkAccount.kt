/*
 * Enrollment state with only the shared fields, all defaulted, including a fresh relay per
 * instance.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class WorkAccount(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState() {
    /**
     * Returns the bare name; error and relay are left out.
     */
    override fun toString(): String {
        return "WorkAccount"
    }
}
