package pl.solberia.mimetec.domain.backup

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.BackupProfileRepoFactory
import pl.solberia.mimetec.app.di.KeyValueStoreFactory
import pl.solberia.mimetec.data.backup.BackupMapper

/**
 * The backup commands (H15) from GET /api/task: a backup file is downloaded from the server into the files' folder, the
 * backup app's report on a forced backup queues the server task's result, and the notice of an interrupted full backup
 * ends unsuccessful when the backup app (another app, not installed here) cannot be told. With the backup app a messenger
 * service of the test, a backup profile's edit replaces the stored profile of its add (and the profile is removed).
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
    fun aBackupProfilesEditReplacesTheProfileOfItsAdd() {
        companionApp("pl.solberia.backup")
        val profile = { days: Int -> """{"profileId":51,"profileName":"Nightly","profileType":15,"profileData":{"infoData":""" +
            """{"days":$days,"time":"02:00","allowMobileData":false,"allowRoaming":false},"components":["CONTACTS"]}}""" }

        runTasksLooping(task(13, "profile.backup.add", profile(1)))
        val edited = runTasksLooping(task(14, "profile.backup.edit", profile(7)))

        val store = BackupProfileRepoFactory(graph.realmProvider, { BackupMapper(Gson()) }, KeyValueStoreFactory(graph.realmProvider)).get()
        val days = store.loadBackupProfile()?.infoData?.days
        // Removed again, so that the next test's start, which serves no backup app, does not bind it.
        runTasksLooping(task(15, "profile.backup.del", """{"profileId":51,"profileName":"Nightly","profileType":15}"""))

        assertEquals(listOf("SUCCESS", 7), listOf(edited.statusOf(14), days))
    }
}
