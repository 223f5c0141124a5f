/*
 * Assembles a new WifiProfileEditCommand on each get() call from five provider values, read in
 * constructor order: WifiProfileApply, WifiProfileRemover, HookExecutor, the ProfileDaoProvider
 * result and TryToConnect. The factory holds no instance between calls, so any sharing depends on
 * the providers it was given. An exception from one provider stops the remaining reads.
 */
package pl.solberia.mimetec.app.di


import wifi.WifiModule
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.wifi.TryToConnect
import pl.solberia.mimetec.domain.wifi.WifiProfileApply
import pl.solberia.mimetec.domain.wifi.WifiProfileEditCommand
import pl.solberia.mimetec.domain.wifi.WifiProfileRemover
import javax.inject.Provider

public class WifiProfileFactory2(
  private val module: WifiModule,
  private val wifiProfileApplyProvider: Provider<WifiProfileApply>,
  private val wifiProfileRemoveProvider: Provider<WifiProfileRemover>,
  private val hookExecutorProvider: Provider<HookExecutor>,
  private val profileDaoProvider: ProfileDaoProvider,
  private val tryToConnectProvider: Provider<TryToConnect>,
) : Provider<WifiProfileEditCommand> {
  override fun get(): WifiProfileEditCommand {
    val wifiProfileApply = wifiProfileApplyProvider.get()
    val wifiProfileRemove = wifiProfileRemoveProvider.get()
    val hookExecutor = hookExecutorProvider.get()
    val profileDao = profileDaoProvider.get()
    val tryToConnect = tryToConnectProvider.get()

    return WifiProfileEditCommand(wifiProfileApply, wifiProfileRemove, hookExecutor, profileDao,
        tryToConnect)
  }
}
