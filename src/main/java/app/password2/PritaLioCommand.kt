package app.password2

import app.pritalio.PritaLioData
import app.task.Task

import pl.solberia.mimetec.data.cmd.password.GsonPritaLioData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class PritaLioCommand : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonPritaLioData> get() {
        return GsonPritaLioData::class.java
    }

    /**
     * Casts to the class returned by inputType, so any other input type throws
     * ClassCastException.
     */
    override fun parse(data: Any, task: Task): Any {
        return PritaLioData((data as GsonPritaLioData).password)
    }
}
