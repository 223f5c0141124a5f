package app.solberia.download

import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty

class SolberiaIdSupplier(
    val owner: SolberiaSyncContext
) : fb.q_2<eb.i_2<*>> {

    /**
     * Downloads only when no id is stored; a stored id yields an empty Maybe.
     */
    override fun get(): eb.i_2<*> {
        val solberiaId = owner.repo.fetchSolberiaId()
        return if (solberiaId != null) {
            MaybeEmpty.INSTANCE
        } else {
            owner.downloader.getSource()
        }
    }
}
