package pl.solberia.mimetec.domain.cmd.certificate

import android.app.admin.DevicePolicyManager
import android.util.Base64
import app.profile.storage.ProfileDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.security.KeyStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.PlatformCaStore
import pl.solberia.mimetec.PlatformDevicePolicy
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * The certificate profiles (H11) from GET /api/task through the program's command map: a CA certificate profile reaches
 * the certificate manager, which refuses it on a device without Knox under a registration that is not Android for Work
 * (no keystore to install it in); a SCEP profile's removal is done; an edit of a certificate profile the device does not
 * hold is refused and records nothing. A certificate mapping's add and edit fetch the certificate profiles that it maps
 * install their CA certificates in the device owner's CA store and bind each URL to its certificate's alias.
 */
@Config(shadows = [PlatformDevicePolicy::class])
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

    @Test
    fun certificateMappingsInstallTheCertificatesTheyMap() {
        PlatformCaStore.install()
        val dpm = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(graph.getAdminComponentName())
        // Two CA certificates: those of the test's servers.
        val certs = listOf("localhost", "enroll-server").map { name ->
            KeyStore.getInstance("PKCS12").run {
                CertificateCommandsTest::class.java.getResourceAsStream("/$name.p12").use { load(it, "changeit".toCharArray()) }
                getCertificate(aliases().nextElement()).encoded
            }
        }
        certs.forEachIndexed { i, der ->
            answers["/api/device/profile/certificate/uuid-3$i"] = """{"payload":{"profileId":3$i,"profileName":"CA $i","profileType":7,""" +
                """"profileUuid":"uuid-3$i","cert":{"type":"cert","alias":"ca-$i","password":"","content":"${Base64.encodeToString(der, Base64.NO_WRAP)}"}}}"""
        }
        fun mapping(vararg uuids: String) = """{\"profileId\":34,\"profileName\":\"Intranet\",\"profileType\":5,\"profileUuid\":\"uuid-34\",""" +
            """\"configuration\":{\"global\":[${uuids.joinToString(",") { """{\"url\":\"https://$it.example\",\"profile\":{\"id\":\"$it\",\"type\":\"cert\"}}""" }}]}}"""

        val posted = runTasks(
            """{"id":64,"cmd":"profile.certificate.mapping.add","payload":"${mapping("uuid-30")}"}""",
            """{"id":65,"cmd":"profile.certificate.mapping.edit","payload":"${mapping("uuid-30", "uuid-31")}"}""",
            regType = RegType.AFW_DEVICE_OWNER.rawName)

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(64, 65).map { posted.statusOf(it) })
        // Each certificate installed in the CA store, and each URL bound to its certificate's alias there.
        val bindings = graph.certificatesInputPort().getCertificateStore()
        assertEquals(certs.map { it.contentHashCode() } to listOf("user:0", "user:1"),
            dpm.getInstalledCaCerts(graph.getAdminComponentName()).map { it.contentHashCode() } to
                listOf("uuid-30", "uuid-31").map { bindings.getProfile("https://$it.example")?.alias })
    }
}
