package app.download2

import app.dto2.AuthorizationDto
import app.dto2.ExternalResourceDto
import app.dto2.ExternalServerApplicationDto
import app.dto2.ExternalServerVerifiedApplicationDto
import app.dto2.ServerApplicationDto
import app.dto2.StoreApplicationDto
import app.storage3.ApplicationRecord
import app.storage3.ExternalResourceRecord
import app.storage3.ResourceCredentialsRecord
import io.realm.Realm
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Stored record to application: an external resource makes an external server application, a
 * verified url a verified external application, a server file name a server application, anything
 * else a store application.
 */
fun ApplicationRecord.toApplication(): app.dto2.ApplicationRecord {
    val state = status?.let { Status.valueOf(it) } ?: Status.NONE
    val external = resource
    val fileName = serverFileName
    val verifiedUrl = url
    return when {
        external != null -> ExternalServerApplicationDto(
            uuid, packageName, appName, iconUrl, versionCode, versionName, required ?: false, state,
            ExternalResourceDto(
                external.address!!,
                external.title!!,
                external.authorization?.let { AuthorizationDto(it.login!!, it.password!!) }
            )
        )
        verifiedUrl != null -> ExternalServerVerifiedApplicationDto(packageName, appName, required ?: false, state, verifiedUrl)
        fileName != null -> ServerApplicationDto(
            uuid, packageName, appName, iconUrl, versionCode, versionName, required ?: false, state, fileName
        )
        else -> StoreApplicationDto(uuid, packageName, appName, iconUrl, required ?: false, state)
    }
}

/** Application to the stored record, the reverse of [toApplication]. */
fun app.dto2.ApplicationRecord.toRealmData(): ApplicationRecord = ApplicationRecord().also { record ->
    record.packageName = packageName
    record.uuid = uuid
    record.appName = appName
    record.iconUrl = iconUrl
    record.versionCode = versionCode
    record.versionName = versionName
    record.required = required
    record.status = status.name
    when (this) {
        is ServerApplicationDto -> record.serverFileName = serverFileName
        is ExternalServerApplicationDto -> record.resource = ExternalResourceRecord(
            externalResource.url,
            externalResource.checksum,
            externalResource.authorization?.let { ResourceCredentialsRecord(it.login, it.password) }
        )
        is ExternalServerVerifiedApplicationDto -> record.url = url
        is StoreApplicationDto -> Unit
    }
}

/** Stores the application, replacing the record of the same package name. */
class SaveApplicationTransaction(val data: app.dto2.ApplicationRecord) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(data.toRealmData())
    }
}

/** Deletes every stored application event: the lists that ApplicationDao's get*Applications read and the sync sends. */
class ClearApplicationsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(app.storage3.EventRecord::class.java)
    }
}
