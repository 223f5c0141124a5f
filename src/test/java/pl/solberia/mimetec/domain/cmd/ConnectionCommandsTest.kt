package pl.solberia.mimetec.domain.cmd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.solberia.mimetec.TaskServerTest

/**
 * The connection and agent-configuration commands (H1) from GET /api/task through the program's command map: the user's
 * and organisation's details are stored (info.data, a payload without the server's host refused), the quarantine is
 * cleared and its counts posted; a server change reports the data-usage permission on its own route; the Knox licence
 * check (the Knox stand-in refuses every licence) never passes and fetches the server's licence again every 10 seconds.
 */
class ConnectionCommandsTest : TaskServerTest() {

    @Test
    fun theDetailsAreStoredAndTheQuarantineClearedAndDetailsWithoutTheHostRefused() {
        val posted = runTasks(
            """{"id":21,"cmd":"info.data","payload":"{\"user_name\":\"Jan\",\"user_mail\":\"jan@example.com\",\"user_login\":\"jan\",\"org_name\":\"Acme\",\"org_city\":\"Gdansk\",\"org_server\":\"mdm.example.com\"}"}""",
            """{"id":22,"cmd":"quarantine.clear","payload":"{\"date\":\"2024-03-01\"}"}""",
            """{"id":23,"cmd":"info.data","payload":"{\"user_name\":\"Ewa\",\"user_mail\":\"ewa@example.com\"}"}""",
        )

        assertEquals("SUCCESS", posted.statusOf(21))
        assertEquals("SUCCESS", posted.statusOf(22))
        assertEquals("FAILED Missing user mail or host name", posted.statusOf(23))
        assertEquals(listOf("Acme", "Gdansk"), graph.registrationHolder.get().fetchOrganizationInfo()?.let { listOf(it.name, it.city) })
        assertTrue(synchronized(requests) { requests.any { it.startsWith("POST /api/device/task/quarantine ") } })
    }

    @Test
    fun aServerChangeReportsTheDataUsagePermissionOnItsOwnRoute() {
        val posted = runTasks("""{"id":25,"cmd":"configuration.server.change","payload":"{\"hostName\":\"mdm.example.com\",\"organizationName\":\"Acme\",\"unauthorizedReaction\":\"none\"}"}""")

        assertEquals("SUCCESS", posted.statusOf(25))
        val reports = synchronized(requests) { requests.filter { "/permission/data-usage " in it || "/accessibility/status " in it } }
        assertEquals(setOf("PUT /api/device/permission/data-usage"), reports.map { it.split(" ").take(2).joinToString(" ") }.toSet())
    }

    @Test
    fun aLicenceThatKnoxRefusesNeverPassesAndIsFetchedAgain() {
        answers["/api/device/license/elm"] = """{"ps_KLM":"KEY-1"}"""

        // The check posts no status: the fetches of 35 seconds are read.
        val posted = runTasks("""{"id":24,"cmd":"internal.license.check","payload":null}""", within = 35_000)

        assertNull(posted.statusOf(24))
        assertTrue(synchronized(requests) { requests.count { it.startsWith("GET /api/device/license/elm ") } } >= 3)
    }
}
