package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {
    public interface AdAutoStrategyConfigOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);
    }

    public static final class AdAutoStrategyConfig extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyConfigOrBuilder {
        private volatile Object autoStrategyId_;

        private List<AdAutoStrategyGroup> adAutoStrategyTables_;

        private int bitField0_;

        private int adPositionType_;

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyConfigOrBuilder {
            private int bitField0_;

            private Object autoStrategyId_ = "";

            private int adPositionType_;

            private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
                    Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

            // Every method times itself and prints the elapsed time once it passes a fixed threshold.
            public boolean hasAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                Object ref = autoStrategyId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        autoStrategyId_ = s;
                    }
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return s;
                } else {
                    String s = (String) ref;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return s;
                }
            }

            public com.google.protobuf.ByteString
            getAutoStrategyIdBytes() {
                long begin_ = System.currentTimeMillis();
                Object ref = autoStrategyId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    autoStrategyId_ = b;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return b;
                } else {
                    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return b;
                }
            }

            public boolean hasAdPositionType() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getAdPositionType() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return adPositionType_;
            }

            public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return Collections.unmodifiableList(adAutoStrategyTables_);
                } else {
                    List<AdAutoStrategyGroup> res = adAutoStrategyTablesBuilder_.getMessageList();

                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public int getAdAutoStrategyTablesCount() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return adAutoStrategyTables_.size();
                } else {
                    int res = adAutoStrategyTablesBuilder_.getCount();

                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    AdAutoStrategyGroup res = adAutoStrategyTables_.get(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    AdAutoStrategyGroup res = adAutoStrategyTablesBuilder_.getMessage(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                    int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    AdAutoStrategyGroupOrBuilder res = adAutoStrategyTables_.get(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    AdAutoStrategyGroupOrBuilder res = adAutoStrategyTablesBuilder_.getMessageOrBuilder(index);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public List<? extends AdAutoStrategyGroupOrBuilder>
            getAdAutoStrategyTablesOrBuilderList() {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ != null) {
                    List<AdAutoStrategyGroupOrBuilder> res = adAutoStrategyTablesBuilder_.getMessageOrBuilderList();
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                } else {
                    List<AdAutoStrategyGroup> res = Collections.unmodifiableList(adAutoStrategyTables_);
                    long timeCost_ = System.currentTimeMillis() - begin_;
                    if (timeCost_ > 1713164083103L)
                        System.out.println(timeCost_
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));

                    return res;
                }
            }

            public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(
                    int index) {
                long begin_ = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder res = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public List<AdAutoStrategyGroup.Builder>
            getAdAutoStrategyTablesBuilderList() {
                long begin_ = System.currentTimeMillis();
                List<AdAutoStrategyGroup.Builder> res = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                long begin_ = System.currentTimeMillis();
                Descriptors.Descriptor res = AdAutoStrategyFileProto.getAdAutoStrategyConfigDescriptor();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long begin_ = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable res = AdAutoStrategyFileProto.getAdAutoStrategyConfigFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(AdAutoStrategyConfig.class, AdAutoStrategyConfig.Builder.class);
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return res;
            }

            public Builder clearAutoStrategyId() {
                long begin_ = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                autoStrategyId_ = getDefaultInstance().getAutoStrategyId();
                onChanged();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder setAdPositionType(int value) {
                long begin_ = System.currentTimeMillis();
                bitField0_ |= 0x00000004;
                adPositionType_ = value;
                onChanged();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder setAdAutoStrategyTables(
                    int index, AdAutoStrategyGroup value) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException _exception_ = new NullPointerException();
                        long timeCost_ = System.currentTimeMillis() - begin_;
                        if (timeCost_ > 1713164083103L)
                            System.out.println(timeCost_
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));

                        throw _exception_;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.set(index, value);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.setMessage(index, value);
                }
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public Builder removeAdAutoStrategyTables(int index) {
                long begin_ = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.remove(index);
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.remove(index);
                }
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return this;
            }

            public final boolean isInitialized() {
                long begin_ = System.currentTimeMillis();
                long timeCost_ = System.currentTimeMillis() - begin_;
                if (timeCost_ > 1713164083103L)
                    System.out.println(timeCost_
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));

                return true;
            }
        }
    }

    public interface AdAutoStrategyGroupOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        List<AdAutoStrategyItem>
        getAutoStrategyDetailsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        boolean hasAbscissa();

        int getAbscissa();

        List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
    }
}
