package pl.solberia.mimetec.app.di

import app.action.GeofencingRepository
import app.command.RealmSource
import app.sync2.GeofencingActionMapper
import app.sync2.GeofencingActionRepository
import javax.inject.Provider

/** Dagger factory of [GeofencingRepository], bound to [GeofencingActionRepository] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class GeofencingRepositoryProvider(
    private val realmApiProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<GeofencingActionMapper>,
) : Provider<GeofencingRepository> {
    override fun get(): GeofencingRepository = GeofencingActionRepository(realmApiProvider.get(), mapperProvider.get())
}
