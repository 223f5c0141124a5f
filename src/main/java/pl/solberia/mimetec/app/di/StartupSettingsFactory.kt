package pl.solberia.mimetec.app.di

import android.content.Context
import app.startup.StartupSettings
import javax.inject.Provider

/** Dagger factory of [StartupSettings]: builds a new one from the application context. */
class StartupSettingsFactory(private val contextProvider: Provider<Context>) : Provider<StartupSettings> {
    override fun get(): StartupSettings = StartupSettings(contextProvider.get())
}
