/*
 * Wraps the application manager that RestartTaskRunnable kind 0 resets.
 */
package pl.solberia.mimetec.domain.application

import app.management.ApplicationManager

class ApplicationsPortHolder2(val applicationsPort: ApplicationManager)
