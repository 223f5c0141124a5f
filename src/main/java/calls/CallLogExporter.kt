package calls

import app.calllog.CallLogData
import com.google.gson.Gson
import java.util.Date
import pl.solberia.mimetec.data.call.GsonExportCallData
import pl.solberia.mimetec.domain.cmd.calls.CallsSerializer

class CallLogExporter : CallsSerializer {

    override fun serialize(callLogs: List<CallLogData>): String {
        val data =
            callLogs.map { GsonExportCallData(it.id, it.number, Date(it.date), it.duration.toString(), it.type) }
        return Gson().toJson(data)
    }
}
