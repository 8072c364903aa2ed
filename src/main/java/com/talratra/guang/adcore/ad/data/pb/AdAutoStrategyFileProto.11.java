package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.StringDecoder;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
        private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();
        private volatile Object autoStrategyId_;
        private List<AdAutoStrategyGroup> adAutoStrategyTables_;
        private int bitField0_;
        private int adPositionType_;

        @Override // com.google.protobuf.GeneratedMessageV3
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newConfigBuilderForParent(builderParent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(byteString);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig getConfigDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder toConfigBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = this == DEFAULT_INSTANCE ? new AdAutoStrategyConfig.Builder()
                    : new AdAutoStrategyConfig.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(byteString, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder newConfigBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyConfig() {
            autoStrategyId_ = "";
            adAutoStrategyTables_ = Collections.emptyList();
        }

        public static AdAutoStrategyConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(bArr);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public AdAutoStrategyConfig.Builder newConfigBuilderForParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = new AdAutoStrategyConfig.Builder(builderParent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = PARSER.parseFrom(bArr, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        // Reads the wire fields until the end of input or an unhandled end tag.
        private AdAutoStrategyConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                ByteString byteString = codedInputStream.readBytes();
                                bitField0_ = 1 | bitField0_;
                                autoStrategyId_ = byteString;
                                continue;
                            }
                            if (readTag == 18) {
                                if ((mutableBitField0 & 2) == 0) {
                                    adAutoStrategyTables_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                adAutoStrategyTables_.add(codedInputStream.readMessage(AdAutoStrategyGroup.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (readTag == 24) {
                                bitField0_ |= 2;
                                adPositionType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 2) != 0) {
                        adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 2) != 0) {
                adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static AdAutoStrategyConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static AdAutoStrategyConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig adAutoStrategyConfig = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083104L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyConfig;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyConfigOrBuilder {
            private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private List<AdAutoStrategyGroup> adAutoStrategyTables_ = Collections.emptyList();

            private void ensureAdAutoStrategyTablesIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((bitField0_ & 2) == 0) {
                    adAutoStrategyTables_ = new ArrayList<>(adAutoStrategyTables_);
                    bitField0_ |= 2;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.adAutoStrategyTablesBuilder_ == null) {
                    this.adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<>(adAutoStrategyTables_,
                            (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    adAutoStrategyTables_ = null;
                }
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyTablesBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAdAutoStrategyConfigDescriptor();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                if (AdAutoStrategyConfig.isAlwaysUseFieldBuilders()) {
                    getAdAutoStrategyTablesFieldBuilder();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(AdAutoStrategyGroup adAutoStrategyGroup) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (adAutoStrategyGroup == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164083103L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.add(adAutoStrategyGroup);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.addMessage(adAutoStrategyGroup);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder()
                        .addBuilder(AdAutoStrategyGroup.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyConfig.Builder addAllAdAutoStrategyTables(Iterable<? extends AdAutoStrategyGroup> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, adAutoStrategyTables_);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.addAllMessages(iterable);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = addRepeatedConfigField(fieldDescriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override // com.google.protobuf.Message.Builder
            public Message build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig adAutoStrategyConfig = buildConfig();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }

            @Override // com.google.protobuf.Message.Builder
            public Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig adAutoStrategyConfig = buildPartialConfig();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }

            @Override // com.google.protobuf.AbstractMessage.Builder
            public AbstractMessage.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = clearConfig();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyConfig.Builder clearAdAutoStrategyTables() {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_ = this.adAutoStrategyTablesBuilder_;
                if (adAutoStrategyTablesBuilder_ == null) {
                    adAutoStrategyTables_ = Collections.emptyList();
                    bitField0_ &= ~2;
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.clear();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig.Builder clearAdPositionType() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ &= ~4;
                adPositionType_ = 0;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }
}
