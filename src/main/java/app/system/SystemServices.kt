package app.system

import android.content.Context

import kotlin.jvm.internal.Intrinsics

import pl.solberia.mimetec.app.di.SystemServiceModule

fun getSystemServiceOrThrow(
    module: Any,
    context: Context?,
    parameterName: String,
    name: String,
    errorMessage: String,
): Any {
    // A missing context is reported under the caller's parameter name
    Intrinsics.checkNotNullParameter(context, parameterName)
    // Throws NullPointerException with errorMessage when no service is registered under name.
    return context!!.getSystemService(name) ?: throw NullPointerException(errorMessage)
}

fun concat(prefix: String, value: Any?): String {
    // A null value is appended as the text "null".
    return StringBuilder(prefix).append(value).toString()
}

/** The same two functions for the callers that name them through SystemServices. */
object SystemServices {
    @JvmStatic
    fun getSystemServiceOrThrow(module: Any?, context: Context?, parameterName: String, name: String, errorMessage: String): Any =
        app.system.getSystemServiceOrThrow(module ?: Unit, context, parameterName, name, errorMessage)

    @JvmStatic
    fun concatToString(prefix: String, value: Any?): String = concat(prefix, value)
}
