package zip.model;

import zip.base.BaseZipHeader;

/**
 * The <em>zip64</em> (ZIP64) End of Central Directory record, which the locator points to.
 */
public final class Zip64EndOfCentralDirectoryRecord extends BaseZipHeader {
}
