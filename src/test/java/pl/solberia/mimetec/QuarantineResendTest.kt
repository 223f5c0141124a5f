package pl.solberia.mimetec

import android.app.job.JobScheduler
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.auth2.CredentialsDto
import app.sync3.TaskRecord
import domain.task.result.TaskResult
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.app.service.QuarantineResendService
import pl.solberia.mimetec.app.work.synchronize.SyncWorker
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.eventbus.ConnectionState
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The quarantine resend: the program starts, a task result is quarantined as a failed send leaves it, and a resend sends
 * it to the management server (a local HTTPS server); once the server has taken it, it leaves the quarantine. Two jobs
 * resend: QuarantineResendService, which JobScheduler starts every 12 h, and the tasks that run when the activated
 * device gets connected (there, the results quarantined more than five minutes ago). The program's WorkManager jobs
 * leave the resend job's JobScheduler id to it.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuarantineResendTest : LocalServerTest() {

    private val graph get() = Solberia.appComponent
    private val posted = Collections.synchronizedList(mutableListOf<String>())

    @Test
    fun resendServiceTakesTheResultOutOfQuarantine() = withServer {
        // A send that failed and may be retried puts the result in quarantine (EnvelopeStore.remove).
        graph.envelopeStore.get().remove(ResultEnvelope("uuid-1", TaskResult(41, "wifi.profile.add", null, Status.SUCCESS, "2026-12-17")))
        assertTrue(graph.quarantineRepository().loadRecentEntries().any { it.uuid == "uuid-1" })

        Robolectric.buildService(QuarantineResendService::class.java).create().get().onStartJob(null)

        assertResentAndOutOfQuarantine("uuid-1", "wifi.profile.add")
    }

    @Test
    fun connectingTakesTheResultOutOfQuarantine() = withServer {
        graph.realmProvider.get().realm.use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(TaskRecord("uuid-2", 42, "apn.profile.add", "SUCCESS", null, "", true, Date(System.currentTimeMillis() - 600_000))) }
        }
        graph.networkMonitor.get()
        graph.connectionStateHolder.get().connectionStates.accept(ConnectionState.NOT_CONNECTED)
        graph.connectionStateHolder.get().connectionStates.accept(ConnectionState.CONNECTED)
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)

        assertResentAndOutOfQuarantine("uuid-2", "apn.profile.add")
    }

    @Test
    fun workManagersJobsLeaveTheResendJobInPlace() {
        val app = RuntimeEnvironment.getApplication()
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        assertNotNull(ScreenTestSupport.poll { jobs.getPendingJob(2) })
        repeat(3) { WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<SyncWorker>().setInitialDelay(1, TimeUnit.DAYS).build()).result.get() }
        assertEquals(QuarantineResendService::class.java.name, jobs.getPendingJob(2)?.service?.className)
    }

    private fun assertResentAndOutOfQuarantine(uuid: String, taskName: String) {
        assertNotNull(posted.toString(), ScreenTestSupport.poll(60_000) { synchronized(posted) { posted.firstOrNull { it.startsWith("/api/task/status ") && taskName in it } } })
        val quarantined = { graph.quarantineRepository().loadRecentEntries().filter { it.uuid == uuid } }
        assertEquals(emptyList<ResultEnvelope>(), ScreenTestSupport.poll { quarantined().takeIf { it.isEmpty() } } ?: quarantined())
    }

    /** Registers the device at a local management server that takes every request, and runs [body]. */
    private fun withServer(body: () -> Unit) {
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
            body()
        } finally {
            server.stop(0)
        }
    }
}
