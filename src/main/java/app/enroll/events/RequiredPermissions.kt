/*
 * PermissionState2 subtype carrying a list of PermissionType; unlike most states here, no
 * constructor field has a default.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

data class RequiredPermissions(
    override val isRetryable: Boolean,
    override val error: Throwable?,
    override val eventRelay: PublishRelay<EnrollEvent>,
    val permissionTypes: List<PermissionType>,
) : PermissionState2() {
    /**
     * Name only, so the permission list is never printed.
     */
    override fun toString(): String {
        return "RequiredPermissions"
    }
}
