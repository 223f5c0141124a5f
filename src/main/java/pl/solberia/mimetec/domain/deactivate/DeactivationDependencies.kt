/*
 * Bundles the admin API and Knox facade for constructor injection into removal steps.
 */
package pl.solberia.mimetec.domain.deactivate

import app.knox.KnoxFacade
import javax.inject.Inject
import pl.solberia.mimetec.domain.api.AdminApi

class DeactivationDependencies @Inject constructor(val adminApi: AdminApi, val knoxApi: KnoxFacade)
