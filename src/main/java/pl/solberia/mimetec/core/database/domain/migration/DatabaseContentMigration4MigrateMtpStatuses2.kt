/*
 * Supplies the preference keys under which MTP statuses are stored, as a callable that returns a
 * cold Observable.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable

internal class DatabaseContentMigration4MigrateMtpStatuses2(private val migration: DatabaseContentMigration4) : () -> Observable<String> {
    /**
     * fromIterable emits the nine keys one by one in list order and then completes; each new
     * subscription replays the whole list from the start.
     */
    override fun invoke(): Observable<String> {
        // Preference keys of the stored MTP statuses
        return Observable.fromIterable(listOf(
                "mpt.prefs.adb.key",
                "mtp.prefs.developmentmode.key",
                "mpt.prefs.wifi.key",
                "mpt.prefs.deviceencryption.key",
                "mtp.prefs.selinux.key",
                "mtp.prefs.blueborne.key",
                "mtp.prefs.knoxwarrantybit.key",
                "mtp.prefs.mocklocation.key",
                "mtp.prefs.password.key"
        ))
    }
}
