/*
 * Builds one of three objects from a single provider, chosen by id. Id 0 wraps a KnoxFacade in a
 * KnoxApplicationPolicy, id 1 passes a GeofencingFilesProfile through, and any other id wraps a
 * KeyValueStore in a PrefsPermissionStore.
 */
package pl.solberia.mimetec.app.di

import mdm.adapter.KnoxApplicationPolicy
import app.repository.KeyValueStore
import app.knox.KnoxFacade
import app.permission3.PrefsPermissionStore
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingFilesProfile

class GeofencingSwitch(val source: Any, val provider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            val knoxApi = provider.get() as KnoxFacade
            KnoxApplicationPolicy(knoxApi)
        }
        1 -> {
            // The nullable cast lets null through so that the next line can throw
            // NullPointerException instead. A non-null value is returned itself, not wrapped.
            val cmd = provider.get() as GeofencingFilesProfile?
            cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        else -> {
            val prefsLocalDao = provider.get() as KeyValueStore
            PrefsPermissionStore(prefsLocalDao)
        }
    }
}
