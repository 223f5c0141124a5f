/*
 * Creates the given service interface from the provider's shared Retrofit each time it is called.
 */
package app.download

import java.util.concurrent.Callable

internal class ApiCallable<T : Any>(
    private val provider: ApiSingleProvider,
    private val api: Class<T>
) : Callable<T> {
    override fun call(): T = provider.retrofit.create(api)
}
