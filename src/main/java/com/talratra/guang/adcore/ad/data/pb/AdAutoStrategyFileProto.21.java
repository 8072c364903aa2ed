package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyFileRequestOrBuilder extends
            MessageOrBuilder {
    }

    public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {
        private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newRequestBuilderForParent(parent);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyFileRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest getDefaultRequestInstance() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder toRequestBuilder() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyFileRequest.Builder() : new AdAutoStrategyFileRequest.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newRequestBuilder() {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyFileRequest() {
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newRequestBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = new AdAutoStrategyFileRequest.Builder(parent);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        private AdAutoStrategyFileRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                // The message has no known fields, so every tag is kept as an unknown field.
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream input) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream input) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083106L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileRequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internalDescriptor();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.readFieldBuilderFlag();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public GeneratedMessageV3.Builder addRepeatedFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = addRepeatedFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message build() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            @Override
            public Message buildPartial() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildPartialTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            @Override
            public AbstractMessage.Builder clear() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clearFieldGeneric(Descriptors.FieldDescriptor field) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearFieldTyped(field);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearOneofTyped(oneof);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AbstractMessage.Builder cloneGeneric() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = cloneTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest defaultInstance = getDefaultInstanceTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internalDescriptor();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long start = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internalFieldAccessors()
                        .ensureFieldAccessorsInitialized(AdAutoStrategyFileRequest.class,
                                AdAutoStrategyFileRequest.Builder.class);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083105L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            public AbstractMessage.Builder mergeFromGeneric(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeFromTyped(input, extensionRegistry);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeUnknownFieldsTyped(unknownFields);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setFieldGeneric(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setRepeatedFieldGeneric(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setRepeatedFieldTyped(field, index, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setUnknownFieldsGeneric(UnknownFieldSet unknownFields) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setUnknownFieldsTyped(unknownFields);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = addRepeatedFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public MessageLite buildLite() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            public MessageLite buildPartialLite() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildPartialTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            public GeneratedMessageV3.Builder clearGeneric() {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearTyped();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long start = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearFieldTyped(field);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083106L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
