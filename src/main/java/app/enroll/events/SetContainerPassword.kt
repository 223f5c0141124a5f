/*
 * Password state with only the shared fields, all defaulted, plus the inherited inProgress flag.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class SetContainerPassword(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
) : PasswordState() {
    /**
     * Name only; inProgress is not part of the data-class fields.
     */
    override fun toString(): String {
        return "SetContainerPassword"
    }
}
