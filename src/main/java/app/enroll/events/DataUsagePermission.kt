/*
 * Data-usage state whose defaults give a non-retryable, error-free state with its own fresh relay
 * and info not accepted.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class DataUsagePermission(
    override val isRetryable: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
    override val isInfoAccepted: Boolean = false
) : DataUsageState() {
    /**
     * Shows only the acceptance flag; error and relay stay out.
     */
    override fun toString(): String {
        return "DataUsagePermission | infoAccepted: $isInfoAccepted"
    }
}
