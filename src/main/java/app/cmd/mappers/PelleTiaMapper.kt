package app.cmd.mappers

import app.task.Task
import belbero.BelbeRoData
import pl.solberia.mimetec.data.pelletia.GsonPelleTiaData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class PelleTiaMapper : CmdArgumentParser<GsonPelleTiaData, BelbeRoData> {

    override val inputType: Class<GsonPelleTiaData> get() {
        return GsonPelleTiaData::class.java
    }

    /**
     * phoneNumber is renamed to contactNumber; message and emergencyNumbers are copied unchanged,
     * and the task is not read.
     */
    override fun parse(data: GsonPelleTiaData, task: Task): BelbeRoData {
        return BelbeRoData(
            message = data.message,
            phoneNumber = data.phoneNumber,
            emergencyNumbers = data.emergencyNumbers
        )
    }

}
