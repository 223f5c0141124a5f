/*
 * Toggles for unlock and auto-lock features; RevokePoliciesAction calls only clearAll.
 */
package app.policy5

interface SmartLockApi {
    fun setVoiceUnlockEnabled(enabled: Boolean)
    fun setTrustAgentsEnabled(enabled: Boolean)
    fun setSmartUnlockEnabled(enabled: Boolean)
    fun setFaceUnlockEnabled(enabled: Boolean)
    fun setFingerprintEnabled(enabled: Boolean)
    fun setAutoLockEnabled(enabled: Boolean)
    fun clearAll()
}
