/*
 * Serves three roles in kiosk login flows: it maps an error to a failure result, clears stored
 * PelleTiaRealmRecord objects as a Realm transaction, and tests permission state.
 */
package pl.solberia.mimetec.domain.kiosk

import io.realm.Realm
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import app.lanravel.PelleTiaRealmRecord
import pl.solberia.mimetec.domain.permission.PermissionData

class KioskLoginHandler : Function<Throwable, KioskValidateResult.Failure.Error>, Predicate<PermissionData>, Realm.Transaction {
    /**
     * Throws ClassCastException when the error is not a KioskLoginException.
     */
    override fun apply(t1: Throwable) = KioskValidateResult.Failure.Error(t1 as KioskLoginException)

    override fun execute(realm: Realm) {
        // Removes every PelleTiaRealmRecord inside the Realm transaction.
        realm.where(PelleTiaRealmRecord::class.java)
                .findAll()
                .deleteAllFromRealm()
    }

    /**
     * True for any state other than GRANTED, so ungranted permissions pass the filter.
     */
    override fun test(t: PermissionData) = t.interactionState != PermissionData.PermissionInteractionState.GRANTED
}
