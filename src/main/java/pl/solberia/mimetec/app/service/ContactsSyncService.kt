/*
 * Exposes a sync adapter binder so the system can bind this app to the Contacts sync framework.
 * Each bind builds a new SyncAdapter whose sync step does nothing, and the service passes its name
 * to ServiceLogger when created and destroyed.
 */
package pl.solberia.mimetec.app.service

import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.os.IBinder

import pl.solberia.mimetec.app.module_logger.ServiceLogger

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Service with sync adapter used for binding with system Contacts list.
 */
class ContactsSyncService : Service() {

    @Inject
    lateinit var serviceLogger: ServiceLogger

    /**
     * Passing true for autoInitialize lets the base class answer initialization sync requests by
     * marking the account syncable itself.
     */
    override fun onBind(intent: Intent?): IBinder? = SyncAdapter(this, true).syncAdapterBinder

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        serviceLogger.onOrigin("ContactsSyncService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("ContactsSyncService")
    }

    /**
     * AbstractThreadedSyncAdapter not really handling any account sync requests.
     */
    class SyncAdapter(context: Context, autoInitialize: Boolean) :
        AbstractThreadedSyncAdapter(context, autoInitialize) {

        /**
         * Runs on the base class's sync thread; syncResult is left untouched, so no errors or
         * changes are recorded.
         */
        override fun onPerformSync(
            account: Account?,
            extras: Bundle?,
            authority: String?,
            provider: ContentProviderClient?,
            syncResult: SyncResult?,
        ) {
            // intentionally blank
        }
    }
}
