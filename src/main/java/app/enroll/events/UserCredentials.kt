/*
 * State holding an optional CredentialsSubmitted event and an autoSubmit flag, which, unlike the
 * other flags, defaults to true.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class UserCredentials(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
    val credentials: CredentialsSubmitted? = null,
    val autoSubmit: Boolean = true,
) : EnrollState() {
    /**
     * Name only, so credentials never appear in the string.
     */
    override fun toString(): String {
        return "UserCredentials"
    }
}
