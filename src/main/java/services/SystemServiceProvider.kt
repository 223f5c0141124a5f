package services

import android.content.Context

/**
 * Reads a system service from a context by its name (Context.USER_SERVICE = "user", ...). The
 * module is the Dagger module that provides system services; contextName names the context in the
 * message when it is missing, and castMessage is the message when the service is missing.
 */
object SystemServiceProvider {
    @JvmStatic
    fun get(module: Any, context: Context?, contextName: String, serviceName: String, castMessage: String): Any {
        requireNotNull(context) { "$contextName must not be null" }
        return context.getSystemService(serviceName) ?: throw NullPointerException(castMessage)
    }
}
