/*
 * Bundles what the registration suppliers need; the uploader is exposed typed as TokenSender.
 */
package app.registration

import fcm.FcmTokenUploader
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi

class RegistrationContext(
    val regTypeProvider: RegTypeProvider,
    val adminApi: AdminApi,
    tokenSender: FcmTokenUploader
) {

    val tokenSender: TokenSender = tokenSender
}
