/*
 * Three bindings, each taking three dependencies, selected by caseIndex. Index 0 builds a
 * CmdExecutor, 1 a RealmPolicyStorage, and any other index an ApplyOutgoingCalls. The three
 * dependency slots change meaning with the index. Each branch first casts module to its own module
 * type and fails with ClassCastException on a mismatch.
 */
package pl.solberia.mimetec.app.di

import app.calls.ApplyOutgoingCalls
import app.calls.PhoneCallsHelper
import com.google.android.gms.internal.auth.CmdExecutorModule
import javax.inject.Provider
import app.knox.KnoxFacade
import app.command3.CommandCallbacks
import app.policy.mapping.PolicyMapper2 as PolicyMapper
import app.model.RealmPolicyStorage
import modules.PhoneCallsModule
import pl.solberia.mimetec.domain.cmd.CmdExecutor
import pl.solberia.mimetec.domain.cmd.CommandFactory2 as CommandFactory
import app.repository.KeyValueStore
import app.profile2.RuleHelper
import app.command.RealmSource
import rx.scheduler.SchedulerProvider

class ServiceProviderFactory(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as CmdExecutorModule
                val cmdFactory = firstDependency.get() as CommandFactory
                val scheduler = secondDependency.get() as SchedulerProvider
                val logger = thirdDependency.get() as CommandCallbacks
                // Resolution order and constructor order differ here. The dependencies are read as
                // factory, scheduler, callbacks, but CmdExecutor receives the callbacks first and
                // the factory last.
                return CmdExecutor(logger, scheduler, cmdFactory)
            }
            1 -> {
                module as SecurityProviderModule
                val realmApi = firstDependency.get() as RealmSource
                val mapper = secondDependency.get() as PolicyMapper
                val prefsLocalDao = thirdDependency.get() as KeyValueStore
                // Slot order matches the constructor: Realm source, policy mapper, key-value
                // store.
                return RealmPolicyStorage(realmApi, mapper, prefsLocalDao)
            }
            else -> {
                module as PhoneCallsModule
                val knoxApi = firstDependency.get() as KnoxFacade
                val helper = secondDependency.get() as RuleHelper
                val phoneCallsHelper = thirdDependency.get() as PhoneCallsHelper
                return ApplyOutgoingCalls(knoxApi, helper, phoneCallsHelper)
            }
        }
    }
}
