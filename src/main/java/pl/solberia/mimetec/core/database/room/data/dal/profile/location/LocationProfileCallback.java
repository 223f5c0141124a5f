/*
 * Wraps a LocationProfileDaoImpl as a Kotlin Function1, so code that takes a callback can hand
 * over a map of schedule lists keyed by long id and have it passed to the DAO's loadSchedules.
 */
package pl.solberia.mimetec.core.database.room.data.dal.profile.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;
import java.util.ArrayList;
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileScheduleData;

public final class LocationProfileCallback implements Function1<LongSparseArray<ArrayList<RoomLocationProfileScheduleData>>, Unit> {
    public final LocationProfileDaoImpl dao;

    public LocationProfileCallback(LocationProfileDaoImpl locationProfileDaoImpl) {
        this.dao = locationProfileDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LongSparseArray<ArrayList<RoomLocationProfileScheduleData>> map) {
        this.dao.loadSchedules(map);
        // Unit.INSTANCE is Kotlin's no-value result, so the caller gets nothing back.
        return Unit.INSTANCE;
    }
}
