/*
 * Streams a document addressed by a URI string as an OkHttp request body, reading its bytes
 * through the content resolver of the given BackupMetadataCreator. The length comes from a
 * ContentLengthQuery that runs on the first contentLength call and is cached afterwards, with -1
 * meaning unknown.
 */
package pl.solberia.mimetec.data.backup

import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class MetadataRequestBody(
    private val resolver: BackupMetadataCreator,
    private val uriString: String,
    private val mediaType: MediaType?
) : RequestBody() {

    /**
     * yes, laziness is required here... don't want to launch query on time of creating [okhttp3.MultipartBody]
     */
    private val contentLengthLazy: Lazy<Long> = lazy(ContentLengthQuery(resolver, uriString))

    override fun contentLength(): Long {
        return contentLengthLazy.value
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        val uri = Uri.parse(uriString)
        // Each write opens a fresh stream, so a repeated write resends the whole document. A null
        // stream from the resolver throws here.
        val finalInputStream = resolver.contentResolver.openInputStream(uri)!!

        // use closes the source, and with it the stream, once every byte is copied, and also when
        // writing fails.
        finalInputStream.source().use { source ->
            sink.writeAll(source)
        }
    }
}
