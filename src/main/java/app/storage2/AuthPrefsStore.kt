/*
 * Keeps session data under the keys "bearer", "server_address" and "reg_type": each setter writes
 * one key, saveSession writes all three at once, and getSession reads them back with absent keys
 * becoming empty strings.
 */
package app.storage2

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.auth2.CredentialsDto as CredentialsDto2
import app.contract.SessionStore

/**
 * 🔐 AuthPrefsStore
 *
 * Хранение данных сессии через SharedPreferences.
 * Обеспечивает синхронную запись и чтение токена, адреса сервера и типа регистрации.
 */
@SuppressLint("ApplySharedPref")
class AuthPrefsStore(
    private val prefs: SharedPreferences
) : SessionStore {
    /**
     * Despite its name, this stores the argument under "bearer", which getSession returns as the
     * bearer token.
     */
    override fun setUserId(bearer: String) {
        prefs.edit()
            .putString("bearer", bearer)
            .commit()
    }

    /**
     * Stores the argument under "server_address", which getSession returns as serverAddress.
     */
    override fun setToken(address: String) {
        prefs.edit()
            .putString("server_address", address)
            .commit()
    }

    override fun getSession(): CredentialsDto2 {
        val token = prefs.getString("bearer", "") ?: ""
        val address = prefs.getString("server_address", "") ?: ""
        val regType = prefs.getString("reg_type", "") ?: ""

        return CredentialsDto2(
            bearer = token,
            serverAddress = address,
            registrationType = regType
        )
    }

    override fun clearAll() {
        // Removes every key in this preferences file, not only the three session keys.
        prefs.edit()
            .clear()
            .commit()
    }

    override fun saveSession(credentials: CredentialsDto2) {
        // One editor and one commit, so all three keys are written together.
        prefs.edit().apply {
            putString("bearer", credentials.bearer)
            putString("reg_type", credentials.registrationType)
            putString("server_address", credentials.serverAddress)
            commit()
        }
    }

    override fun setRegion(regType: String) {
        prefs.edit()
            .putString("reg_type", regType)
            .commit()
    }

}
