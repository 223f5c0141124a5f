/*
 * Picks the uninstall policy manager implementation from the registration type stored in the
 * repository. The constructor narrows the provider arguments to typed providers once, and get
 * wraps the three candidates lazily and calls only the one that matches. KNOX_MDM gets the local
 * manager; ANTI_FRAUD, AFW_DEVICE_OWNER and AFW_BYOD get the default manager; any other type gets
 * the no-op manager.
 */
package pl.solberia.mimetec.app.di

import app.uninstall3.DefaultUninstallPolicyManager
import app.uninstall3.LocalUninstallPolicyManager
import app.uninstall3.NoOpUninstallPolicyManager
import app.uninstall3.UninstallPolicyManager
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

@Suppress("UNCHECKED_CAST")
class UninstallPolicyProvider(
    val module: AppModule, regTypeProvider: javax.inject.Provider<*>,
    androidEnterprisePolicyProvider: ApplyUninstallPolicyAndroidEnterpriseProvider,
    knoxPolicyProvider: ApplyUninstallPolicyKnoxProvider,
    androidPolicyProvider: javax.inject.Provider<*>
) : javax.inject.Provider<UninstallPolicyManager> {
    /**
     * These casts are unchecked, so a provider of the wrong type fails only when its value is
     * used.
     */
    val regTypeProvider = regTypeProvider as javax.inject.Provider<SolberiaRepositoryHolder>
    val androidEnterprisePolicyProvider =
        androidEnterprisePolicyProvider as javax.inject.Provider<DefaultUninstallPolicyManager>
    val knoxPolicyProvider = knoxPolicyProvider as javax.inject.Provider<LocalUninstallPolicyManager>
    val androidPolicyProvider = androidPolicyProvider as javax.inject.Provider<NoOpUninstallPolicyManager>

    override fun get(): UninstallPolicyManager {
        val metadataHolder = regTypeProvider.get()
        // The lazy wrappers are rebuilt on every get call, so results are not cached between
        // calls. Their only effect is to defer creation until a branch is picked.
        val androidEnterprisePolicyLazy = dagger.internal.DoubleCheck.lazy(androidEnterprisePolicyProvider)
        val knoxPolicyLazy = dagger.internal.DoubleCheck.lazy(knoxPolicyProvider)
        val androidPolicyLazy = dagger.internal.DoubleCheck.lazy(androidPolicyProvider)
        // Only the implementation matching the registration type is instantiated.
        val policyManager: UninstallPolicyManager = when (metadataHolder.repo.getRegistrationType()) {
            RegType.KNOX_MDM -> knoxPolicyLazy.get()
            RegType.ANTI_FRAUD, RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> androidEnterprisePolicyLazy.get()
            else -> androidPolicyLazy.get()
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(policyManager)
        return policyManager
    }
}
