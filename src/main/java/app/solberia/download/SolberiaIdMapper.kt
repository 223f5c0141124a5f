package app.solberia.download

import io.reactivex.rxjava3.internal.operators.completable.f_2
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingDeferredRunnable

class SolberiaIdMapper(
    val owner: SolberiaSyncContext
) : fb.o_2<String, eb.a_2> {

    /**
     * Only builds a Completable holding the id and this context; apply itself does no further
     * work.
     */
    override fun apply(solberiaId: String): eb.a_2 {
        return f_2(
            GeofencingDeferredRunnable(
                1,
                owner,
                solberiaId
            )
        )
    }
}
