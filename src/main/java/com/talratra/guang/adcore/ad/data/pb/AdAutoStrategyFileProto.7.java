package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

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

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private byte memoizedIsInitialized;
        private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();

        private AdAutoStrategyGroup(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private AdAutoStrategyGroup() {
            memoizedIsInitialized = -1;
            autoStrategyDetails_ = Collections.emptyList();
            adPlatforms_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adStrategyGroup = new AdAutoStrategyGroup();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adStrategyGroup;
        }

        private AdAutoStrategyGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 9) {
                                this.bitField0_ |= 1;
                                this.bidPriceLow_ = codedInputStream.readDouble();
                                continue;
                            } else if (readTag == 17) {
                                this.bitField0_ |= 2;
                                this.bidPriceHigh_ = codedInputStream.readDouble();
                                continue;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.abscissa_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 34) {
                                if ((mutableBitField0 & 8) == 0) {
                                    this.autoStrategyDetails_ = new ArrayList<>();
                                    mutableBitField0 |= 8;
                                }
                                this.autoStrategyDetails_.add(codedInputStream.readMessage(AdAutoStrategyItem.PARSER, extensionRegistryLite));
                                continue;
                            } else if (readTag != 42) {
                                if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                ByteString readBytes = codedInputStream.readBytes();
                                if ((mutableBitField0 & 16) == 0) {
                                    this.adPlatforms_ = new LazyStringArrayList();
                                    mutableBitField0 |= 16;
                                }
                                this.adPlatforms_.add(readBytes);
                                continue;
                            }
                        }
                        // End of input, or an unknown field that ends the group
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    if ((mutableBitField0 & 8) != 0) {
                        this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
                    }
                    if ((mutableBitField0 & 16) != 0) {
                        this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if ((mutableBitField0 & 8) != 0) {
                this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
            }
            if ((mutableBitField0 & 16) != 0) {
                this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long currentTimeMillis = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyFileProto.getGroupFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return fieldAccessorTable;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderWithParent = newBuilderWithParent(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return newBuilderWithParent;
        }

        public Builder newBuilderWithParent(GeneratedMessageV3.BuilderParent builderParent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = new Builder(builderParent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(byteString, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(bytes);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = PARSER.parseFrom(bytes, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return adAutoStrategyGroup;
        }

        @Override
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder newBuilderInstance = newBuilderInstance();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return newBuilderInstance;
        }

        public Builder newBuilderInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static Builder newBuilder(AdAutoStrategyGroup adAutoStrategyGroup) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(adAutoStrategyGroup);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return mergeFrom;
        }

        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toBuilderCopy();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public Builder toBuilderCopy() {
            Builder mergeFrom;
            long currentTimeMillis = System.currentTimeMillis();
            if (this == DEFAULT_INSTANCE) {
                mergeFrom = new Builder();
            } else {
                mergeFrom = new Builder().mergeFrom(this);
            }

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return mergeFrom;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultGroup = getDefaultGroup();

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return defaultGroup;
        }

        public AdAutoStrategyGroup getDefaultGroup() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultGroup = DEFAULT_INSTANCE;

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return defaultGroup;
        }

        public ProtocolStringList getAdPlatformsProtocolList() {
            long currentTimeMillis = System.currentTimeMillis();
            LazyStringList lazyStringList = this.adPlatforms_;

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return lazyStringList;
        }

        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083111L) {
                   System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return true;
            } else if (initialized == 0) {

                long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis22 > 1713164083111L) {
                   System.out.println(currentTimeMillis22+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return false;
            } else {
                this.memoizedIsInitialized = 1;

                long currentTimeMillis23 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis23 > 1713164083111L) {
                   System.out.println(currentTimeMillis23+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeDouble(1, this.bidPriceLow_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeDouble(2, this.bidPriceHigh_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeInt32(3, this.abscissa_);
            }
            for (int i = 0; i < this.autoStrategyDetails_.size(); i++) {
                codedOutputStream.writeMessage(4, this.autoStrategyDetails_.get(i));
            }
            for (int i2 = 0; i2 < this.adPlatforms_.size(); i2++) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.adPlatforms_.getRaw(i2));
            }
            this.unknownFields.writeTo(codedOutputStream);

            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164083111L) {
               System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.memoizedHashCode;
            if (i != 0) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083111L) {
                   System.out.println(currentTimeMillis2+ ByteStrings.decode( new byte[]{}, new byte[]{}));
                }

                return i;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasBidPriceLow()) {
                hashCode = (((hashCode * 37) + 1) * 53) + Internal.hashLong(Double.doubleToLongBits(getBidPriceLow()));
            }
            if (hasBidPriceHigh()) {
                hashCode = (((hashCode * 37) + 2) * 53) + Internal.hashLong(Double.doubleToLongBits(getBidPriceHigh()));
            }
            if (hasAbscissa()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getAbscissa();
            }
            if (getAutoStrategyDetailsCount() > 0) {
                hashCode = (((hashCode * 37) + 4) * 53) + getAutoStrategyDetailsList().hashCode();
            }
            if (getAdPlatformsCount() > 0) {
                hashCode = (((hashCode * 37) + 5) * 53) + getAdPlatformsProtocolList().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;

            long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis22 > 1713164083111L) {
               System.out.println(currentTimeMillis22+ ByteStrings.decode( new byte[]{}, new byte[]{}));
            }

            return hashCode2;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyGroupOrBuilder {
            private int abscissa_;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
            private int bitField0_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private double bidPriceHigh_;
            private double bidPriceLow_;
        }
    }
}
