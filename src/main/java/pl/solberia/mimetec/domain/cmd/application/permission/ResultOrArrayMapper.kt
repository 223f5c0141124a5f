package pl.solberia.mimetec.domain.cmd.application.permission

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

/**
 * Shared mapper whose mode is picked by the caller; input of the wrong type throws
 * ClassCastException.
 */
class ResultOrArrayMapper(private val i: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any {
		// 0 turns an error into a failed result, any other value turns a list into an array
		return when (i) {
			0 -> TaskOptions(true, false, (t as Throwable).message)
			else -> (t as List<String>).toTypedArray()
		}

	}
}
