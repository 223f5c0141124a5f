package app.sync3

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solberia.mimetec.TaskServerTest

/**
 * The task sync (job 14) as the started program runs it: the sync fetches GET /api/task from the server whose address
 * the registration stored (here a local HTTPS server), the command map's handler runs the task (device.message stores
 * the message), and the task's status is posted to /api/task/status; a command that the map lacks fails its task, not the
 * tasks after it.
 */
class TaskSyncTest : TaskServerTest() {

    @Test
    fun aFetchedTaskRunsItsHandlerAndItsStatusIsPosted() {
        val posted = runTasks("""{"id":42,"cmd":"device.message","payload":"{\"message\":\"Return the tablet to IT\",\"audible\":false,\"vibrate\":false}"}""")

        assertEquals("GET /api/task Bearer bearer-7 ", requests.first { it.startsWith("GET ") })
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
}
