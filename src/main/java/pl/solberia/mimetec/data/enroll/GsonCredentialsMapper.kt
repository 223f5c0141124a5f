/*
 * Maps the Gson credentials record to a DTO, accepting it only when host, login and password are
 * all present.
 */
package pl.solberia.mimetec.data.enroll

import app.cmd.mappers.BaseMapper
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class GsonCredentialsMapper : BaseMapper<GsonCredentialsData, CredentialsDto?>() {
    override val inputType: Class<GsonCredentialsData> get() = GsonCredentialsData::class.java

    /**
     * The task argument is not used for the conversion.
     */
    override fun parse(data: GsonCredentialsData, task: Task): CredentialsDto? {
        val gd = data
        // Any missing credential yields no DTO
        return if (sequenceOf(gd.host, gd.login, gd.password).any { it == null }) {
            null
        } else {
            // The null check above means none of these assertions can throw.
            CredentialsDto(host = gd.host!!, login = gd.login!!, password = gd.password!!)
        }
    }

}
