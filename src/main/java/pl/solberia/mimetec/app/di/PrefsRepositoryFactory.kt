/*
 * Builds a PrefsSettingsRepository over the key-value store and the settings mapper.
 */
package pl.solberia.mimetec.app.di

import app.repository.KeyValueStore
import app.settings2.PrefsSettingsRepository
import app.settings2.HttpReactionMapper as SettingsMapper
import javax.inject.Provider

class PrefsRepositoryFactory(private val module: com.google.gson.internal.SettingsRepositoryModule, private val prefsLocalDao: Provider<KeyValueStore>, private val mapper: Provider<SettingsMapper>) : Provider<Any> {

    /**
     * Each call creates a new repository, so both dependencies are resolved again.
     */
    override fun get(): Any = PrefsSettingsRepository(
        prefsLocalDao.get(),
        mapper.get()
    )

}
