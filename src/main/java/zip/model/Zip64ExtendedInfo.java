/*
 * Zip64 sizes, offset and start disk for an entry.
 */
package zip.model;

import zip.base.BaseZipHeader;

public final class Zip64ExtendedInfo extends BaseZipHeader {

  public long uncompressedSize;

  public long compressedSize;

  public long offset;

  public int diskStart;
}
