/*
 * Builds, by switchId, either the container-app suspension use case or the Realm key store
 * factory, each from three positional untyped providers. get() casts module to the branch's module
 * type, then reads the first, second and third providers in order and casts each result, so a
 * provider list arranged for the other branch fails with ClassCastException.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.command3.StateCallbacks
import app.management.ApplicationManager
import app.realm.RealmKeyEncryptor
import app.realm.RealmKeyStoreFactory
import pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo
import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps
import pl.solberia.mimetec.domain.application.suspend.SuspendSpecification
import javax.inject.Provider

class SuspendAppProvider(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            // switchId 0 needs, in order, an AppSuspensionRepo, an ApplicationManager and a
            // SuspendSpecification.
            0 -> {
                module as ApplicationComponent
                val repo = firstProvider.get() as AppSuspensionRepo
                val applicationsPort = secondProvider.get() as ApplicationManager
                val specification = thirdProvider.get() as SuspendSpecification
                return SuspendContainerApps(
                    repo = repo,
                    applicationsPort = applicationsPort,
                    specification = specification,
                )
            }
            else -> {
                // Any other switchId needs a Context, a StateCallbacks passed as the database
                // logger, and a RealmKeyEncryptor, in that order.
                module as DeviceComponent
                val context = firstProvider.get() as Context
                val databaseLogger = secondProvider.get() as StateCallbacks
                val encryptKey = thirdProvider.get() as RealmKeyEncryptor
                return RealmKeyStoreFactory(
                    context = context,
                    databaseLogger = databaseLogger,
                    encryptKey = encryptKey,
                )
            }
        }
    }
}
