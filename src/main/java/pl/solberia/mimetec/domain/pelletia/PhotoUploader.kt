package pl.solberia.mimetec.domain.pelletia

import app.services.FileStorage

/**
 * PhotoUploadMapper reaches sendPelleTiaPhoto through this holder for each file.
 */
class PhotoUploader(private val fileManagementApi: FileStorage,
                    val photoDirPath: String,
                    internal val sendPelleTiaPhoto: PelleTiaPhotoSender2
)
