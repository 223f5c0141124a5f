package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState as EnrollStep
import enrollstep.PhonePermissionStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PhonePermissionGate(
    val owner: GrantPhonePermission,
    val emitter: eb.z_2<EnrollStep>
) : fb.q_2<eb.a_2> {
    override fun get(): eb.a_2 {
        // Checked on every get, so an already granted permission completes at once without a
        // request.
        return if (owner.permissionApi.isPermissionGranted(PermissionType.PHONE)) CompletableEmpty.INSTANCE
        else owner.requestPhonePermission(emitter, PhonePermissionStep(0))
    }
}
