package kiosk2

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The kiosk commands (H13) from GET /api/task on a registration type without kiosk support: a kiosk profile's add and
 * edit are refused with the reason, the manual exit drops the stored kiosk and fails with the reason, and the removal of
 * a kiosk profile the device does not hold succeeds without a kiosk to leave.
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
}
