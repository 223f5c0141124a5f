package pl.solberia.mimetec.app.di

import app.services.FileStorage
import logout.RegistrationGateway
import javax.inject.Provider
import pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper
import app.update.ObteTecRepository

internal class ObteTecFactory(
  public val module: ObteTecModule,
  public val httpApiProvider: Provider<RegistrationGateway>,
  public val fileManagementApiProvider: Provider<FileStorage>,
  public val helperProvider: Provider<ApplicationFilesHelper>,
) : Provider<ObteTecRepository> {
  /**
   * Creates a new ObteTecRepository per call from the registration gateway, file storage and
   * helper, in that order.
   */
  public override fun `get`(): ObteTecRepository = ObteTecRepository(httpApiProvider.get(),
      fileManagementApiProvider.get(), helperProvider.get())
}
