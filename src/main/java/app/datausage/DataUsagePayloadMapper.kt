/*
 * Casts a parsed payload to GsonDataUsagePayloadData and builds a DataUsageRequestDto keyed by the
 * task id. The mobile, wifi and foreground-app sections are each built only when their flag is
 * set.
 */
package app.datausage

import pl.solberia.mimetec.data.datausage.model.GsonDataUsagePayloadData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import app.task.Task
import storage.DataUsageAppsOnForegroundDto
import storage.DataUsageDto
import storage.DataUsageMobileDto
import storage.DataUsageRequestDto
import storage.DataUsageWifiDto

class DataUsagePayloadMapper : CmdArgumentParser<Any, Any> {

    override val inputType: Class<GsonDataUsagePayloadData>
        get() = GsonDataUsagePayloadData::class.java

    override fun parse(payload: Any, task: Task): Any {
        // Any other payload type throws ClassCastException here.
        val input = payload as GsonDataUsagePayloadData

        // Comparing with true treats a null flag as off, which leaves that section null. Missing
        // from or to bounds become empty strings rather than null.
        val mobile = if (input.mobile == true) {
            DataUsageMobileDto(
                from = input.mobileFrom.orEmpty(),
                to = input.mobileTo.orEmpty()
            )
        } else null

        val wifi = if (input.wifi == true) {
            DataUsageWifiDto(
                from = input.wifiFrom.orEmpty(),
                to = input.wifiTo.orEmpty()
            )
        } else null

        val apps = if (input.appsOnForeground == true) {
            DataUsageAppsOnForegroundDto(
                from = input.appsOnForegroundFrom.orEmpty(),
                to = input.appsOnForegroundTo.orEmpty()
            )
        } else null

        val dataUsage = DataUsageDto(
            mobile = mobile,
            wifi = wifi,
            appsOnForeground = apps,
            storage = input.storage ?: false
        )

        return DataUsageRequestDto(
            requestId = task.id,
            payload = dataUsage
        )
    }
}
