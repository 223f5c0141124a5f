/*
 * Assembles a new PelleTiaDependencies3 on every get() from seven dependencies, each fetched from
 * its provider in constructor order. They are the repository, the deactivation controller,
 * PelleTia, an enabled flag, error callbacks, a password change context and the admin API. Two
 * providers arrive as concrete factories and are cast once at construction to typed providers, and
 * the module field is never read.
 */
package pl.solberia.mimetec.app.di

import app.command3.ErrorCallbacks
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.password.PasswordChangeContext

@Suppress("UNCHECKED_CAST")
class PelleTiaServiceFactory(
  val module: AppModule3,
  val repoProvider: javax.inject.Provider<PelleTiaRepository>,
  val configRepoProvider: javax.inject.Provider<DeactivationController>,
  val pelleTiaProvider: javax.inject.Provider<PelleTia>,
  val isEnabledProvider: javax.inject.Provider<Boolean>,
  loggerProvider: ErrorCallbacksFactory,
  biometryHelperProvider: PasswordChangeContextFactory,
  val adminApiProvider: javax.inject.Provider<AdminApi>
) : javax.inject.Provider<Any> {

  /**
   * These unchecked casts do not check the element type; a mismatch fails only when get() reads
   * the value.
   */
  val loggerProvider: javax.inject.Provider<ErrorCallbacks> = loggerProvider as javax.inject.Provider<ErrorCallbacks>
  val biometryHelperProvider: javax.inject.Provider<PasswordChangeContext> =
      biometryHelperProvider as javax.inject.Provider<PasswordChangeContext>

  override fun get(): Any {
    val repo = repoProvider.get()
    val configRepo = configRepoProvider.get()
    val pelleTia = pelleTiaProvider.get()
    // The provider's Java Boolean is assigned to a non-null Kotlin Boolean here, so a null from it
    // throws NullPointerException before construction.
    val isEnabled: Boolean = isEnabledProvider.get()
    val logger = loggerProvider.get()
    val biometryHelper = biometryHelperProvider.get()
    val adminApi = adminApiProvider.get()
    return PelleTiaDependencies3(
        repo,
        configRepo,
        pelleTia,
        isEnabled,
        logger,
        biometryHelper,
        adminApi
    )
  }
}
