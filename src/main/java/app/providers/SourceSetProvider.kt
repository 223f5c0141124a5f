/*
 * Collects the backup, geofence and remote RemoteMessenger instances into one set on each get().
 */
package app.providers

import dagger.internal.Preconditions
import androidx.compose.foundation.MessengerModule
import messenger.RemoteMessenger
import javax.inject.Provider

class SourceSetProvider(
    private val module: MessengerModule,
    private val backupSetProvider: Provider<RemoteMessenger>,
    private val geofenceProvider: Provider<RemoteMessenger>,
    private val remoteProvider: Provider<RemoteMessenger>
) : Provider<Set<RemoteMessenger>> {

    override fun get(): Set<RemoteMessenger> {
        // setOf drops equal duplicates, so the set may hold fewer than three entries.
        val sources = setOf(
            backupSetProvider.get(),
            geofenceProvider.get(),
            remoteProvider.get()
        )
        // Dagger's precondition throws if the value is null.
        Preconditions.checkNotNullFromProvides(sources)
        return sources
    }
}
