/*
 * Realm transaction that records one application event (install, enable, disable or uninstall) and
 * replaces any earlier records stored for the same package and event type. It picks the type from
 * the DTO's subtype, deletes the matching EventRecords, then inserts a new one, all inside the
 * same transaction. Install events keep name, installer flag, version and version code; the other
 * kinds store only package, date and type.
 */
package app.download2

import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationUninstallEventDto
import app.storage3.EventRecord
import io.realm.Realm
import pl.solberia.mimetec.data.application.model.EventType

class SaveApplicationEventTransaction(val data: ApplicationEventDto, val owner: RealmApplicationsRepository) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Being an expression with no else branch, this when compiles only if these four subtypes
        // cover every ApplicationEventDto.
        val type = when(data) {
            is ApplicationDisableEventDto -> EventType.DISABLE
            is ApplicationEnableEventDto -> EventType.ENABLE
            is ApplicationInstallEventDto -> EventType.INSTALL
            is ApplicationUninstallEventDto -> EventType.UNINSTALL
        }
        // Deleting before inserting means a second install event for "com.example" replaces the
        // first install record, while records of other types for that package are left alone.
        val query = realm.where(EventRecord::class.java)
        query.equalTo("packageName", data.packageName)
        query.equalTo("eventType", type.name)
        query.findAll().deleteAllFromRealm()
        // insert, not insertOrUpdate, is used here because the delete above has already removed
        // the matching rows.
        realm.insert(
            when(data) {
                is ApplicationInstallEventDto -> EventRecord(
                    data.packageName,
                    data.date,
                    "INSTALL",
                    data.name,
                    data.installedByUser,
                    data.version,
                    data.versionCode
                )
                else -> EventRecord(
                    data.packageName,
                    data.date,
                    when(data) {
                        is ApplicationDisableEventDto -> "DISABLE"
                        is ApplicationEnableEventDto -> "ENABLE"
                        is ApplicationUninstallEventDto -> "UNINSTALL"
                        else -> null
                    }
                )
            }
        )
    }
}
