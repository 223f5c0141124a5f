/*
 * Persists one application's certificate configuration as a Realm row keyed by packageName,
 * holding a list of certificate aliases and a label.
 */
package pl.solberia.mimetec.data.application.configuration

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmAppConfig : RealmObject {
    @PrimaryKey
    open var packageName: String? = null

    open var aliases: RealmList<RealmCertAlias>? = null

    /**
     * SaveConfigTransaction fills this with the domain bearerUUID.
     */
    open var label: String? = null

    constructor() {
    }

    constructor(aliases: RealmList<RealmCertAlias>?, packageName: String?, label: String?) {
        this.packageName = packageName
        this.aliases = aliases
        this.label = label
    }
}
