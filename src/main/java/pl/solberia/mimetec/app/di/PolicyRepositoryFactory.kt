package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.model.RealmPolicyStorage
import app.policy.mapping.PolicyMapper2
import app.policy5.PolicyRepository
import app.repository.KeyValueStore
import javax.inject.Provider

/** Dagger factory of [PolicyRepository], bound to [RealmPolicyStorage] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class PolicyRepositoryFactory(
    private val realmApiProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<PolicyMapper2>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<PolicyRepository> {
    override fun get(): PolicyRepository = RealmPolicyStorage(realmApiProvider.get(), mapperProvider.get(), prefsLocalDaoProvider.get())
}
