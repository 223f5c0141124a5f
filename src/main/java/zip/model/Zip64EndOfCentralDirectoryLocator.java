package zip.model;

import zip.base.BaseZipHeader;

/**
 * The <em>zip64</em> (ZIP64) End of Central Directory locator.
 */
public final class Zip64EndOfCentralDirectoryLocator extends BaseZipHeader {

  public int diskWithZip64End;

  /**
   * A long, so offsets beyond the int range fit.
   */
  public long zip64EndOffset;

  public int totalDisks;
}
