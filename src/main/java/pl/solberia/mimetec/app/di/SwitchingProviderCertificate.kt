package pl.solberia.mimetec.app.di

import zenrenia.PelleTiaAction
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileEdit
import pl.solberia.mimetec.domain.pelletia.PelleTia

class SwitchingProviderCertificate(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  /**
   * Id 0 passes the provided command through and rejects null. Every other id builds a
   * PelleTiaAction around PelleTia.
   */
  override fun get(): Any = when (id) {
    0 -> {
      val cmd = firstProvider.get() as ValvoRioProfileEdit?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    else -> {
      val pelleTia = firstProvider.get() as PelleTia
      PelleTiaAction(pelleTia)
    }
  }
}
