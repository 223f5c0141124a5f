package app.providers

import dagger.internal.Preconditions as e_2
import androidx.compose.foundation.f_2
import messenger.RemoteMessenger
import javax.inject.Provider as a_2

class SourceSetProvider(
    private val module: f_2,
    private val backupSetProvider: a_2<RemoteMessenger>,
    private val geofenceProvider: a_2<RemoteMessenger>,
    private val remoteProvider: a_2<RemoteMessenger>
) : a_2<Set<RemoteMessenger>> {

    override fun get(): Set<RemoteMessenger> {
        // setOf drops equal elements, so the set holds fewer than three if providers return equal
        // messengers.
        val sources = setOf(
            backupSetProvider.get(),
            geofenceProvider.get(),
            remoteProvider.get()
        )
        e_2.checkNotNullFromProvides(sources)
        return sources
    }
}
