package managespace

import android.app.Activity
import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceErrorActivity

/**
 * On any error while waiting, replaces the loading screen with the manage-space error screen, on
 * the UI scheduler.
 */
class LoadingErrorMapper(val presenter: ManageSpacePresenter, val view: LoadingView) :
    Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource = Completable.fromAction {
        val activity = view as Activity
        activity.startActivity(Intent(activity, ManageSpaceErrorActivity::class.java))
        activity.finish()
    }.subscribeOn(presenter.schedulers.ui())
}
