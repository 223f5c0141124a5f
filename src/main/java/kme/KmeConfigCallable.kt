/*
 * Each call asks the provider for a fresh payload-and-secret pair and returns it typed as Any.
 */
package kme

import java.util.concurrent.Callable

class KmeConfigCallable(
    val dependencies: KmeDependencies,
) : Callable<Any> {
    override fun call(): Any = dependencies.contentResolver.createPayload()
}
