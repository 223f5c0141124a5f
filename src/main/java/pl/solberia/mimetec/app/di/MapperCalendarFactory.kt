/*
 * For caseId 0 returns the ApplicationConfigurationDelMapper from dependencyProvider unchanged;
 * for any other value wraps the DateTimeFormatter it supplies in a new ProfileDataMapper.
 */
package pl.solberia.mimetec.app.di

import app.config.mapping.ApplicationConfigurationDelMapper
import app.devicecontrol.DateTimeFormatter
import app.profile.storage.ProfileDataMapper
import javax.inject.Provider

public class MapperCalendarFactory(
    private val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * The provider is queried on every call, so case 0 returns whatever instance it hands out.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val mapper = dependencyProvider.get() as ApplicationConfigurationDelMapper
        mapper
        }
        else -> {
        val calendarApi = dependencyProvider.get() as DateTimeFormatter
        ProfileDataMapper(calendarApi)
        }
    }
}
