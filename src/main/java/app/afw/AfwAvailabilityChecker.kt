/*
 * Decides whether Afw setup can go ahead and builds a Completable that checks Google Play
 * Services. isAfwAvailable returns true at once for a profile owner, then for any Google account
 * whose name contains "Android for work", and otherwise only when Play Services reports SUCCESS.
 * ensurePlayServices passes this checker to a PlayServicesResolver, which keeps its error dialog
 * in errorDialog.
 */
package app.afw

import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import pl.solberia.mimetec.domain.api.AdminApi
import app.util.ContextHolder

class AfwAvailabilityChecker(
        private val adminApi: AdminApi,
        private val afwApi: ContextHolder
) : AfwChecker {

    /**
     * Written by PlayServicesResolver, which cancels the previous dialog before replacing it.
     */
    var errorDialog: Dialog? = null

    override fun isAfwAvailable(activity: Activity): Boolean {
        if (adminApi.isProfileOwner()) {
            return true
        }

        val accountManager = afwApi.context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        val accounts = accountManager.getAccountsByType("com.google")
        // forEach is inline, so the return inside the lambda leaves isAfwAvailable itself.
        accounts.forEach { googleAccount ->
            if (googleAccount.name.contains("Android for work")) return true
        }
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS
    }

    override fun ensurePlayServices(activity: Activity): CompletableCreate {
        return CompletableCreate(PlayServicesResolver(activity, this))
    }
}
