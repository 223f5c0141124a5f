/*
 * Builds a new AppContextService on each get() call from the Android Context and a
 * BatteryStatusParser, resolved from their providers in constructor order.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.battery.BatteryStatusParser
import javax.inject.Provider
import pl.solberia.mimetec.app.AppContextService

public class ContextMapperFactory(
  public val appModule: FeatureDiModule,
  public val contextProvider: Provider<Context>,
  public val mapperProvider: Provider<BatteryStatusParser>,
) : Provider<AppContextService> {
  public override fun `get`(): AppContextService = AppContextService(contextProvider.get(),
      mapperProvider.get())
}
