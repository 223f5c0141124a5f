package pl.solberia.mimetec.app.di

import app.license.LicenseActivation

class CompletableCompleteProvider : LicenseActivation {

  /**
   * Each call reads the same static field, so all callers share one instance.
   */
  override fun invoke(): eb.a_2 {
    return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
  }
}
