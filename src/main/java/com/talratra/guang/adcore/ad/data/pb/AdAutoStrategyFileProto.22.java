package com.talratra.guang.adcore.ad.data.pb;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public static final class AdAutoStrategyFileRequest extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyFileRequestOrBuilder {

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyFileRequestOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            public Builder clear() {
                long startTime =System.currentTimeMillis();
                super.clear();

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return this;
            }

            public AdAutoStrategyFileRequest getDefaultInstanceForType() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest defaultInstance = AdAutoStrategyFileRequest.getDefaultInstance();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return defaultInstance;
            }

            public AdAutoStrategyFileRequest build() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest result = buildPartial();
                if (!result.isInitialized()) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    throw newUninitializedMessageException(result);
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return result;
            }

            public AdAutoStrategyFileRequest buildPartial() {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest result = new AdAutoStrategyFileRequest(this);



                onBuilt();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return result;
            }

            public Builder clone() {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.clone();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.setField(field, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.clearField(field);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.clearOneof(oneof);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long startTime =System.currentTimeMillis();
                Builder   r = (Builder) super.setRepeatedField(field, index, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.addRepeatedField(field, value);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
            public Builder mergeFrom(com.google.protobuf.Message other) {
                long startTime =System.currentTimeMillis();
                if (other instanceof AdAutoStrategyFileRequest) {
                    Builder  r = mergeFrom((AdAutoStrategyFileRequest)other);
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return r;
                } else {
                    super.mergeFrom(other);
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return this;
                }
            }

            public Builder mergeFrom(AdAutoStrategyFileRequest other) {
                long startTime =System.currentTimeMillis();
                if (other == AdAutoStrategyFileRequest.getDefaultInstance()) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    return this;
                }


                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return this;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                long startTime =System.currentTimeMillis();
                AdAutoStrategyFileRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AdAutoStrategyFileRequest) e.getUnfinishedMessage();
                    java.io.IOException unwrapped = e.unwrapIOException();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                    throw unwrapped;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    long timeOutMs = 1713164083105L;
                    if (costTime > timeOutMs){
                        System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                    }
                }
                return this;
            }

            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.setUnknownFields(unknownFields);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }

            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long startTime =System.currentTimeMillis();
                Builder  r = (Builder) super.mergeUnknownFields(unknownFields);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                long timeOutMs = 1713164083105L;
                if (costTime > timeOutMs){
                    System.out.println(costTime+ByteStrings.decode(new byte[]{},new byte[]{}));

                }
                return r;
            }
        }

    }

    public interface AdAutoStrategyFileRequestOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
    }

}
