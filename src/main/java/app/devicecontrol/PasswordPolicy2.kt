/*
 * Sets and reads the device password rules: quality, minimum character counts, length, expiration,
 * attempt limits and history. checkPassword takes only a token, while checkHash takes a token
 * together with a hash. isCompliant and isEnabled report state without arguments.
 */
package app.devicecontrol

import pl.solberia.mimetec.domain.api.PasswordQuality

interface PasswordPolicy2 {
    fun setQuality(passwordQuality: PasswordQuality)
    fun setMinLength(length: Int)
    fun setMinLetters(count: Int)
    fun getMinLength(): Int
    fun checkPassword(token: String): Boolean
    fun checkHash(token: String, hash: ByteArray) : Boolean
    fun isEnabled(): Boolean
    fun clear()
    fun setMinNonLetter(count: Int)
    fun setMinLowerCase(count: Int)
    fun setMinUpperCase(count: Int)
    fun setExpiration(expiration: Long)
    fun getExpiration(): Long
    fun getQuality(): PasswordQuality
    fun getMaxAttempts(): Int
    /** Failed unlock attempts since the last successful one. */
    fun getFailedAttempts(): Int
    fun setMinSymbols(number: Int)
    fun setMinNumeric(count: Int)
    fun isCompliant(): Boolean
    fun setMaxAttempts(number: Int)
    fun setHistoryLength(historyLength: Int)
    fun reset()
}
