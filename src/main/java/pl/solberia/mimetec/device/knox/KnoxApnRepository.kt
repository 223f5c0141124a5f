/*
 * Stores and reads APN profiles through the Knox ApnSettingsPolicy. Reads convert each Knox
 * ApnSettings into a KnoxApnSettings by copying its fields by position. Writes build a fresh
 * ApnSettings from a KnoxApnDto and pass it to createApnSettings; they copy only strings that
 * ApnMapper.isValueSet accepts and ports that are non-zero. Deletion and activation both take the
 * numeric id that creation returns or that getApns lists.
 */
package pl.solberia.mimetec.device.knox

import apn.profile.KnoxApnDto
import app.knox.ApnStore
import app.knox.KnoxApnSettings
import com.samsung.android.knox.net.apn.ApnSettings
import com.samsung.android.knox.net.apn.ApnSettingsPolicy
import mapping.ApnMapper

internal class KnoxApnRepository(
    private val policy: ApnSettingsPolicy,
    private val mapper: ApnMapper
) : ApnStore {

    companion object {
        /**
         * The arguments are positional, so their order must match the KnoxApnSettings constructor.
         * Reordering either side would silently move values into the wrong fields.
         */
        private fun ApnSettings.toApnEntry() = KnoxApnSettings(
            id,
            name,
            apn,
            mcc,
            mnc,
            user,
            server,
            password,
            proxy,
            port,
            mmsProxy,
            mmsPort,
            mmsc,
            type,
            authType,
            protocol,
            roamingProtocol,
            mvno_type,
            mvno_value,
        )
    }

    /**
     * The result of map is cast to ArrayList to match the ApnStore return type. An empty policy
     * list gives an empty result.
     */
    override fun getApns() = policy.apnList.map { it.toApnEntry() } as ArrayList<KnoxApnSettings>

    override fun deleteApn(id: Long): Boolean = policy.deleteApn(id)

    override fun addApn(apn: KnoxApnDto): Long {
        // Optional values are only copied when set; zero ports are left at the Knox defaults
        val settings = ApnSettings().apply {
            this.apn = apn.apn
            authType = apn.authType
            // The proxy port is assigned as an Int here, while the MMS port below is turned into a
            // String, for example 8080 becomes "8080".
            if (apn.proxyPort != 0)
                port = apn.proxyPort
            if (ApnMapper.isValueSet(apn.mcc))
                mcc = apn.mcc
            if (apn.mmsProxyPort != 0)
                mmsPort = apn.mmsProxyPort.toString()
            if (ApnMapper.isValueSet(apn.mmsProxyAddress))
                mmsProxy = apn.mmsProxyAddress
            if (ApnMapper.isValueSet(apn.mmsc))
                mmsc = apn.mmsc
            if (ApnMapper.isValueSet(apn.mnc))
                mnc = apn.mnc
            if (ApnMapper.isValueSet(apn.name))
                name = apn.name
            if (ApnMapper.isValueSet(apn.password))
                password = apn.password
            if (ApnMapper.isValueSet(apn.proxyAddress))
                proxy = apn.proxyAddress
            if (ApnMapper.isValueSet(apn.serverAddress))
                server = apn.serverAddress
            if (ApnMapper.isValueSet(apn.type))
                type = apn.type
            if (ApnMapper.isValueSet(apn.user))
                user = apn.user
        }
        // Returns the id Knox assigns to the new APN, which is the value that deleteApn and
        // isApnActive expect.
        return policy.createApnSettings(settings)
    }

    /**
     * Calls setPreferredApn, so this makes the APN with the given id the preferred one and returns
     * whether the policy accepted it.
     */
    override fun isApnActive(id: Long): Boolean = policy.setPreferredApn(id)
}
