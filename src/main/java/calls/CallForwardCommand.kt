package calls

import app.task.Task
import pl.solberia.mimetec.data.call.forward.GsonCallForwardData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.phone.CallForwardData

internal class CallForwardCommand : CmdArgumentParser<GsonCallForwardData, CallForwardData> {
    override val inputType: Class<GsonCallForwardData>
        get() = GsonCallForwardData::class.java

    override fun parse(input: GsonCallForwardData, task: Task): CallForwardData {
        // The cast throws ClassCastException for any other input type; only the first component,
        // the number, is read.
        val (number) = input as GsonCallForwardData
        return CallForwardData(number)
    }
}
