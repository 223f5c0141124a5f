package app.system

import android.content.Context

import kotlin.jvm.internal.Intrinsics

object SystemServices {
    /**
     * The module is the Dagger module that provides the service; only the context is read.
     */
    @JvmStatic
    fun getSystemServiceOrThrow(
        module: Any?,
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

    @JvmStatic
    fun concatToString(prefix: String, value: Any?): String {
        // A null value is appended as the text "null".
        return StringBuilder(prefix).append(value).toString()
    }
}
