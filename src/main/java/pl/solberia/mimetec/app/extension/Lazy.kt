package pl.solberia.mimetec.app.extension

import provider.LazyProvider

/**
 * Calls get() once, on first access; later reads reuse that value.
 */
fun <T> LazyProvider<T>.toLazy() = lazy { get() }
