package app.encoding;

import encoders.ObjectWriter;
import encoders.ObjectWriterContext;

import java.io.IOException;
import java.util.Map;

/** Encodes a map entry as its key field followed by its value field. */
public final class MapEntryEncoder implements ObjectWriter {
  @Override
  public void encode(Object obj, Object context) throws IOException {
    // The key is always written before the value. obj must be a Map.Entry and context an
    // ObjectWriterContext, or the casts throw.
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
    ObjectWriterContext ctx = (ObjectWriterContext) context;
    ctx.add(com.google.firebase.encoders.proto.b_2.g, entry.getKey());
    ctx.add(com.google.firebase.encoders.proto.b_2.h, entry.getValue());
  }
}
