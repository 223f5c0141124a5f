/*
 * Pairs an open download stream with its reported content length.
 */
package download

import java.io.InputStream

data class FileDownloadResponseDto(
    val inputStream: InputStream,
    val contentLength: Long
)
