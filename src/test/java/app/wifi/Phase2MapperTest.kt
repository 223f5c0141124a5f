package app.wifi

import android.net.wifi.WifiEnterpriseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solberia.mimetec.domain.wifi.Phase2

/** A Wi-Fi profile's inner authentication, as the platform's WifiEnterpriseConfig codes it. */
class Phase2MapperTest {

    @Test
    fun eachPhase2MapsToThePlatformCode() {
        assertEquals(WifiEnterpriseConfig.Phase2.NONE, Phase2Mapper.toPhase2Code(Phase2.NONE))
        assertEquals(WifiEnterpriseConfig.Phase2.PAP, Phase2Mapper.toPhase2Code(Phase2.PAP))
        assertEquals(WifiEnterpriseConfig.Phase2.MSCHAP, Phase2Mapper.toPhase2Code(Phase2.MSCHAP))
        assertEquals(WifiEnterpriseConfig.Phase2.MSCHAPV2, Phase2Mapper.toPhase2Code(Phase2.MSCHAPV2))
        assertEquals(WifiEnterpriseConfig.Phase2.GTC, Phase2Mapper.toPhase2Code(Phase2.GTC))
        assertEquals(-1, Phase2Mapper.toPhase2Code(Phase2.UNDEFINED))
    }
}
