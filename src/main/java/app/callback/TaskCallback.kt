/*
 * Receives an AuthState result, or errors and failures whose throwable may be null.
 */
package app.callback

import auth.state.AuthState

interface TaskCallback {

    fun reportError(
        message: String, throwable: Throwable?,
    )

    fun handleThrowable(
        throwable: Throwable?,
    )

    fun onResult(state: AuthState)
    fun onFailure(throwable: Throwable?)

}
