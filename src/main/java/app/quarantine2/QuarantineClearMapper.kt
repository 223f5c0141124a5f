/*
 * Converts the Gson quarantine-clear payload into QuarantineClearData by parsing its date text;
 * the task argument is not read.
 */
package app.quarantine2

import app.devicecontrol.DateTimeFormatter
import app.task.Task
import pl.solberia.mimetec.data.communication.quarantine.GsonQuarantineClearData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.quarantine.QuarantineClearData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QuarantineClearMapper(
    private val calendarApi: DateTimeFormatter,
) : CmdArgumentParser<GsonQuarantineClearData, QuarantineClearData> {

    override fun parse(data: GsonQuarantineClearData, task: Task): QuarantineClearData {
        // A new SimpleDateFormat is created on each call, so no instance of that non-thread-safe
        // class is shared between threads. Text that does not start in yyyy-MM-dd form throws
        // ParseException, and the resulting Date is midnight in the default time zone.
        val date: Date = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(data.date)
        return QuarantineClearData(date)
    }

    override val inputType: Class<GsonQuarantineClearData>
        get() = GsonQuarantineClearData::class.java
}
