/*
 * Groups a managed device, the applications repository and a logger into one constructor argument.
 */
package applications

import app.management.AppLogger
import app.management.ManagedDevice
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class ApplicationInputs(
    val input: ManagedDevice,
    val repository: ApplicationsRepository,
    val logger: AppLogger
)
