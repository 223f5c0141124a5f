/*
 * Holds a keyset description: its annotations, a list of per-key entries and a primary key id that
 * may be null. Both classes compare by value, and toString prints every field.
 */
package app.model2;

import com.google.errorprone.annotations.Immutable;

import keyset.KeyState;

import java.util.List;
import java.util.Objects;

@Immutable
public final class KeysetInfo {

  @Immutable
  public static final class KeyInfo {
    public final KeyState status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyState status, int keyId, String keyType, String keyPrefix) {
      this.status = status;
      this.keyId = keyId;
      this.keyType = keyType;
      this.keyPrefix = keyPrefix;
    }

    @Override
    public boolean equals(Object object) {
      if (!(object instanceof KeyInfo)) {
        return false;
      }

      KeyInfo other = (KeyInfo) object;
      // status is compared with ==, so equal states must be the same instance; a null keyType or
      // keyPrefix on this side makes equals throw NullPointerException.
      return this.status == other.status
          && this.keyId == other.keyId
          && this.keyType.equals(other.keyType)
          && this.keyPrefix.equals(other.keyPrefix);
    }

    @Override
    public int hashCode() {
      return Objects.hash(status, keyId, keyType, keyPrefix);
    }

    @Override
    public String toString() {
      return String.format(
          "(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')",
          status, keyId, keyType, keyPrefix);
    }
  }

  public final StringMap annotations;
  public final List<KeyInfo> entries;
  /**
   * Boxed so it can be null; equals compares it with Objects.equals, which treats two nulls as
   * equal.
   */
  public final Integer primaryKeyId;

  public KeysetInfo(StringMap annotations, List<KeyInfo> entries, Integer primaryKeyId) {
    this.annotations = annotations;
    this.entries = entries;
    this.primaryKeyId = primaryKeyId;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof KeysetInfo)) {
      return false;
    }

    KeysetInfo that = (KeysetInfo) object;
    return this.annotations.equals(that.annotations)
        && this.entries.equals(that.entries)
        && Objects.equals(this.primaryKeyId, that.primaryKeyId);
  }

  @Override
  public int hashCode() {
    // primaryKeyId is left out of the hash, so keysets differing only there share a hash code
    // while equals still tells them apart.
    return Objects.hash(annotations, entries);
  }

  @Override
  public String toString() {
    return String.format(
        "(annotations=%s, entries=%s, primaryKeyId=%s)", annotations, entries, primaryKeyId);
  }
}
