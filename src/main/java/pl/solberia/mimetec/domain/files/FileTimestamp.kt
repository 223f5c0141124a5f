/*
 * DownloadStatus carrying a mutable timestamp that stays zero until a caller sets it.
 */
package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.DownloadStatus

class FileTimestamp : DownloadStatus() {
    var timestamp: Long = 0
}
