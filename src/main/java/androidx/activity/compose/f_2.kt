/*
 * Ends a Compose disposable effect by calling a() on the held ReportDrawnComposition.
 */
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult

class f_2(
    val a: ReportDrawnComposition,
) : DisposableEffectResult {
    override fun dispose() {
        a.a()
    }
}
