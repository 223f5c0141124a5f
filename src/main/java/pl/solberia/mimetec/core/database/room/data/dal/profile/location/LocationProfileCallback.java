package pl.solberia.mimetec.core.database.room.data.dal.profile.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;

/**
 * Adapts LocationProfileDaoImpl.loadSchedules to a Kotlin one-argument function.
 */
public final class LocationProfileCallback implements Function1 {
    public final LocationProfileDaoImpl dao;

    public LocationProfileCallback(LocationProfileDaoImpl locationProfileDaoImpl) {
        this.dao = locationProfileDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LongSparseArray map = (LongSparseArray) obj;
        this.dao.loadSchedules(map);
        return Unit.INSTANCE;
    }
}
