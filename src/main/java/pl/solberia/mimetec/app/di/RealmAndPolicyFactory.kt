/*
 * Serves one of two bindings from five shared provider slots, B through F. Case 0 reads task,
 * flag-store, key-store, Context and String values and passes them with the module to
 * createRealmInitDependencies. Any other value reads five policy providers and builds a
 * CopeManagedPolicyProvider. Each slot holds a different type in each case, so the providers
 * supplied must match the case being built.
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import android.content.Context
import app.contract.FlagStore
import pl.solberia.mimetec.domain.policy.apply.applications.provider.BackupPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ClockPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.location.provider.NoOpLocationPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.DeviceAllPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.SimAndEncryptionPolicyProvider
import app.policy6.CopeManagedPolicyProvider
import app.realm.RealmInitDependencies
import app.realm.RealmKeyStoreParams
import app.task.component.TaskDependencies

class RealmAndPolicyFactory(val module: Any, val providerB: javax.inject.Provider<*>, val providerC: javax.inject.Provider<*>, val providerD: javax.inject.Provider<*>, val providerE: javax.inject.Provider<*>, val providerF: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as DeviceComponent
            val providerB = this.providerB.get() as TaskDependencies
            val providerC = this.providerC.get() as FlagStore
            val providerD = this.providerD.get() as RealmKeyStoreParams
            val providerE = this.providerE.get() as Context
            val providerF = this.providerF.get() as String
            createRealmInitDependencies(module, providerB, providerC, providerD, providerE, providerF)
        }
        else -> {
            val module = this.module as DeviceOwnerModule
            val providerB = this.providerB.get() as DeviceAllPasswordPolicyProvider
            val providerC = this.providerC.get() as BackupPolicyProvider
            val providerD = this.providerD.get() as ClockPolicyProvider
            val providerE = this.providerE.get() as NoOpLocationPolicyProvider
            val providerF = this.providerF.get() as SimAndEncryptionPolicyProvider
            // The constructor order differs from the slot order: the backup, clock and location
            // providers come first, the password provider is fourth and the SIM and encryption
            // provider is last.
            CopeManagedPolicyProvider(providerC, providerD, providerE, providerB, providerF)
        }
    }
    
    companion object {
        /**
         * JvmStatic exposes this as a static method for Java callers. It builds
         * RealmInitDependencies from the five remaining arguments in the order given, taking the
         * realm encryption alias as a plain String.
         */
        @JvmStatic
        fun createRealmInitDependencies(module: DeviceComponent, input: TaskDependencies, requiredMigrationLocalDao: FlagStore, encryptAndSaveRealmKey: RealmKeyStoreParams, context: Context, realmEncryptionAlias: String): RealmInitDependencies = RealmInitDependencies(input, requiredMigrationLocalDao, encryptAndSaveRealmKey, context, realmEncryptionAlias)
    }
}
