/*
 * Yields either a BackupMapper built from Gson for id 0 or, for any other id, an
 * ApplicationsPolicyProvider wrapping the applications policy API, each from the single upstream
 * provider.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.domain.policy.apply.applications.provider.BackupPolicyProvider as ApplicationsPolicyProvider
import policy.ApplicationsPolicyApi

class SwitchingProviderBackup(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val gson = firstProvider.get() as Gson
      BackupMapper(gson)
    }
    else -> {
      val api = firstProvider.get() as ApplicationsPolicyApi
      ApplicationsPolicyProvider(api)
    }
  }
}
