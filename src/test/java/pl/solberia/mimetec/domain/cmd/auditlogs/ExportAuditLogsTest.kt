package pl.solberia.mimetec.domain.cmd.auditlogs

import android.app.usage.UsageStatsManager
import android.os.Environment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import pl.solberia.mimetec.TaskServerTest

/**
 * The exports (H16) from GET /api/task: the audit logs of a date range (the whole last day included) are zipped and
 * uploaded for the task, a range without logs and a badly formed date fail the task without an upload; the call log
 * and the contacts are exported as the task's result; the data-usage report (the apps' time in the foreground over the
 * range, the stored files by kind) is sent to the server.
 */
class ExportAuditLogsTest : TaskServerTest() {

    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK)

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun exportsRunFromTheProgramsCommandMap() {
        val logs: File = graph.loggerConfig().file.directory.apply { mkdirs() }
        for ((name, modified) in listOf("09" to "2026-01-09 12:00", "11" to "2026-01-11 12:00", "12" to "2026-01-12 23:00", "13" to "2026-01-13 12:00")) {
            File(logs, "audit_2026-01-$name.txt").apply { writeText("{}"); setLastModified(day.parse(modified)!!.time) }
        }
        val usageStats = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java))
        usageStats.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName("com.example.maps")
            .setFirstTimeStamp(day.parse("2026-01-10 08:00")!!.time).setLastTimeStamp(day.parse("2026-01-10 09:00")!!.time).setTotalTimeInForeground(60_000).build())
        File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }.resolve("song.mp3").writeText("mp3")

        val posted = runTasks(
            task(21, "export.audit.logs", """{"range":{"from":"2026-01-10","to":"2026-01-12"}}"""),
            task(22, "export.calls", null),
            task(23, "export.contacts", null),
            task(24, "export.audit.logs", """{"range":{"from":"2026-02-01","to":"2026-02-02"}}"""),
            task(25, "export.audit.logs", """{"range":{"from":"11.01.2026"}}"""),
            task(26, "export.data.usage", """{"foreground":true,"foreground_from":"2026-01-10 00:00:00","foreground_to":"2026-01-11 00:00:00","storage":true}"""),
        )

        assertEquals(listOf("SUCCESS", "SUCCESS []", "FAILED Contact permission is required", "FAILED No logs from this date range",
            "FAILED Unparseable date: \"11.01.2026\"", "SUCCESS"), (21..26).map { posted.statusOf(it) })
        val uploads = synchronized(requests) { requests.filter { it.contains("audit-log") } }
        assertEquals(listOf("POST /api/device/task/21/audit-log" to listOf("11", "12")),
            uploads.map { upload -> upload.substringBefore(" Bearer") to listOf("09", "11", "12", "13").filter { upload.contains("audit_2026-01-$it.txt") } })
        val report = JsonParser.parseString(synchronized(requests) { requests.single { it.startsWith("POST /api/device/report/usage ") } }.substringAfter("bearer-7 ")).asJsonObject
        val foreground = report["payload"].asJsonObject["dataUsage"].asJsonObject["networkTypes"].asJsonArray.single().asJsonObject
        val music = report["payload"].asJsonObject["storageUsage"].asJsonObject["files"].asJsonObject["music"].asJsonObject["data"].asJsonArray
        assertEquals(listOf("26", "foreground_response", """[{"name":"com.example.maps","value":60000}]""", "song.mp3"), listOf(report["taskId"].asString,
            foreground["type"].asString, foreground["usageInformations"].toString(), music.single().asJsonObject["name"].asString))
    }
}
