/*
 * DownloadStatus with no fields, shared as one instance by every use.
 */
package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.DownloadStatus

object EmptyFileCommand : DownloadStatus()
