/*
 * End of central directory record; the comment starts empty rather than null, and the constructor
 * sets the matching signature.
 */
package zip.model;

import net.lingala.zip4j.headers.HeaderSignature;

import zip.base.BaseZipHeader;

public final class EndOfCentralDirectoryRecord extends BaseZipHeader {

  public int numberOfDisks;

  public int diskNumber;

  public int totalEntriesOnDisk;

  public int totalEntries;

  public long centralDirectorySize;

  public long centralDirectoryOffset;

  public String comment = "";

  public EndOfCentralDirectoryRecord() {
    signature = HeaderSignature.END_OF_CENTRAL_DIRECTORY;
  }
}
