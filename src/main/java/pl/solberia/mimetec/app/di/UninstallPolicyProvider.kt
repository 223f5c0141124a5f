package pl.solberia.mimetec.app.di

import app.uninstall3.DefaultUninstallPolicyManager
import app.uninstall3.LocalUninstallPolicyManager
import app.uninstall3.NoOpUninstallPolicyManager
import app.uninstall3.UninstallPolicyManager
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

@Suppress("UNCHECKED_CAST")
class UninstallPolicyProvider(
    val module: AppModule, regTypeProvider: rb.a_2<*>,
    androidEnterprisePolicyProvider: ApplyUninstallPolicyAndroidEnterpriseProvider,
    knoxPolicyProvider: ApplyUninstallPolicyKnoxProvider,
    androidPolicyProvider: rb.a_2<*>
) : rb.a_2<Any?> {
    /**
     * These casts are unchecked. A provider yielding another type fails inside get(), not at
     * construction.
     */
    val regTypeProvider = regTypeProvider as rb.a_2<SolberiaRepositoryHolder>
    val androidEnterprisePolicyProvider =
        androidEnterprisePolicyProvider as rb.a_2<DefaultUninstallPolicyManager>
    val knoxPolicyProvider = knoxPolicyProvider as rb.a_2<LocalUninstallPolicyManager>
    val androidPolicyProvider = androidPolicyProvider as rb.a_2<NoOpUninstallPolicyManager>

    override fun get(): Any? {
        // The registration type is read on each call, so the chosen manager reflects the type at
        // that moment.
        val metadataHolder = regTypeProvider.get()
        val androidEnterprisePolicyLazy = dagger.internal.c_2.a(androidEnterprisePolicyProvider)
        val knoxPolicyLazy = dagger.internal.c_2.a(knoxPolicyProvider)
        val androidPolicyLazy = dagger.internal.c_2.a(androidPolicyProvider)
        // Only the implementation matching the registration type is instantiated.
        val policyManager: UninstallPolicyManager = when (metadataHolder.repo.getRegistrationType()) {
            RegType.KNOX_MDM -> knoxPolicyLazy.get()
            RegType.ANTI_FRAUD, RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> androidEnterprisePolicyLazy.get()
            else -> androidPolicyLazy.get()
        }
        androidx.compose.animation.core.e_2.b(policyManager)
        return policyManager
    }
}
