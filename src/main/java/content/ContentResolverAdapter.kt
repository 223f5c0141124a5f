package content

import android.content.ContentResolver

/**
 * The content resolver as ServiceProviderFactory1 (index 3, LegacyModule) binds it. No file reads a
 * member of it yet, so it only keeps the resolver it is built over.
 */
class ContentResolverAdapter(val resolver: ContentResolver)
