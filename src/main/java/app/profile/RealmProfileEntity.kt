/*
 * Realm model for one stored record: a checksum, a list of labeled profile types, and name,
 * version and signature strings.
 */
package app.profile

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class RealmProfileEntity(
    checksum: String? = null,
    profileTypes: RealmList<LabeledValue>? = null,
    name: String? = null,
    version: String? = null,
    signature: String? = null
) : RealmObject() {

    // Only one row is stored, always under key 0
    @PrimaryKey
    var pk: Int = 0

    var checksum: String? = null

    var profileTypes: RealmList<LabeledValue>? = null

    var name: String? = null

    var version: String? = null

    var signature: String? = null

    /**
     * The defaulted parameters give Realm the no-argument constructor it needs, and init copies
     * the arguments into the persisted properties.
     */
    init {
        this.checksum = checksum
        this.profileTypes = profileTypes
        this.name = name
        this.version = version
        this.signature = signature
    }
}
