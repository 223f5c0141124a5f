package resolver

import android.content.ContentResolver

/**
 * Holds the ContentResolver that ContentResolverProvider's kind 1 hands on.
 */
class ContextHolder(
    val contentResolver: ContentResolver
)
