/*
 * Serves two unrelated dependency bindings from one provider class, picked by the kind field that
 * each constructor fixes: 0 builds an APN profile removal handler and 1 builds a permission
 * interactor. The chosen constructor decides what the four provider fields hold and how get()
 * casts their results. A provider wired into the wrong slot therefore fails with a
 * ClassCastException only when get() runs. Every get() call constructs a new object.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.ValueSupplier
import app.repository.KeyValueStore
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.apn.HandleApnProfileRemove
import pl.solberia.mimetec.domain.apn.ApnApiHolder
import pl.solberia.mimetec.domain.apn.ApnRemovalDependencies
import pl.solberia.mimetec.domain.apn.ApnRepository
import pl.solberia.mimetec.mvp.permission.PermissionEventBus
import pl.solberia.mimetec.mvp.permission.PermissionEventBusProvider
import pl.solberia.mimetec.mvp.permission.PermissionInteractor
import pl.solberia.mimetec.mvp.permission.PermissionModel
import pl.solberia.mimetec.mvp.permission.PermissionModelProvider
import pl.solberia.mimetec.mvp.permission.PermissionRequestFactory
import pl.solberia.mimetec.mvp.permission.PermissionStore
import dagger.internal.DoubleCheck

class ApnAndPermissionFactory : Provider<Any> {
    /**
     * get() only tests for 0, so any value other than 0 takes the permission branch.
     */
    private val kind: Int
    /**
     * For kind 0 this holds the module, which get() never reads. For kind 1 it holds the
     * permission model provider, which get() casts to Provider.
     */
    private val moduleOrProvider: Any
    private val primaryProvider: Provider<*>
    private val secondaryProvider: Provider<*>
    private val tertiaryProvider: Provider<*>
    private val quaternaryProvider: Provider<*>

    // Builds the permission interactor; event bus and model come from their shared providers
    constructor(
        primaryProvider: Provider<*>,
        secondaryProvider: KeyValueStoreFactory,
        quaternaryProvider: Provider<*>
    ) {
        kind = 1
        this.primaryProvider = primaryProvider
        this.secondaryProvider = secondaryProvider
        tertiaryProvider = PermissionEventBusProvider.Holder.INSTANCE
        this.quaternaryProvider = quaternaryProvider
        moduleOrProvider = PermissionModelProvider.Holder.INSTANCE
    }

    // Builds the APN profile removal handler
    constructor(
        module: EmptyModuleProvider,
        primaryProvider: Provider<*>,
        secondaryProvider: Provider<*>,
        tertiaryProvider: Provider<*>,
        quaternaryProvider: Provider<*>
    ) {
        kind = 0
        moduleOrProvider = module
        this.primaryProvider = primaryProvider
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
        this.quaternaryProvider = quaternaryProvider
    }

    override fun get(): Any = when (kind) {
        // The first two dependencies are wrapped in fresh DoubleCheck lazies on every call, so
        // they are created only when the handler first reads them. Those Lazy casts are unchecked
        // because of generic erasure, so a wrong element type surfaces only at that first read.
        0 -> HandleApnProfileRemove(
            DoubleCheck.lazy(primaryProvider).toLazy() as Lazy<ApnRemovalDependencies>,
            DoubleCheck.lazy(secondaryProvider).toLazy() as Lazy<ApnRepository>,
            tertiaryProvider.get() as ApnApiHolder,
            quaternaryProvider.get() as ValueSupplier
        )
        else -> PermissionInteractor(
            primaryProvider.get() as PermissionStore,
            secondaryProvider.get() as KeyValueStore,
            tertiaryProvider.get() as PermissionEventBus,
            quaternaryProvider.get() as PermissionRequestFactory,
            (moduleOrProvider as Provider<*>).get() as PermissionModel
        )
    }
}
