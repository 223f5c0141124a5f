/*
 * Two files count as identical when title, sha1 and size all match.
 */
package pl.solberia.mimetec.domain.files

object FilesEquality {

    fun isSameFile(a: FileData, b: FileData): Boolean {
        return a.title == b.title
                && a.sha1 == b.sha1
                && a.size == b.size
    }
}
