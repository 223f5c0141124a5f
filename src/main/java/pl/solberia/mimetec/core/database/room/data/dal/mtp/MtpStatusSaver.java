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
        // Any argument that is not a t.f_2 fails this cast and throws ClassCastException.
        t.f_2 map = (t.f_2) p0;
        writer.fillNetworkConfigs(map);
        return Unit.INSTANCE;
    }
}
