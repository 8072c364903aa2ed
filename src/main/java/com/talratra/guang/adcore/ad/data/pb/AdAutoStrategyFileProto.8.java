package com.talratra.guang.adcore.ad.data.pb;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyItemOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasOrdinate();

    int getOrdinate();

    boolean hasEcpmGapHigh();

    double getEcpmGapHigh();

    boolean hasEcpmGapLow();

    double getEcpmGapLow();

    boolean hasProbability();

    double getProbability();
  }

  public interface AdAutoStrategyGroupOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasAbscissa();

    int getAbscissa();

    boolean hasBidPriceLow();

    double getBidPriceLow();

    boolean hasBidPriceHigh();

    double getBidPriceHigh();

    java.util.List<String>
        getAdPlatformsList();
    int getAdPlatformsCount();
    String getAdPlatforms(int index);
    com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);

    java.util.List<AdAutoStrategyItem> 
        getAutoStrategyDetailsList();
    AdAutoStrategyItem getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();
    java.util.List<? extends AdAutoStrategyItemOrBuilder> 
        getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);
  }

  public static final class AdAutoStrategyGroup extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyGroupOrBuilder {

    private int bitField0_;
    private int abscissa_;
    private double bidPriceLow_;
    private double bidPriceHigh_;
    private com.google.protobuf.LazyStringList adPlatforms_;
    private java.util.List<AdAutoStrategyItem> autoStrategyDetails_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyGroupOrBuilder {

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        long start = System.currentTimeMillis();

        com.google.protobuf.Descriptors.Descriptor result = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }

      private void maybeForceBuilderInitialization() {
        long start = System.currentTimeMillis();

        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          getAutoStrategyDetailsFieldBuilder();
        }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

      private int bitField0_;

      private int abscissa_ ;
      @Override
      public int getAbscissa() {
        long start = System.currentTimeMillis();

        int result = abscissa_;
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
      public Builder clearAbscissa() {
        long start = System.currentTimeMillis();

        bitField0_ = (bitField0_ & ~0x00000004);
        abscissa_ = 0;
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }

      private double bidPriceLow_ ;
      public Builder clearBidPriceLow() {
        long start = System.currentTimeMillis();

        bitField0_ = (bitField0_ & ~0x00000001);
        bidPriceLow_ = 0D;
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }

      private double bidPriceHigh_ ;
      public Builder clearBidPriceHigh() {
        long start = System.currentTimeMillis();

        bitField0_ = (bitField0_ & ~0x00000002);
        bidPriceHigh_ = 0D;
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }

      private com.google.protobuf.LazyStringList adPlatforms_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureAdPlatformsIsMutable() {
        long start = System.currentTimeMillis();

        if (!((bitField0_ & 0x00000010) != 0)) {
          adPlatforms_ = new com.google.protobuf.LazyStringArrayList(adPlatforms_);
          bitField0_ |= 0x00000010;
        }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }
      public int getAdPlatformsCount() {
        long start = System.currentTimeMillis();

        int result = adPlatforms_.size();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
      public String getAdPlatforms(int index) {
        long start = System.currentTimeMillis();

        String result = adPlatforms_.get(index);
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
      public com.google.protobuf.ByteString
          getAdPlatformsBytes(int index) {
        long start = System.currentTimeMillis();

        com.google.protobuf.ByteString result = adPlatforms_.getByteString(index);
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
      public Builder addAdPlatforms(
          String value) {
        long start = System.currentTimeMillis();

        if (value == null) {
          NullPointerException e = new NullPointerException();
          long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    throw e;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.add(value);
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public Builder addAllAdPlatforms(
          Iterable<String> values) {
        long start = System.currentTimeMillis();

        ensureAdPlatformsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, adPlatforms_);
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public Builder clearAdPlatforms() {
        long start = System.currentTimeMillis();

        adPlatforms_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public Builder addAdPlatformsBytes(
          com.google.protobuf.ByteString value) {
        long start = System.currentTimeMillis();

        if (value == null) {
          NullPointerException e = new NullPointerException();
          long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    throw e;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.add(value);
        onChanged();
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }

      private java.util.List<AdAutoStrategyItem> autoStrategyDetails_ =
        java.util.Collections.emptyList();
      private void ensureAutoStrategyDetailsIsMutable() {
        long start = System.currentTimeMillis();

        if (!((bitField0_ & 0x00000008) != 0)) {
          autoStrategyDetails_ = new java.util.ArrayList<AdAutoStrategyItem>(autoStrategyDetails_);
          bitField0_ |= 0x00000008;
         }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;

      public AdAutoStrategyItem getAutoStrategyDetails(int index) {
        long start = System.currentTimeMillis();

        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyItem result = autoStrategyDetails_.get(index);
          long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
       } else {
          AdAutoStrategyItem result = autoStrategyDetailsBuilder_.getMessage(index);
          long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
       }
      }
      public Builder addAutoStrategyDetails(AdAutoStrategyItem value) {
        long start = System.currentTimeMillis();

        if (autoStrategyDetailsBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    throw e;
         }
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.add(value);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.addMessage(value);
        }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public Builder addAllAutoStrategyDetails(
          Iterable<? extends AdAutoStrategyItem> values) {
        long start = System.currentTimeMillis();

        if (autoStrategyDetailsBuilder_ == null) {
          ensureAutoStrategyDetailsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, autoStrategyDetails_);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.addAllMessages(values);
        }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public Builder clearAutoStrategyDetails() {
        long start = System.currentTimeMillis();

        if (autoStrategyDetailsBuilder_ == null) {
          autoStrategyDetails_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.clear();
        }
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
      }
      public AdAutoStrategyItem.Builder getAutoStrategyDetailsBuilder(
          int index) {
        long start = System.currentTimeMillis();

        AdAutoStrategyItem.Builder result = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
      public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder() {
        long start = System.currentTimeMillis();

        AdAutoStrategyItem.Builder result = getAutoStrategyDetailsFieldBuilder().addBuilder(
            AdAutoStrategyItem.getDefaultInstance());
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }

      // Creates the field builder on first use; from then on it owns the list.
      private com.google.protobuf.RepeatedFieldBuilderV3<
          AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder>
          getAutoStrategyDetailsFieldBuilder() {
        long start = System.currentTimeMillis();

        if (autoStrategyDetailsBuilder_ == null) {
          autoStrategyDetailsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder>(
                  autoStrategyDetails_,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          autoStrategyDetails_ = null;
        }
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> result = autoStrategyDetailsBuilder_;
        long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083110L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
      }
    }
  }
}
