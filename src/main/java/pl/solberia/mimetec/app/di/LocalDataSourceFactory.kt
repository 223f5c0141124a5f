/*
 * Creates a TaskQuarantineRepository on each get() call by resolving four providers and passing
 * their values to a static companion helper.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.EnvelopeSyncModule
import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import app.command.RealmSource
import app.repository.KeyValueStore
import app.sync3.EnvelopeMapper
import app.sync3.TaskQuarantineRepository

public class LocalDataSourceFactory(
  public val module: EnvelopeSyncModule,
  public val realmApiProvider: Provider<RealmSource>,
  public val mapperProvider: Provider<EnvelopeMapper>,
  public val calendarApiProvider: Provider<DateTimeFormatter>,
  public val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<TaskQuarantineRepository> {
  /**
   * get() delegates to createLocalDataSource, so the same construction can be reached with plain
   * values instead of providers; the argument order follows the helper's parameter list.
   */
  public override fun `get`(): TaskQuarantineRepository = Companion.createLocalDataSource(module,
      realmApiProvider.get(), mapperProvider.get(), calendarApiProvider.get(),
      prefsLocalDaoProvider.get())

  public companion object {
    // JvmStatic lets Java callers invoke createLocalDataSource directly on the class without going
    // through Companion.
    @JvmStatic
    public fun createLocalDataSource(
      module: EnvelopeSyncModule,
      realmApi: RealmSource,
      mapper: EnvelopeMapper,
      calendarApi: DateTimeFormatter,
      prefsLocalDao: KeyValueStore,
    ): TaskQuarantineRepository = TaskQuarantineRepository(realmApi, mapper, calendarApi,
        prefsLocalDao)
  }
}
