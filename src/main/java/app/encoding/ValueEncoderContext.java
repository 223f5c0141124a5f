/*
 * Writes one string or boolean value through the proto writer, under fieldDescriptor and with the
 * inline flag; booleans go as 1 or 0. fieldDescriptor is read at write time, so it must be set
 * before a put.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldInfo;
import encoders.ValueWriterContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueWriterContext {

  public final com.google.firebase.encoders.proto.b_2 protoWriter;
  public FieldInfo fieldDescriptor;
  public boolean hasValue = false;
  public boolean inline = false;

  public ValueEncoderContext(com.google.firebase.encoders.proto.b_2 protoWriter) {
    this.protoWriter = protoWriter;
  }

  @Override public ValueWriterContext putString(String value) throws IOException {
    // hasValue is never reset here, so a second put of either kind throws EncodingException.
    if (hasValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    hasValue = true;
    protoWriter.f(fieldDescriptor, value, inline);
    return this;
  }

  @Override
  public ValueWriterContext putBoolean(boolean value) throws IOException {
    if (hasValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    hasValue = true;
    protoWriter.a(fieldDescriptor, value ? 1 : 0, inline);
    return this;
  }
}
