/*
 * Declares access to a cache file and a range query over stored items.
 */
package app.command3

import java.io.File

/**
 * Storage interface
 */
interface FileStorage {

    fun getCacheFile(): File

    /**
     * Either bound may be null; the result is an untyped ArrayList.
     */
    fun queryRange(start: Long?, end: Long?): ArrayList<*>
}
