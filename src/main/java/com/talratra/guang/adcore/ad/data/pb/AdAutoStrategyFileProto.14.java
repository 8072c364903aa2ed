package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {


  public interface AdAutoStrategyGroupOrBuilder extends
      MessageOrBuilder {

    boolean hasBidPriceLow();

    double getBidPriceLow();

    boolean hasBidPriceHigh();

    double getBidPriceHigh();

    boolean hasAbscissa();

    int getAbscissa();

    java.util.List<String>
        getAdPlatformsList();

    int getAdPlatformsCount();

    String getAdPlatforms(int index);

    ByteString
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

  public interface AutoStrategyAddressOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    boolean hasAutoStrategyId();

    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    String getAutoStrategyId();

    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    ByteString
    getAutoStrategyIdBytes();

    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    boolean hasAdPositionType();

    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    int getAdPositionType();

    /**
     * <code>optional string url = 3;</code>
     */
    boolean hasUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    String getUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    ByteString
    getUrlBytes();
  }

  /**
   * Protobuf type {@code AutoStrategyAddress}
   */
  public static final class AutoStrategyAddress extends
      GeneratedMessageV3 implements
      AutoStrategyAddressOrBuilder {

    private static final long serialVersionUID = 0L;
    private int bitField0_;
    private int adPositionType_;

    public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;
    private volatile Object autoStrategyId_;

    private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();

    public static final int ADPOSITIONTYPE_FIELD_NUMBER = 2;

    public static final int URL_FIELD_NUMBER = 3;
    @Deprecated
    public static final Parser<AutoStrategyAddress>
        PARSER = new AbstractParser<AutoStrategyAddress>() {
      @Override
      public AutoStrategyAddress parsePartialFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = new AutoStrategyAddress(input, extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083114L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
      }
    };
    private byte memoizedIsInitialized = -1;
    private volatile Object url_;

    public static AutoStrategyAddress getDefaultInstance() {
      long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress address = DEFAULT_INSTANCE;
      long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis2 > 1713164083116L) {
        System.out.println(currentTimeMillis2 +
            ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return address;
    }

  }

  /**
   * Protobuf type {@code AdAutoStrategyConfig}
   */
  public static final class AdAutoStrategyConfig extends
      GeneratedMessageV3 implements
      AdAutoStrategyConfigOrBuilder {
    private volatile Object autoStrategyId_;
    private List<AdAutoStrategyGroup> adAutoStrategyTables_;
    private int bitField0_;
    private int adPositionType_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyConfigOrBuilder {
      private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
      private int adPositionType_ ;
      private int bitField0_;

      @Override
      public AdAutoStrategyConfig.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        Builder mergedBuilder = mergeFromCodedInput(codedInputStream, extensionRegistryLite);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mergedBuilder;
      }
      private Object autoStrategyId_ = "";
      private List<AdAutoStrategyGroup> adAutoStrategyTables_ =  Collections.emptyList();
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyConfig.Builder clearFields() {
        long currentTimeMillis = System.currentTimeMillis();
        super.clear();
        this.autoStrategyId_ = "";
        this.bitField0_ &= -2;
        if (this.adAutoStrategyTablesBuilder_ == null) {
          this.adAutoStrategyTables_ = Collections.emptyList();
          this.bitField0_ &= -3;
        } else {
          this.adAutoStrategyTablesBuilder_.clear();
        }
        this.adPositionType_ = 0;
        this.bitField0_ &= -5;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713164083103L) {
          System.out.println(currentTimeMillis3 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public AdAutoStrategyConfig.Builder mergeFrom(Message message) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder mergedBuilder = mergeFromMessage(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mergedBuilder;
      }

      public AdAutoStrategyConfig.Builder cloneBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder clonedBuilder = (AdAutoStrategyConfig.Builder) super.clone();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return clonedBuilder;
      }

      public AdAutoStrategyConfig.Builder mergeFromMessage(Message message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (message instanceof AdAutoStrategyConfig) {
          Builder mergedBuilder = mergeFrom((AdAutoStrategyConfig) message);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1713164083103L) {
            System.out.println(currentTimeMillis2 +
                ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return mergedBuilder;
        }
        super.mergeFrom(message);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713164083103L) {
          System.out.println(currentTimeMillis3 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder mergeFrom(AdAutoStrategyConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        if (config == AdAutoStrategyConfig.getDefaultInstance()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1713164083103L) {
            System.out.println(currentTimeMillis2 +
                ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          return this;
        }
        if (config.hasAutoStrategyId()) {
          this.bitField0_ |= 1;
          this.autoStrategyId_ = config.autoStrategyId_;
          onChanged();
        }
        if (this.adAutoStrategyTablesBuilder_ == null) {
          if (!config.adAutoStrategyTables_.isEmpty()) {
            if (this.adAutoStrategyTables_.isEmpty()) {
              this.adAutoStrategyTables_ = config.adAutoStrategyTables_;
              this.bitField0_ &= -3;
            } else {
              ensureAdAutoStrategyTablesIsMutable();
              this.adAutoStrategyTables_.addAll(config.adAutoStrategyTables_);
            }
            onChanged();
          }
        } else if (!config.adAutoStrategyTables_.isEmpty()) {
          if (this.adAutoStrategyTablesBuilder_.isEmpty()) {
            this.adAutoStrategyTablesBuilder_.dispose();
            this.adAutoStrategyTablesBuilder_ = null;
            this.adAutoStrategyTables_ = config.adAutoStrategyTables_;
            this.bitField0_ &= -3;
            this.adAutoStrategyTablesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAdAutoStrategyTablesFieldBuilder() : null;
          } else {
            this.adAutoStrategyTablesBuilder_.addAllMessages(config.adAutoStrategyTables_);
          }
        }
        if (config.hasAdPositionType()) {
          setAdPositionType(config.getAdPositionType());
        }
        mergeUnknownFieldSet(config.unknownFields);
        onChanged();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713164083103L) {
          System.out.println(currentTimeMillis3 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(
          AdAutoStrategyGroup.Builder builderForValue) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          this.adAutoStrategyTables_.add(builderForValue.buildGroup());
          onChanged();
        } else {
          this.adAutoStrategyTablesBuilder_.addMessage(builderForValue.buildGroup());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      // Merges whatever was parsed, even when parsing stopped with an error.
      public AdAutoStrategyConfig.Builder mergeFromCodedInput(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig adAutoStrategyConfig = null;
        AdAutoStrategyConfig parsedConfig;
        try {
          try {
            parsedConfig = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            adAutoStrategyConfig = (AdAutoStrategyConfig)e.getUnfinishedMessage();
            IOException iOException = e.unwrapIOException();
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1713164083103L) {
              System.out.println(currentTimeMillis +
                  ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw iOException;
          }
        } catch (Throwable th) {
          if (adAutoStrategyConfig != null) {
            mergeFrom(adAutoStrategyConfig);
          }
          long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis4 > 1713164083103L) {
            System.out.println(currentTimeMillis4 +
                ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          throw th;
        }
        if (parsedConfig != null) {
          mergeFrom(parsedConfig);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public final AdAutoStrategyConfig.Builder mergeUnknownFieldSet(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder mergedBuilder = (Builder) super.mergeUnknownFields(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mergedBuilder;
      }

      public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(int i, AdAutoStrategyGroup group) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adAutoStrategyTablesBuilder_ != null) {
          this.adAutoStrategyTablesBuilder_.addMessage(i, group);
        } else if (group != null) {
          ensureAdAutoStrategyTablesIsMutable();
          this.adAutoStrategyTables_.add(i, group);
          onChanged();
        } else {
          long currentTimeMillis2 = System.currentTimeMillis();
          NullPointerException nullPointerException = new NullPointerException();
          long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
          if (currentTimeMillis3 > 1713164083103L) {
            System.out.println(currentTimeMillis3 +
                ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          throw nullPointerException;
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1713164083103L) {
          System.out.println(currentTimeMillis4 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(int i, AdAutoStrategyGroup.Builder builderForValue) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          this.adAutoStrategyTables_.add(i, builderForValue.buildGroup());
          onChanged();
        } else {
          this.adAutoStrategyTablesBuilder_.addMessage(i, builderForValue.buildGroup());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder setAdAutoStrategyTables(int i, AdAutoStrategyGroup.Builder builderForValue) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          this.adAutoStrategyTables_.set(i, builderForValue.buildGroup());
          onChanged();
        } else {
          this.adAutoStrategyTablesBuilder_.setMessage(i, builderForValue.buildGroup());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083103L) {
          System.out.println(currentTimeMillis2 +
              ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
    }

  }

  public interface AdAutoStrategyConfigOrBuilder extends
      MessageOrBuilder {

    boolean hasAutoStrategyId();

    String getAutoStrategyId();

    ByteString
        getAutoStrategyIdBytes();

    java.util.List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

    AdAutoStrategyGroup getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    java.util.List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);

    boolean hasAdPositionType();

    int getAdPositionType();
  }

}
