/*
 * Holds the ApplicationManager port used by ApplicationSaver and ApplicationStatusCalculator.
 */
package pl.solberia.mimetec.domain.application

import app.management.ApplicationManager

class ApplicationsPortWrapper(
    val applicationsPort: ApplicationManager
)
