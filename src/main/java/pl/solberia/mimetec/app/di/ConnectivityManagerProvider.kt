package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the ConnectivityManager of the application context. */
class ConnectivityManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.net.ConnectivityManager> {
    override fun get(): android.net.ConnectivityManager = contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
}
