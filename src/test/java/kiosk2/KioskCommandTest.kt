package kiosk2

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The kiosk commands (H13) from GET /api/task on a registration type without kiosk support: a kiosk profile's add and
 * edit are refused with the reason, the manual exit drops the stored kiosk and fails with the reason, and the removal of
 * a kiosk profile the device does not hold succeeds without a kiosk to leave. On a device owner a kiosk profile's edit
 * replaces the stored kiosk of its add, and its removal drops the profile.
 */
class KioskCommandTest : TaskServerTest() {

    private val kiosk = """{"profileId":17,"profileName":"Shop","profileType":17,"type":"SINGLE","applications":["com.example.pos"],"pin":"1234",""" +
        """"disableVolumeButtons":false,"disablePowerButton":false,"stayOnWhilePluggedIn":true,"requireLogin":false,"disableNavigationButtons":false}"""

    private fun task(id: Int, cmd: String, payload: String?) =
        JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()

    @Test
    fun kioskCommandsRunByTheRegistrationTypesWay() {
        ScreenTestSupport.awaitDatabase()
        val repo = graph.createKioskRepository()
        repo.setData(KioskData(KioskType.SINGLE, listOf("com.example.pos"), null, emptyList(), true, null))

        val posted = runTasks(
            task(1, "profile.kiosk.add", kiosk),
            task(2, "profile.kiosk.edit", kiosk),
            task(3, "profile.kiosk.disable.manual", null),
            task(4, "profile.kiosk.del", """{"profileId":99,"profileName":"None","profileType":17}"""),
        )

        val refused = "FAILED Kiosk Mode is not available on this registration type"
        assertEquals(listOf(refused, refused, refused, "SUCCESS"), (1..4).map { posted.statusOf(it) })
        assertNull(repo.getData())
    }

    @Test
    fun aDeviceOwnersKioskProfileIsEditedThenRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).apply { setActiveAdmin(admin); setDeviceOwner(admin) }
        for (packageName in listOf("com.example.pos", "com.example.till")) {
            val main = ComponentName(packageName, "$packageName.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val owner = "android_for_work_device_owner"

        runTasksLooping(task(5, "profile.kiosk.add", kiosk), regType = owner)
        runTasksLooping(task(6, "profile.kiosk.edit", kiosk.replace("com.example.pos", "com.example.till")), regType = owner)
        val edited = graph.createKioskRepository().getData()?.apps
        runTasksLooping(task(7, "profile.kiosk.del", """{"profileId":17,"profileName":"Shop","profileType":17}"""), regType = owner)

        val profiles = RealmProfileRepository(graph.realmProvider.get(), ProfileDataMapper(graph.calendarApiProvider.get()))
        assertEquals(listOf(listOf("com.example.till"), 0), listOf(edited, profiles.getProfilesOfType(ProfileType.KIOSK).size))
    }
}
