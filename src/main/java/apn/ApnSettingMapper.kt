/*
 * Converts a device-owner APN description into a platform ApnSetting. Type names, network types,
 * the MVNO type and protocols are matched against domain enums and turned into the integer codes
 * and bitmasks the platform expects, with some values depending on the API level. A builder from
 * ApnBuilderFactory is filled first through one chained call, then through helper setters for
 * proxies, carrier id, MVNO type and protocols, and is built last.
 */
package apn

import android.net.Uri
import android.telephony.data.ApnSetting
import apn.profile.DeviceOwnerApnDto
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.apn.ApnType
import pl.solberia.mimetec.domain.apn.MvnoType
import pl.solberia.mimetec.domain.apn.NetworkType
import pl.solberia.mimetec.domain.apn.Protocol
import java.net.InetAddress
import java.net.URL

object ApnSettingMapper {
    /**
     * Looks up the enum entry whose type string equals the input. A null or unmatched string gives
     * null, and so do NON_IP and UNSTRUCTURED below API 29, so callers skip the setter and the
     * builder keeps its own default.
     */
    fun protocolTypeToCode(type: String?): Int? {
        return when (Protocol.entries.find { it.type == type }) {
            Protocol.IP -> 0
            Protocol.IPV6 -> 1
            Protocol.IPV4V6 -> 2
            Protocol.PPP -> 3
            Protocol.NON_IP -> if (BuildVersion.isAtLeastApi29()) 4 else null
            Protocol.UNSTRUCTURED -> if (BuildVersion.isAtLeastApi29()) 5 else null
            else -> null
        }
    }

    fun toApnSetting(data: DeviceOwnerApnDto): ApnSetting {
        val mcc = data.mcc
        val mnc = data.mnc
        // Both parts must be present; for example mcc "260" and mnc "01" give "26001", while a
        // null or empty mnc gives null.
        val operatorNumeric = if (mcc.isNullOrEmpty() || mnc.isNullOrEmpty()) null else mcc + mnc

        // Each listed type is ORed in, so duplicates change nothing and an empty list leaves the
        // mask at 0.
        var typeBitmask = 0
        data.types.forEach { type ->
            typeBitmask = typeBitmask or when (ApnType.fromType(type)) {
                // MCX is only known from API 29; older releases fall back to the default type
                ApnType.MCX -> if (BuildVersion.isAtLeastApi29()) 1024 else 17
                // 17 sets bit 1 and bit 16, the same bit HIPRI sets, so DEFAULT and HIPRI together
                // still give 17.
                ApnType.DEFAULT -> 17
                ApnType.MMS -> 2
                ApnType.SUPL -> 4
                ApnType.DUN -> 8
                ApnType.HIPRI -> 16
                ApnType.FOTA -> 32
                ApnType.IMS -> 64
                ApnType.CBS -> 128
                ApnType.IA -> 256
                ApnType.EMERGENCY -> 512
                // XCAP is only known from API 30; older releases fall back to the default type
                ApnType.XCAP -> if (BuildVersion.isAtLeastApi30()) 2048 else 17
            }
        }

        // The platform takes network type n as the bit 1 shl (n - 1), e.g. LTE (13) as 4096.
        var networkBitmask = 0
        // Unmatched strings fall back to NETWORK_TYPE_UNKNOWN, which maps to 0 and adds no bit; NR
        // below API 29 is also dropped this way.
        data.networkTypes.forEach { type ->
            val nt = NetworkType.entries.find { it.type == type } ?: NetworkType.NETWORK_TYPE_UNKNOWN
            networkBitmask = networkBitmask or when (nt) {
                NetworkType.NETWORK_TYPE_NR -> if (BuildVersion.isAtLeastApi29()) 20 else 0
                NetworkType.NETWORK_TYPE_UNKNOWN -> 0
                NetworkType.NETWORK_TYPE_GPRS -> 1
                NetworkType.NETWORK_TYPE_EDGE -> 2
                NetworkType.NETWORK_TYPE_UMTS -> 3
                NetworkType.NETWORK_TYPE_CDMA -> 4
                NetworkType.NETWORK_TYPE_EVDO_0 -> 5
                NetworkType.NETWORK_TYPE_EVDO_A -> 6
                NetworkType.NETWORK_TYPE_1XRTT -> 7
                NetworkType.NETWORK_TYPE_HSDPA -> 8
                NetworkType.NETWORK_TYPE_HSUPA -> 9
                NetworkType.NETWORK_TYPE_HSPA -> 10
                NetworkType.NETWORK_TYPE_IDEN -> 11
                NetworkType.NETWORK_TYPE_EVDO_B -> 12
                NetworkType.NETWORK_TYPE_LTE -> 13
                NetworkType.NETWORK_TYPE_EHRPD -> 14
                NetworkType.NETWORK_TYPE_HSPAP -> 15
                NetworkType.NETWORK_TYPE_GSM -> 16
                NetworkType.NETWORK_TYPE_TD_SCDMA -> 17
                NetworkType.NETWORK_TYPE_IWLAN -> 18
            }.let { if (it == 0) 0 else 1 shl (it - 1) }
        }

        val builder = ApnBuilderFactory.createBuilder()

        ApnCarrierEnabler.enableCarrier(builder)
            .setApnName(data.apn)
            .setAuthType(data.authType)
            .setEntryName(data.name)
            .setUser(data.user)
            .setPassword(data.password)
            .setMmsProxyPort(data.mmsProxyPort)
            .setProxyPort(data.proxyPort)
            .setOperatorNumeric(operatorNumeric)
            .setApnTypeBitmask(typeBitmask)
            .setNetworkTypeBitmask(networkBitmask)
            .setMmsc(data.mmsc?.let(Uri::parse))

        // From API 29 the raw string is passed as the host. On API 28 it must parse as a URL whose
        // host resolves; any exception leaves the MMS proxy unset. Below API 28 it is ignored.
        data.mmsProxyAddress?.let { addr ->
            when {
                BuildVersion.isAtLeastApi29() -> ApnMmsProxyHostSetter.setMmsProxyHost(builder, addr)
                BuildVersion.isAtLeastApi28() -> try {
                    val host = URL(addr).host
                    ApnMmsProxyAddressSetter.setMmsProxyAddress(builder, InetAddress.getByName(host))
                } catch (e: Exception) {}
                else -> {}
            }
        }

        // Same API-level handling as the MMS proxy above, applied to the regular proxy.
        data.proxyAddress?.let { addr ->
            when {
                BuildVersion.isAtLeastApi29() -> ApnProxyHostSetter.setProxyHost(builder, addr)
                BuildVersion.isAtLeastApi28() -> try {
                    val host = URL(addr).host
                    ApnProxyAddressSetter.setProxyAddress(builder, InetAddress.getByName(host))
                } catch (e: Exception) {}
                else -> {}
            }
        }

        // Carrier id is applied only from API 29 and is ignored on older releases.
        data.carrierId?.let { carrierId ->
            if (BuildVersion.isAtLeastApi29()) {
                ApnCarrierIdSetter.setCarrierId(builder, carrierId.toInt())
            }
        }

        // An unmatched or null MVNO type gives null, and no MVNO setter is called.
        val mvnoCode: Int? = when (MvnoType.entries.find { it.type == data.mvnoType }) {
            MvnoType.SPN -> 0
            MvnoType.IMSI -> 1
            MvnoType.GID -> 2
            MvnoType.CID -> 3
            else -> null
        }
        mvnoCode?.let { ApnMvnoTypeSetter.setMvnoType(builder, it) }

        protocolTypeToCode(data.protocol)?.let { ApnProtocolSetter.setProtocol(builder, it) }
        protocolTypeToCode(data.roamingProtocol)?.let { ApnRoamingProtocolSetter.setRoamingProtocol(builder, it) }

        // Every setter must run before this call, because the returned ApnSetting only reflects
        // what the builder holds at this point.
        return builder.build()
    }
}
