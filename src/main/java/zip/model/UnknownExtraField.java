/*
 * Holds an extra field's header id, data length and raw bytes.
 */
package zip.model;

import zip.base.BaseZipHeader;

public final class UnknownExtraField extends BaseZipHeader {

  public long headerId;

  public int dataLength;

  public byte[] data;
}
