/*
 * Maps a response body to its byte stream; FileDownloader applies it between the file request and
 * the save step.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Function
import java.io.InputStream
import okhttp3.ResponseBody

internal object ByteStreamFunction : Function<ResponseBody, InputStream> {

    override fun apply(response: ResponseBody): InputStream {
        return response.byteStream()
    }
}
