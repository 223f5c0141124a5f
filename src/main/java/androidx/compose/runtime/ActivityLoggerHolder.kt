package androidx.compose.runtime

import app.command3.ActivityLogListener

/**
 * An app class (R8 moved it into this package name; it is not part of the library): holds the
 * application's activity logger, which Solberia.onCreate sets once the component is built.
 */
object ActivityLoggerHolder {
    @JvmField
    var activityLogger: ActivityLogListener? = null
}
