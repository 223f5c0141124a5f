package pl.solberia.mimetec.domain.cmd

import java.util.concurrent.Callable

/**
 * Gives the text of a result built from an error (kind 0, the target a Throwable): its message,
 * or its class name when it has none, as ErrorFallbackFunction does.
 */
class MessageCallable(private val kind: Int, private val target: Any) : Callable<String> {
    override fun call(): String {
        val error = target as Throwable
        return error.message ?: error.javaClass.name
    }
}
