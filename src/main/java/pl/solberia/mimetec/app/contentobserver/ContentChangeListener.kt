/*
 * Single-method callback that ContentChangeObserver invokes whenever watched content changes.
 */
package pl.solberia.mimetec.app.contentobserver

internal fun interface ContentChangeListener {
    fun notifyChanged()
}
