/*
 * Builds one of four bindings from a single untyped provider, chosen by caseIndex. Index 0 yields
 * an AccountManager obtained through getSystemServiceOrThrow with the provided Context. Index 1
 * returns the provided WifiProfileEditCommand as it is. Index 2 wraps a ProfileActionPort in
 * RestartByRegistration. Any other index, such as 3 or -1, builds a RealmPrefsStore from a
 * RealmSource.
 */
package pl.solberia.mimetec.app.di

import android.accounts.AccountManager
import android.content.Context
import dagger.internal.Preconditions
import androidx.compose.animation.core.CommandHandlerModule
import app.command.RealmSource
import app.prefs2.RealmPrefsStore
import app.profile.port.ProfileActionPort
import app.system.getSystemServiceOrThrow
import org.bson.json.RealmStoreModule
import pl.solberia.mimetec.domain.cmd.device.RestartByRegistration
import pl.solberia.mimetec.domain.wifi.WifiProfileEditCommand
import javax.inject.Provider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingContextFactory(
  private val module: Any?,
  private val provider: Provider<*>,
  private val caseIndex: Int,
) : Provider<Any> {
  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            val context = this.provider.get() as Context
            val manager = getSystemServiceOrThrow(this.module as AccountModule,
                context, "context", "account",
                "null cannot be cast to non-null type android.accounts.AccountManager") as
                AccountManager
            // Dagger's checkNotNullFromProvides throws NullPointerException when manager is null,
            // so case 0 never returns null.
            Preconditions.checkNotNullFromProvides(manager)
            manager
        }
        1 -> {
            val module = this.module as CommandHandlerModule
            // Case 1 builds nothing new: it hands back the instance the provider supplies.
            val cmd = this.provider.get() as WifiProfileEditCommand
            cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        2 -> {
            val module = this.module as RestartModule
            val handleRestartByRegistration = this.provider.get() as ProfileActionPort
            RestartByRegistration(handleRestartByRegistration)
        }
        else -> {
            val module = this.module as RealmStoreModule
            val realmProvider = this.provider.get() as RealmSource
            RealmPrefsStore(realmProvider)
        }
    }
}
