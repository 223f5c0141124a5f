package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the PackageManager of the application context. */
class PackageManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.content.pm.PackageManager> {
    override fun get(): android.content.pm.PackageManager = contextProvider.get().packageManager
}
