/*
 * Models every authentication state as a sealed hierarchy, so a `when` over AuthState can be
 * exhaustive without an else branch.
 */
package auth.state

sealed class AuthState {
    object Idle : AuthState()
    object Initializing : AuthState()
    object SignedIn : AuthState()
    object Starting : AuthState()
    /**
     * Each failure state carries the Throwable that caused it, while DeviceIdObtained is the only
     * state that carries a success value.
     */
    data class AccountNotLoaded(val error: Throwable): AuthState()
    data class ClientNotCreated(val error: Throwable): AuthState()
    data class DeviceIdNotObtainedSilently(val error: Throwable): AuthState()
    data class DeviceIdNotObtainedWithInteraction(val error: Throwable): AuthState()
    data class DeviceIdObtained(val deviceId: String) : AuthState()
    data class NotSignedIn(val error: Throwable): AuthState()
    data class NotSignedOut(val error: Throwable): AuthState()
}
