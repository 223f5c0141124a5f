package app.wifi.commands

import app.command.testRealmSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.solberia.mimetec.domain.wifi.WifiNetworkData

/** The Wi-Fi commands' store: one network id per profile, replaced on a second add, gone after the delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WifiProfileRepositoryTest {

    @Test
    fun keepsOneNetworkPerProfileAndDeletesByProfile() {
        val repo = WifiProfileRepository(testRealmSource("wifi-test.realm"))

        repo.save(WifiNetworkData(profileId = 7, networkId = 3))
        repo.save(WifiNetworkData(profileId = 9, networkId = 4))
        repo.save(WifiNetworkData(profileId = 7, networkId = 5))

        assertEquals(WifiNetworkData(7, 5), repo.getById(7))
        assertEquals(2, repo.getAll().size)

        repo.deleteById(7)
        assertNull(repo.getById(7))
        assertEquals(listOf(WifiNetworkData(9, 4)), repo.getAll())
    }
}
