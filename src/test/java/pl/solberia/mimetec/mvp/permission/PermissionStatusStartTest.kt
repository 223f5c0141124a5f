package pl.solberia.mimetec.mvp.permission

import android.app.admin.DevicePolicyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.mvp.notification.NotificationService
import pl.solberia.mimetec.screens.ScreenTestSupport
import registry.Registry

/**
 * The start's permission check (job 3): an activated device admin whose permissions are off sends their status to the
 * server and shows them as an interaction (the permissions' one, type 10, which the status notification that the
 * activated start starts registers).
 */
class PermissionStatusStartTest : TaskServerTest() {

    @Test
    fun theStartSendsThePermissionsOffAndShowsThem() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)!!).setActiveAdmin(graph.getAdminComponentName())
        // The server answers (its handler records each request first) once Android has created the service that the
        // activated start asks for, as on a device, where it is created before the status request is answered.
        synchronized(requests) {
            runTasks()
            ScreenTestSupport.awaitDatabase()
            graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
            val service = checkNotNull(ScreenTestSupport.poll {
                shadowOf(context).nextStartedService?.takeIf { it.component?.className == NotificationService::class.java.name }
            }) { "the activated start starts no status notification service" }
            Robolectric.buildService(NotificationService::class.java, service).create().startCommand(0, 1)
        }

        val sent = ScreenTestSupport.poll(30_000) {
            synchronized(requests) { requests.firstOrNull { it.startsWith("POST /api/device/permission/status ") } }?.takeIf { Registry.entries.containsKey(10) }
        }
        assertEquals("""{"permissions":{"phone":false,"sms":false,"call_log":false,"location":true,"storage":true,"camera":false,"contacts":false}}""",
            sent?.substringAfter("bearer-7 "))
    }

    @Test
    fun aStatusTheServerRefusesIsNotStoredAsSent() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)!!).setActiveAdmin(graph.getAdminComponentName())
        codes["/api/device/permission/status"] = 500
        ScreenTestSupport.awaitDatabase()
        graph.jsonMapper.get().remove("last_permission_status")
        synchronized(requests) {
            runTasks()
            graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
            val service = checkNotNull(ScreenTestSupport.poll {
                shadowOf(context).nextStartedService?.takeIf { it.component?.className == NotificationService::class.java.name }
            })
            Robolectric.buildService(NotificationService::class.java, service).create().startCommand(0, 1)
        }

        checkNotNull(ScreenTestSupport.poll(30_000) {
            synchronized(requests) { requests.firstOrNull { it.startsWith("POST /api/device/permission/status ") } }
        })
        assertNull(ScreenTestSupport.poll(3_000) { graph.jsonMapper.get().hasKey("last_permission_status").takeIf { it } })
    }
}
