/*
 * Wraps a Context in a public property and adds no behaviour.
 */
package app.resources

import android.content.Context

class ResourceContext(
    val context: Context
)
