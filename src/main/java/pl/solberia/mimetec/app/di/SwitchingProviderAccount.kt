/*
 * Creates, on each get(), one of two objects from a single upstream provider, with the
 * constructor's id fixing the branch: id 0 returns the provided AppRestrictionReaction unchanged,
 * and every other id wraps an AccountManager in AccountApi.
 */
package pl.solberia.mimetec.app.di

import android.accounts.AccountManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionReaction
import pl.solberia.mimetec.feature.ixraria.device.api.WorkAccountManager as AccountApi

class SwitchingProviderAccount(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val cmd = firstProvider.get() as AppRestrictionReaction?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    else -> {
      val manager = firstProvider.get() as AccountManager
      AccountApi(manager)
    }
  }
}
