/*
 * Data-usage state for admin activation: isRetryable mirrors accepted and isInfoAccepted mirrors
 * infoAccepted, both false with a fresh relay by default.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay

data class ActivateAdmin(
    val accepted: Boolean = false,
    override val error: Throwable? = null,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create(),
    val infoAccepted: Boolean = false
) : DataUsageState(){
    override val isRetryable: Boolean get() = accepted
    override val isInfoAccepted: Boolean get() = infoAccepted
    override fun toString(): String = "ActivateAdmin | infoAccepted: $infoAccepted"
}
