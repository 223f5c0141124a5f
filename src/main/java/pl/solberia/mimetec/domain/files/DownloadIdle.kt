/*
 * A singleton DownloadStatus with no data, for the idle state.
 */
package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.DownloadStatus

object DownloadIdle : DownloadStatus()
