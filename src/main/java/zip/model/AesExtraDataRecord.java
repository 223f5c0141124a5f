/*
 * Describes an entry's AES extra field; the constructor sets its signature and defaults of data
 * size 7, version two, vendor id "AE", 256-bit key strength and deflate as the compression method.
 */
package zip.model;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionMethod;

import zip.base.BaseZipHeader;

public final class AesExtraDataRecord extends BaseZipHeader {

  public int dataSize; // 7
  public AesVersion aesVersion; // 2
  public String vendorId; // "AE"
  public AesKeyStrength aesKeyStrength; // 256
  public CompressionMethod compressionMethod; // DEFLATE

  public AesExtraDataRecord() {
    signature = HeaderSignature.AES_EXTRA_DATA_RECORD;
    dataSize = 7;
    aesVersion = AesVersion.TWO;
    vendorId = "AE";
    aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256;
    compressionMethod = CompressionMethod.DEFLATE;
  }
}
