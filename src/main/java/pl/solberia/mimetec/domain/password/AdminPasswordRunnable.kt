/*
 * Action that, when run, has the Knox API's connection policy enforce a password change.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action

class AdminPasswordRunnable(val change: ChangeDevicePasswordKnox) : Action {

    override fun run() {
        change.knoxApi.getConnectionPolicy().enforcePasswordChange()
    }

}
