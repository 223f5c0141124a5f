/*
 * Pairs an edit's add and delete inputs; profileId, taken from the add data, drives the active
 * check.
 */
package app.mtp.profileedit

import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAddData
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDelData

data class MtpProfileEditData(
    val addData: MtpProfileAddData,
    val delData: MtpProfileDelData
) {
    val profileId: Int = addData.profileData.profile.id
}
