/*
 * Builds a new WifiNetworkMonitor on each get() from seven dependencies, fetched from their
 * providers in a fixed order. The connectivity, Wi-Fi and logger providers are concrete provider
 * classes whose results are cast to ConnectivityManager, WifiManager and StringEventListener.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.command3.StringEventListener
import pl.solberia.mimetec.app.contentobserver.WifiNetworkMonitor
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps
import rx.scheduler.SchedulerProvider

internal class ContentObserverProvider(
  public val module: MtpModule,
  public val connectivityManagerProvider: ConnectivityManagerProvider,
  public val wifiManagerProvider: WifiManagerProvider,
  public val bssidChangeProvider: javax.inject.Provider<MtpContext>,
  public val networkConfigProvider: javax.inject.Provider<MtpExecutionDeps>,
  public val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
  public val contextProvider: javax.inject.Provider<Context>,
  public val broadcastLoggerProvider: BroadcastLoggerProvider,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    // These casts are checked only at runtime, so a provider producing another type fails here
    // with ClassCastException.
    val manager = connectivityManagerProvider.get() as ConnectivityManager
    val manager1 = wifiManagerProvider.get() as WifiManager
    val context = bssidChangeProvider.get()
    val deps = networkConfigProvider.get()
    val provider = schedulerProvider.get()
    val context1 = contextProvider.get()
    val listener = broadcastLoggerProvider.get() as StringEventListener
    
    // Argument order must match the WifiNetworkMonitor constructor: both system managers, then
    // MtpContext, MtpExecutionDeps, scheduler, Android Context and listener.
    return WifiNetworkMonitor(manager, manager1, context, deps, provider, context1, listener)
  }
}
