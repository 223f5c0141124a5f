/*
 * Carries the generic list type Gson needs to parse managed configuration entries.
 */
package app.config.mapping

import com.google.gson.reflect.TypeToken
import pl.solberia.mimetec.data.cmd.application.configuration.GsonManagedConfigurationData

class ManagedConfigurationListType : TypeToken<List<GsonManagedConfigurationData>>()
