/*
 * Contract for applying an APN profile, which reports an ApnProfileResult through a Single.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Single
import apn.profile.ApnProfileDto

interface ApnProfileApply {
    fun applyProfile(profile: ApnProfileDto): Single<ApnProfileResult>
}
