package apn

import android.telephony.data.ApnSetting
import apn.profile.DeviceOwnerApnDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An APN profile from the server, as the device owner hands it to the platform (API 35). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApnSettingMapperTest {

    private fun dto(
        mcc: String? = "310", mnc: String? = "260", types: List<String> = listOf("default"),
        mvnoType: String? = null, networkTypes: List<String> = emptyList(), protocol: String? = null,
    ) = DeviceOwnerApnDto(
        apn = "internet", authType = 1, mcc = mcc, mmsProxyPort = -1, mmsProxyAddress = null, mmsc = null, mnc = mnc,
        name = "Corp", proxyPort = -1, proxyAddress = null, user = "u", password = "p", types = types,
        mvnoType = mvnoType, networkTypes = networkTypes, protocol = protocol, roamingProtocol = null, carrierId = null,
    )

    @Test
    fun aProfileBecomesTheApnSettingWithItsFields() {
        val setting = ApnSettingMapper.toApnSetting(dto(types = listOf("mms", "supl", "mms"), mvnoType = "iccid", protocol = "ipv4v6"))
        assertEquals("internet", setting.apnName)
        assertEquals("Corp", setting.entryName)
        assertEquals("310260", setting.operatorNumeric)
        assertEquals(ApnSetting.TYPE_MMS or ApnSetting.TYPE_SUPL, setting.apnTypeBitmask)
        assertEquals(ApnSetting.MVNO_TYPE_ICCID, setting.mvnoType)
        assertEquals(ApnSetting.PROTOCOL_IPV4V6, setting.protocol)
    }

    @Test
    fun anUnknownTypeCountsAsDefaultAndAMissingMncLeavesNoOperator() {
        val setting = ApnSettingMapper.toApnSetting(dto(mnc = "", types = listOf("nonsense")))
        assertEquals(ApnSetting.TYPE_DEFAULT, setting.apnTypeBitmask)
        assertNull(setting.operatorNumeric)
    }

    @Test
    fun anXcapProfileBecomesAnXcapOnlyApn() {
        assertEquals(ApnSetting.TYPE_XCAP, ApnSettingMapper.toApnSetting(dto(types = listOf("xcap"))).apnTypeBitmask)
    }

    @Test
    fun protocolCodesFollowThePlatformAndUnknownOnesAreSkipped() {
        assertEquals(ApnSetting.PROTOCOL_IP, ApnSettingMapper.protocolTypeToCode("ip"))
        assertEquals(ApnSetting.PROTOCOL_NON_IP, ApnSettingMapper.protocolTypeToCode("non_ip"))
        assertEquals(ApnSetting.PROTOCOL_UNSTRUCTURED, ApnSettingMapper.protocolTypeToCode("unstructured"))
        assertNull(ApnSettingMapper.protocolTypeToCode("IPV6"))
        assertNull(ApnSettingMapper.protocolTypeToCode(null))
    }
}
