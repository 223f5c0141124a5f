/*
 * Groups the profile list source with the APN profile applier, which ProfileToCompletable reads
 * through apnProfileApply.
 */
package pl.solberia.mimetec.domain.apn

import app.repository.ProfileListSource

class ApnProfileContext(
    val profileRepository: ProfileListSource,
    val apnProfileApply: ApnProfileApply
)
