// Stands in for the Play Store's app-availability policy messages (protobuf-lite code generated from Google's .proto,
// which no registry serves; the tree's read-back copies in src/main/java/com/google/play/enterprise/proto are kept out:
// they are written against protobuf-lite's old visitor API). Builders for the fields the callers set and
// toByteArray() in the wire format of those copies, whose field numbers and types these follow:
// ProductId {1: string id, 2: enum first type, 3: enum second type}, Policy {2: enum availability policy,
// 3: repeated ProductPolicy}, ProductPolicy {1: ProductId, 8: enum availability}. A field is written only once set.
package com.google.play.enterprise.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppRestrictions {
    private AppRestrictions() {
    }

    interface Message {
        void writeTo(CodedOutputStream output) throws IOException;
    }

    static byte[] toByteArray(Message message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            message.writeTo(output);
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        return bytes.toByteArray();
    }

    public static final class ProductId implements Message {
        private final String idString;
        private final Integer firstType;
        private final Integer secondType;

        private ProductId(Builder builder) {
            this.idString = builder.idString;
            this.firstType = builder.firstType;
            this.secondType = builder.secondType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (idString != null) {
                output.writeString(1, idString);
            }
            if (firstType != null) {
                output.writeEnum(2, firstType);
            }
            if (secondType != null) {
                output.writeEnum(3, secondType);
            }
        }

        public byte[] toByteArray() {
            return AppRestrictions.toByteArray(this);
        }

        public static final class Builder {
            private String idString;
            private Integer firstType;
            private Integer secondType;

            public String getIdString() {
                return idString == null ? "" : idString;
            }

            public void setIdString(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                idString = value;
            }

            public int getFirstType() {
                return firstType == null ? 1 : firstType;
            }

            public void setFirstType(int value) {
                firstType = value;
            }

            public int getSecondType() {
                return secondType == null ? 3 : secondType;
            }

            public void setSecondType(int value) {
                secondType = value;
            }

            public ProductId build() {
                return new ProductId(this);
            }
        }
    }

    public static final class Policy implements Message {
        private final ProductAvailabilityPolicy productAvailabilityPolicy;
        private final List<ProductPolicy> productPolicies;

        private Policy(Builder builder) {
            this.productAvailabilityPolicy = builder.productAvailabilityPolicy;
            this.productPolicies = Collections.unmodifiableList(new ArrayList<>(builder.productPolicies));
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (productAvailabilityPolicy != null) {
                output.writeEnum(2, productAvailabilityPolicy.number);
            }
            for (ProductPolicy productPolicy : productPolicies) {
                output.writeByteArray(3, productPolicy.toByteArray());
            }
        }

        public byte[] toByteArray() {
            return AppRestrictions.toByteArray(this);
        }

        public enum ProductAvailabilityPolicy {
            PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED(0),
            ALLOWLIST(1),
            BLOCKLIST(3);

            private final int number;

            ProductAvailabilityPolicy(int number) {
                this.number = number;
            }

        }

        public static final class Builder {
            private ProductAvailabilityPolicy productAvailabilityPolicy;
            private final List<ProductPolicy> productPolicies = new ArrayList<>();

            public ProductAvailabilityPolicy getProductAvailabilityPolicy() {
                return productAvailabilityPolicy == null
                        ? ProductAvailabilityPolicy.PRODUCT_AVAILABILITY_POLICY_UNSPECIFIED
                        : productAvailabilityPolicy;
            }

            public void setProductAvailabilityPolicy(ProductAvailabilityPolicy value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productAvailabilityPolicy = value;
            }

            public Builder addAllProductPolicies(Iterable<? extends ProductPolicy> values) {
                for (ProductPolicy value : values) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    productPolicies.add(value);
                }
                return this;
            }

            public Policy build() {
                return new Policy(this);
            }
        }

        public static final class ProductPolicy implements Message {
            private final ProductId productId;
            private final ProductAvailability productAvailability;

            private ProductPolicy(Builder builder) {
                this.productId = builder.productId;
                this.productAvailability = builder.productAvailability;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (productId != null) {
                    output.writeByteArray(1, productId.toByteArray());
                }
                if (productAvailability != null) {
                    output.writeEnum(8, productAvailability.number);
                }
            }

            public byte[] toByteArray() {
                return AppRestrictions.toByteArray(this);
            }

            public enum ProductAvailability {
                PRODUCT_AVAILABILITY_UNSPECIFIED(0),
                AVAILABLE(1),
                BLOCKED(2);

                private final int number;

                ProductAvailability(int number) {
                    this.number = number;
                }

            }

            public static final class Builder {
                private ProductId productId;
                private ProductAvailability productAvailability;

                public ProductAvailability getProductAvailability() {
                    return productAvailability == null
                            ? ProductAvailability.PRODUCT_AVAILABILITY_UNSPECIFIED
                            : productAvailability;
                }

                public void setProductAvailability(ProductAvailability value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    productAvailability = value;
                }

                public Builder setProductId(ProductId value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    productId = value;
                    return this;
                }

                public ProductPolicy build() {
                    return new ProductPolicy(this);
                }
            }
        }
    }
}
