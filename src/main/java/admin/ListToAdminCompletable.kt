package admin

import app.actions.ActionRunnable
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2

class ListToAdminCompletable(private val source: AdminRepoProvider) :
    o_2<List<String?>, io.reactivex.rxjava3.core.Completable> {
    /**
     * Each list, whose entries may be null, gets a new ActionRunnable.
     */
    override fun apply(list: List<String?>): io.reactivex.rxjava3.core.Completable =
        f_2(ActionRunnable(1, source, list))
}
