package pl.solberia.mimetec.device.location

/**
 * Forwards every failure to the emitter, unlike LocationFailureHandler, which filters some.
 */
class ErrorForwarder(private val emitter: eb.b_2) : t6.d_2 {
    override fun c(e: Exception) {
        emitter.a(e)
    }
}
