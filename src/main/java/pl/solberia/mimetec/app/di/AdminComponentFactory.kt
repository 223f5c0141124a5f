package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import javax.inject.Provider

/** Gives the ComponentName of the app's device-admin receiver (pl.solberia.mimetec.receiver.SolberiaAdminReceiver) in the context's package. */
class AdminComponentFactory(private val contextProvider: Provider<Context>) : Provider<ComponentName> {
    override fun get(): ComponentName = ComponentName(contextProvider.get(), "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
}
