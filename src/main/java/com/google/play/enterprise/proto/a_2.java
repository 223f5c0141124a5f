/*
 * Protocol buffer lite message with one optional submessage field, number 4, of type
 * AppRestrictions$Policy. Bit 0 of k records whether that field is set, n holds its value, and p
 * caches the initialization result. writeTo and getSerializedSize emit the field only when it is
 * set, using AppRestrictions$Policy.r when n is null. dynamicMethod is the runtime's single
 * dispatch point: it handles initialization checks, visitor merging, stream parsing, new instances
 * and builders, and one lazily created shared parser.
 */
package com.google.play.enterprise.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class a_2 extends GeneratedMessageLite<a_2, a_2.a_3> implements MessageLiteOrBuilder {
    /**
     * Default instance: frozen in the static block, passed to every builder and to the parser, and
     * returned by most dynamicMethod branches.
     */
    public static final a_2 q = new a_2();
    /**
     * Created on the first parser request; volatile so other threads see the fully built parser
     * after the double-checked lock.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser r = null;
    /**
     * Presence bits; only mask 1 is used, and it is set when field 4 is parsed or merged.
     */
    public int k;
    /**
     * Cached initialization result: -1 not yet checked, 0 known uninitialized, 1 known
     * initialized.
     */
    public byte p = (byte) -1;
    /**
     * Value of field 4; may be null while the presence bit is clear.
     */
    public AppRestrictions$Policy n;

    public static final class a_3 extends GeneratedMessageLite.Builder<a_2, a_3> implements MessageLiteOrBuilder {
        public a_3() {
            // Every builder starts from the default instance q.
            super(a_2.q);
        }
    }

    static {
        // Freezes the default instance before any builder or parser can use it.
        q.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field 4 is written only when its presence bit is set, even if n is non-null.
        if ((this.k & 1) == 1) {
            AppRestrictions$Policy appRestrictions$Policy = this.n;
            if (appRestrictions$Policy == null) {
                appRestrictions$Policy = AppRestrictions$Policy.r;
            }
            // Writes tag 34 (field 4, length-delimited), a length prefix, then the nested message
            // bytes.
            output.writeMessage(4, appRestrictions$Policy);
        }
        // Unknown fields kept from parsing are written after the known field, so they survive a
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; any other value is returned without recounting.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.k & 1) == 1) {
            AppRestrictions$Policy appRestrictions$Policy = this.n;
            if (appRestrictions$Policy == null) {
                appRestrictions$Policy = AppRestrictions$Policy.r;
            }
            // computeMessageSize counts the tag, the length varint and the nested message size.
            size = 0 + CodedOutputStream.computeMessageSize(4, appRestrictions$Policy);
        }
        size += this.unknownFields.getSerializedSize();
        // The cached size is reused on every later call, so it assumes the message does not change
        // after the first call.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean shouldMemoize;
        // Branches by ordinal: 0 checks initialization, 1 merges through a visitor, 2 parses from
        // a stream, 3 returns null, 4 and 5 create a new message or builder, 6 returns the default
        // instance, 7 returns the shared parser; other ordinals throw.
        switch (method.ordinal()) {
            case 0:
                byte isInitialized = this.p;
                // A cached 1 returns the non-null default instance to mean initialized; a cached 0
                // returns null.
                if (isInitialized == (byte) 1) {
                    return q;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 says whether this check may store its result in p.
                shouldMemoize = ((Boolean) arg0).booleanValue();
                if ((this.k & 1) == 1) {
                    AppRestrictions$Policy appRestrictions$Policy = this.n;
                    if (appRestrictions$Policy == null) {
                        appRestrictions$Policy = AppRestrictions$Policy.r;
                    }
                    // Initialized only if a set submessage is itself initialized; example: a set
                    // field whose policy reports false returns null and, with memoization, stores
                    // 0 in p.
                    if (!appRestrictions$Policy.isInitialized()) {
                        if (shouldMemoize) {
                            this.p = (byte) 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.p = (byte) 1;
                }
                return q;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                a_2 other = (a_2) arg1;
                // The presence bits are ORed only for a merge visit, so merging in a message with
                // field 4 set marks it set here too.
                this.n = (AppRestrictions$Policy) visitor.visitMessage(this.n, other.n);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.k |= other.k;
                }
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                shouldMemoize = false;
                while (!shouldMemoize) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 34) {
                                GeneratedMessageLite.Builder toBuilder;
                                // When field 4 is already set, the new occurrence is merged into
                                // the old value rather than replacing it.
                                if ((this.k & 1) == 1) {
                                    toBuilder = (AppRestrictions$Policy.a_2) this.n.toBuilder();
                                } else {
                                    toBuilder = null;
                                }
                                this.n = (AppRestrictions$Policy) input.readMessage((Parser) AppRestrictions$Policy.r.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null, null), extensionRegistry);
                                if (toBuilder != null) {
                                    toBuilder.mergeFrom(this.n);
                                    this.n = (AppRestrictions$Policy) toBuilder.buildPartial();
                                }
                                this.k |= 1;
                                continue;
                            }
                            // Unknown tags go to unknownFields; a false return from
                            // parseUnknownField stops the loop.
                            if (parseUnknownField(tag, input)) {
                                continue;
                            }
                        }
                        shouldMemoize = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked; I/O errors are first wrapped in
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                // After parsing, control falls through to return the default instance.
                break;
            case 3:
                return null;
            case 4:
                return new a_2();
            case 5:
                return new a_3();
            case 6:
                break;
            case 7:
                // Double-checked lock: only the first caller builds the parser, and later calls
                // skip the lock.
                if (r == null) {
                    synchronized (a_2.class) {
                        if (r == null) {
                            r = new GeneratedMessageLite.DefaultInstanceBasedParser(q);
                        }
                    }
                }
                return r;
            default:
                throw new UnsupportedOperationException();
        }
        return q;
    }
}
