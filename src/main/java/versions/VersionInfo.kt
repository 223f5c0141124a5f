package versions

import android.content.Context

/**
 * Version facts about the installed app.
 */
interface VersionInfo {
    /** Reads one version fact from the app's context, as text ("" when it cannot be read). */
    interface Extractor {
        fun extract(context: Context): String
    }
}
