package pl.solberia.mimetec

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.provider.Settings
import android.telephony.data.ApnSetting
import java.util.concurrent.Executor
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager

/**
 * The platform's device-policy service where Robolectric's leaves it out: a device owner's write of a system setting
 * (setSystemSetting, which the platform allows for the brightness and screen-timeout settings and Robolectric drops) and of a
 * secure setting (setSecureSetting, as the location mode before Android P, which Robolectric drops too),
 * the override APNs (kept as added under the ids it gives, removed by id, and whether they are enabled; an empty list when
 * none were, where Robolectric's service answers null), the CA
 * certificates installed, each once, which the platform's CA store ([PlatformCaStore]) lists, and an owner's clearing
 * of an app's user data (recorded in [clearedData], the listener told; Robolectric's service has none).
 */
@Implements(DevicePolicyManager::class)
class PlatformDevicePolicy : ShadowDevicePolicyManager() {
    private val overrideApns = linkedMapOf<Int, ApnSetting>()
    private var overrideApnsEnabled = false
    private val caCerts = mutableListOf<ByteArray>()

    @Implementation
    protected fun setSystemSetting(admin: ComponentName, setting: String, value: String) {
        if (!isDeviceOwnerApp(admin.packageName)) throw SecurityException("${admin.packageName} is not the device owner")
        if (setting !in setOf(Settings.System.SCREEN_BRIGHTNESS, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_OFF_TIMEOUT)) {
            throw SecurityException("Permission denial: device owners cannot update $setting")
        }
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, setting, value)
    }

    @Implementation
    protected fun setSecureSetting(admin: ComponentName, setting: String, value: String) {
        if (!isDeviceOwnerApp(admin.packageName)) throw SecurityException("${admin.packageName} is not the device owner")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, setting, value)
    }

    val clearedData = mutableListOf<String>()

    @Implementation
    protected fun clearApplicationUserData(admin: ComponentName, packageName: String, executor: Executor,
                                           listener: DevicePolicyManager.OnClearApplicationUserDataListener) {
        clearedData += packageName
        executor.execute { listener.onApplicationUserDataCleared(packageName, true) }
    }

    @Implementation
    protected fun addOverrideApn(admin: ComponentName, apnSetting: ApnSetting): Int = synchronized(overrideApns) {
        ((overrideApns.keys.maxOrNull() ?: 0) + 1).also { overrideApns[it] = apnSetting }
    }

    @Implementation
    protected fun removeOverrideApn(admin: ComponentName, apnId: Int): Boolean = synchronized(overrideApns) { overrideApns.remove(apnId) != null }

    @Implementation
    protected fun getOverrideApns(admin: ComponentName): List<ApnSetting> = synchronized(overrideApns) { overrideApns.values.toList() }

    @Implementation
    protected fun setOverrideApnsEnabled(admin: ComponentName, enabled: Boolean) { overrideApnsEnabled = enabled }

    @Implementation
    protected fun isOverrideApnEnabled(admin: ComponentName): Boolean = overrideApnsEnabled

    @Implementation
    protected fun installCaCert(admin: ComponentName?, certBuffer: ByteArray): Boolean = synchronized(caCerts) {
        if (caCerts.none { it.contentEquals(certBuffer) }) caCerts += certBuffer
        true
    }

    @Implementation
    protected fun getInstalledCaCerts(admin: ComponentName?): List<ByteArray> = synchronized(caCerts) { caCerts.toList() }
}

/**
 * The platform's CA store ("AndroidCAStore"), which the JVM lacks: the CA certificates installed through the device-policy
 * service, read-only, each under the alias "user:<n>". Installed once per JVM.
 */
object PlatformCaStore {
    fun install() {
        if (Security.getProvider("AndroidCAStore")?.javaClass?.classLoader === PlatformCaStore::class.java.classLoader) return
        Security.removeProvider("AndroidCAStore")
        Security.addProvider(object : java.security.Provider("AndroidCAStore", "1.0", "test stand-in for the device's CA store") {
            init {
                putService(object : Service(this, "KeyStore", "AndroidCAStore", Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
            }
        })
    }

    private class Store : KeyStoreSpi() {
        private fun certificates(): List<Certificate> = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)!!
            .getInstalledCaCerts(null).map { CertificateFactory.getInstance("X.509").generateCertificate(it.inputStream()) }

        override fun engineGetCertificate(alias: String): Certificate? = certificates().getOrNull(alias.removePrefix("user:").toIntOrNull() ?: -1)
        override fun engineGetCertificateAlias(cert: Certificate): String? = certificates().indexOf(cert).takeIf { it >= 0 }?.let { "user:$it" }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(certificates().indices.map { "user:$it" })
        override fun engineContainsAlias(alias: String): Boolean = engineGetCertificate(alias) != null
        override fun engineSize(): Int = certificates().size
        override fun engineIsCertificateEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsKeyEntry(alias: String): Boolean = false
        override fun engineGetKey(alias: String, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException("read-only")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException("read-only")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException("read-only")
        override fun engineDeleteEntry(alias: String) = throw UnsupportedOperationException("read-only")
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException("read-only")
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
