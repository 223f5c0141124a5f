package ui.imagecache

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Cache of loaded [ImageVector] instances keyed by theme and resource id.
 * Entries are held through [WeakReference]s.
 */
internal class ImageVectorCache {
    /**
     * The garbage collector can clear entries at any time, so a key may be present while its
     * reference returns null.
     */
    @JvmField
    val cache: HashMap<Key, WeakReference<ImageVectorEntry>> = hashMapOf()

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    data class Key(
        val theme: Resources.Theme,
        val id: Int
    )
}
