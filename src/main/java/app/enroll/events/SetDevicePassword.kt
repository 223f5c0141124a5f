/*
 * Password state adding a forParentProfile flag, default false, beside the defaulted shared fields
 * and inherited inProgress.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class SetDevicePassword(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
    val forParentProfile: Boolean = false
) : PasswordState() {
    /**
     * Prints the parent-profile flag but omits error, relay and inProgress.
     */
    override fun toString(): String {
        return "SetDevicePassword | forParentProfile: $forParentProfile"
    }
}
