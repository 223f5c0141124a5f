/*
 * Rx mapping step that casts its input to ApplyWithNumbersData and runs the outgoing restriction
 * with the allow flag fixed at construction.
 */
package qualarel

import io.reactivex.rxjava3.functions.Function

import app.profile2.ApplyWithNumbersData

/**
 * Apply outgoing SMS state with rules
 */
class OutgoingSmsRestrictionMapper<T : Any, R : Any>(
    private val restriction: OutgoingSmsRestriction,
    private val allow: Boolean
) : Function<T, R> {
    override fun apply(rules: T): R {
        return restriction.applyData(rules as ApplyWithNumbersData, allow) as R
    }
}
