/*
 * Holds the application manager, restriction repository and registration-type source that
 * EnableAppFlow, IsAppEnabledCheck and ActionRunnable2 read.
 */
package pl.solberia.mimetec.domain.application

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo

class ApplicationsHandler(val applicationsPort: ApplicationManager, val restrictionRepo: AppRestrictionRepo, val regTypeProvider: SolberiaRepositoryHolder)
