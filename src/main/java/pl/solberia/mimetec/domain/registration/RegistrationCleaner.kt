/*
 * Holds the four collaborators that cleanup tasks reach through it; CloudMessagingCleanupTask
 * reads its cloud messaging API field.
 */
package pl.solberia.mimetec.domain.registration

import app.management.ApplicationManager
import app.task.component.TaskComponent
import kme.KmeService
import app.registration.CloudMessagingApi

class RegistrationCleaner(
    val databasePort: TaskComponent,
    val sendKmeEnrolled: KmeService,
    val cloudMessagingApi: CloudMessagingApi,
    val applicationsPort: ApplicationManager
    )
