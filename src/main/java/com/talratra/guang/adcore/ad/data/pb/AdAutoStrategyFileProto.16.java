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
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();

        boolean hasUrl();
    }

    public static final class AutoStrategyAddress extends com.google.protobuf.GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {

        private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();
        private volatile Object autoStrategyId_;
        private volatile Object url_;
        private int bitField0_;
        private int adPositionType_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AutoStrategyAddressOrBuilder {
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private Object url_ = "";

            public final GeneratedMessageV3.Builder clearFieldValue(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearField(fieldDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearOneofField(oneofDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final AbstractMessage.Builder cloneBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor file = AdAutoStrategyFileProto.getAutoStrategyAddressDescriptor();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return file;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress defaultInstanceForType = getDefaultAddress();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean alwaysUseFieldBuilders = AutoStrategyAddress.alwaysUseFieldBuilders;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083114L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public final GeneratedMessageV3.Builder addRepeatedFieldValue(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = addRepeatedField(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Message build() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress autoStrategyAddress = buildAddress();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return autoStrategyAddress;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAutoStrategyAddressDescriptor();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083114L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public final Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress autoStrategyAddress = buildPartialAddress();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return autoStrategyAddress;
            }

            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearFields();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public String getAutoStrategyId() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.autoStrategyId_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        builder.autoStrategyId_ = stringUtf8;
                    }
                    String str = stringUtf8;
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return str;
                }
                String str2 = (String) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return str2;
            }

            @Override
            public ByteString getAutoStrategyIdBytes() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.autoStrategyId_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    builder.autoStrategyId_ = copyFromUtf8;
                    ByteString byteString = copyFromUtf8;
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return byteString;
                }
                ByteString byteString2 = (ByteString) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return byteString2;
            }

            @Override
            public int getAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                int i = builder.adPositionType_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }

            public Builder clearAutoStrategyId() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -2;
                builder.autoStrategyId_ = AutoStrategyAddress.getDefaultInstance().getAutoStrategyId();
                builder.onChanged();
                Builder builder2 = builder;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder2;
            }

            public Builder clearAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -3;
                builder.adPositionType_ = 0;
                builder.onChanged();
                Builder builder2 = builder;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder2;
            }

            public Builder clearUrl() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                builder.bitField0_ &= -5;
                builder.url_ = AutoStrategyAddress.getDefaultInstance().getUrl();
                builder.onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083115L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public String getUrl() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = this;
                Object obj = builder.url_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        builder.url_ = stringUtf8;
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1713164083115L) {
                        System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return stringUtf8;
                }
                String str = (String) obj;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1713164083115L) {
                    System.out.println(currentTimeMillis3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
        }

        public static AutoStrategyAddress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public final MessageLite getDefaultMessageLite() {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress defaultInstanceForType = getDefaultInstanceForType();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType;
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderForType = newBuilderForParent(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return newBuilderForType;
        }

        private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AutoStrategyAddress parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        @Override
        public AutoStrategyAddress getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        @Override
        public Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AutoStrategyAddress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteString, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083115L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        @Override
        public final Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilder = newBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return newBuilder;
        }

        private AutoStrategyAddress() {
            this.autoStrategyId_ = "";
            this.url_ = "";
        }

        public static AutoStrategyAddress parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(bArr);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public Builder newBuilderForParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = new Builder(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AutoStrategyAddress parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(bArr, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        private AutoStrategyAddress(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                bitField0_ = 1 | bitField0_;
                                autoStrategyId_ = readBytes;
                                continue;
                            }
                            if (readTag == 16) {
                                bitField0_ |= 2;
                                adPositionType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 26) {
                                ByteString readBytes2 = codedInputStream.readBytes();
                                bitField0_ |= 4;
                                url_ = readBytes2;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        // end of input or an end-group tag
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static AutoStrategyAddress parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static AutoStrategyAddress parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083116L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }
    }

}
