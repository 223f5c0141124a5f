package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function
import app.location3.LocationRecordEntity

object ListFlattenMapper : Function<Any?, x_2<LocationRecordEntity>> {
    /**
     * Same as FromIterableMapper; a non-List input throws ClassCastException.
     */
    override fun apply(items: Any?): x_2<LocationRecordEntity> = x_2.fromIterable(items as List<LocationRecordEntity>)
}
