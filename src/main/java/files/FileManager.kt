/*
 * Wraps java.io.File operations for the FileStorage interface: listing directories, copying input
 * streams into files, packing entries into a zip file, rewriting paths, and deleting the app's
 * internal, cache and code-cache directories. Most methods hand straight off to File or Context
 * calls. The only state kept is the context, used to find the app directories.
 */
package files

import android.content.Context
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import pl.solberia.mimetec.domain.exception.OutOfMemoryException
import app.services.FileStorage

/**
 * To perform file operations
 * 
 * @property context the context
 */
class FileManager(private val context: Context) : FileStorage {
	
	override fun listSavedFiles(): List<File> {
		// listFiles returns null when the directory cannot be listed; that gives an empty list.
		val children = Environment.getExternalStorageDirectory().listFiles()
		return children?.toList().orEmpty()
	}
	
	@Throws(IOException::class)
	override fun saveStream(destination: File, inputStream: InputStream): File {
		// Reads in 8 KiB chunks and appends each chunk, so any bytes already in destination stay
		// in front of the new ones; the input stream is closed when the loop ends or throws.
		return inputStream.use { stream ->
			val data = ByteArray(1024 * 8)
			var read = stream.read(data)
			while (read >= 0) {
				destination.appendBytes(data.copyOfRange(0, read))
				read = stream.read(data)
			}
			destination
		}
	}

	override fun findFiles(path: String): List<File> {
		return File(path).listFiles()?.toList() ?: listOf()
	}

	fun exists(file: File): Boolean {
		return file.exists()
	}

	override fun deleteFile(file: File): Boolean {
		return file.delete()
	}

	override fun writeStream(destination: File, inputStream: InputStream): File {
		// Deleting and recreating first makes this an overwrite, unlike saveStream. Missing parent
		// directories are made before createNewFile.
		destination.delete()
		destination.parentFile?.mkdirs()
		destination.createNewFile()
		try {
			FileOutputStream(destination).use { input -> inputStream.use { it.copyTo(input) } }
		} catch (e : OutOfMemoryError) {
			throw OutOfMemoryException(message = e.message.orEmpty())
		}
		return destination
	}

	@Throws(IOException::class)
	override fun extractArchive(entry: Array<FileStorage.ZipEntry>, destination: File): File {
		destination.parentFile?.mkdirs()
		// Each entry's remaining bytes are copied into an array and written as one zip entry named
		// only by child.destination's file name, so directory parts are dropped. Closing the
		// stream finishes the archive.
		ZipOutputStream(BufferedOutputStream(FileOutputStream(destination), 1024 * 8)).use {
			entry.forEach { child->
				val data = ByteArray(child.data.remaining()).also { array ->
					child.data.get(array)
				}
				it.putNextEntry(ZipEntry(child.destination.name))
				it.write(data)
			}
		}
		return destination
	}

	override fun joinPath(path: String, newRoot: String): String {
		// This replaces the first occurrence of segment 1. For example, "/data/app/x" with "new" gives
		// "/new/app/x". A path with fewer segments throws.
		return path.replaceFirst(path.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[1], newRoot)
	}

	override fun deleteRecursively(file: File) {file.deleteRecursively()}

	override fun rootPath(): String {return context.filesDir.path}

	override fun createDirectory(outdir: File) {outdir.mkdirs()}

	/**
	 * Removes the files, cache and code-cache directories along with their contents. The success
	 * results are ignored.
	 */
	override fun clearCache() {
		deleteRecursively(context.filesDir)
		deleteRecursively(context.cacheDir)
		deleteRecursively(context.codeCacheDir)
	}

	override fun sizeOf(file: File): Long {
		return file.length()
	}

}
