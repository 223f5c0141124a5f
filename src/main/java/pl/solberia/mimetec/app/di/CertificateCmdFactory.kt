/*
 * Chooses by caseIndex between two results. Case 0 wraps a RestrictionMapper in an
 * AppRestrictionProfileSimpleMapper. Any other index returns the provided CertificateProfileEdit
 * unchanged.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.restriction.storage.RestrictionMapper
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileEdit
import restriction.AppRestrictionProfileSimpleMapper

// caseIndex selects which binding this factory creates
class CertificateCmdFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> AppRestrictionProfileSimpleMapper(provider.get() as RestrictionMapper)
    else -> {
      // A null command is rejected with NullPointerException, so this branch never yields null.
      val cmd = provider.get() as CertificateProfileEdit?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
  }
}
