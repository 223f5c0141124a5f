/*
 * Gathers an archive's headers, end records, backing file and split settings; every header holder
 * starts non-null and empty.
 */
package zip.model;

import java.io.File;
import java.util.ArrayList;

public final class ZipModel implements Cloneable {

  public final ArrayList allFileHeaders = new ArrayList<>();
  public FileHeaders fileHeaders = new FileHeaders();
  public EndOfCentralDirectoryRecord endOfCentralDirectory = new EndOfCentralDirectoryRecord();
  public Zip64EndOfCentralDirectoryLocator zip64EndOfCentralDirectoryLocator = new Zip64EndOfCentralDirectoryLocator();
  public Zip64EndOfCentralDirectoryRecord zip64EndOfCentralDirectoryRecord = new Zip64EndOfCentralDirectoryRecord();
  public File zipFile;
  public boolean isZip64Format = false;
  public boolean splitArchive;
  public long splitLength = -1;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the header lists and record objects
    // with the original.
    return super.clone();
  }
}
