package pl.solberia.mimetec.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * What a Compose screen shows, read from the semantics of the Compose views under a window's root view (the texts the
 * user sees, the taps a row takes), with the main looper's clock moved on so that frames and animations run.
 */
internal object ComposeScreens {

    fun texts(root: View): List<String> =
        nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element that shows [text]. */
    fun tap(root: View, text: String) {
        val node = nodes(root).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Moves the main looper's clock on in frames until [probe] answers (at most 600 frames, 10 s of the program's work off the main thread). */
    fun <T : Any> await(probe: () -> T?): T? {
        repeat(600) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(16)
            runCatching(probe).getOrNull()?.let { return it }
        }
        return null
    }

    private fun nodes(root: View): List<SemanticsNode> {
        fun composeViews(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return composeViews(root).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
    }
}
