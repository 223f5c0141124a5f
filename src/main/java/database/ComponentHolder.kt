/*
 * Pairs app settings with the Knox facade; the migration status mapper hands it on.
 */
package database

import app.knox.KnoxFacade
import pl.solberia.mimetec.app.AppSettings

class ComponentHolder(
    val componentApi: AppSettings,
    val knoxApi: KnoxFacade
)
