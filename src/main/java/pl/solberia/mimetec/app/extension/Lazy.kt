package pl.solberia.mimetec.app.extension

import dagger.Lazy as LazyProvider

/**
 * Calls get() once, on first access; later reads reuse that value.
 */
fun <T> LazyProvider<T>.toLazy() = lazy { get() }
