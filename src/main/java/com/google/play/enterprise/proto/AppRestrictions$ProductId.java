/*
 * Defines a protocol buffer lite message for a product id with a string (field 1) and two enum
 * numbers (fields 2 and 3), whose presence bits are 1, 2 and 4 in bitField0. All three fields are
 * required: the initialization check in f() fails unless every bit is set. As in the policy
 * messages, b() computes and caches the encoded size, c() writes the present fields, and f()
 * handles parsing, merging and creation by ordinal.
 */
package com.google.play.enterprise.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Utf8;
import com.google.protobuf.j_2;
import com.google.protobuf.o_2;

import java.io.IOException;

public final class AppRestrictions$ProductId extends GeneratedMessageLite<AppRestrictions$ProductId, AppRestrictions$ProductId.ProductIdBuilder> implements o_2 {
    public static final AppRestrictions$ProductId defaultInstance;
    public static volatile GeneratedMessageLite.b_2 parser;
    public int bitField0;
    public String idString = "";
    /**
     * These defaults equal the only wire values the parser accepts, 1 for field 2 and 3 for field
     * 3.
     */
    public int firstType = 1;
    public int secondType = 3;
    public byte memoizedIsInitialized = -1;

    public static final class ProductIdBuilder extends GeneratedMessageLite.a_2<AppRestrictions$ProductId, AppRestrictions$ProductId.ProductIdBuilder> implements o_2 {
        public ProductIdBuilder() {
            super(AppRestrictions$ProductId.defaultInstance);
        }
    }

    /**
     * Its one constant declares no number; the parser accepts only the value 1 for field 2.
     */
    public enum FirstType implements j_2.a_2 {
        ANDROID_APP
    }

    /**
     * Its one constant declares no number; the parser accepts only the value 3 for field 3.
     */
    public enum SecondType implements j_2.a_2 {
        ANDROID_APPS
    }

    static {
        AppRestrictions$ProductId appRestrictions$ProductId = new AppRestrictions$ProductId();
        defaultInstance = appRestrictions$ProductId;
        appRestrictions$ProductId.i();
    }

    @Override
    public final int b() {
        int size;
        int memoized = this.e;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            String id = this.idString;
            int tagSize = CodedOutputStream.e(1);
            int length;
            try {
                // If Utf8.a throws on an unpaired surrogate, the length is taken instead from the
                // bytes that getBytes returns with j_2.a.
                length = Utf8.a(id);
            } catch (Utf8.UnpairedSurrogateException exception) {
                length = id.getBytes(j_2.a).length;
            }
            size = CodedOutputStream.f(length) + length + tagSize;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.c(2, this.firstType);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.c(3, this.secondType);
        }
        int total = d.a() + size;
        this.e = total;
        return total;
    }

    @Override
    public final void c(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields 1, 2 and 3 in that order, each only when bit 1, 2 or 4 is set, then d.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeString(1, this.idString);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.j(2, this.firstType);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.j(3, this.secondType);
        }
        d.d(codedOutputStream);
    }

    @Override
    public final Object f(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                byte memoized = this.memoizedIsInitialized;
                if (memoized == 1) {
                    return defaultInstance;
                }
                if (memoized == 0) {
                    return null;
                }
                // Both outcomes are cached when obj is true. Example: with only bits 1 and 2 set,
                // bits is 3, the test fails, and the result is null.
                boolean shouldMemoize = ((Boolean) obj).booleanValue();
                int bits = this.bitField0;
                // All three fields are required.
                if ((bits & 1) == 1 && (bits & 2) == 2 && (bits & 4) == 4) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return defaultInstance;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 0;
                }
                return null;
            }
            case 1: {
                GeneratedMessageLite.g_2 visitor = (GeneratedMessageLite.g_2) obj;
                AppRestrictions$ProductId other = (AppRestrictions$ProductId) obj2;
                // Each field is merged with its own pair of presence flags: the string through
                // visitor.e and the two numbers through visitor.d.
                boolean hasId = (this.bitField0 & 1) == 1;
                String currentId = this.idString;
                boolean otherHasId = (other.bitField0 & 1) == 1;
                this.idString = visitor.e(hasId, currentId, otherHasId, other.idString);
                boolean hasFirstType = (this.bitField0 & 2) == 2;
                int currentFirstType = this.firstType;
                boolean otherHasFirstType = (other.bitField0 & 2) == 2;
                this.firstType = visitor.d(currentFirstType, other.firstType, hasFirstType, otherHasFirstType);
                boolean hasSecondType = (this.bitField0 & 4) == 4;
                int currentSecondType = this.secondType;
                boolean otherHasSecondType = (other.bitField0 & 4) == 4;
                this.secondType = visitor.d(currentSecondType, other.secondType, hasSecondType, otherHasSecondType);
                if (visitor == GeneratedMessageLite.f_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case 2: {
                com.google.protobuf.f_2 input = (com.google.protobuf.f_2) obj;
                boolean done = false;
                // Reads fields until the end of the input or an unparsable tag.
                while (!done) {
                    try {
                        int tag = input.g();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Any string is accepted and sets bit 1; a later occurrence of
                                // field 1 overwrites an earlier one.
                                String value = input.f();
                                this.bitField0 |= 1;
                                this.idString = value;
                                continue;
                            }
                            if (tag == 16) {
                                int value = input.d();
                                // Example: value 2 on tag 16 goes to j(2, 2) and does not set bit
                                // 2, so a message that lacks bit 2 then fails the initialization
                                // check.
                                if ((value != 1 ? null : FirstType.ANDROID_APP) == null) {
                                    j(2, value);
                                } else {
                                    this.bitField0 |= 2;
                                    this.firstType = value;
                                }
                                continue;
                            }
                            // Tag 24 is field 3 as a varint (3 << 3 | 0), and the only value it
                            // accepts is 3.
                            if (tag == 24) {
                                int value = input.d();
                                if ((value != 3 ? null : SecondType.ANDROID_APPS) == null) {
                                    j(3, value);
                                } else {
                                    this.bitField0 |= 4;
                                    this.secondType = value;
                                }
                                continue;
                            }
                            if (k(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException exception) {
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        throw new RuntimeException(new InvalidProtocolBufferException(exception.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // This message has no repeated field, so there is nothing to freeze.
                return null;
            case 4:
                return new AppRestrictions$ProductId();
            case 5:
                return new ProductIdBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (AppRestrictions$ProductId.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
