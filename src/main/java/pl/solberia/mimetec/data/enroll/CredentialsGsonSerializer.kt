/*
 * Turns a credentials DTO into a JSON string by copying its host, login and password into the Gson
 * data class.
 */
package pl.solberia.mimetec.data.enroll

import com.google.gson.Gson
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.enroll.CredentialsSerializer

class CredentialsGsonSerializer(private val gson: Gson) : CredentialsSerializer {
    override fun serialize(dto: CredentialsDto?): String? {
        // A null DTO gives null, not the JSON text "null".
        return dto?.let {
            val data = GsonCredentialsData(host = it.host, login = it.login, password = it.password)
            gson.toJson(data)
        }
    }
}
