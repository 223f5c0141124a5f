/*
 * Decides at subscription whether the phone permission step is needed. If PHONE is already granted
 * it completes at once. Otherwise the owner requests the permission with a fresh phone permission
 * step.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState as EnrollStep
import app.enroll.events.PhonePermission as PhonePermissionStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.enroll.PhonePermissionEnroller as GrantPhonePermission

class PhonePermissionGate(
    val owner: GrantPhonePermission,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {
    /**
     * The check runs on every call, so a permission granted between attempts is seen, and this
     * supplier emits nothing when the permission is already granted.
     */
    override fun get(): io.reactivex.rxjava3.core.Completable {
        return if (owner.permissionApi.isPermissionGranted(PermissionType.PHONE)) CompletableEmpty.INSTANCE
        else owner.requestPhonePermission(emitter, PhonePermissionStep())
    }
}
