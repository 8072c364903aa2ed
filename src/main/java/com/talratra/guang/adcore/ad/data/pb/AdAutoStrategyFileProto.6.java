package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasProbability();

        double getProbability();

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();
    }

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        List<AdAutoStrategyItem>
        getAutoStrategyDetailsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        List<String>
                getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString
                getAdPlatformsBytes(int index);
    }

    public static final class AdAutoStrategyGroup extends
            GeneratedMessageV3 implements
            AdAutoStrategyGroupOrBuilder {

        private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();

        public static Parser<AdAutoStrategyGroup> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        private int bitField0_;
        private double bidPriceLow_;

        @Override
        public boolean hasBidPriceLow() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000001) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public double getBidPriceLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceLow_ = this.bidPriceLow_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return bidPriceLow_;
        }

        private double bidPriceHigh_;

        @Override
        public boolean hasBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000002) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public double getBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceHigh_ = this.bidPriceHigh_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return bidPriceHigh_;
        }

        private int abscissa_;

        @Override
        public boolean hasAbscissa() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean has = ((bitField0_ & 0x00000004) != 0);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return has;
        }

        @Override
        public int getAbscissa() {
            long currentTimeMillis = System.currentTimeMillis();
            int abscissa_ = this.abscissa_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return abscissa_;
        }

        private List<AdAutoStrategyItem> autoStrategyDetails_;

        @Override
        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyDetails_;
        }

        @Override
        public List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyDetails_;
        }

        @Override
        public int getAutoStrategyDetailsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = autoStrategyDetails_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public AdAutoStrategyItem getAutoStrategyDetails(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        @Override
        public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItemOrBuilder builder = autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private LazyStringList adPlatforms_;

        @Override
        public List<String>
                getAdPlatformsList() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtocolStringList adPlatformsList = getAdPlatformsStringList();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adPlatformsList;
        }

        @Override
        public int getAdPlatformsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = adPlatforms_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public String getAdPlatforms(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            String platform = adPlatforms_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return platform;
        }

        @Override
        public ByteString
                getAdPlatformsBytes(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            ByteString byteString = adPlatforms_.getByteString(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }

        public static boolean useFieldBuilders() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        public static UnknownFieldSet unknownFieldsOf(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = group.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }

        public static AdAutoStrategyGroup getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAdAutoStrategyGroupDescriptor();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        public static AdAutoStrategyGroup.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup.Builder builder = DEFAULT_INSTANCE.toGroupBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        public static AdAutoStrategyGroup parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = PARSER.parseFrom(buffer);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }

        @Override
        public boolean equals(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AdAutoStrategyGroup)) {
                boolean equals = super.equals(o);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
            AdAutoStrategyGroup group = (AdAutoStrategyGroup) o;
            if (hasBidPriceLow() != group.hasBidPriceLow()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceLow()
                    && Double.doubleToLongBits(getBidPriceLow()) != Double.doubleToLongBits(group.getBidPriceLow())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceHigh() != group.hasBidPriceHigh()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasBidPriceHigh()
                    && Double.doubleToLongBits(getBidPriceHigh()) != Double.doubleToLongBits(group.getBidPriceHigh())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasAbscissa() != group.hasAbscissa()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasAbscissa() && getAbscissa() != group.getAbscissa()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!getAutoStrategyDetailsList().equals(group.getAutoStrategyDetailsList())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!getAdPlatformsStringList().equals(group.getAdPlatformsStringList())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!unknownFields.equals(group.unknownFields)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultInstance = getDefaultGroupInstance();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstance;
        }

        @Override
        public Parser<AdAutoStrategyGroup> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083111L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedSize;
            }
            int size;
            if ((bitField0_ & 1) != 0) {
                size = CodedOutputStream.computeDoubleSize(1, bidPriceLow_);
            } else {
                size = 0;
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeDoubleSize(2, bidPriceHigh_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, abscissa_);
            }
            for (int i = 0; i < autoStrategyDetails_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, autoStrategyDetails_.get(i));
            }
            int dataSize = 0;
            for (int i = 0; i < adPlatforms_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(adPlatforms_.getRaw(i));
            }
            // each ad platform entry adds a one-byte tag
            int totalSize = this.memoizedSize = size + dataSize + getAdPlatformsStringList().size() * 1 + unknownFields.getSerializedSize();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return totalSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = this.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083111L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }
    }
}
