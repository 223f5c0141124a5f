/*
 * Constructs a FilesProfileEditor on each get() call from a files repository, a DateTimeFormatter
 * and a FilesEventRelay.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import pl.solberia.mimetec.domain.files.FilesRepository

public class FilesUseCaseFactory(
  public val module: AppDiEmptyModule,
  public val repoProvider: Provider<FilesRepository>,
  public val calendarApiProvider: Provider<DateTimeFormatter>,
  public val eventBusProvider: Provider<FilesEventRelay>,
) : Provider<FilesProfileEditor> {
  /**
   * The three providers are resolved in the same order as the FilesProfileEditor constructor
   * parameters.
   */
  public override fun `get`(): FilesProfileEditor = FilesProfileEditor(repoProvider.get(),
      calendarApiProvider.get(), eventBusProvider.get())
}
