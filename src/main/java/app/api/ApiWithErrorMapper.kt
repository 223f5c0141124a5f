/*
 * Bundles a KnoxFacade with a license error mapper so both are passed around together.
 */
package app.api

import app.api.LicenseErrorMapper as k0_2
import app.knox.KnoxFacade

class ApiWithErrorMapper(
    val api: KnoxFacade,
    val errorMapper: k0_2
)
