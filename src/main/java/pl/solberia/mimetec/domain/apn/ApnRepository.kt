/*
 * Bundles the task component and the Knox facade for APN removal steps.
 */
package pl.solberia.mimetec.domain.apn

import app.task.component.TaskComponent
import app.knox.KnoxFacade

class ApnRepository(val databasePort: TaskComponent, val knoxApi: KnoxFacade)
