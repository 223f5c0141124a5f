/*
 * Enrollment state carrying organization details and optional user data; active is fixed at true,
 * so isRetryable is always true and error is always null.
 */
package app.enroll.events

import app.user.model.UserData
import com.jakewharton.rxrelay3.PublishRelay
import organization.OrganizationDto

data class InfoDataState(
    val application: UserData? = null,
    val organizationDto: OrganizationDto,
    override val eventRelay: PublishRelay<EnrollEvent> = PublishRelay.create()
) : EnrollState() {

    val active: Boolean = true

    override val error: Throwable?
        get() = null

    override val isRetryable: Boolean
        get() = active

    override fun toString(): String = "InfoData"
}
