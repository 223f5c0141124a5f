/*
 * Holds one ApplicationManager port for actions such as RemoveAppAction.
 */
package pl.solberia.mimetec.domain.application

import app.management.ApplicationManager

class ApplicationsPortHolder(
    val applicationsPort: ApplicationManager
)
