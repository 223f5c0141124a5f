/*
 * Declares operations on named policies (presence and state checks, enable, disable, remove, lock,
 * sync), bulk permission grant and revoke, app allow and block lists, per-package configuration
 * entries, and a full reset.
 */
package app.management

import app.dto2.Entry
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.domain.cmd.application.configuration.NoConfigurationException

/**
 * Manages policies.
 */
interface PolicyManager {
    /**
     * hasPolicy, isPolicyActive and isPolicyEnabled are separate queries, and the interface does
     * not define how presence, activity and enabled state relate to each other.
     */
    fun hasPolicy(policy: String): Boolean
    fun isPolicyActive(policy: String): Boolean
    fun isPolicyEnabled(policy: String): Boolean
    fun enablePolicy(policy: String)
    fun disablePolicy(policy: String)
    fun removePolicy(policy: String)
    fun lockPolicy(policy: String)
    fun syncPolicy(policy: String)
    fun grantAll(vararg permissions: String)
    fun revokeAll(vararg permissions: String)

    @Throws(UnsupportedAndroidVersionException::class)
    fun setAllowedApps(packages: List<String>)

    @Throws(UnsupportedAndroidVersionException::class)
    fun setBlockedApps(packages: List<String>)

    @Throws(NoConfigurationException::class)
    fun applyConfigurations(packageName: String, configuration: List<Entry>)

    @Throws(UnsupportedAndroidVersionException::class)
    fun resetPolicies()
}
