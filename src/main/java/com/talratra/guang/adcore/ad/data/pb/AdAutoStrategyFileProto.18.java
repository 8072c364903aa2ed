package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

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

  public interface AdAutoStrategyFileResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    java.util.List<AdAutoStrategyConfig>
    getFlashList();

    AdAutoStrategyConfig getFlash(int index);

    int getFlashCount();

    java.util.List<? extends AdAutoStrategyConfigOrBuilder>
    getFlashOrBuilderList();

    AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
        int index);

    java.util.List<AutoStrategyAddress>
    getAddrList();

    AutoStrategyAddress getAddr(int index);

    int getAddrCount();

    java.util.List<? extends AutoStrategyAddressOrBuilder>
    getAddrOrBuilderList();

    AutoStrategyAddressOrBuilder getAddrOrBuilder(
        int index);
  }

  public static final class AdAutoStrategyFileResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyFileResponseOrBuilder {

    private List<AdAutoStrategyConfig> flash_;

    private List<AutoStrategyAddress> addr_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyFileResponseOrBuilder {

      @Override
      public Message getDefaultInstanceForType() {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse
            d = getDefaultResponse();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return d;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long z = System.currentTimeMillis();
        Descriptors.Descriptor d = AdAutoStrategyFileProto.getResponseDescriptor();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return d;
      }

      private int bitField0_;

      private java.util.List<AdAutoStrategyConfig> flash_ =
          java.util.Collections.emptyList();

      private com.google.protobuf.RepeatedFieldBuilderV3<
          AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
          flashBuilder_;

      private java.util.List<AutoStrategyAddress> addr_ =
          java.util.Collections.emptyList();

      private com.google.protobuf.RepeatedFieldBuilderV3<
          AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
          addrBuilder_;

      @Override
      public java.util.List<AdAutoStrategyConfig> getFlashList() {
        long z = System.currentTimeMillis();
        java.util.List<AdAutoStrategyConfig> list;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
            d = flashBuilder_;
        if (d == null) {
          list = java.util.Collections.unmodifiableList(flash_);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        } else {
          list = d.getMessageList();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        }
      }

      @Override
      public int getFlashCount() {
        long z = System.currentTimeMillis();
        int i;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
            d = flashBuilder_;
        if (d == null) {
          i = flash_.size();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return i;
        } else {
          i = d.getCount();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return i;
        }
      }

      @Override
      public AdAutoStrategyConfig getFlash(int index) {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig
            d;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
            d2 = flashBuilder_;
        if (d2 == null) {
          d = flash_.get(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        } else {
          d = d2.getMessage(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        }
      }

      @Override
      public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index) {
        long z = System.currentTimeMillis();
        AdAutoStrategyConfigOrBuilder d;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
            d2 = flashBuilder_;
        if (d2 == null) {
          d = flash_.get(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        } else {
          d = d2.getMessageOrBuilder(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        }
      }

      @Override
      public java.util.List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
        long z = System.currentTimeMillis();
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder>
            d = flashBuilder_;
        if (d != null) {
          java.util.List<AdAutoStrategyConfigOrBuilder> list = d.getMessageOrBuilderList();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        }
        java.util.List<AdAutoStrategyConfig> list = java.util.Collections.unmodifiableList(flash_);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return list;
      }

      public AdAutoStrategyConfig.Builder getFlashBuilder(int index) {
        long z = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder b = getFlashFieldBuilder().getBuilder(index);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      public java.util.List<AdAutoStrategyConfig.Builder> getFlashBuilderList() {
        long z = System.currentTimeMillis();
        java.util.List<AdAutoStrategyConfig.Builder> list = getFlashFieldBuilder().getBuilderList();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return list;
      }

      public Builder clearFlash() {
        long z = System.currentTimeMillis();
        com.google.protobuf.RepeatedFieldBuilderV3<
          com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig.Builder, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfigOrBuilder>
            d = flashBuilder_;
        if (d == null) {
          flash_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          d.clear();
        }
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      @Override
      public java.util.List<AutoStrategyAddress>
          getAddrList() {
        long z = System.currentTimeMillis();
        java.util.List<AutoStrategyAddress> list;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
            d = addrBuilder_;
        if (d == null) {
          list = java.util.Collections.unmodifiableList(addr_);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        } else {
          list = d.getMessageList();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        }
      }

      @Override
      public int getAddrCount() {
        long z = System.currentTimeMillis();
        int i;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
            d = addrBuilder_;
        if (d == null) {
          i = addr_.size();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return i;
        } else {
          i = d.getCount();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return i;
        }
      }

      @Override
      public AutoStrategyAddress getAddr(int index) {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress
            d;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
            d2 = addrBuilder_;
        if (d2 == null) {
          d = addr_.get(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        } else {
          d = d2.getMessage(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        }
      }

      @Override
      public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index) {
        long z = System.currentTimeMillis();
        AutoStrategyAddressOrBuilder d;
        com.google.protobuf.RepeatedFieldBuilderV3<
            AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
            d2 = addrBuilder_;
        if (d2 == null) {
          d = addr_.get(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        } else {
          d = d2.getMessageOrBuilder(index);
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return d;
        }
      }

      @Override
      public java.util.List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
        long z = System.currentTimeMillis();
        com.google.protobuf.RepeatedFieldBuilderV3<
            AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder>
            d = addrBuilder_;
        if (d != null) {
          java.util.List<AutoStrategyAddressOrBuilder> list = d.getMessageOrBuilderList();
          long t;
          if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
          return list;
        }
        java.util.List<AutoStrategyAddress> list = java.util.Collections.unmodifiableList(addr_);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return list;
      }

      public AutoStrategyAddress.Builder getAddrBuilder(int index) {
        long z = System.currentTimeMillis();
        AutoStrategyAddress.Builder b = getAddrFieldBuilder().getBuilder(index);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      public java.util.List<AutoStrategyAddress.Builder> getAddrBuilderList() {
        long z = System.currentTimeMillis();
        java.util.List<AutoStrategyAddress.Builder> list = getAddrFieldBuilder().getBuilderList();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return list;
      }

      public Builder clearAddr() {
        long z = System.currentTimeMillis();
        com.google.protobuf.RepeatedFieldBuilderV3<
          com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress.Builder, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddressOrBuilder>
            d = addrBuilder_;
        if (d == null) {
          addr_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          d.clear();
        }
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      @Override
      public AdAutoStrategyFileResponse.Builder clone() {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder
            b = cloneResponse();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      @Override
      public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long z = System.currentTimeMillis();
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            b = AdAutoStrategyFileProto.getResponseFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyFileResponse.class, AdAutoStrategyFileResponse.Builder.class);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      @Override
      public final boolean isInitialized() {
        long z = System.currentTimeMillis();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083107L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return true;
      }

      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder
            b = clearResponseField(field);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder
            b = clearResponseOneof(oneof);
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }

      @Override
      public Builder clear() {
        long z = System.currentTimeMillis();
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder
            b = clearResponse();
        long t;
        if ((t = System.currentTimeMillis() - z) > 1713164083108L) System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return b;
      }
    }
  }
}
