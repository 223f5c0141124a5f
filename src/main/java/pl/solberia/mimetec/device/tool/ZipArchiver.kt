package pl.solberia.mimetec.device.tool

import bc.ZipHeaderReader
import bc.ZipHeaderWriter
import zip.model.IntBooleanPair
import zip.model.ZipModel
import fc.AddFilesTask
import fc.ProgressTask
import pl.solberia.mimetec.domain.FileBundleWriter
import xb.ZipArchiveFile
import java.io.File
import java.io.IOException
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.AesVersion
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import net.lingala.zip4j.progress.ProgressMonitor

/**
 * Adds the files to a zip at destination, using DEFLATE at maximum level. A non-null password
 * switches on standard zip encryption.
 */
class ZipArchiver : FileBundleWriter {
    override fun writeBundle(files: List<File>, destination: File, password: String?) {
        with(ZipArchiveFile()) {
            val headerWriter = ZipHeaderWriter()
            // The buffer size and timestamp flag are passed to both header reading and the add
            // task.
            maxBuffSize = 4096
            items = ArrayList()
            useExtendedTimestampAttribute = true
            if (destination == null) {
                throw IllegalArgumentException("input zip file parameter is null")
            }
            zipFile = destination
            // Stays null unless a password is given, so a null argument gives an unencrypted
            // archive.
            this.password = null
            val progressMonitor: ProgressMonitor = ProgressMonitor()
            progressMonitor.a = ProgressMonitor.State.READY
            val zipParametersTemp: ZipParameters = ZipParameters()
            zipParametersTemp.c = false
            zipParametersTemp.d = EncryptionMethod.NONE
            zipParametersTemp.e = true
            zipParametersTemp.f = AesKeyStrength.KEY_STRENGTH_256
            zipParametersTemp.g = AesVersion.TWO
            zipParametersTemp.k = 0L
            zipParametersTemp.l = -1L
            zipParametersTemp.m = true
            zipParametersTemp.n = true
            zipParametersTemp.q =
                ZipParameters.SymbolicLinkAction.INCLUDE_LINKED_FILE_ONLY
            zipParametersTemp.a = CompressionMethod.DEFLATE
            zipParametersTemp.b = CompressionLevel.MAXIMUM
            password?.let {
                zipParametersTemp.c = true
                zipParametersTemp.d = EncryptionMethod.ZIP_STANDARD
                this.password = password.toCharArray()
            }
            // An empty file list is rejected before the destination is read or created.
            if (files == null || files.size == 0) {
                throw ZipException("input file List is null or empty")
            }
            // A missing destination starts a fresh model. An existing readable one has its headers
            // read, so the files join its current entries.
            if (this.zipModel == null) {
                if (!destination.exists()) {
                    this.zipModel = ZipModel().apply {
                        zipFile = destination
                    }
                } else if (!destination.canRead()) {
                    throw ZipException("no read access for the input zip file")
                } else {
                    try {
                        openRandomAccessFile().use {
                            this.zipModel = ZipHeaderReader().readHeaders(
                                it,
                                IntBooleanPair(this.maxBuffSize, this.useExtendedTimestampAttribute)
                            )
                            zipModel.zipFile = destination
                        }
                    } catch (e: ZipException) {
                        // ZipException passes through unchanged, and other IO errors are wrapped
                        // as ZipException.
                        throw e
                    } catch (e: IOException) {
                        throw ZipException(e)
                    }
                }
            }
            if (this.zipModel == null) {
                throw ZipException("internal error: zip model is null")
            } else if (destination.exists() && this.zipModel.isSplitArchive) {
                throw ZipException("Zip file already exists. Zip file format does not allow updating split/spanned files")
            } else {
                AddFilesTask(zipModel, this.password, headerWriter, ProgressTask.Settings(null, progressMonitor)).execute(
                    AddFilesTask.Input(
                        files, zipParametersTemp, IntBooleanPair(
                            this.maxBuffSize,
                            this.useExtendedTimestampAttribute
                        )
                    )
                )
            }
        }
    }
}
