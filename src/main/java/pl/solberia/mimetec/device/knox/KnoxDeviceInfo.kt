/*
 * Reports whether Knox is present and builds a device description from system properties, pairing
 * it with the version name that the Knox facade reports.
 */
package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.EnterpriseDeviceManager

import app.knox.KnoxFacade
import app.restriction.settings.ProviderSnapshot
import pl.solberia.mimetec.device.tool.SerialNumberReader

class KnoxDeviceInfo(
    private val knoxApi: KnoxFacade,
    private val deviceProperty: SerialNumberReader,
) : ProviderSnapshot {
    override fun isPresent(): Boolean {
        // -1 is the unavailable value; KnoxWrapper.getDeviceId turns the same value into "KNOX NOT
        // SUPPORTED".
        return EnterpriseDeviceManager.getAPILevel() != -1
    }

    // Unreadable properties fall back to an empty part
    override fun getValue(): String {
        val serial = try { deviceProperty.getSystemPropertyOrFallback("ro.build.PDA", "ro.build.hidden_ver") } catch (e: Exception) { "" }
        val region = try { deviceProperty.getSystemProperty("ril.official_cscver") } catch (e: Exception) { "" }
        val model = try { deviceProperty.getSystemPropertyOrFallback("ril.sw_ver", "gsm.version.baseband") } catch (e: Exception) { "" }
        // Both slashes are always present, so a failed region read gives, for example, "A//B", and
        // three failed reads give "//".
        return "$serial/$region/$model"
    }

    override fun getSource(): String {
        return knoxApi.getDeviceId()
    }
}
