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
  val repoProvider: rb.a_2<PelleTiaRepository>,
  val configRepoProvider: rb.a_2<DeactivationController>,
  val pelleTiaProvider: rb.a_2<PelleTia>,
  val isEnabledProvider: rb.a_2<Boolean>,
  loggerProvider: ErrorCallbacksFactory,
  biometryHelperProvider: PasswordChangeContextFactory,
  val adminApiProvider: rb.a_2<AdminApi>
) : rb.a_2<Any> {

  /**
   * Unchecked casts: a provider of the wrong type fails only in get(), when its value is read.
   */
  val loggerProvider: rb.a_2<ErrorCallbacks> = loggerProvider as rb.a_2<ErrorCallbacks>
  val biometryHelperProvider: rb.a_2<PasswordChangeContext> =
      biometryHelperProvider as rb.a_2<PasswordChangeContext>

  /**
   * All seven providers are resolved on each call, in constructor order, and passed in that same
   * order.
   */
  override fun get(): Any {
    val repo = repoProvider.get()
    val configRepo = configRepoProvider.get()
    val pelleTia = pelleTiaProvider.get()
    // The flag is read once per call and passed as a value, so the built object does not see later
    // changes.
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
