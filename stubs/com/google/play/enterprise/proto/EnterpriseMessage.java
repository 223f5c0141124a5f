// Stands in for the Play Store's local policy message, minified to a_2 (protobuf-lite code generated from Google's
// .proto, which no registry serves; the tree's read-back copy src/main/java/com/google/play/enterprise/proto/a_2.java
// is kept out: it is written against protobuf-lite's old visitor API), under the name its one caller gives it
// (ProtoPolicyBuilder.toEnterpriseMessage). One message field, number 4: the AppRestrictions.Policy, written only once
// set, as that copy writes it.
package com.google.play.enterprise.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class EnterpriseMessage implements AppRestrictions.Message {
    private final AppRestrictions.Policy policy;

    private EnterpriseMessage(Builder builder) {
        this.policy = builder.policy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (policy != null) {
            output.writeByteArray(4, policy.toByteArray());
        }
    }

    public byte[] toByteArray() {
        return AppRestrictions.toByteArray(this);
    }

    public static final class Builder {
        private AppRestrictions.Policy policy;

        public Builder setPolicy(AppRestrictions.Policy value) {
            if (value == null) {
                throw new NullPointerException();
            }
            policy = value;
            return this;
        }

        public EnterpriseMessage build() {
            return new EnterpriseMessage(this);
        }
    }
}
