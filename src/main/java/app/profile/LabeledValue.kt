/*
 * Realm-persisted pair of a nullable label and a nullable integer value, with a no-argument
 * constructor for Realm.
 */
package app.profile

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

public open class LabeledValue(var label: String?, var value: Int?) : RealmObject()
{
    public constructor() : this(null, null) {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
    }
}
