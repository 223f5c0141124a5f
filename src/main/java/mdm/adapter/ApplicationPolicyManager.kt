package mdm.adapter

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.RestrictionsManager
import android.os.Bundle
import app.dto2.Entry
import app.management.ApplicationState
import app.management.PolicyManager
import app.restrictions.ProtoPolicyBuilder
import app.support.ApplicationUserDataExecutor
import com.google.play.enterprise.proto.AppRestrictions.Policy.ProductAvailabilityPolicy
import com.google.play.enterprise.proto.AppRestrictions.Policy.ProductPolicy.ProductAvailability
import java.util.Base64
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.device.administrator.RestrictionBundles
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.cmd.application.configuration.NoConfigurationException

/**
 * Adapter for managing application policies using [DevicePolicyManager].
 * Handles hiding/unhiding apps, blocking/unblocking their uninstallation,
 * Play Store availability policies, managed configurations and clearing app data.
 *
 * @param devicePolicyManager The DevicePolicyManager instance to delegate to.
 * @param adminComponent The ComponentName of the device administrator.
 * @param restrictionsManager RestrictionsManager for reading manifest restrictions.
 * @param packageNamesProvider Provider queried before Play Store policies are set.
 * @param managedConfigMapper RestrictionBundles for mapping configurations.
 * @param protoBufWrapper ProtoPolicyBuilder for building proto messages for Play Store policies.
 */
@Suppress("TooManyFunctions")
internal class ApplicationPolicyManager(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val restrictionsManager: RestrictionsManager,
    private val packageNamesProvider: ApplicationState,
    private val managedConfigMapper: RestrictionBundles,
    private val protoBufWrapper: ProtoPolicyBuilder,
) : PolicyManager {
    /**
     * Enables an application by unhiding it.
     * Delegates to [DevicePolicyManager.setApplicationHidden] with hidden=false
     * and then to [DevicePolicyManager.enableSystemApp], ignoring failures of the latter.
     *
     * @param packageName The package name to enable.
     */
    override fun enablePolicy(packageName: String) {
        // Unhide comes first, so the app is visible even when the next call fails.
        devicePolicyManager.setApplicationHidden(adminComponent, packageName, false)
        // runCatching drops any exception from enableSystemApp, such as for a package that is not
        // a system app. The method still returns normally after the unhide.
        runCatching { devicePolicyManager.enableSystemApp(adminComponent, packageName) }
    }

    /**
     * Allows uninstalling the application.
     * Delegates to [DevicePolicyManager.setUninstallBlocked] with blocked=false.
     *
     * @param packageName The package name to disable.
     */
    override fun disablePolicy(packageName: String) {
        devicePolicyManager.setUninstallBlocked(adminComponent, packageName, false)
    }

    /**
     * Hides the application.
     * Delegates to [DevicePolicyManager.setApplicationHidden] with hidden=true.
     *
     * @param packageName The package name to lock.
     */
    override fun lockPolicy(packageName: String) {
        devicePolicyManager.setApplicationHidden(adminComponent, packageName, true)
    }

    /**
     * Applies [GrantAllCall] to the given packages.
     *
     * @param packageNames Array of package names.
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi24] is false.
     */
    override fun grantAll(vararg packageNames: String) {
        // The check comes before GrantAllCall, so on older versions no package is touched.
        if (!BuildVersion.isAtLeastApi24()) {
            throw UnsupportedAndroidVersionException
        }
        GrantAllCall.grantAll(devicePolicyManager, adminComponent, packageNames)
    }

    /**
     * Blocks uninstalling the application.
     * Delegates to [DevicePolicyManager.setUninstallBlocked] with blocked=true.
     *
     * @param packageName The package name to remove.
     */
    override fun removePolicy(packageName: String) {
        devicePolicyManager.setUninstallBlocked(adminComponent, packageName, true)
    }

    /**
     * Applies [RevokeAllCall] to the given packages.
     *
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi24] is false.
     */
    override fun revokeAll(vararg packageNames: String) {
        // As in grantAll, nothing is revoked before the version check passes.
        if (!BuildVersion.isAtLeastApi24()) {
            throw UnsupportedAndroidVersionException
        }
        RevokeAllCall.revokeAll(devicePolicyManager, adminComponent, packageNames)
    }

    /**
     * Checks if the uninstallation of the given package is blocked.
     * Delegates to [DevicePolicyManager.isUninstallBlocked].
     *
     * @return true if uninstallation is blocked for the package.
     */
    override fun isPolicyEnabled(packageName: String): Boolean {
        // True after removePolicy and false after disablePolicy, since both set this same
        // uninstall-blocked state.
        return devicePolicyManager.isUninstallBlocked(adminComponent, packageName)
    }

    /**
     * Sets the list of allowed applications in the ALLOWLIST mode for the Play Store.
     * An empty list sets an empty policy with an unspecified mode instead.
     *
     * @param packageNames List of package names that should be allowed.
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi26] is false.
     */
    override fun setAllowedApps(packageNames: List<String>) {
        if (!BuildVersion.isAtLeastApi26()) {
            throw UnsupportedAndroidVersionException
        }
        packageNamesProvider.providePackageNames()
        // An empty list takes the run branch: no products and mode UNSPECIFIED, the same payload
        // as resetPolicies. An empty allowlist therefore does not mean "allow nothing".
        val encodedPolicy =
            packageNames
                .takeIf { it.isNotEmpty() }
                ?.let { names ->
                    val productIds = protoBufWrapper.toProductIds(names)
                    val productPolicies =
                        productIds.mapTo(mutableListOf()) {
                            protoBufWrapper.toProductPolicy(it, ProductAvailability.AVAILABLE)
                        }
                    val product =
                        protoBufWrapper.toEnterpriseMessage(
                            protoBufWrapper.toPolicy(
                                productPolicies,
                                ProductAvailabilityPolicy.ALLOWLIST,
                            ),
                        )
                    // The standard padded Base64 alphabet turns each 3 bytes into 4 characters. A
                    // 1-byte message becomes 4 characters ending in "==", and a 0-byte one becomes
                    // "".
                    Base64
                        .getEncoder()
                        .encodeToString(product.toByteArray())
                } ?: run {
                val emptyProduct =
                    protoBufWrapper.toEnterpriseMessage(
                        protoBufWrapper.toPolicy(
                            emptyList(),
                            ProductAvailabilityPolicy.PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED,
                        ),
                    )
                Base64.getEncoder().encodeToString(emptyProduct.toByteArray())
            }
        // setApplicationRestrictions replaces the whole bundle for the target package. This key is
        // the only Play Store restriction left, and a later setBlockedApps or resetPolicies
        // overwrites this allowlist.
        val restrictionBundle = Bundle()
        restrictionBundle.putString(DEVICE_POLICY_LOCAL_PERSONAL_PROFILE_KEY, encodedPolicy)
        devicePolicyManager.setApplicationRestrictions(adminComponent, PLAY_STORE, restrictionBundle)
    }

    /**
     * Applies managed configurations to an application.
     * Maps the configuration entries to the application's manifest restrictions
     * and sets them via [DevicePolicyManager.setApplicationRestrictions].
     *
     * @param packageName The package name to apply configurations to.
     * @param config List of configuration entries to apply.
     * @throws NoConfigurationException If no manifest restrictions can be retrieved.
     */
    override fun applyConfigurations(
        packageName: String,
        config: List<Entry>,
    ) {
        // Any failure to read manifest restrictions, such as an unknown package, becomes null. A
        // null from any step ends in NoConfigurationException. An empty restriction list still
        // goes on to the mapper.
        runCatching {
            restrictionsManager.getManifestRestrictions(packageName)
        }.getOrNull()
            ?.toList()
            ?.let { restrictions ->
                managedConfigMapper.buildRestrictionBundle(
                    config,
                    restrictions,
                )
            }
            ?.also { bundle ->
                devicePolicyManager.setApplicationRestrictions(adminComponent, packageName, bundle)
            } ?: throw NoConfigurationException
    }

    /**
     * Sets the list of blocked applications in the BLOCKLIST mode for the Play Store.
     *
     * @param packageNames List of package names that should be blocked.
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi26] is false.
     */
    override fun setBlockedApps(packageNames: List<String>) {
        if (!BuildVersion.isAtLeastApi26()) {
            throw UnsupportedAndroidVersionException
        }
        packageNamesProvider.providePackageNames()
        // Unlike setAllowedApps, an empty list is not special-cased here. It gives BLOCKLIST mode
        // with no products.
        val productIds = protoBufWrapper.toProductIds(packageNames)
        val productPolicies =
            productIds.mapTo(mutableListOf()) {
                protoBufWrapper.toProductPolicy(it, ProductAvailability.BLOCKED)
            }
        val product =
            protoBufWrapper.toEnterpriseMessage(
                protoBufWrapper.toPolicy(
                    productPolicies,
                    ProductAvailabilityPolicy.BLOCKLIST,
                ),
            )
        // Same encoding as setAllowedApps: the serialized message in standard padded Base64.
        val encodedPolicy = Base64.getEncoder().encodeToString(product.toByteArray())
        val restrictionBundle = Bundle()
        restrictionBundle.putString(DEVICE_POLICY_LOCAL_PERSONAL_PROFILE_KEY, encodedPolicy)
        // Replaces any allowlist or reset policy written before, because the key and target
        // package are the same.
        devicePolicyManager.setApplicationRestrictions(adminComponent, PLAY_STORE, restrictionBundle)
    }

    /**
     * Sets an empty Play Store availability policy with an unspecified mode.
     *
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi26] is false.
     */
    override fun resetPolicies() {
        if (!BuildVersion.isAtLeastApi26()) {
            throw UnsupportedAndroidVersionException
        }
        packageNamesProvider.providePackageNames()
        val product =
            protoBufWrapper.toEnterpriseMessage(
                protoBufWrapper.toPolicy(
                    emptyList(),
                    ProductAvailabilityPolicy.PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED,
                ),
            )
        val encodedPolicy = Base64.getEncoder().encodeToString(product.toByteArray())
        val restrictionBundle = Bundle()
        restrictionBundle.putString(DEVICE_POLICY_LOCAL_PERSONAL_PROFILE_KEY, encodedPolicy)
        // The empty UNSPECIFIED policy overwrites whatever allowlist or blocklist was stored under
        // the same key.
        devicePolicyManager.setApplicationRestrictions(adminComponent, PLAY_STORE, restrictionBundle)
    }

    /**
     * Returns true if the application is not hidden.
     *
     * @param packageName The package name to check.
     * @return true if the application is visible.
     */
    override fun hasPolicy(packageName: String): Boolean {
        // Inverse of the hidden flag: true after enablePolicy, false after lockPolicy.
        return !devicePolicyManager.isApplicationHidden(adminComponent, packageName)
    }

    /**
     * Clears the application's user data.
     *
     * @param packageName The package name whose data is cleared.
     * @throws UnsupportedAndroidVersionException If [BuildVersion.isAtLeastApi28] is false.
     */
    override fun syncPolicy(packageName: String) {
        if (!BuildVersion.isAtLeastApi28()) {
            throw UnsupportedAndroidVersionException
        }
        // clearApplicationUserData is asynchronous. This method returns before the data is
        // cleared, and the outcome is reported to the AlarmNotification listener on the given
        // executor.
        devicePolicyManager.clearApplicationUserData(
            adminComponent,
            packageName,
            ApplicationUserDataExecutor(1),
            AlarmNotification(),
        )
    }

    /**
     * Returns true if the application declares any manifest restrictions,
     * false if it declares none or they cannot be read.
     *
     * @param packageName The package name to check.
     */
    override fun isPolicyActive(packageName: String): Boolean {
        // Any exception, not only an unknown package, yields false. So "cannot read" and "declares
        // nothing" give the same answer.
        return runCatching {
            val manifestRestrictions = restrictionsManager.getManifestRestrictions(packageName)
            manifestRestrictions.isNotEmpty()
        }.getOrDefault(false)
    }

    private companion object {
        /**
         * setAllowedApps, setBlockedApps and resetPolicies all write this one key, so each write
         * replaces the previous Play Store policy.
         */
        const val DEVICE_POLICY_LOCAL_PERSONAL_PROFILE_KEY = "device_local_policy_personal"
        const val PLAY_STORE = "com.android.vending"
    }
}
