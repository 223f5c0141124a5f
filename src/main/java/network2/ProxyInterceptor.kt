/*
 * Points requests at the host, and optional port, stored in CredentialsRepository2. A request
 * carrying an External header is sent to its own URL with only that header removed. If the stored
 * host part is blank, the request goes out unchanged.
 */
package network2

import credentials.CredentialsRepository2
import okhttp3.Interceptor
import okhttp3.Response

class ProxyInterceptor(private val credentialsRepo: CredentialsRepository2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        if (originalRequest.header("External")!=null) {
            val requestBuilder = originalRequest.newBuilder()
            requestBuilder.removeHeader("External")
            return chain.proceed(requestBuilder.build())
        } else {

            val serverAddress = credentialsRepo.getServerAddress()
            val serverName = serverAddress.substringBefore(":")
            val serverPort = serverAddress.substringAfter(":", "")

            if (serverName.isNotBlank()) {

                val httpUrlBuilder = originalRequest.url.newBuilder()
                httpUrlBuilder.host(serverName)
                if (serverPort.isNotBlank()) {
                    // A non-numeric port makes parseInt throw NumberFormatException out of the
                    // interceptor.
                    httpUrlBuilder.port(Integer.parseInt(serverPort))
                }

                val requestBuilder = originalRequest.newBuilder()
                requestBuilder.url(httpUrlBuilder.build())

                return chain.proceed(requestBuilder.build())
            } else {
                return chain.proceed(originalRequest)
            }
        }
    }
}
