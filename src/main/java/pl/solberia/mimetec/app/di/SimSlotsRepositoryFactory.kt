package pl.solberia.mimetec.app.di

import app.http.sim.SimSlotsMapper
import app.lorberen.SimSlotsRepository
import app.repository.KeyValueStore
import javax.inject.Provider
import lorberen.SimSlotsPrefsStore

/** Dagger factory of [SimSlotsRepository], bound to [SimSlotsPrefsStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class SimSlotsRepositoryFactory(
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
    private val mapperProvider: Provider<SimSlotsMapper>,
) : Provider<SimSlotsRepository> {
    override fun get(): SimSlotsRepository = SimSlotsPrefsStore(prefsLocalDaoProvider.get(), mapperProvider.get())
}
