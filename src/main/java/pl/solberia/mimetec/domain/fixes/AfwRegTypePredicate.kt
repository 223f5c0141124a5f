/*
 * An RxJava predicate that passes only RegType.AFW_DEVICE_OWNER and RegType.AFW_BYOD; every other
 * registration type fails it.
 */
package pl.solberia.mimetec.domain.fixes

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

object AfwRegTypePredicate : Predicate<RegType> {
    override fun test(type: RegType): Boolean {
        return type == RegType.AFW_DEVICE_OWNER || type == RegType.AFW_BYOD
    }
}
