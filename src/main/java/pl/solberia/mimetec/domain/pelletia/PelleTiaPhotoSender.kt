/*
 * Holds what photo sending needs; SendPhotoMapper reaches the actual sender through
 * sendPelleTiaPhoto.
 */
package pl.solberia.mimetec.domain.pelletia

import app.camera.PhotoCaptureManager
import app.devicecontrol.CameraFileProvider
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository
import policysource.PolicySource
import pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2 as SendPelleTiaPhoto

class PelleTiaPhotoSender(
    cameraApi: PhotoCaptureManager,
    val sendPelleTiaPhoto: SendPelleTiaPhoto,
    val adminApi: AdminApi,
    policyRepo: PolicyRepository
) {

    /**
     * The constructor's camera and policy arguments are kept under the narrower CameraFileProvider
     * and PolicySource types.
     */
    val cameraApi: CameraFileProvider = cameraApi

    val policyRepo: PolicySource = policyRepo
}
