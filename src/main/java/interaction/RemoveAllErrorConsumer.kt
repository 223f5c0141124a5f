package interaction

import android.widget.Toast
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/**
 * Removing all conflicting accounts failed: the message is shown on the screen.
 */
class RemoveAllErrorConsumer(private val activity: InteractionRequiredActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Toast.makeText(activity, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
    }
}
