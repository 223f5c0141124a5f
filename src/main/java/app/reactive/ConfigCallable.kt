package app.reactive

import java.util.concurrent.Callable

/**
 * Resolves the config port through the holder on every call rather than keeping it.
 */
class ConfigCallable(
    private val holder: PortHolder
) : Callable<Any> {
    override fun call(): Any = holder
        .inputPort
        .configPort()
        .loadConfig()
}
