package zip.base;

import net.lingala.zip4j.headers.HeaderSignature;

/**
 * Base of the zip model's headers and records: the signature that marks each one in the archive.
 */
public abstract class BaseZipHeader {

  public HeaderSignature signature;
}
