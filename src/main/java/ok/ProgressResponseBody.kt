package ok

import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A response body that reports, while it is read, the share of it read so far in percent (0 to 100). A body of
 * unknown length reports nothing.
 */
class ProgressResponseBody(
    private val body: ResponseBody,
    private val progress: Consumer<Int>
) : ResponseBody() {

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            private var read = 0L
            private var lastPercent = -1

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count != -1L) read += count
                val length = body.contentLength()
                if (length > 0) {
                    val percent = (read * 100 / length).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        progress.accept(percent)
                    }
                }
                return count
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
