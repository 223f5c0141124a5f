/*
 * Defines two protocol buffer lite messages. The outer policy has an optional availability policy
 * number (field 2) and a repeated list of product policies (field 3). The nested product policy
 * has an optional product id message (field 1) and an availability number (field 8). Each class
 * keeps one static default instance, computes and caches its encoded size in b(), writes its
 * fields in c(), and handles parsing, merging, initialization checks, list freezing, instance and
 * builder creation and parser lookup by ordinal in f(). Each optional field has a presence bit in
 * bitField0, and b() and c() only handle fields whose bit is set.
 */
package com.google.play.enterprise.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.h_2;
import com.google.protobuf.j_2;
import com.google.protobuf.n_2;
import com.google.protobuf.o_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Only bit 1 of bitField0 is used here, for productAvailabilityPolicy; productPolicies has no bit,
 * and b() and c() emit every list element whatever the bits are.
 */
public final class AppRestrictions$Policy extends GeneratedMessageLite<AppRestrictions$Policy, AppRestrictions$Policy.PolicyBuilder> implements o_2 {
    public static final AppRestrictions$Policy defaultInstance;
    /**
     * Created lazily by case 7 of f(); it is volatile so that the double-checked locking there
     * hands other threads a fully constructed parser.
     */
    public static volatile GeneratedMessageLite.b_2 parser;
    /**
     * Bit 1 means productAvailabilityPolicy was parsed or merged in; the parser sets it only for
     * the numbers 0, 1 or 3.
     */
    public int bitField0;
    /**
     * Holds the raw wire number rather than the enum constant, so an unset field reads as 0, the
     * UNSPECIFIED number.
     */
    public int productAvailabilityPolicy;
    /**
     * Starts as the shared r_2.e object and is replaced by a growable copy when the parser finds
     * the list's c flag off; case 3 of f() turns the flag off again.
     */
    public j_2.b_2<ProductPolicy> productPolicies;
    /**
     * Cache for the check in case 0 of f(): -1 means not yet computed, 1 means every product
     * policy passed, 0 means at least one failed.
     */
    public byte memoizedIsInitialized = -1;

    public static final class PolicyBuilder extends GeneratedMessageLite.a_2<AppRestrictions$Policy, AppRestrictions$Policy.PolicyBuilder> implements o_2 {
        public PolicyBuilder() {
            super(AppRestrictions$Policy.defaultInstance);
        }
    }

    /**
     * Each constant's number is its wire value; 2 has no constant, so the parser treats it as
     * unrecognized.
     */
    public enum ProductAvailabilityPolicy implements j_2.a_2 {
        PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED(0),
        ALLOWLIST(1),
        BLOCKLIST(3);
        
        public final int number;

        private ProductAvailabilityPolicy(int number) {
            this.number = number;
        }
    }

    static {
        // Created once at class load; builders, the parser, and cases 2 and 6 of f() all refer to
        // this single instance.
        AppRestrictions$Policy appRestrictions$Policy = new AppRestrictions$Policy();
        defaultInstance = appRestrictions$Policy;
        appRestrictions$Policy.i();
    }

    public AppRestrictions$Policy() {
        // The raw cast lets every new message share the same r_2.e object; the parser checks the
        // list's c flag before appending and copies the list when the flag is off.
        this.productPolicies = (j_2.b_2<ProductPolicy>) (j_2.b_2) r_2.e;
    }

    @Override
    public final int b() {
        int size;
        int memoized = this.e;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.c(2, this.productAvailabilityPolicy);
        } else {
            size = 0;
        }
        // An empty list adds nothing, so a message with no bits set has size d.a().
        for (int index = 0; index < ((r_2) this.productPolicies).d.size(); index++) {
            size += CodedOutputStream.d(3, (n_2) ((r_2) this.productPolicies).d.get(index));
        }
        int total = d.a() + size;
        this.e = total;
        return total;
    }

    @Override
    public final void c(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.j(2, this.productAvailabilityPolicy);
        }
        for (int index = 0; index < ((r_2) this.productPolicies).d.size(); index++) {
            codedOutputStream.k(3, (n_2) ((r_2) this.productPolicies).d.get(index));
        }
        d.d(codedOutputStream);
    }

    @Override
    public final Object f(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // The result is defaultInstance for yes and null for no; a cached 1 or 0 skips the
                // walk over the list.
                byte memoized = this.memoizedIsInitialized;
                if (memoized == 1) {
                    return defaultInstance;
                }
                if (memoized == 0) {
                    return null;
                }
                // obj decides whether the answer is cached; with false, every call checks the list
                // again.
                boolean shouldMemoize = ((Boolean) obj).booleanValue();
                for (int index = 0; index < ((r_2) this.productPolicies).d.size(); index++) {
                    // The whole policy fails as soon as one product policy's h() returns false; an
                    // empty list passes.
                    if (!((ProductPolicy) ((r_2) this.productPolicies).d.get(index)).h()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return defaultInstance;
            }
            case 1: {
                // Merges other into this: the scalar goes through visitor.d together with both
                // presence flags, and the list goes through visitor.f.
                GeneratedMessageLite.g_2 visitor = (GeneratedMessageLite.g_2) obj;
                AppRestrictions$Policy other = (AppRestrictions$Policy) obj2;
                boolean hasPolicy;
                if ((this.bitField0 & 1) == 1) {
                    hasPolicy = true;
                } else {
                    hasPolicy = false;
                }
                int currentPolicy = this.productAvailabilityPolicy;
                boolean otherHasPolicy;
                if ((other.bitField0 & 1) == 1) {
                    otherHasPolicy = true;
                } else {
                    otherHasPolicy = false;
                }
                this.productAvailabilityPolicy = visitor.d(currentPolicy, other.productAvailabilityPolicy, hasPolicy, otherHasPolicy);
                this.productPolicies = visitor.f(this.productPolicies, other.productPolicies);
                // Other's presence bits are ORed in only for the visitor
                // GeneratedMessageLite.f_2.a, so a field present on either side stays marked
                // present.
                if (visitor == GeneratedMessageLite.f_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case 2: {
                com.google.protobuf.f_2 input = (com.google.protobuf.f_2) obj;
                h_2 registry = (h_2) obj2;
                boolean done = false;
                // Reads fields until the end of the input or an unparsable tag.
                while (!done) {
                    try {
                        // A tag of 0 falls through to done = true and ends the parse.
                        int tag = input.g();
                        if (tag != 0) {
                            // Tag 16 is field 2 with the varint wire type (2 << 3 | 0).
                            if (tag == 16) {
                                int value = input.d();
                                ProductAvailabilityPolicy productAvailabilityPolicy = null;
                                // Example: value 3 maps to BLOCKLIST, so 3 is stored and bit 1 is
                                // set. Value 2 matches no constant, so it goes to j(2, 2), and
                                // neither the field nor its bit changes.
                                if (value != 0) {
                                    if (value == 1) {
                                        productAvailabilityPolicy = ProductAvailabilityPolicy.ALLOWLIST;
                                    } else if (value == 3) {
                                        productAvailabilityPolicy = ProductAvailabilityPolicy.BLOCKLIST;
                                    }
                                } else {
                                    productAvailabilityPolicy = ProductAvailabilityPolicy.PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED;
                                }
                                if (productAvailabilityPolicy == null) {
                                    j(2, value);
                                } else {
                                    this.bitField0 |= 1;
                                    this.productAvailabilityPolicy = value;
                                }
                                continue;
                            }
                            // Tag 26 is field 3 with the length-delimited wire type (3 << 3 | 2);
                            // each occurrence appends one ProductPolicy.
                            if (tag == 26) {
                                if (!((com.google.protobuf.c_2) this.productPolicies).c) {
                                    // Replace the immutable list with a larger mutable copy.
                                    r_2 currentList = (r_2) this.productPolicies;
                                    int size = currentList.d.size();
                                    // The new capacity is 10 for an empty list and double the size
                                    // otherwise; for example, 4 existing elements are copied into
                                    // a list of capacity 8.
                                    int capacity = size == 0 ? 10 : size * 2;
                                    List elements = currentList.d;
                                    if (capacity < elements.size()) {
                                        throw new IllegalArgumentException();
                                    }
                                    ArrayList copy = new ArrayList<>(capacity);
                                    copy.addAll(elements);
                                    this.productPolicies = new r_2<>(copy);
                                }
                                j_2.b_2<ProductPolicy> policies = this.productPolicies;
                                // The nested message is read with the parser that ProductPolicy's
                                // own f() returns for GET_PARSER, passing on the same registry.
                                ProductPolicy productPolicy = (ProductPolicy) input.b((q_2) ProductPolicy.defaultInstance.f(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null, null), registry);
                                ((com.google.protobuf.c_2) policies).add(productPolicy);
                                continue;
                            }
                            // Any other tag is handed to k with the input; a true result moves on
                            // to the next tag, and false ends the loop just as tag 0 does.
                            if (k(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException exception) {
                        // Both kinds of failure surface as an unchecked RuntimeException around an
                        // InvalidProtocolBufferException; fields read before the failure stay set
                        // on this.
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        throw new RuntimeException(new InvalidProtocolBufferException(exception.getMessage()));
                    }
                }
                // Parsed values are stored in the receiver, and the method then returns
                // defaultInstance, not this.
                break;
            }
            case 3:
                ((com.google.protobuf.c_2) this.productPolicies).c = false;
                return null;
            case 4:
                return new AppRestrictions$Policy();
            case 5:
                return new PolicyBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the second null test, made while holding the class lock,
                // keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (AppRestrictions$Policy.class) {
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

    /**
     * Uses bit 1 of bitField0 for productId and bit 2 for productAvailability.
     */
    public static final class ProductPolicy extends GeneratedMessageLite<ProductPolicy, ProductPolicy.ProductPolicyBuilder> implements o_2 {
        public static final ProductPolicy defaultInstance;
        public static volatile GeneratedMessageLite.b_2 parser;
        public int bitField0;
        /**
         * Has no initializer, so it is null until parsed or merged; b(), c() and case 0 use
         * AppRestrictions$ProductId.defaultInstance when bit 1 is set but the field is null.
         */
        public AppRestrictions$ProductId productId;
        /**
         * Raw wire number; the parser stores only 0, 1 or 2.
         */
        public int productAvailability;
        /**
         * -1 means not checked, 1 means the product id passed, 0 means it failed.
         */
        public byte memoizedIsInitialized = -1;

        public static final class ProductPolicyBuilder extends GeneratedMessageLite.a_2<ProductPolicy, ProductPolicy.ProductPolicyBuilder> implements o_2 {
            public ProductPolicyBuilder() {
                super(ProductPolicy.defaultInstance);
            }
        }

        /**
         * Wire values 0 to 2; the parser sends any other number to j.
         */
        public enum ProductAvailability implements j_2.a_2 {
            PRODUCT_AVAILABILITY_UNSPECIFIED(0),
            AVAILABLE(1),
            BLOCKED(2);
            
            public final int number;

            private ProductAvailability(int number) {
                this.number = number;
            }
        }

        static {
            ProductPolicy productPolicy = new ProductPolicy();
            defaultInstance = productPolicy;
            productPolicy.i();
        }

        @Override
        public final int b() {
            int size;
            int memoized = this.e;
            if (memoized != -1) {
                return memoized;
            }
            if ((this.bitField0 & 1) == 1) {
                AppRestrictions$ProductId appRestrictions$ProductId = this.productId;
                if (appRestrictions$ProductId == null) {
                    appRestrictions$ProductId = AppRestrictions$ProductId.defaultInstance;
                }
                size = 0 + CodedOutputStream.d(1, appRestrictions$ProductId);
            } else {
                size = 0;
            }
            int sizeWithAvailability = size;
            if ((this.bitField0 & 2) == 2) {
                sizeWithAvailability = size + CodedOutputStream.c(8, this.productAvailability);
            }
            int total = this.d.a() + sizeWithAvailability;
            this.e = total;
            return total;
        }

        @Override
        public final void c(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                AppRestrictions$ProductId appRestrictions$ProductId = this.productId;
                if (appRestrictions$ProductId == null) {
                    appRestrictions$ProductId = AppRestrictions$ProductId.defaultInstance;
                }
                codedOutputStream.k(1, appRestrictions$ProductId);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.j(8, this.productAvailability);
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
                    boolean shouldMemoize = ((Boolean) obj).booleanValue();
                    // Only a present product id can fail the check; a policy with no id, or with
                    // only an availability, passes.
                    if ((this.bitField0 & 1) == 1) {
                        AppRestrictions$ProductId appRestrictions$ProductId = this.productId;
                        if (appRestrictions$ProductId == null) {
                            appRestrictions$ProductId = AppRestrictions$ProductId.defaultInstance;
                        }
                        if (!appRestrictions$ProductId.h()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return defaultInstance;
                }
                case 1: {
                    GeneratedMessageLite.g_2 visitor = (GeneratedMessageLite.g_2) obj;
                    ProductPolicy other = (ProductPolicy) obj2;
                    // productId is merged by visitor.c without presence flags, unlike
                    // productAvailability, which passes both flags to visitor.d.
                    this.productId = (AppRestrictions$ProductId) visitor.c(this.productId, other.productId);
                    boolean otherHasAvailability = false;
                    boolean hasAvailability;
                    if ((this.bitField0 & 2) == 2) {
                        hasAvailability = true;
                    } else {
                        hasAvailability = false;
                    }
                    int currentAvailability = this.productAvailability;
                    if ((other.bitField0 & 2) == 2) {
                        otherHasAvailability = true;
                    }
                    this.productAvailability = visitor.d(currentAvailability, other.productAvailability, hasAvailability, otherHasAvailability);
                    if (visitor == GeneratedMessageLite.f_2.a) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case 2: {
                    com.google.protobuf.f_2 input = (com.google.protobuf.f_2) obj;
                    h_2 registry = (h_2) obj2;
                    boolean done = false;
                    // Reads fields until the end of the input or an unparsable tag.
                    while (!done) {
                        try {
                            int tag = input.g();
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                                if (tag == 10) {
                                    GeneratedMessageLite.a_2 builder = null;
                                    // If an id was already present, the parsed id is passed to a
                                    // builder made from the earlier id by l(), and the builder's
                                    // g() result is stored; otherwise the parsed id is stored as
                                    // it is.
                                    if ((this.bitField0 & 1) == 1) {
                                        builder = (AppRestrictions$ProductId.ProductIdBuilder) this.productId.l();
                                    }
                                    AppRestrictions$ProductId parsedId = (AppRestrictions$ProductId) input.b((q_2) AppRestrictions$ProductId.defaultInstance.f(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null, null), registry);
                                    this.productId = parsedId;
                                    if (builder != null) {
                                        builder.i(parsedId);
                                        this.productId = (AppRestrictions$ProductId) builder.g();
                                    }
                                    this.bitField0 |= 1;
                                    continue;
                                }
                                // Tag 64 is field 8 as a varint (8 << 3 | 0).
                                if (tag == 64) {
                                    int value = input.d();
                                    ProductAvailability availability = null;
                                    // Example: value 2 maps to BLOCKED, so 2 is stored and bit 2
                                    // is set. Value 5 matches nothing and goes to j(8, 5), and the
                                    // stored availability keeps its previous value.
                                    if (value != 0) {
                                        if (value == 1) {
                                            availability = ProductAvailability.AVAILABLE;
                                        } else if (value == 2) {
                                            availability = ProductAvailability.BLOCKED;
                                        }
                                    } else {
                                        availability = ProductAvailability.PRODUCT_AVAILABILITY_UNSPECIFIED;
                                    }
                                    if (availability == null) {
                                        j(8, value);
                                    } else {
                                        this.bitField0 |= 2;
                                        this.productAvailability = value;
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
                    return new ProductPolicy();
                case 5:
                    return new ProductPolicyBuilder();
                case 6:
                    break;
                case 7:
                    if (parser == null) {
                        synchronized (ProductPolicy.class) {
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
}
