package app.sync3

import com.google.gson.JsonParser
import domain.task.result.TaskResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.forgetProgramStart
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The task sync (job 14) as the started program runs it: the sync fetches GET /api/task from the server whose address
 * the registration stored (here a local HTTPS server), the command map's handler runs the task (device.message stores
 * the message), and the task's status is posted to /api/task/status; a command that the map lacks fails its task, not the
 * tasks after it. A finished task's request and sent result leave the store, so a second start of the program in the same
 * process runs none of the first start's tasks; quarantine.clear sends the quarantined results again and they leave the
 * quarantine. A result that the server answers with a server error (5xx) is quarantined, as when the connection drops.
 */
class TaskSyncTest : TaskServerTest() {

    @Test
    fun aFetchedTaskRunsItsHandlerAndItsStatusIsPosted() {
        val posted = runTasks("""{"id":42,"cmd":"device.message","payload":"{\"message\":\"Return the tablet to IT\",\"audible\":false,\"vibrate\":false}"}""")

        assertEquals("GET /api/task Bearer bearer-7 ", synchronized(requests) { requests.first { it.startsWith("GET ") } })
        assertEquals(listOf("device.message", "SUCCESS"), listOf(posted[42]!!["cmd"].asString, posted.statusOf(42)))
        assertEquals("Return the tablet to IT", graph.databasePort.get().retryPolicy.getZone(42)!!.msg)
    }

    @Test
    fun aCommandTheMapLacksIsPostedAsFailedWithItsNameAndTheNextTaskStillRuns() {
        val posted = runTasks(
            """{"id":43,"cmd":"no.such.cmd","payload":null}""",
            """{"id":44,"cmd":"device.message","payload":"{\"message\":\"Update tonight\",\"audible\":false,\"vibrate\":false}"}""",
        )

        assertEquals(listOf("FAILED CMD NOT FOUND: no.such.cmd", "SUCCESS"), listOf(posted.statusOf(43), posted.statusOf(44)))
    }

    private fun message(id: Int, text: String) =
        """{"id":$id,"cmd":"device.message","payload":"{\"message\":\"$text\",\"audible\":false,\"vibrate\":false}"}"""

    @Test
    fun aFinishedTaskLeavesTheStoreAndTheNextStartDoesNotRunItAgain() {
        assertEquals("SUCCESS", runTasks(message(45, "Badge in")).statusOf(45))
        val store = graph.quarantineRepository()
        assertEquals(listOf(0, 0), ScreenTestSupport.poll { listOf(store.loadAllEntries().size, store.loadLatestEntries().size).takeIf { it == listOf(0, 0) } }
            ?: listOf(store.loadAllEntries().size, store.loadLatestEntries().size))

        forgetProgramStart()
        (RuntimeEnvironment.getApplication() as Solberia).onCreate()
        ScreenTestSupport.awaitDatabase()
        assertEquals("SUCCESS", runTasks(message(46, "Badge out")).statusOf(46))
        val posted = synchronized(requests) { requests.filter { it.startsWith("POST /api/task/status ") } }
            .flatMap { JsonParser.parseString(it.substringAfter("bearer-7 ")).asJsonArray.map { status -> status.asJsonObject["id"].asInt } }
        assertEquals(listOf(45, 46), posted)
    }

    @Test
    fun aResultGivenLaterIsStoredUntilItIsSent() {
        ScreenTestSupport.awaitDatabase()
        val result = TaskResult(52, "backup.restore", null, Status.SUCCESS, "2026-12-17")
        ResultToCompletable(graph.eventHolder.get()).apply(result).blockingAwait()

        val store = graph.quarantineRepository()
        assertEquals(listOf(result), (store.loadLatestEntries() + store.loadRecentEntries()).map { it.result }.filter { it.taskId == 52 })
    }

    @Test
    fun quarantineClearSendsTheQuarantinedResultsAgainAndTheyLeaveTheQuarantine() {
        ScreenTestSupport.awaitDatabase()
        graph.envelopeStore.get().remove(ResultEnvelope("q-1", TaskResult(47, "profile.wifi.add", null, Status.SUCCESS, "2026-12-17")),
            ResultEnvelope("q-2", TaskResult(48, "profile.apn.add", null, Status.FAILED, "2026-12-17")))

        val posted = runTasks("""{"id":49,"cmd":"quarantine.clear","payload":"{\"date\":\"2020-01-01\"}"}""")

        assertEquals(listOf("SUCCESS", """{"tasks":[]}"""),
            listOf(posted.statusOf(49), synchronized(requests) { requests.last { it.startsWith("POST /api/device/task/quarantine ") } }.substringAfter("bearer-7 ")))
    }

    @Test
    fun aResultTheServerAnswersWith5xxIsQuarantinedAndSentOnceTheServerIsBack() {
        codes["/api/task/status"] = 500
        runTasks(message(50, "Server down"))
        val quarantined = ScreenTestSupport.poll { graph.quarantineRepository().loadRecentEntries().count { it.result.taskId == 50 }.takeIf { it > 0 } }
        codes.clear()
        runTasks("""{"id":51,"cmd":"quarantine.clear","payload":"{\"date\":\"2020-01-01\"}"}""")

        assertEquals(listOf(1, 2), listOf(quarantined, synchronized(requests) { requests.count { it.startsWith("POST /api/task/status ") && "\"id\":50" in it } }))
    }
}
