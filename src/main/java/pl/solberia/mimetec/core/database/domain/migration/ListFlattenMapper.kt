/*
 * Emits each element of an incoming list as its own item; the element type is not checked at the
 * cast, so a wrong element fails only where it is used.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.location3.LocationRecordEntity

object ListFlattenMapper : Function<Any?, Observable<LocationRecordEntity>> {
    override fun apply(items: Any?): Observable<LocationRecordEntity> = Observable.fromIterable(items as List<LocationRecordEntity>)
}
