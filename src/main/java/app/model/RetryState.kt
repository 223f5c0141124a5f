/*
 * Realm model of a retry count with an optional error code and message.
 */
package app.model

import io.realm.RealmObject

open class RetryState(
    open var retryCount: Int = 0,
    open var lastError: Int? = null,
    open var errorMessage: String? = null
) : RealmObject()
