/*
 * Local entry header that adds a data-descriptor flag and sets the local header signature.
 */
package zip.model;

import net.lingala.zip4j.headers.HeaderSignature;

public final class LocalFileHeader extends AbstractFileHeader {

  public boolean dataDescriptorPresent;

  public LocalFileHeader() {
    signature = HeaderSignature.LOCAL_FILE_HEADER;
  }
}
