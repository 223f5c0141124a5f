/*
 * Builds one of two policy objects on each get() call, choosing by the switchId fixed at
 * construction and filling constructor arguments from three untyped providers. Each branch first
 * casts module to its expected type, then reads the providers in order and casts each result, so a
 * wrong pairing fails with ClassCastException at get() time rather than at construction.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import androidx.compose.runtime.LorbeRenModule
import app.command.RealmSource
import app.policy5.PolicyRepository
import app.repository.KeyValueStore
import admin.settings.SystemUpdatePolicyController
import pl.solberia.mimetec.domain.api.AdminApi
import javax.inject.Provider
import lorberen.LorbeRenRepositoryImpl

/**
 * switchId 0 builds SystemUpdatePolicyController, and any other value builds
 * LorbeRenRepositoryImpl. The providers are positional, so their order must match the casts of
 * the chosen branch.
 */
class AdminPolicyProvider(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    /**
     * Every call reads all three providers again and returns a new instance; nothing is cached
     * here, so any sharing depends on what the providers themselves return.
     */
    override fun get(): Any {
        when (switchId) {
            0 -> {
                // The module cast only checks the module's type; a module of another type throws
                // here before any provider is read.
                module as KnoxSupportModule
                val name = firstProvider.get() as ComponentName
                val manager = secondProvider.get() as DevicePolicyManager
                val api = thirdProvider.get() as AdminApi
                return SystemUpdatePolicyController(
                    adminComponent = name,
                    devicePolicyManager = manager,
                    adminApi = api,
                )
            }
            else -> {
                module as LorbeRenModule
                val realmApi = firstProvider.get() as RealmSource
                val prefsLocalDao = secondProvider.get() as KeyValueStore
                val policyRepo = thirdProvider.get() as PolicyRepository
                return LorbeRenRepositoryImpl(
                    realmApi = realmApi,
                    prefsLocalDao = prefsLocalDao,
                    policyRepo = policyRepo,
                )
            }
        }
    }
}
