/*
 * Builds a RootStatusStorage on each get call from a key-value store, a RootStatusMapper and a
 * Gson instance.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import app.repository.KeyValueStore
import javax.inject.Provider
import app.wiring.GsonProvider as GsonFactory
import app.rootstatus.RootStatusMapper
import app.rootstatus.RootStatusStorage

class PrefsMapperFactory(
    private val module: GestureComponent,
    prefsLocalDaoProvider: PrefsLocalDaoFactory,
    private val mapperProvider: Provider<RootStatusMapper>,
    gsonProvider: GsonFactory
) : Provider<Any> {
    /**
     * PrefsLocalDaoFactory is stored as Provider<KeyValueStore>, which compiles only if it
     * implements that interface; its value becomes prefsLocalDao.
     */
    private val prefsLocalDaoProvider: Provider<KeyValueStore> = prefsLocalDaoProvider
    private val gsonProvider: Provider<Gson> = gsonProvider as Provider<Gson>

    override fun get(): Any {
        return RootStatusStorage(
            prefsLocalDao = prefsLocalDaoProvider.get(),
            mapper = mapperProvider.get(),
            gson = gsonProvider.get(),
        )
    }
}
