package converter

import app.kiosk.data.KioskMapper
import app.task.Task
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/**
 * Reads a kiosk profile command's argument into KioskProfileAddData through the kiosk mapper; the
 * task payload is kept as the profile's payload.
 */
class KioskDataConverter(val mapper: KioskMapper) : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonKioskProfileAddData>
        get() = GsonKioskProfileAddData::class.java

    override fun parse(input: Any, cmd: Task): Any =
        KioskMapper.toAddCommand(input as GsonKioskProfileAddData, cmd.payload)
}
