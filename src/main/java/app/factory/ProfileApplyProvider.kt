/*
 * Each get() call produces a ConnectivityProfileManager from the connectivity repository, network
 * info, profile repository, revoke restrictions and restrictions context, requesting each from its
 * provider.
 */
package app.factory

import app.connectivity4.ConnectivityRepository
import app.devicecontrol.NetworkInfo2
import app.profile2.ConnectivityProfileManager
import app.profile2.RestrictionsContext
import app.profile2.RevokeRestrictions
import pl.solberia.mimetec.app.di.LocationProvider
import javax.inject.Provider

class ProfileApplyProvider(
    private val module: ApnFetchSource,
    private val repoProvider: Provider<ConnectivityRepository>,
    private val networkApiProvider: Provider<NetworkInfo2>,
    profileDaoProvider: LocationProvider,
    private val revokeProfileProvider: Provider<RevokeRestrictions>,
    private val applyProfileProvider: Provider<RestrictionsContext>
) : Provider<ConnectivityProfileManager> {

    private val profileDaoProvider = profileDaoProvider

    override fun get(): ConnectivityProfileManager {
        val repo = repoProvider.get()
        val networkApi = networkApiProvider.get()
        val profileDao = profileDaoProvider.get()
        val revokeProfile = revokeProfileProvider.get()
        val applyProfile = applyProfileProvider.get()
        // The profile repository is the only value cast, so LocationProvider's result must be a
        // ProfileRepository or construction fails with ClassCastException.
        return ConnectivityProfileManager(
            repo,
            networkApi,
            profileDao as app.repository.ProfileRepository,
            revokeProfile,
            applyProfile
        )
    }
}
