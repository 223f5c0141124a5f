/*
 * An RxJava Action with four jobs chosen by kind, each casting target to the type it needs. Kind 0
 * deletes Realm, the Room database file and stored credentials. Kind 1 starts password status
 * verification. Kind 2 initializes the admin API. Any other kind checks password expiry.
 */
package pl.solberia.mimetec.core.database.api

import io.reactivex.rxjava3.functions.Action
import app.unlock.UnlockAndActivateAdmin
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import pl.solberia.mimetec.domain.database.migration.PasswordMigrationDeps
import app.realm.RealmStorage

// kind selects which of the captured actions runs on target
class InitDatabaseAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as DatabaseOutputAdapter
                RealmStorage.deleteRealm()
                owner.room.context.deleteDatabase("solberia_room_database")
                owner.credentialsPrefsDao.get().clearAll()
            }
            1 -> {
                val deps = target as PasswordMigrationDeps
                val subscribed = deps.verifyPasswordStatus.verify().subscribeOn(deps.scheduler.background())
                // Verification is subscribed on the background scheduler with errors dropped, so
                // run neither waits for it nor throws from it.
                subscribed.onErrorComplete().subscribeIgnoring()
            }
            2 -> {
                val unlock = target as UnlockAndActivateAdmin
                unlock.adminApi.initialize()
            }
            else -> (target as PasswordExpiryChecker).checkExpiry()
        }
    }

}
