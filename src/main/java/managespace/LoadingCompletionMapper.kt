package managespace

import android.app.Activity
import android.content.Intent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.ui.managespace.ManageSpaceActivity

/**
 * Once the first event has arrived, replaces the loading screen with the manage-space screen.
 */
class LoadingCompletionMapper(val presenter: ManageSpacePresenter, val view: LoadingView) :
    Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource = Completable.fromAction {
        val activity = view as Activity
        activity.startActivity(Intent(activity, ManageSpaceActivity::class.java))
        activity.finish()
    }
}
