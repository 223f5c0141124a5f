/*
 * Maps a PersistableBundle of enrollment values to EnrollData. It first builds CredentialsDto from
 * string keys and then wraps it, and a null bundle gives null.
 */
package device.enroll

import android.os.PersistableBundle

import com.google.gson.Gson

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.enroll.EnrollData

class EnrollDataMapper(
    val gson: Gson
) {

    // Each credential is read from its primary key, falling back to the alternative key.
    fun toEnrollData(bundle: PersistableBundle?): EnrollData? {
        return bundle?.let {
            val credentials = try {
                CredentialsDto(
                    host = bundle.getString("server_addr")
                        ?: bundle.getString("org_serv")!!,
                    login = bundle.getString("username") ?: bundle.getString("user_mail"),
                    password = bundle.getString("password") ?: bundle.getString("user_pass"),
                    authToken = bundle.getString("authToken"),
                    regType = try {
                        // An absent key, or a name that matches no RegType constant, makes valueOf
                        // throw, which leaves regType null.
                        RegType.valueOf(bundle.getString("reg_type", ""))
                    } catch (_: Exception) {
                        null
                    }
                )
            } catch (e: Exception) {
                null
            }
            // EnrollData is still built with null credentials when they failed; a throwing
            // constructor yields null.
            runCatching { EnrollData(credentials) }.getOrNull()
        }
    }
}
