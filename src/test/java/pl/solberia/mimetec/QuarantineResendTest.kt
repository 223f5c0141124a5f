package pl.solberia.mimetec

import app.auth2.CredentialsDto
import domain.task.result.TaskResult
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.app.service.QuarantineResendService
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The quarantine resend (job: every 12 h JobScheduler starts QuarantineResendService, which sends again the task results
 * whose first send failed): the program starts, a result is quarantined as a failed send leaves it, and the service
 * sends it to the management server (a local HTTPS server); once the server has taken it, it leaves the quarantine.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuarantineResendTest : LocalServerTest() {

    @Test
    fun resentResultLeavesTheQuarantine() {
        val graph = Solberia.appComponent
        val posted = Collections.synchronizedList(mutableListOf<String>())
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            posted += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            ScreenTestSupport.awaitDatabase()
            graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "localhost:${server.address.port}", RegType.AFW_DEVICE_OWNER.rawName))
            // A send that failed and may be retried puts the result in quarantine (EnvelopeStore.remove).
            graph.envelopeStore.get().remove(ResultEnvelope("uuid-1", TaskResult(41, "wifi.profile.add", null, Status.SUCCESS, "2026-12-17")))
            assertEquals(1, graph.quarantineRepository().loadRecentEntries().size)

            Robolectric.buildService(QuarantineResendService::class.java).create().get().onStartJob(null)

            assertNotNull(posted.toString(), ScreenTestSupport.poll { posted.firstOrNull { it.startsWith("/api/task/status ") && "wifi.profile.add" in it } })
            assertEquals(emptyList<ResultEnvelope>(), ScreenTestSupport.poll { graph.quarantineRepository().loadRecentEntries().takeIf { it.isEmpty() } }
                ?: graph.quarantineRepository().loadRecentEntries())
        } finally {
            server.stop(0)
        }
    }
}
