package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

import unnamed.ByteStrings;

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

    public static final class AdAutoStrategyItem extends GeneratedMessageV3 implements AdAutoStrategyItemOrBuilder {
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements AdAutoStrategyItemOrBuilder {
            private int bitField0_;
            private double ecpmGapHigh_;
            private double ecpmGapLow_;
            private int ordinate_;
            private double probability_;

            @Override
            public AdAutoStrategyItem buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem result = new AdAutoStrategyItem(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 0x00000001) != 0) {
                    result.ecpmGapLow_ = ecpmGapLow_;
                    toBitField0 |= 0x00000001;
                }
                if ((fromBitField0 & 0x00000002) != 0) {
                    result.ecpmGapHigh_ = ecpmGapHigh_;
                    toBitField0 |= 0x00000002;
                }
                if ((fromBitField0 & 0x00000004) != 0) {
                    result.probability_ = probability_;
                    toBitField0 |= 0x00000004;
                }
                if ((fromBitField0 & 0x00000008) != 0) {
                    result.ordinate_ = ordinate_;
                    toBitField0 |= 0x00000008;
                }
                result.bitField0_ = toBitField0;
                onBuilt();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(field);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyItem getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem defaultInstance = AdAutoStrategyItem.getDefaultInstance();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083112L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(field, value);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(field, index, value);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(unknownFields);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(oneof);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(unknownFields);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                ecpmGapLow_ = 0.0;
                bitField0_ &= ~0x00000001;
                ecpmGapHigh_ = 0.0;
                bitField0_ &= ~0x00000002;
                probability_ = 0.0;
                bitField0_ &= ~0x00000004;
                ordinate_ = 0;
                bitField0_ &= ~0x00000008;
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083112L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyItem) {
                    Builder builder = mergeFrom((AdAutoStrategyItem) other);
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(other);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AdAutoStrategyItem other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyItem.getDefaultInstance()) {
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasEcpmGapLow()) {
                    setEcpmGapLow(other.getEcpmGapLow());
                }
                if (other.hasEcpmGapHigh()) {
                    setEcpmGapHigh(other.getEcpmGapHigh());
                }
                if (other.hasProbability()) {
                    setProbability(other.getProbability());
                }
                if (other.hasOrdinate()) {
                    setOrdinate(other.getOrdinate());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem unfinished = null;
                AdAutoStrategyItem parsedMessage;
                try {
                    try {
                        parsedMessage = AdAutoStrategyItem.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (AdAutoStrategyItem) e.getUnfinishedMessage();
                        IOException ioException = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1713164083113L) {
                            System.out.println(currentTimeMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    // Keep whatever was parsed before the failure.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    long ll = System.currentTimeMillis() - currentTimeMillis;
                    if (ll > 1713164083113L) {
                        System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083113L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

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

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        public static final int ABSCISSA_FIELD_NUMBER = 3;
        public static final int ADPLATFORMS_FIELD_NUMBER = 5;
        public static final int AUTOSTRATEGYDETAILS_FIELD_NUMBER = 4;
        public static final int BIDPRICEHIGH_FIELD_NUMBER = 2;
        public static final int BIDPRICELOW_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();
        @Deprecated
        public static final Parser<AdAutoStrategyGroup> PARSER = new AbstractParser<AdAutoStrategyGroup>() {
            @Override
            public AdAutoStrategyGroup parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup group = new AdAutoStrategyGroup(input, extensionRegistry);
                long ll = System.currentTimeMillis() - currentTimeMillis;
                if (ll > 1713164083109L) {
                    System.out.println(ll + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return group;
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;
    }
}
