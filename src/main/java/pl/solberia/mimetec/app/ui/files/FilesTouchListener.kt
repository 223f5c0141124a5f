/*
 * On ACTION_DOWN while the presenter is selecting, asks the view to show retry; returning false
 * leaves the touch unconsumed.
 */
package pl.solberia.mimetec.app.ui.files

import android.view.MotionEvent
import android.view.View

class FilesTouchListener(val activity: FilesActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, motion: MotionEvent?): Boolean {
        if(motion?.action == MotionEvent.ACTION_DOWN && activity.presenter.selecting) {
            activity.presenter.view?.showRetry()
        }
        return false
    }
}
