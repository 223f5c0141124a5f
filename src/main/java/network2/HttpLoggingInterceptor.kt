/*
 * Logs each HTTP call passing through OkHttp. It reports the request to a ResponseHandler before
 * sending it, then times the call and reports either the response or the exception. All records of
 * one call share an id from SerialInfo.serialNumber(), so request, response and error entries can
 * be matched. A body is logged as text only when its length is known and small, it is not marked
 * identity or gzip, and isPlainText accepts it. Otherwise a note string or null is logged in its
 * place. The response object from the chain is returned to the caller as is.
 */
package network2

import app.command3.ErrorResponseData
import app.command3.RequestData
import app.command3.ResponseData
import app.command3.ResponseHandler
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import security.serial.SerialInfo
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class HttpLoggingInterceptor(
    val httpLogger: ResponseHandler,
    val randomGenerator: SerialInfo
) : Interceptor {

    // Treats the body as text when its first 16 code points hold no non-whitespace control characters.
    private fun isPlainText(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // At most 64 bytes are copied, so a large body costs little to check. copyTo leaves
            // the source buffer unread.
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: Throwable) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // This one id is reused for the request, response and error records of this call.
        val requestId = randomGenerator.serialNumber()
        val request = chain.request()

        val requestBody = request.body
        val requestSize = requestBody?.contentLength()
        val requestContentEncoding: String? = request.headers["Content-Encoding"]

        // Cases are checked in order. No body gives null. An identity or gzip encoding, in any
        // case such as "GZIP", gives null. Over 1,000,000 bytes or a length of -1 gives a note.
        // Only then is the body read.
        val size: String? = when {
            requestSize == null -> null
            requestContentEncoding
                ?.equals("identity", ignoreCase = true) == true ||
                requestContentEncoding
                    ?.equals("gzip", ignoreCase = true) == true ->
                null

            requestSize > 1000000 ->
                "Request body is bigger than: 1000000. Ignore logging it."
            requestSize == -1L ->
                "Request body size is set to -1. Ignoring mapping to JSON to prevent OOM"
            else -> {
                // writeTo copies the request body into a fresh buffer, so the real body is still
                // sent unchanged by proceed.
                Buffer().use { buffer ->
                    requestBody!!.writeTo(buffer)
                    if (isPlainText(buffer)) {
                        // Falls back to UTF-8 when there is no content type or it names no
                        // charset.
                        val charset: Charset =
                            requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                        buffer.clone().readString(charset)
                    } else {
                        "Body is not a Plain Text"
                    }
                }
            }
        }

        // With no body, bodySize becomes "null-byte". A 250-byte body gives "250-byte", and an
        // unknown length gives "-1-byte".
        val requestData = RequestData(
            uuid = requestId,
            method = request.method,
            address = request.url.toString(),
            headers = request.headers.toMap(),
            body = size,
            bodySize = "${requestSize}-byte"
        )

        httpLogger.handleRequest(requestData)

        // Timing starts after the request record is handled, so logging time is not counted in the
        // duration.
        val requestTime = System.nanoTime()
        try {
            val response = chain.proceed(request)
            // Whole milliseconds, truncated; 1,999,999 ns gives 1.
            val responseTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestTime)

            val responseBody = response.body
            val originalResponseSize = responseBody?.contentLength()

            val responseContentEncoding: String? = response.headers["Content-Encoding"]

            // Same order as for the request, except that an empty body gives null. A length of -1
            // is not excluded here, so a body of unknown length is read in full.
            val responseBodySize: String? = when {
                originalResponseSize == null -> null
                responseContentEncoding?.equals("identity", ignoreCase = true) == true
                        || responseContentEncoding?.equals("gzip", ignoreCase = true) == true ->
                    null

                originalResponseSize > 1000000 ->
                    "Response body is bigger than: 1000000"
                originalResponseSize == 0L -> null
                else -> {
                    val source = responseBody!!.source()
                    // Buffers the whole body inside the source. Reading a clone of that buffer
                    // leaves the data in place for whoever consumes the response body later.
                    source.request(Long.MAX_VALUE)
                    source.buffer.use { buffer ->
                        if (isPlainText(buffer)) {
                            val charset: Charset =
                                responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                            buffer.clone().readString(charset)
                        } else {
                            "Body is not a Plain Text"
                        }
                    }
                }
            }

            // -1 gives "unknown-length"; 2048 gives "2048-byte".
            val errorResponseSize = when (originalResponseSize) {
                -1L -> "unknown-length"
                else -> "$originalResponseSize-byte"
            }

            // Only the literal text "null" is dropped; a null value stays null.
            val maybeBody = responseBodySize.takeIf { it != "null" }

            httpLogger.handleResponse(
                ResponseData(
                    uuid = requestId,
                    statusCode = response.code,
                    method = response.request.method,
                    address = response.request.url.toString(),
                    headers = response.headers.toMap(),
                    statusMessage = response.message.takeIf { it.isNotEmpty() },
                    body = maybeBody,
                    bodySize = errorResponseSize,
                    duration = responseTime
                )
            )
            return response
        } catch (e: Exception) {
            // This also catches exceptions thrown while logging the response. Each is reported
            // under the same id and rethrown, so the caller sees the original exception.
            httpLogger.handleErrorResponse(
                ErrorResponseData(
                    uuid = requestId,
                    address = request.url.toString(),
                    method = request.method,
                    errorMessage = e.message
                )
            )
            throw e
        }
    }
}
