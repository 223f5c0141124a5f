package pl.solberia.mimetec.core.database.room.data.dal.mtp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards its argument to writer.fillNetworkConfigs. The result is always Unit.INSTANCE.
 */
public final class MtpStatusSaver implements Function1 {
    public final RoomMtpDaoImpl writer;

    public MtpStatusSaver(RoomMtpDaoImpl writer) {
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a LongSparseArray fails this cast and throws ClassCastException.
        androidx.collection.LongSparseArray map = (androidx.collection.LongSparseArray) p0;
        writer.fillNetworkConfigs(map);
        return Unit.INSTANCE;
    }
}
