/*
 * Realm object grouping operator, country code and phone whitelists, each empty by default;
 * getConnectivityData flattens them into Rules.
 */
package app.connectivity.model

import io.realm.RealmList
import io.realm.RealmObject

open class Whitelists(

    @JvmField
    var operatorWhitelist: RealmList<OperatorEntry> = RealmList(),

    @JvmField
    var countryCodesWhitelist: RealmList<CountryCodes> = RealmList(),

    @JvmField
    var phonesWhitelist: RealmList<PhoneNumber> = RealmList()
) : RealmObject() {

    constructor() : this(RealmList(), RealmList(), RealmList())

}
