package pl.solberia.mimetec.device.location

/**
 * Adapts a Kotlin lambda so it can be passed where t6.e_2 is expected.
 */
class FunctionConsumer(private val function: (Any?) -> Unit) : t6.e_2<Any?> {
    override fun d(result: Any?) = function(result)
}
