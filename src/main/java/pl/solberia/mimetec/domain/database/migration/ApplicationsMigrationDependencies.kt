/*
 * Holds the ApplicationManager used to read application records and check their configuration.
 */
package pl.solberia.mimetec.domain.database.migration

import app.management.ApplicationManager

class ApplicationsMigrationDependencies(
    val applicationsPort: ApplicationManager,
)
