package app.storage3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm object for a stored application
 *
 * ApplicationRecord
 */
open class ApplicationRecord(): RealmObject() {

    /**
     * Non-null, so it needs a default for the no-argument constructor Realm uses.
     */
    @PrimaryKey
    var packageName: String = ""

    var name: String? = null
    var version: String? = null
    var description: String? = null

    var iconUrl: String? = null
    var permissions: String? = null

    var enabled: Boolean? = null

    var versionCode: Int? = null

    var source: String? = null

    // Store installer name

    var installerName: String? = null

    // Store Association to External Resource

    var resource: ExternalResourceRecord? = null

    // Columns of the RealmApplicationData table (its proxy and migrations) that the repository reads
    var uuid: String? = null
    var appName: String? = null
    var versionName: String? = null
    var serverFileName: String? = null
    var required: Boolean? = null
    var status: String? = null
    var url: String? = null

    /**
     * Create a new ApplicationRecord
     *
     * packageName in constructor is required here
     */
    constructor(
        packageName: String,
        name: String?,
        version: String?,
        description: String?,
        iconUrl: String?,
        permissions: String?,
        enabled: Boolean?,
        versionCode: Int?,
        installerName: String?,
        resource: ExternalResourceRecord?,
        source: String?
    ): this() {
        // Copies every argument as given. In the argument order, installerName and resource come
        // before source, unlike the field order.
        this.packageName = packageName
        this.name = name
        this.version = version
        this.description = description

        this.iconUrl = iconUrl
        this.permissions = permissions
        this.enabled = enabled

        this.versionCode = versionCode
        this.installerName = installerName

        this.resource = resource
        this.source = source
    }
}
