/*
 * Holds either a MultiUserManager or a copied list in a single untyped value.
 */
package io.sentry

import com.samsung.android.knox.multiuser.MultiUserManager

class UserHandleHolder {

    val value: Any

    constructor(manager: MultiUserManager) {
        value = manager
    }

    constructor(list: List<*>?) {
        // A null list becomes an empty list, so value is never null and is a separate ArrayList
        // from the one passed in.
        value = ArrayList(list ?: ArrayList<Any>(0))
    }
}
