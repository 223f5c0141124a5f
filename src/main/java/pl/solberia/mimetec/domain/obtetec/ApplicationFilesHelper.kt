/*
 * Holds the file provider whose directory UpdateApkCleaner uses to locate the client/update.apk
 * file it deletes.
 */
package pl.solberia.mimetec.domain.obtetec

import app.devicecontrol.FileProvider2

class ApplicationFilesHelper(
    val applicationsFilesApi: FileProvider2
)
