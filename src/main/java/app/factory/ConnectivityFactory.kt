/*
 * Builds one of two unrelated objects from three untyped providers, depending on the kind value
 * fixed at construction. The same three provider fields supply different dependencies in each
 * branch, so their names only describe kind 0. Each get() casts the provider results to the types
 * the chosen branch expects, and a mismatch throws ClassCastException.
 */
package app.factory

import app.devicecontrol.BroadcastApi
import app.knox.KnoxFacade
import app.profile2.ConnectivityConfig
import javax.inject.Provider
import kme.KmeDependencies
import kme.KmeService
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileAdd
import app.repository.ProfileRepository

class ConnectivityFactory(
    val module: Any,
    val addConnectivityProfile: Provider<*>,
    val profileDao: Provider<*>,
    val hookExecutor: Provider<*>,
    val kind: Int
): Provider<Any> {

    override fun get(): Any {
        // Kind 0 builds a ConnectivityProfileAdd. Every other value, such as 1 or -5, falls
        // through to the KmeService branch.
        return when(kind) {
            0 -> {
                val config = addConnectivityProfile.get() as ConnectivityConfig
                val repository = profileDao.get() as ProfileRepository
                val executor = hookExecutor.get() as HookExecutor
                ConnectivityProfileAdd(config, repository, executor)
            }
            else -> {
                val broadcastApi = addConnectivityProfile.get() as BroadcastApi
                val knoxFacade = profileDao.get() as KnoxFacade
                val kmeDependencies = hookExecutor.get() as KmeDependencies
                KmeService(broadcastApi, knoxFacade, kmeDependencies)
            }
        }
    }
}
