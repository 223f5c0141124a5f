package util

import app.prefs.StringValue
import io.realm.RealmList

/**
 * The strings of a stored Realm string list; entries without a value are left out.
 */
fun RealmList<StringValue>.toStringList(): List<String> = mapNotNull { it.value }
