/*
 * Handles a connectivity change as one sequential Completable. It saves country codes from fresh
 * cell data, then revokes all restrictions, then checks the rules against the new connectivity
 * data and applies restrictions based on that check.
 */
package app.profile2

import app.connectivity4.ConnectivityData
import app.connectivity4.ConnectivityRepository
import app.devicecontrol.NetworkInfo2
import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class ConnectivityProfileManager (
    val repo: ConnectivityRepository,
    val networkApi: NetworkInfo2,
    val profileDao: ProfileRepository,
    val revokeProfile: RevokeRestrictions,
    val applyProfile: RestrictionsContext
) {

    fun onConnectivityChanged(connectivity: ConnectivityData): Completable {
        val listMapper = ProfileListMapper(this);
        // SwitchCallable kind 0 reads networkApi.cellData on subscription, and ProfileListMapper
        // saves that list as country codes.
        val saveCodes = SingleFlatMapCompletable(SingleFromCallable(SwitchCallable(0, this)), listMapper);

        val revoked = saveCodes.andThen(revokeProfile.revokeAll());

        val ruleCheck = ConnectivityRuleCheck(applyProfile, connectivity);
        val checkSingle = SingleFromCallable(ruleCheck);

        val restrictionsMapper = ApplyRestrictionsMapper(applyProfile, connectivity);
        val applied = SingleFlatMapCompletable(checkSingle, restrictionsMapper);


        // andThen keeps the order, so restrictions are applied only after saving and revoking both
        // complete; an error in an earlier step skips the later ones.
        val result = revoked.andThen(applied);
        return result;
    }

}
