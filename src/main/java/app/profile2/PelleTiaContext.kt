package app.profile2

import app.connectivity4.ConnectivityRepository
import app.knox.KnoxFacade

/**
 * Dependencies for PelleTiaSupplier kind 0, which clears connectivity data and revokes
 * restrictions.
 */
class PelleTiaContext(
    val revokeConnectivityProfile: RevokeRestrictions,
    val repo: ConnectivityRepository,
    val knoxApi: KnoxFacade
)
