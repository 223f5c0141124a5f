/*
 * Makes Compose content an activity's content view. A ComposeView already sitting as the first
 * child of the android.R.id.content container is reused; otherwise a new one is built, the
 * activity is attached to the decor view as its lifecycle, ViewModel-store and saved-state owner,
 * and the new view is installed with the shared wrap-content layout params.
 */
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object b_2 {
    val a = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Reuses a ComposeView already in the content root, otherwise installs a new one
    fun a(
        activity: ComponentActivity,
        content: @Composable () -> Unit
    ) {
        val rootView = activity.window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
        // Only the first child is checked, and the cast gives null for any other view type, so in
        // that case a new ComposeView is built and setContentView replaces what was there.
        val existingComposeView = rootView.getChildAt(0) as? ComposeView

        if (existingComposeView != null) {
            with(existingComposeView) {
                // A null parent context means the view creates its own root composition instead of
                // nesting under another one.
                setParentCompositionContext(null)
                setContent(content)
            }
        } else {
            ComposeView(activity).apply {
                setParentCompositionContext(null)
                setContent(content)
                val decorView = activity.window.decorView
                // Each owner is set only when the view tree has none, so an owner already set is
                // kept; ComposeView looks these owners up from the tree when it attaches.
                if (decorView.findViewTreeLifecycleOwner() == null) {
                    decorView.setViewTreeLifecycleOwner(activity)
                }
                if (decorView.findViewTreeViewModelStoreOwner() == null) {
                    decorView.setViewTreeViewModelStoreOwner(activity)
                }
                if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                    decorView.setViewTreeSavedStateRegistryOwner(activity)
                }
                activity.setContentView(this, b_2.a)
            }
        }
    }
}
