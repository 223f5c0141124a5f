/*
 * Returns either a new EncoderDecoder for id 0, which needs CommandMapperModule, or a fixed string
 * literal for other ids, which needs ConstantsModule.
 */
package pl.solberia.mimetec.app.di;

import codec.EncoderDecoder;

public final class CodecConstantProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public CodecConstantProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new EncoderDecoder();
      default:
        ((ConstantsModule) source).getClass();
        // Because this is a literal, every call returns the same interned String object rather
        // than a new one.
        return "t6w9z$B&E)H@McQfTjWnZr4u7x!A%D*F-JaNdRgUkXp2s5v8y/B?E(H+KbPeShVm";
    }
  }
}
