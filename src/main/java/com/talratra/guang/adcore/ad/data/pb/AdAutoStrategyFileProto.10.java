package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasProbability();

        double getProbability();

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();
    }


    public interface AdAutoStrategyGroupOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();


        java.util.List<AdAutoStrategyFileProto.AdAutoStrategyItem>
        getAutoStrategyDetailsList();


        AdAutoStrategyFileProto.AdAutoStrategyItem getAutoStrategyDetails(int index);


        int getAutoStrategyDetailsCount();


        java.util.List<? extends AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();


        AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);


        java.util.List<String>
        getAdPlatformsList();
        java.lang.String getAdPlatforms(int index);
        com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
        int getAdPlatformsCount();
    }

    public static final class AdAutoStrategyGroup extends com.google.protobuf.GeneratedMessageV3
            implements AdAutoStrategyGroupOrBuilder {
        private java.util.List<AdAutoStrategyFileProto.AdAutoStrategyItem> autoStrategyDetails_;
        private com.google.protobuf.LazyStringList adPlatforms_;
        private int bitField0_;

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileProto.AdAutoStrategyGroupOrBuilder {


            private java.util.List<AdAutoStrategyFileProto.AdAutoStrategyItem> autoStrategyDetails_ =
                    java.util.Collections.emptyList();
            private int bitField0_;

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyFileProto.AdAutoStrategyItem, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder, AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private com.google.protobuf.LazyStringList adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(int index, AdAutoStrategyFileProto.AdAutoStrategyItem value) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        long methodTime = System.currentTimeMillis() - startTime;
                        if (methodTime > 1713164083110L) {
                            System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, value);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, value);
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public AdAutoStrategyGroup.Builder setAutoStrategyDetails(
                    int index, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public AdAutoStrategyGroup.Builder mergeFrom(AdAutoStrategyFileProto.AdAutoStrategyGroup other) {
                long startTime = System.currentTimeMillis();
                if (other == AdAutoStrategyFileProto.AdAutoStrategyGroup.getDefaultInstance()) {
                    long methodTime = System.currentTimeMillis() - startTime;
                    if (methodTime > 1713164083110L) {
                        System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasBidPriceLow()) {
                    setBidPriceLow(other.getBidPriceLow());
                }
                if (other.hasBidPriceHigh()) {
                    setBidPriceHigh(other.getBidPriceHigh());
                }
                if (other.hasAbscissa()) {
                    setAbscissa(other.getAbscissa());
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetails_.isEmpty()) {
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureAutoStrategyDetailsIsMutable();
                            autoStrategyDetails_.addAll(other.autoStrategyDetails_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetailsBuilder_.isEmpty()) {
                            autoStrategyDetailsBuilder_.dispose();
                            autoStrategyDetailsBuilder_ = null;
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            autoStrategyDetailsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAutoStrategyDetailsFieldBuilder() : null;
                        } else {
                            autoStrategyDetailsBuilder_.addAllMessages(other.autoStrategyDetails_);
                        }
                    }
                }
                if (!other.adPlatforms_.isEmpty()) {
                    if (adPlatforms_.isEmpty()) {
                        adPlatforms_ = other.adPlatforms_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureAdPlatformsIsMutable();
                        adPlatforms_.addAll(other.adPlatforms_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(
                    AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(
                    int index, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder builderForValue) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, builderForValue.build());
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public AdAutoStrategyGroup.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyFileProto.AdAutoStrategyGroup parsedMessage = null;
                AdAutoStrategyFileProto.AdAutoStrategyGroup result;
                try {
                    try {
                        result = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (AdAutoStrategyFileProto.AdAutoStrategyGroup) e.getUnfinishedMessage();
                        java.io.IOException ioException = e.unwrapIOException();
                        startTime = System.currentTimeMillis() - startTime;
                        if (startTime > 1713164083110L) {
                            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    // Keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long methodTime = System.currentTimeMillis() - startTime;
                    if (methodTime > 1713164083110L) {
                        System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                long methodTime = System.currentTimeMillis() - startTime;
                if (methodTime > 1713164083110L) {
                    System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }



    }

    public interface AdAutoStrategyConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();


        java.util.List<AdAutoStrategyFileProto.AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();


        AdAutoStrategyFileProto.AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        java.util.List<? extends AdAutoStrategyFileProto.AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();


        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        boolean hasAdPositionType();

        int getAdPositionType();
    }

    public static final class AdAutoStrategyConfig extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyConfigOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();

        public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;
        private volatile java.lang.Object autoStrategyId_;

        public static final int ADAUTOSTRATEGYTABLES_FIELD_NUMBER = 2;
        private java.util.List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyTables_;

        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 3;
        private int adPositionType_;

        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        public static AdAutoStrategyConfig getDefaultInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyConfig result = DEFAULT_INSTANCE;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static final Descriptors.Descriptor getDescriptor() {
            long startTime = System.currentTimeMillis();
            Descriptors.Descriptor result = AdAutoStrategyFileProto.internal_static_ssp_sdk_page_list_expression_proto_AdAutoStrategyConfig_descriptor;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyFileProto.AdAutoStrategyConfig.Builder newBuilder() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder result = DEFAULT_INSTANCE.toBuilder();
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyFileProto.AdAutoStrategyConfig parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyConfig result = com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdAutoStrategyFileProto.AdAutoStrategyConfig parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyConfig result = PARSER.parseFrom(data);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Parser<AdAutoStrategyFileProto.AdAutoStrategyConfig> parser() {
            long startTime = System.currentTimeMillis();
            Parser<AdAutoStrategyConfig> result = PARSER;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1713164083104L) {
                System.out.println(methodTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Deprecated public static final Parser<AdAutoStrategyConfig> PARSER =
                new com.google.protobuf.AbstractParser<AdAutoStrategyConfig>() {
                    @Override
                    public AdAutoStrategyConfig parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long parseStartTime = System.currentTimeMillis();
                        AdAutoStrategyFileProto.AdAutoStrategyConfig result = parseConfig(input, extensionRegistry);
                        long parseEndTime = System.currentTimeMillis();
                        long parseTime = parseEndTime - parseStartTime;
                        if (parseTime > 1713164083103L) {
                            System.out.println(
                                    parseTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }

                    public AdAutoStrategyConfig parseConfig(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long parseStartTime = System.currentTimeMillis();
                        AdAutoStrategyFileProto.AdAutoStrategyConfig result = new AdAutoStrategyConfig(input, extensionRegistry);
                        long parseEndTime = System.currentTimeMillis();
                        long parseTime = parseEndTime - parseStartTime;
                        if (parseTime > 1713164083102L) {
                            System.out.println(
                                    parseTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                };
    }
}
