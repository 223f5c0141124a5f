/*
 * Wraps a string-to-string map and delegates equals, hashCode and toString to it, so two wrappers
 * are equal when their maps hold the same entries.
 */
package app.model2;

import com.google.errorprone.annotations.Immutable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Immutable
public final class StringMap {

  public final Map<String, String> map;

  /**
   * EMPTY wraps an unmodifiable empty map, so putting into EMPTY.map throws
   * UnsupportedOperationException.
   */
  public static final StringMap EMPTY = new StringMap(Collections.unmodifiableMap(new HashMap<>()));

  public StringMap(Map<String, String> map) {
    this.map = map;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof StringMap)) {
      return false;
    }

    StringMap other = (StringMap) object;
    return this.map.equals(other.map);
  }

  @Override
  public int hashCode() {
    return map.hashCode();
  }

  @Override
  public String toString() {
    return map.toString();
  }
}
