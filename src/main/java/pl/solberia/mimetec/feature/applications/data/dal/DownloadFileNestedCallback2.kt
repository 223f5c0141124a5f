/*
 * Adapter that forwards each Int it receives to the wrapped callback.
 */
package pl.solberia.mimetec.feature.applications.data.dal

internal class DownloadFileNestedCallback2(private val callback: (Int) -> Unit) : Function1<Int, Unit> {
	override fun invoke(p1: Int) {
		return callback(p1)
	}
}
