/*
 * Provides one of three objects chosen by caseId: the KioskProfileDel from the wrapped provider
 * (0), a new GsonHolder around a Gson (1), or the result of buildLoggerConfig for a LoggerConfig
 * (any other value). Only case 0 passes an existing object through rather than building one, and
 * it rejects a null value with NullPointerException.
 */
package pl.solberia.mimetec.app.di

import app.config.buildLoggerConfig

class KioskDeleteFactory (
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(caseId) {
            0 -> {
                val g = module as androidx.compose.animation.core.CommandHandlerModule
                val b = provider.get() as pl.solberia.mimetec.domain.cmd.kiosk.delete.KioskProfileDel?
                b ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            1 -> {
                val j = module as okhttp3.ContactsProfileModule
                val k = provider.get() as com.google.gson.Gson
                contacts2.GsonHolder(k)
            }
            else -> {
                val h = module as pl.solberia.mimetec.app.di.EmptyModule3
                val i = provider.get() as app.config.LoggerConfig
                // The same LoggerConfig goes to buildLoggerConfig both directly and through
                // HttpConfigLambda.
                buildLoggerConfig(i, HttpConfigLambda(i))
            }
        }
    }
}
