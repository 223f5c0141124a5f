package app.profile.serial;

import app.load.LoadFailure;
import app.load.LoadResult;
import app.load.LoadSuccess;

public final class ResultMapper implements fb.o_2 {
    @Override
    public final Object apply(Object obj) {
        LoadResult result = (LoadResult) obj;
        return result instanceof LoadSuccess
                ? io.reactivex.rxjava3.internal.operators.completable.d_2.c
                : eb.a_2.n(((LoadFailure) result).error);
    }
}
