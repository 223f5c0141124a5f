package pl.solberia.mimetec.app.di

import app.license.LicenseActivation

/**
 * Implements LicenseActivation as a no-op: every call returns the shared empty Completable, which
 * completes at once.
 */
class CompletableCompleteProvider : LicenseActivation {

  override fun invoke(): io.reactivex.rxjava3.core.Completable {
    return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
  }
}
