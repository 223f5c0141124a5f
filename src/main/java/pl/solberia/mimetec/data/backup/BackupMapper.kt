package pl.solberia.mimetec.data.backup

import com.google.gson.Gson
import pl.solberia.mimetec.domain.backup.BackupProfileData
import pl.solberia.mimetec.domain.backup.BackupProfileInfoData
import pl.solberia.mimetec.domain.backup.Component

internal class BackupMapper(val gson: Gson) {
    companion object {
        /**
         * Every stored field must be set. A null profile, profile field or component list throws
         * here.
         */
        fun toDomainProfile(data: RealmBackupInfo) =
                BackupProfileData(
                        with(data.profile!!) { BackupProfileInfoData(id!!, name!!, autoBackup!!, wifiOnly!!) },
                        data.components!!.map(Component.Companion::fromRawName)
                )

    }
}
