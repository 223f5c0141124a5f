/*
 * Groups a task component, an application manager and an MtpPackageChecker into one holder of
 * read-only properties.
 */
package pl.solberia.mimetec.domain.mtp

import app.task.component.TaskComponent
import app.management.ApplicationManager

class MtpDependencies2(
    val databasePort: TaskComponent,
    val applicationsPort: ApplicationManager,
    val handleAppInstalled: MtpPackageChecker
)
