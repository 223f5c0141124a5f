/*
 * Central directory entry header that adds the made-by version, internal and external attributes,
 * a relative offset and a comment to the common header fields.
 */
package zip.model;

import java.util.Objects;

import net.lingala.zip4j.headers.HeaderSignature;

public final class CentralDirectoryFileHeader extends AbstractFileHeader {

  public int versionMadeBy;

  public int internalFileAttributes;

  public byte[] externalFileAttributes;

  public long relativeOffset;

  public String comment;

  public CentralDirectoryFileHeader() {
      signature = HeaderSignature.CENTRAL_DIRECTORY;
  }

  /**
    * Equality condition excluding {@link #versionNeeded} and {@link #comment}.
    *
    * @return equality indicator
    */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    } else if (!super.equals(obj)) {
      return false;
    } else {
      // Besides the same class and file name, equality needs the same offset, taken from the zip64
      // info when present and otherwise from relativeOffset; a zip64 offset of 100 thus matches a
      // relativeOffset of 100.
      long thisOffset = zip64ExtendedInfo != null ? zip64ExtendedInfo.offset : relativeOffset;
      long otherOffset = ((CentralDirectoryFileHeader)obj).zip64ExtendedInfo != null ?
          ((CentralDirectoryFileHeader)obj).zip64ExtendedInfo.offset :
          ((CentralDirectoryFileHeader)obj).relativeOffset;
      return thisOffset == otherOffset;
    }
  }

  @Override
  public int hashCode() {
    // Picks the offset the same way equals does, so equal headers hash alike.
    long offset = zip64ExtendedInfo == null ? relativeOffset : zip64ExtendedInfo.offset;
    return Objects.hash(fileName, offset);
  }

  @Override
  public String toString() {
    return fileName;
  }
}
