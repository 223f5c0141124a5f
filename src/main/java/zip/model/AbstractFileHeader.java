/*
 * Holds the fields shared by local and central-directory entry headers: version, compression,
 * times, sizes, offset, CRC, name, encryption and extra-data records.
 */
package zip.model;

import java.util.List;

import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import zip.base.BaseZipHeader;

public abstract class AbstractFileHeader extends BaseZipHeader {

  public int versionNeeded;

  public CompressionMethod compressionMethod;

  public long lastModifiedTime;

  public long uncompressedSize = 0L;

  public long compressedSize = 0L;

  public long offsetOfLocalHeader = 0L;

  public int crc32;

  public String fileName;

  public boolean encrypted;

  public EncryptionMethod encryptionMethod = EncryptionMethod.NONE;

  public boolean dataDescriptorExists;

  public boolean fileNameUtf8;

  public int diskNumberStart;

  public byte[] extraData;

  public AesExtraDataRecord aesExtraDataRecord;

  public Zip64ExtendedInfo zip64ExtendedInfo;

  public List<UnknownExtraField> extraDataRecords;

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else if (!(obj instanceof AbstractFileHeader abstractFileHeader)) {
      return false;
    } else {
      // Two headers are equal when their file names match, whatever their sizes or offsets; a null
      // fileName on this side throws NullPointerException.
      return this.fileName.equals(abstractFileHeader.fileName);
    }
  }
}
