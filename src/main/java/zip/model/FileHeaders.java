/*
 * Wraps the mutable list of central directory headers, empty at creation.
 */
package zip.model;

import java.util.ArrayList;
import java.util.List;

public final class FileHeaders {

  public List<CentralDirectoryFileHeader> fileHeaderList = new ArrayList<>();
}
