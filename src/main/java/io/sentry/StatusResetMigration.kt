/*
 * Acts as a scope callback that clears the scope, and as a Realm migration function that changes
 * one status value.
 */
package io.sentry

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class StatusResetMigration : ScopeCallback, RealmObjectSchema.Function {

    override fun run(scope: IScope) {
        scope.clear()
    }

    override fun apply(realmObject: DynamicRealmObject) {
        val status = realmObject.getString("status")
        // Only the exact string "UNSENT" is rewritten. Null and every other status stay as they
        // are.
        if (status == "UNSENT") {
            realmObject.setString("status", "TO_SEND")
        }
    }
}
