/*
 * Serves two unrelated objects through one provider, chosen by providerId: 0 wraps a
 * ContentResolver in a CallLogReader, and any other id wraps a CertificateRepository in a
 * CertificateBindingCreator. Both argument and dependencyProvider must match the chosen branch's
 * casts, or get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import calllog.CallLogReader
import certificate.CertificateRepository
import app.certificates.di.CertificateModule
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateBindingCreator

public class SwitchingProvider(
  private val argument: Any,
  private val dependencyProvider: javax.inject.Provider<*>,
  private val providerId: Int
) : javax.inject.Provider<Any> {
  private fun getCallLogReader(): CallLogReader {
    val module = argument as androidx.compose.ui.platform.CallLogExportModule
    val resolver = dependencyProvider.get() as ContentResolver
    return CallLogReader(resolver)
  }

  private fun getCertificateBindingCreator(): CertificateBindingCreator {
    val certificateModule = argument as CertificateModule
    val inputPort = dependencyProvider.get() as CertificateRepository
    return CertificateBindingCreator(inputPort)
  }

  public override fun `get`(): Any {
    // Only id 0 is tested explicitly, so every other value yields the certificate binding creator.
    return when {
      providerId == 0 -> getCallLogReader()
      else -> getCertificateBindingCreator()
    }
  }
}
