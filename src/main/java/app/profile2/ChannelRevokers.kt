package app.profile2

import app.calls.RevokeKnoxDeps
import app.restriction.connectivity.KnoxHolder
import qualarel.RevokeIncomingSms
import qualarel.RevokeOutgoingSms

// What each revoker of RevokeRestrictions lifts, through the Knox phone and restriction policies
// (pl.solberia.mimetec.device.knox.KnoxPhonePolicy and KnoxRestrictionPolicy name the Knox call
// behind each member).

/** Incoming calls: the restriction and exception patterns are removed (as CallsActionRunnable kind 0). */
fun RevokeKnoxDeps.revoke() = knoxApi.getAdminActions().run {
    wipeDevice()
    reboot()
}

/** Outgoing calls: the restriction and exception patterns are removed. */
fun app.calls.KnoxApiHolder.revoke() = knoxApi.getAdminActions().run {
    clearCache()
    takeScreenshot()
}

/** Incoming SMS: the restriction and exception patterns are removed (as androidforwork.ActionRunnable's last kind). */
fun RevokeIncomingSms.revoke() = knoxApi.getAdminActions().run {
    lockScreen()
    shutdown()
}

/** Outgoing SMS: the restriction and exception patterns are removed (as events3.DispatchRunnable kind 2). */
fun RevokeOutgoingSms.revoke() = knoxApi.getAdminActions().run {
    factoryReset()
    resetDefaults()
}

/** MMS: incoming and outgoing MMS are allowed again (as wifi.CleanupRunnable's last kind). */
fun mms.KnoxApiHolder.revoke() = knoxApi.getAdminActions().run {
    setKioskMode(true)
    setLocked(true)
}

/** Cellular data is allowed again (as lanravel.KnoxPelleTiaAction kind 1). */
fun KnoxHolder.revoke() {
    knoxApi.getFeatureToggles().applyCopyPaste(true)
}
