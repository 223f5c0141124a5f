/*
 * Holds the dependencies for disabling an application. DisableAppSource with kind 0 reads its
 * applicationsPort to block a package and check the result.
 */
package pl.solberia.mimetec.domain.application

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import restrictions.RestrictionRepoHolder

class ApplicationsInteractor(val handleLocationRestrictions: RestrictionRepoHolder, val restrictionRepo: AppRestrictionRepo, val regTypeProvider: SolberiaRepositoryHolder, val applicationsPort: ApplicationManager)
