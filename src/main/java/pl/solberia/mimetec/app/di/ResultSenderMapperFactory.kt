/*
 * Builds a DeactivateInteractor on each get() call from an ActionQueue, a DeactivateMessageMapper
 * and a DateTimeFormatter, each resolved from its own provider.
 */
package pl.solberia.mimetec.app.di

import app.deactivate.DeactivateInteractor
import app.deactivate.DeactivateMessageMapper
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import app.wifi3.ActionQueue

public class ResultSenderMapperFactory(
  public val module: DiModuleHolder,
  public val resultSenderProvider: Provider<ActionQueue>,
  public val mapperProvider: Provider<DeactivateMessageMapper>,
  public val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<DeactivateInteractor> {
  /**
   * Argument order must match the DeactivateInteractor constructor parameters.
   */
  public override fun `get`(): DeactivateInteractor =
      DeactivateInteractor(resultSenderProvider.get(), mapperProvider.get(),
      calendarApiProvider.get())
}
