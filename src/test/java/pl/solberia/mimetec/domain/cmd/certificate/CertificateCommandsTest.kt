package pl.solberia.mimetec.domain.cmd.certificate

import android.util.Base64
import app.profile.storage.ProfileDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * The certificate profiles (H11) from GET /api/task through the program's command map: a CA certificate profile reaches
 * the certificate manager, which refuses it on a device without Knox under a registration that is not Android for Work
 * (no keystore to install it in); a SCEP profile's removal is done; an edit of a certificate profile the device does not
 * hold is refused and records nothing.
 */
class CertificateCommandsTest : TaskServerTest() {

    @Test
    fun certificateProfilesRunThroughTheCommandMap() {
        val cert = Base64.encodeToString("a CA certificate".toByteArray(), Base64.NO_WRAP)
        fun profile(id: Int, uuid: String) =
            """{\"profileId\":$id,\"profileName\":\"Root $id\",\"profileType\":7,\"profileUuid\":\"$uuid\",\"cert\":{\"type\":\"cert\",\"alias\":\"root\",\"password\":\"\",\"content\":\"$cert\"}}"""

        val posted = runTasks(
            """{"id":61,"cmd":"profile.certificate.add","payload":"${profile(31, "uuid-31")}"}""",
            """{"id":62,"cmd":"profile.scep.del","payload":"{\"profileId\":32,\"profileName\":\"Scep\",\"profileType\":6,\"profileUuid\":\"uuid-32\"}"}""",
            """{"id":63,"cmd":"profile.certificate.edit","payload":"${profile(33, "uuid-33")}"}""")

        // A device without Knox (the Knox stand-in) offers no Knox keystore, and this registration no Android for Work one.
        assertEquals(listOf("FAILED No certificate api provided", "SUCCESS", "FAILED Profile edit failed (Profile does not exist)"),
            listOf(61, 62, 63).map { posted.statusOf(it) })
        val profiles = ProfileDaoFactory(graph.realmProvider) { ProfileDataMapper(graph.calendarApiProvider.get()) }.get()
        assertFalse(profiles.isActive(33, ProfileType.CERT))
    }
}
