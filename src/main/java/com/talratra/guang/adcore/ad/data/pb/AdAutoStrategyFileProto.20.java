package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.ByteStrings;

public final class AdAutoStrategyFileProto {

  public static interface AdAutoStrategyConfigOrBuilder
      extends MessageOrBuilder {

    public abstract AdAutoStrategyGroup getAdAutoStrategyTables(int integer);

    public abstract int getAdAutoStrategyTablesCount();

    public abstract List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

    public abstract AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int integer);

    public abstract List<? extends AdAutoStrategyGroupOrBuilder>
    getAdAutoStrategyTablesOrBuilderList();

    public abstract int getAdPositionType();

    public abstract String getAutoStrategyId();

    public abstract ByteString getAutoStrategyIdBytes();

    public abstract boolean hasAdPositionType();

    public abstract boolean hasAutoStrategyId();
  }

  public static interface AdAutoStrategyFileRequestOrBuilder
      extends MessageOrBuilder {
  }

  public static interface AdAutoStrategyFileResponseOrBuilder
      extends MessageOrBuilder {

    public abstract AutoStrategyAddress getAddr(int integer);

    public abstract int getAddrCount();

    public abstract List<AutoStrategyAddress> getAddrList();

    public abstract AutoStrategyAddressOrBuilder getAddrOrBuilder(int integer);

    public abstract List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

    public abstract AdAutoStrategyConfig getFlash(int integer);

    public abstract int getFlashCount();

    public abstract List<AdAutoStrategyConfig> getFlashList();

    public abstract AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int integer);

    public abstract List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();
  }

  public static interface AutoStrategyAddressOrBuilder
      extends MessageOrBuilder {

    public abstract int getAdPositionType();

    public abstract String getAutoStrategyId();

    public abstract ByteString getAutoStrategyIdBytes();

    public abstract String getUrl();

    public abstract ByteString getUrlBytes();

    public abstract boolean hasAdPositionType();

    public abstract boolean hasAutoStrategyId();

    public abstract boolean hasUrl();
  }

  public static final class AdAutoStrategyFileResponse
      extends GeneratedMessageV3
      implements AdAutoStrategyFileResponseOrBuilder {
    private List<AdAutoStrategyConfig> flash_;

    public static final class Builder
        extends GeneratedMessageV3.Builder
        implements AdAutoStrategyFileResponseOrBuilder {
      private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;
      private List<AdAutoStrategyConfig> flash_ = Collections.emptyList();

      public AdAutoStrategyFileResponse.Builder addFlash(int i, AdAutoStrategyConfig.Builder builder) {
        long l = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_ = this.flashBuilder_;
        if (flashBuilder_ == null) {
          ensureFlashIsMutable();
          flash_.add(i, builder.buildConfig());
          onChanged();
        } else {
          flashBuilder_.addMessage(i, builder.buildConfig());
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713164083107L) {
          System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      // Whatever was parsed is merged in, even when parsing stops with an error.
      public AdAutoStrategyFileResponse.Builder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        long jStartTime = System.currentTimeMillis();
        AdAutoStrategyFileResponse response = null;
        AdAutoStrategyFileResponse response1;
        try {
          try {
            response1 = AdAutoStrategyFileResponse.PARSER.parsePartialFrom(stream, lite);
          } catch (InvalidProtocolBufferException e) {
            response = (AdAutoStrategyFileResponse) e.getUnfinishedMessage();
            IOException e1 = e.unwrapIOException();
            jStartTime = System.currentTimeMillis() - jStartTime;
            if (jStartTime > 1713164083107L) {
              System.out.println(jStartTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw e1;
          }
        } catch (Throwable e) {
          if (response != null) {
            mergeFrom(response);
          }
          long l = System.currentTimeMillis() - jStartTime;
          if (l > 1713164083107L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        if (response1 != null) {
          mergeFrom(response1);
        }
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083107L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
    }
  }

  public static final class AdAutoStrategyFileRequest
      extends GeneratedMessageV3
      implements AdAutoStrategyFileRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();
    @Deprecated
    public static final Parser<AdAutoStrategyFileRequest> PARSER = new AbstractParser() {
      @Override
      public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        long l = System.currentTimeMillis();
        AdAutoStrategyFileRequest adAutoStrategyFileRequest = parsePartialRequest(input, extensionRegistry);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713164083105L) {
          System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategyFileRequest;
      }

      public AdAutoStrategyFileRequest parsePartialRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        long l = System.currentTimeMillis();
        AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(input, extensionRegistry);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713164083105L) {
          System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategyFileRequest;
      }
    };
    private byte memoizedIsInitialized = -1;

    public static AdAutoStrategyFileRequest getDefaultInstance() {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = AdAutoStrategyFileRequest.DEFAULT_INSTANCE;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      long l = System.currentTimeMillis();
      com.google.protobuf.Descriptors.Descriptor descriptor =
          AdAutoStrategyFileProto.internal_static_tad_proto_AdAutoStrategyFileRequest_descriptor;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return descriptor;
    }

    public static AdAutoStrategyFileRequest.Builder newBuilder() {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileRequest.DEFAULT_INSTANCE.toBuilderInternal();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }

    public static AdAutoStrategyFileRequest parseFrom(ByteBuffer buf)
        throws InvalidProtocolBufferException {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = PARSER.parseFrom(buf);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }

    public static Parser<AdAutoStrategyFileRequest> parser() {
      long l = System.currentTimeMillis();
      Parser<AdAutoStrategyFileRequest> parser = PARSER;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return parser;
    }

    @Override
    public boolean equals(Object obj) {
      long jStartTime = System.currentTimeMillis();
      if (obj == this) {
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083106L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }
      if (!(obj instanceof AdAutoStrategyFileRequest)) {
        boolean equals = super.equals(obj);
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083106L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
      }
      AdAutoStrategyFileRequest other = (AdAutoStrategyFileRequest) obj;
      if (!unknownFields.equals(other.unknownFields)) {
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083106L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      long l = System.currentTimeMillis() - jStartTime;
      if (l > 1713164083106L) {
        System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    @Override
    public Message getDefaultInstanceForType() {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = getDefaultInstanceForTypeInternal();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }

    @Override
    public Parser<AdAutoStrategyFileRequest> getParserForType() {
      long l = System.currentTimeMillis();
      Parser<AdAutoStrategyFileRequest> parser = PARSER;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return parser;
    }

    @Override
    public int getSerializedSize() {
      long l = System.currentTimeMillis();
      int size = memoizedSize;
      if (size != -1) {
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713164083106L) {
          System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return size;
      }

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      long l = System.currentTimeMillis();
      UnknownFieldSet unknownFieldSet = unknownFields;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return unknownFieldSet;
    }

    @Override
    public int hashCode() {
      long l = System.currentTimeMillis();
      if (memoizedHashCode != 0) {
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1713164083106L) {
          System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      long l = System.currentTimeMillis();
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable =
          AdAutoStrategyFileProto.internal_static_tad_proto_AdAutoStrategyFileRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
      long jStartTime = System.currentTimeMillis();
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083106L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }
      if (isInitialized == 0) {
        long l = System.currentTimeMillis() - jStartTime;
        if (l > 1713164083106L) {
          System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      memoizedIsInitialized = 1;
      long l = System.currentTimeMillis() - jStartTime;
      if (l > 1713164083106L) {
        System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    @Override
    public Message.Builder newBuilderForType() {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder builder = newBuilderForTypeInternal();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }

    @Override
    public Message.Builder toBuilder() {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder builder = toBuilderInternal();
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      long l = System.currentTimeMillis();
      unknownFields.writeTo(output);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
    }

    public static AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileRequest prototype) {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileRequest.DEFAULT_INSTANCE.toBuilderInternal().mergeFrom(prototype);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    public static AdAutoStrategyFileRequest parseFrom(ByteBuffer buf,
                                                      ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long l = System.currentTimeMillis();
      AdAutoStrategyFileRequest adAutoStrategyFileRequest = PARSER.parseFrom(buf, extensionRegistry);
      long l2 = System.currentTimeMillis() - l;
      if (l2 > 1713164083106L) {
        System.out.println(l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return adAutoStrategyFileRequest;
    }
  }
}
