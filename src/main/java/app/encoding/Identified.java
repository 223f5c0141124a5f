/*
 * Declares one method returning an int code for an implementing object.
 */
package app.encoding;

public interface Identified {
  int getCode();
}
