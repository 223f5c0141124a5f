/*
 * Gives APN use-case steps their database component and Knox facade.
 */
package pl.solberia.mimetec.domain.apn

import app.task.component.TaskComponent
import app.knox.KnoxFacade

class ApnUseCase(
    val databasePort: TaskComponent,
    val knoxApi: KnoxFacade
)
