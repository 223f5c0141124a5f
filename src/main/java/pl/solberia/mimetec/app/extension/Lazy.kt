package pl.solberia.mimetec.app.extension

import dagger.Lazy

/**
 * Calls get() once, on first access; later reads reuse that value.
 */
fun <T> Lazy<T>.toLazy() = lazy { get() }
