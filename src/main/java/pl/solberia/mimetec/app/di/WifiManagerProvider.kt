package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the WifiManager of the application context. */
class WifiManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.net.wifi.WifiManager> {
    override fun get(): android.net.wifi.WifiManager = contextProvider.get().applicationContext.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
}
