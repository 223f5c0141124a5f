package pl.solberia.mimetec.core.database.room.data.dal.certificates;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts CertificateDaoImpl.loadBearers into a Kotlin Function1 that can be used where a lambda
 * returning Unit is expected.
 */
public final class CertificateEntryHandler implements Function1 {
    public final CertificateDaoImpl manager;

    public CertificateEntryHandler(CertificateDaoImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object o) {
        // The input must be an ArrayMap, or this throws ClassCastException. The result is
        // always Unit.
        ArrayMap recordEntity = (ArrayMap) o;
        this.manager.loadBearers(recordEntity);
        return Unit.INSTANCE;
    }
}
