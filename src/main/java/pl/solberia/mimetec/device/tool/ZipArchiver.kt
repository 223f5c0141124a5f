package pl.solberia.mimetec.device.tool

import pl.solberia.mimetec.domain.FileBundleWriter
import net.lingala.zip4j.ZipFile
import java.io.File
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.AesVersion
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

/**
 * Adds the files to a zip at destination, using DEFLATE at maximum level. A non-null password
 * switches on standard zip encryption.
 */
class ZipArchiver : FileBundleWriter {
    override fun writeBundle(files: List<File>, destination: File, password: String?) {
        // The archive is opened without a password; a given password is set below together with
        // standard zip encryption, so a null argument gives an unencrypted archive.
        val zipFile = ZipFile(destination)
        val zipParametersTemp: ZipParameters = ZipParameters()
        zipParametersTemp.isEncryptFiles = false
        zipParametersTemp.encryptionMethod = EncryptionMethod.NONE
        zipParametersTemp.isReadHiddenFiles = true
        zipParametersTemp.aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
        zipParametersTemp.aesVersion = AesVersion.TWO
        zipParametersTemp.lastModifiedFileTime = 0L
        zipParametersTemp.entrySize = -1L
        zipParametersTemp.isWriteExtendedLocalFileHeader = true
        zipParametersTemp.isOverrideExistingFilesInZip = true
        zipParametersTemp.symbolicLinkAction =
            ZipParameters.SymbolicLinkAction.INCLUDE_LINKED_FILE_ONLY
        zipParametersTemp.compressionMethod = CompressionMethod.DEFLATE
        zipParametersTemp.compressionLevel = CompressionLevel.MAXIMUM
        password?.let {
            zipParametersTemp.isEncryptFiles = true
            zipParametersTemp.encryptionMethod = EncryptionMethod.ZIP_STANDARD
            zipFile.setPassword(password.toCharArray())
        }
        // An empty file list is rejected before the destination is read or created; an existing
        // archive keeps its entries and the files join them.
        if (files == null || files.size == 0) {
            throw ZipException("input file List is null or empty")
        }
        zipFile.addFiles(files, zipParametersTemp)
    }
}
