package pl.solberia.mimetec.domain.backup

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.TaskServerTest

/**
 * The backup commands (H15) from GET /api/task: a backup file is downloaded from the server into the files' folder, the
 * backup app's report on a forced backup queues the server task's result, and the notice of an interrupted full backup
 * ends unsuccessful when the backup app (another app, not installed here) cannot be told.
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
}
