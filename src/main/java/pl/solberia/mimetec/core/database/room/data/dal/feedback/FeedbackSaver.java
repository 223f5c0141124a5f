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
        // Any argument that is not an ArrayMap fails this cast and throws ClassCastException.
        androidx.collection.ArrayMap entity = (androidx.collection.ArrayMap) p0;
        writer.attachStates(entity);
        return Unit.INSTANCE;
    }
}
