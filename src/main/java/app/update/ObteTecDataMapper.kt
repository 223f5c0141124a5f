/*
 * Casts the payload to GsonObteTecData and copies its versionCode and clientUrl, together with the
 * task, into an ObteTecData. inputType tells callers which class to deserialize into, and any
 * other payload type throws ClassCastException.
 */
package app.update

import app.task.Task
import pl.solberia.mimetec.data.obtetec.GsonObteTecData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.obtetec.ObteTecData

class ObteTecDataMapper : CmdArgumentParser<Any, Any> {

    override val inputType: Class<GsonObteTecData>
        get() = GsonObteTecData::class.java

    override fun parse(payload: Any, task: Task): Any {
        val input = payload as GsonObteTecData

        return ObteTecData(
            versionCode = input.versionCode,
            clientUrl = input.clientUrl,
            task = task
        )
    }
}
