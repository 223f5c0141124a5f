package pl.solberia.mimetec.domain.backup

import android.net.Uri
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.TaskServerTest

/**
 * The backup commands (H15) from GET /api/task: a backup file is downloaded from the server into the files' folder, the
 * backup app's report on a forced backup queues the server task's result, and the notice of an interrupted full backup
 * ends unsuccessful when the backup app (another app, not installed here) cannot be told; a finished backup's upload,
 * whole or in parts, succeeds and leaves no interrupted notice for the next start.
 */
class PostFullBackupCommandTest : TaskServerTest() {

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun backupCommandsRunFromTheProgramsCommandMap() {
        answers["/api/device/backup/b-1"] = "backup bytes"

        val posted = runTasks(
            task(11, "backup.download", """{"uuid":"b-1","destinationPath":"restore/b-1.zip"}"""),
            task(12, "backup.send", null),
        )

        assertEquals(listOf("SUCCESS \"backup.download\"", "SUCCESS \"backup.force\""), listOf(11, 12).map { posted.statusOf(it) + " " + posted[it]?.get("cmd") })
        val file = RuntimeEnvironment.getApplication().filesDir.walk().firstOrNull { it.name == "b-1.zip" }
        assertEquals("backup bytes", file?.readText())
    }

    @Test
    fun backupUploadsSucceedAndLeaveNoInterruptedNotice() {
        val file = RuntimeEnvironment.getApplication().cacheDir.resolve("b-2.zip").apply { writeText("zip") }
        fun result(type: String) = """{"backupUUID":"b-2","date":0,"backupType":"REMOTE","executionType":"MANUAL","uri":"${Uri.fromFile(file)}",""" +
            """"fileName":"b-2.zip","size":3,"info":{"sms":1,"mms":0,"contacts":2,"callLogs":0},"type":"$type"}"""

        val posted = runTasks(
            task(13, "post.backup.full", result("SNAPSHOT")),
            task(14, "post.backup.parted", """{"uuid":"p-1","parts":[{"result":${result("DIFF")},"partId":0},{"result":${result("DIFF")},"partId":1}]}"""),
        )

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(13, 14).map { posted.statusOf(it) })
        assertEquals(listOf<String>(), graph.quarantineRepository().loadAllEntries().map { it.cmd }.filter { it.endsWith(".interrupted") })
    }
}
