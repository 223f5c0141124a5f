/*
 * Picks the restriction Completable for an installed package by registration type, reading the
 * type on each get, which Completable.defer calls per subscription.
 */
package app.install3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.application.restriction.DeviceDataCallable
import pl.solberia.mimetec.domain.application.restriction.DispatchingCallable
import pl.solberia.mimetec.domain.application.restriction.PackageRestrictionMapper
import pl.solberia.mimetec.domain.application.restriction.PackageRestrictionMapperAlt
import pl.solberia.mimetec.domain.application.restriction.SpecificRestrictionData

class RegTypeCompletableSupplier(
        private val context: AppInstallHandler,
        private val arg: String)
    : Supplier<Completable> {

    /**
     * The shadowed locals copy the constructor fields; the suppression silences the shadowing
     * warning.
     */
    @Suppress("NAME_SHADOWING")
    override fun get(): Completable {

        val handler = context
        val arg = arg
        /* Restrictions */
        val regType = context.regTypeProvider.repo.getRegType()
        val regservice = handler.applyRestrictionsProfile
        // AFW_BYOD takes the first branch; every other RegType value uses the device-data path.
        return when (regType) {
            RegType.AFW_BYOD -> {
                val callable = DispatchingCallable(0, regservice)
                // A null from the callable makes the Maybe complete empty, and flatMapCompletable
                // then completes without calling the mapper.
                val source = Maybe.fromCallable(callable) as Maybe<SpecificRestrictionData>
                val mapper = PackageRestrictionMapper(regservice, arg)
                val completable = source.flatMapCompletable(mapper)
                completable
            }
            else -> {
                val callable = DeviceDataCallable(regservice)
                val source = Maybe.fromCallable(callable) as Maybe<SpecificRestrictionData>
                // The Alt mapper pairs the device data with the same package name.
                val mapper = PackageRestrictionMapperAlt(regservice, arg)
                val completable = source.flatMapCompletable(mapper)
                completable
            }
        }
    }
}
