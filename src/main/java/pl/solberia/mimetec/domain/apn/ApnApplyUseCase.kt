/*
 * Applies an APN profile through ApnDeferredRequest with kind 0, which picks the device-owner or
 * Knox path from the profile's apnData.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import apn.profile.ApnProfileDto

class ApnApplyUseCase(
    val applyDeviceOwnerLazy: Lazy<ApnApplyDependencies>,
    val apnProfileApplyKnoxLazy: Lazy<ApnUseCase>
) : ApnProfileApply {
    @Suppress("UNCHECKED_CAST")
    override fun applyProfile(
        data: ApnProfileDto
    ): Single<ApnProfileResult> {
        // Because of defer, the lazy dependencies are first resolved at subscription, not when
        // applyProfile is called.
        return Single.defer(
            ApnDeferredRequest(
                0,
                data,
                this
            ) as Supplier<SingleSource<ApnProfileResult>>
        )
    }
}
