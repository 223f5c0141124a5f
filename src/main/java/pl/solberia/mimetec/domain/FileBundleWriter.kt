/*
 * Writes the given files into one output file, under an optional bundle name.
 */
package pl.solberia.mimetec.domain

import java.io.File

interface FileBundleWriter {
    fun writeBundle(files: List<File>, outputFile: File, bundleName: String?)
}
