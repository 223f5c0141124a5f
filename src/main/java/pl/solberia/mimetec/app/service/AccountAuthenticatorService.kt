/*
 * Gives the system account framework a binder: each bind creates a new AccountAuthenticator and
 * returns its binder. The service lifecycle only passes the service name to ServiceLogger on
 * create and on destroy. The authenticator keeps no state and answers every request with null, so
 * nothing is stored or shared between binds.
 */
package pl.solberia.mimetec.app.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

import pl.solberia.mimetec.app.module_logger.ServiceLogger

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Account authenticator service used for binding with system Accounts.
 */
class AccountAuthenticatorService : Service() {

    @Inject
    lateinit var serviceLogger: ServiceLogger

    override fun onBind(intent: Intent?): IBinder? {
        // A fresh authenticator is made per bind; none of its methods read instance state, so
        // separate instances behave alike.
        return AccountAuthenticator(this).iBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before serviceLogger is read on the next line, or the lateinit
        // access throws.
        AndroidInjection.inject(this)
        serviceLogger.onOrigin("AccountAuthenticatorService")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The name goes to onOpenUrl here, the counterpart of the onOrigin call made in onCreate.
        serviceLogger.onOpenUrl("AccountAuthenticatorService")
    }

    /**
     * Dummy account authenticator.
     */
    class AccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {
        /**
         * Every override in this class returns null without reading its arguments, so no
         * credential, token, account, property or feature request gets a result from it.
         */
        override fun confirmCredentials(
            response: AccountAuthenticatorResponse?,
            account: Account?,
            options: Bundle?,
        ): Bundle? {
            return null
        }

        override fun updateCredentials(
            response: AccountAuthenticatorResponse?,
            account: Account?,
            authTokenType: String?,
            options: Bundle?,
        ): Bundle? {
            return null
        }

        override fun getAuthToken(
            response: AccountAuthenticatorResponse?,
            account: Account?,
            authTokenType: String?,
            options: Bundle?,
        ): Bundle? {
            return null
        }


        override fun addAccount(
            response: AccountAuthenticatorResponse?,
            accountType: String?,
            authTokenType: String?,
            requiredFeatures: Array<out String>?,
            options: Bundle?,
        ): Bundle? {
            return null
        }

        override fun getAuthTokenLabel(authTokenType: String?): String? {
            return null
        }

        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
            return null
        }

        override fun hasFeatures(
            response: AccountAuthenticatorResponse?,
            account: Account?,
            features: Array<out String>?,
        ): Bundle? {
            return null
        }
    }
}
