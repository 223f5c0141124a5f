package admin

import app.actions.ActionRunnable
import fb.o_2
import io.reactivex.rxjava3.internal.operators.completable.f_2

class ListToAdminCompletable(private val source: AdminRepoProvider) :
    o_2<List<String?>, eb.a_2> {
    /**
     * Each list, whose entries may be null, gets a new ActionRunnable.
     */
    override fun apply(list: List<String?>): eb.a_2 =
        f_2(ActionRunnable(1, source, list))
}
