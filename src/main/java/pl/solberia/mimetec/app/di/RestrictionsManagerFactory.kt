package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the RestrictionsManager of the application context. */
class RestrictionsManagerFactory(private val contextProvider: Provider<Context>) : Provider<android.content.RestrictionsManager> {
    override fun get(): android.content.RestrictionsManager = contextProvider.get().getSystemService(Context.RESTRICTIONS_SERVICE) as android.content.RestrictionsManager
}
