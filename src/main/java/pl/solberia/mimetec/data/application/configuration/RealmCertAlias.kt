/*
 * Stores one certificate alias entry held in RealmAppConfig.aliases; it has no primary key of its
 * own.
 */
package pl.solberia.mimetec.data.application.configuration

import io.realm.RealmObject

open class RealmCertAlias : RealmObject {
    open var alias: String? = null
    /**
     * Saved from configEntryUUID; the password field below is saved from certificateUUID.
     */
    open var path: String? = null
    open var password: String? = null

    constructor() {
    }

    constructor(alias: String?, path: String?, password: String?) {
        this.alias = alias
        this.path = path
        this.password = password
    }
}
