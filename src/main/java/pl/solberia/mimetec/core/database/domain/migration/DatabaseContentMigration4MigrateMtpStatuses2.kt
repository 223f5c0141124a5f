package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable as x_2

internal class DatabaseContentMigration4MigrateMtpStatuses2(private val migration: DatabaseContentMigration4) : () -> x_2<String> {
    /**
     * Builds a new list on every call; each string must match the stored preference key exactly,
     * prefix included.
     */
    override fun invoke(): x_2<String> {
        // Preference keys of the stored MTP statuses
        return x_2.fromIterable(listOf(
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
