/*
 * Holds the controller whose prepareReset runs after a rejected call.
 */
package app.callblock.reject

import app.devicecontrol.CredentialsController

class RejectCallPopupPresenter(
    val viewApi: CredentialsController
)
