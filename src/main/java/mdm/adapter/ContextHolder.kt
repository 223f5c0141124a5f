package mdm.adapter

import android.content.Context

/**
 * Holder class that stores a reference to an Android [Context].
 *
 * @property context The stored context.
 */
class ContextHolder(val context: Context)
