/*
 * Maps the integer error code of a Knox license result broadcast to a LicenseError and hands it to
 * the license manager. The action is logged first. Each broadcast leads to exactly one
 * onLicenseError call, including the NONE case.
 */
package pl.solberia.mimetec.app.receiver.knox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

import app.api.ApiWithErrorMapper
import app.command3.StringEventListener as CommandReceiverLogger

import pl.solberia.mimetec.domain.knox.api.LicenseError

class KnoxBackwardLicenseReceiver : BroadcastReceiver() {

    @Inject
    lateinit var controller: ApiWithErrorMapper

    @Inject
    lateinit var broadcastLogger: CommandReceiverLogger

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        intent.action?.let(broadcastLogger::onTextEvent)

        // When the error extra is absent, the default 102 applies, which maps to UNKNOWN, the same
        // result as an unlisted code.
        val errorCode = intent.getIntExtra(
            "com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE",
            102
        )

        // For example, 205 becomes NOT_CURRENT_DATE, 0 becomes NONE, and 999 falls to UNKNOWN.
        val errorType = when (errorCode) {
            0 -> LicenseError.NONE
            101 -> LicenseError.NULL_PARAMS
            102 -> LicenseError.UNKNOWN
            201 -> LicenseError.INVALID_LICENSE
            501 -> LicenseError.NETWORK_DISCONNECTED
            502 -> LicenseError.NETWORK_GENERAL
            301 -> LicenseError.INTERNAL
            401 -> LicenseError.INTERNAL_SERVER
            204 -> LicenseError.INVALID_PACKAGE_NAME
            205 -> LicenseError.NOT_CURRENT_DATE
            601 -> LicenseError.USER_DISAGREES_LICENSE_AGREEMENT
            203 -> LicenseError.LICENSE_TERMINATED
            else -> LicenseError.UNKNOWN
        }

        // The success result NONE is forwarded too, so the license manager receives every outcome,
        // not only failures.
        controller.api.getLicenseManager().onLicenseError(errorType)
    }
}
