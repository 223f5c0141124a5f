/*
 * Adds an HTTP Basic Authorization header, built from the fixed login and password, to every
 * request before passing it on.
 */
package network2

import okhttp3.Interceptor
import okhttp3.Response
import okio.ByteString
import java.nio.charset.StandardCharsets

class BasicAuthInterceptor(
        private val login: String,
        private val password: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Encodes "login:password" as ISO-8859-1 bytes, then Base64.
        val authorization = "Basic " + ByteString.of(
                *"$login:$password".toByteArray(StandardCharsets.ISO_8859_1)
        ).base64()
        builder.header("Authorization", authorization)
        return chain.proceed(builder.build())
    }
}
