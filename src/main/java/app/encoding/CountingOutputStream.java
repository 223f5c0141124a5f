/*
 * Discards every byte written and only adds how many there were to the public count field.
 */
package app.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

  public long count;

  @Override
  public void write(int b) {
    this.count++;
  }

  @Override
  public void write(byte[] b) {
    this.count += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // The slice is range-checked before counting; the last test catches an int overflow in off +
    // len.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    this.count += len;
  }
}
