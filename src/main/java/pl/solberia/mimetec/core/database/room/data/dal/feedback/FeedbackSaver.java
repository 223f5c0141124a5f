package pl.solberia.mimetec.core.database.room.data.dal.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to writer.attachStates. The result is always Unit.INSTANCE.
 */
public final class FeedbackSaver implements Function1 {
    public final RoomFeedbackDaoImpl writer;

    public FeedbackSaver(RoomFeedbackDaoImpl writer) {
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a t.b_2 fails this cast and throws ClassCastException.
        t.b_2 entity = (t.b_2) p0;
        writer.attachStates(entity);
        return Unit.INSTANCE;
    }
}
