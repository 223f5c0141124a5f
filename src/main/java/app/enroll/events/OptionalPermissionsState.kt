/*
 * Enrollment state for optional permissions, typed as PermissionState2 so it groups with other
 * permission states. The one-argument constructor builds a fresh state that is unsuccessful, not
 * skipped, without error and with its own new relay; isRetryable mirrors success.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

data class OptionalPermissionsState(
    val success: Boolean,
    override val error: Throwable?,
    override val eventRelay: PublishRelay<EnrollEvent>,
    val permissionTypes: List<PermissionType>,
    val skipped: Boolean
) : PermissionState2() {

    constructor(permissionTypes: List<PermissionType>) : this(
        success = false,
        error = null,
        eventRelay = PublishRelay.create(),
        permissionTypes = permissionTypes,
        skipped = false
    )

    override val isRetryable: Boolean
        get() = success

    override fun toString(): String = "OptionalPermissions | skipped: $skipped"
}
