/*
 * Runs one of two jobs chosen by kind. With 0, it completes a TaskCompletionSource with a
 * ResultComputation's result. With any other value, it puts argument as text into a ProgressView's
 * message dialog and shows it.
 */
package app.support

import progress.ProgressView
import com.google.android.gms.tasks.TaskCompletionSource

class RunnableTask(val kind: Int, val receiver: Any, val argument: Any) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val computation = receiver as ResultComputation
                @Suppress("UNCHECKED_CAST")
                val completion = argument as TaskCompletionSource<Any?>
                try {
                    // Catching the Exception fails the task, so whoever waits on it gets an
                    // outcome rather than the error escaping run.
                    completion.setResult(computation.compute())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            else -> {
                val view = receiver as ProgressView
                val message = argument as String
                val dialog = view.dialogs.messageDialog
                dialog.binding.text.setText(message)
                view.dialogs.messageDialog.show()
            }
        }
    }
}
