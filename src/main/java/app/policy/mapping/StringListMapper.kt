package app.policy.mapping

import app.model.ListRecord
import app.policy.SpecialTypePolicyDto
import io.realm.RealmList

/**
 * Mapuje DTO z listą identyfikatorów na Realmowy [ListRecord].
 */
object StringListMapper {

    /**
     * Dla `null` zwraca `null`; brak listy identyfikatorów daje `null` zamiast [RealmList].
     */
    fun SpecialTypePolicyDto?.toStringListRequest(id:Int): ListRecord? {
        // A null receiver yields null. A null ids list yields a record whose value is null, not an
        // empty list.
        return this?.let {
            ListRecord(
                id = id,
                packages = it.ids?.let { values ->
                    RealmList<String>().apply {
                        // Ids are kept in order and duplicates are not removed.
                        values.forEach { value -> add(value) }


                    }
                },
                title = it.value

            )
        }
    }
}
