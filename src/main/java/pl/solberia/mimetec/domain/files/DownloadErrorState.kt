/*
 * A DownloadStatus subtype that carries a DownloadError.
 */
package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.DownloadStatus

class DownloadErrorState(val error: DownloadError) : DownloadStatus()
