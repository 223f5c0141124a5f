package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Describes how to build an [Intent] from an input of type [I] and how to turn
 * the returned result into an output of type [O].
 */
abstract class ActivityIntentContract<I, O> {
    /** Holds a result that is available right away. */
    class ImmediateResult<T>(value: Map<*, *>) {
        /**
         * Erasure leaves this cast unchecked, so a wrong type fails with ClassCastException only
         * where value is used as a concrete type.
         */
        @Suppress("UNCHECKED_CAST")
        val value: T = value as T
    }

    /**
     * Creates the [Intent] for the given [context] and [input].
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the returned [intent] and [resultCode] to [O].
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Returns a result that is available right away, or null. The default returns null.
     */
    open fun getImmediateResult(context: ComponentActivity, input: I): ImmediateResult<O>? {
        return null
    }
}
