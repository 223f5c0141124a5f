/*
 * Wraps one Android Context in a read-only property so it can be passed around.
 */
package context.holder

import android.content.Context

class ContextHolder(
    val context: Context
)
