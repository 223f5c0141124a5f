package calls

import app.task.Task
import pl.solberia.mimetec.data.call.forward.GsonCallForwardData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.phone.CallForwardData

internal class CallForwardCommand : CmdArgumentParser {
    override val inputType: Class<*>
        get() = GsonCallForwardData::class.java

    override fun parse(input: Any, task: Task): Any {
        // The cast throws ClassCastException for any other input type; only the first component,
        // the number, is read.
        val (number) = input as GsonCallForwardData
        return CallForwardData(number)
    }
}
