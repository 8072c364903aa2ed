package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {
    public interface AdAutoStrategyItemOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <pre>
         * 坐标y轴
         * </pre>
         *
         * @return Whether the ordinate field is set.
         */
        boolean hasOrdinate();

        /**
         * <pre>
         * 坐标y轴
         * </pre>
         *
         * @return The ordinate.
         */
        int getOrdinate();

        /**
         * <pre>
         * 填充概率
         * </pre>
         *
         * @return Whether the probability field is set.
         */
        boolean hasProbability();

        /**
         * <pre>
         * 填充概率
         * </pre>
         *
         * @return The probability.
         */
        double getProbability();

        /**
         * <pre>
         * 真实ecpm的下界
         * </pre>
         *
         * @return Whether the ecpmGapLow field is set.
         */
        boolean hasEcpmGapLow();

        /**
         * <pre>
         * 真实ecpm的下界
         * </pre>
         *
         * @return The ecpmGapLow.
         */
        double getEcpmGapLow();

        /**
         * <pre>
         * 真实ecpm的上界
         * </pre>
         *
         * @return Whether the ecpmGapHigh field is set.
         */
        boolean hasEcpmGapHigh();

        /**
         * <pre>
         * 真实ecpm的上界
         * </pre>
         *
         * @return The ecpmGapHigh.
         */
        double getEcpmGapHigh();
    }

    /**
     * Protobuf type {@code AdAutoStrategyGroup}
     */
    public static final class AdAutoStrategyGroup extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyGroupOrBuilder {
        private java.util.List<AdAutoStrategyItem> autoStrategyDetails_;
        private com.google.protobuf.LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        /**
         * Protobuf type {@code AdAutoStrategyGroup}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyGroupOrBuilder {
            private int bitField0_;

            private double bidPriceLow_;

            private double bidPriceHigh_;

            private int abscissa_;

            private java.util.List<AdAutoStrategyItem> autoStrategyDetails_ =
                    java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder>
                    autoStrategyDetailsBuilder_;

            private com.google.protobuf.LazyStringList adPlatforms_ =
                    com.google.protobuf.LazyStringArrayList.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * <pre>
             * 广告平台列表
             * </pre>
             *
             * @return A list containing the adPlatforms.
             */
            @Override
            public com.google.protobuf.ProtocolStringList getAdPlatformsList() {
                long currentTimeMillis = System.currentTimeMillis();
                com.google.protobuf.LazyStringList unmodifiableView = adPlatforms_.getUnmodifiableView();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return unmodifiableView;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.addRepeatedField(descriptor, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyGroup build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup result = buildPartial();
                if (!result.isInitialized()) {
                    UninitializedMessageException exception = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1713164083110L) {
                        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw exception;
                }
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public AdAutoStrategyGroup buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup result = new AdAutoStrategyGroup(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.bidPriceLow_ = bidPriceLow_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.bidPriceHigh_ = bidPriceHigh_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.abscissa_ = abscissa_;
                    to_bitField0_ |= 0x00000004;
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0)) {
                        autoStrategyDetails_ = java.util.Collections.unmodifiableList(autoStrategyDetails_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.autoStrategyDetails_ = autoStrategyDetails_;
                } else {
                    result.autoStrategyDetails_ = autoStrategyDetailsBuilder_.build();
                }
                if (((bitField0_ & 0x00000010) != 0)) {
                    adPlatforms_ = adPlatforms_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.adPlatforms_ = adPlatforms_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(descriptor);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyGroup getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(descriptor, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(descriptor, index, value);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(unknownFields);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                bidPriceLow_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                bidPriceHigh_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                abscissa_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (autoStrategyDetailsBuilder_ == null) {
                    autoStrategyDetails_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    autoStrategyDetailsBuilder_.clear();
                }
                adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder(
                    int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder builder = getAutoStrategyDetailsFieldBuilder()
                        .addBuilder(
                                index, AdAutoStrategyItem.getDefaultInstance());
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(descriptor);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(unknownFields);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyGroup) {
                    Builder builder = mergeFrom((AdAutoStrategyGroup) message);
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    if (cost > 1713164083110L) {
                        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(message);
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1713164083110L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }


    }

    public interface AdAutoStrategyGroupOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        /**
         * <pre>
         * 广告平台列表
         * </pre>
         *
         * @return A list containing the adPlatforms.
         */
        java.util.List<java.lang.String>
        getAdPlatformsList();

        /**
         * <pre>
         * 广告平台列表
         * </pre>
         *
         * @return The count of adPlatforms.
         */
        int getAdPlatformsCount();

        /**
         * <pre>
         * 广告平台列表
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The adPlatforms at the given index.
         */
        java.lang.String getAdPlatforms(int index);

        /**
         * <pre>
         * 广告平台列表
         * </pre>
         *
         * @param index The index of the value to return.
         * @return The bytes of the adPlatforms at the given index.
         */
        com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);

        java.util.List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        java.util.List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);
    }
}
