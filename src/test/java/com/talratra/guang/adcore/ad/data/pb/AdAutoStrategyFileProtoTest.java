/*
 * Round-trips a filled ad auto-strategy response through protobuf bytes the way ProtoRequest
 * parses a reply, checks the descriptor's field counts, and checks that a cut reply fails to parse
 * while an empty one parses to empty lists. response() builds the shared sample: one flash config
 * holding one group, and one address.
 */
package com.talratra.guang.adcore.ad.data.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import org.junit.Test;

public class AdAutoStrategyFileProtoTest {

    public static AdAutoStrategyFileProto.AdAutoStrategyFileResponse response() {
        // The group sets five fields: the low price, the high price, the abscissa, one detail and
        // two platforms.
        AdAutoStrategyFileProto.AdAutoStrategyGroup group = AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                .setBidPriceLow(100).setBidPriceHigh(300).setAbscissa(2)
                .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                        .setEcpmGapLow(-20).setEcpmGapHigh(40).setProbability(0.25).setOrdinate(1))
                .addAdPlatforms("csj").addAdPlatforms("gdt")
                .build();
        return AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(3).addAdAutoStrategyTables(group))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("s2").setAdPositionType(5).setUrl("http://127.0.0.1/s2"))
                .build();
    }

    @Test
    public void fileResponseSurvivesTheWireAsProtoRequestParsesIt() throws Exception {
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse sent = response();
        // ProtoRequest parses a reply through the prototype's builder
        Message got = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()
                .newBuilderForType().mergeFrom(ByteString.copyFrom(sent.toByteArray())).build();

        // Protobuf message equality compares every field, so any value lost on the wire fails
        // here.
        assertEquals(sent, got);
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse back = (AdAutoStrategyFileProto.AdAutoStrategyFileResponse) got;
        AdAutoStrategyFileProto.AdAutoStrategyGroup table = back.getFlash(0).getAdAutoStrategyTables(0);
        // With a delta of 0, the value read back must be exactly 300.
        assertEquals(300, table.getBidPriceHigh(), 0);
        assertEquals(0.25, table.getAutoStrategyDetails(0).getProbability(), 0);
        assertEquals("gdt", table.getAdPlatforms(1));
        assertEquals("http://127.0.0.1/s2", back.getAddr(0).getUrl());
        // an unset optional field is absent, not zero
        assertFalse(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder().setUrl("u").build().hasAdPositionType());
    }

    @Test
    public void descriptorNamesEveryDeclaredField() {
        // the reflective paths (JSON logging, merges) go through the descriptor and its accessors
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse sent = response();
        // Only the flash and addr lists are set on the response, so getAllFields counts 2.
        assertEquals(2, sent.getAllFields().size());
        // The five fields set on the group in response() give a count of 5.
        assertEquals(5, sent.getFlash(0).getAdAutoStrategyTables(0).getAllFields().size());
        // A cloned builder must build a message equal to the one it came from.
        assertEquals(sent, sent.toBuilder().clone().build());
        // A message with no field set serializes to zero bytes.
        assertEquals(0, AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder().build().toByteArray().length);
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedReplyIsRefused() throws Exception {
        byte[] bytes = response().toByteArray();
        // Dropping the last three bytes cuts into the last submessage written, whose length prefix
        // then claims more bytes than remain.
        byte[] cut = new byte[bytes.length - 3];
        System.arraycopy(bytes, 0, cut, 0, cut.length);
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(cut);
    }

    @Test
    public void emptyReplyParsesToEmptyLists() throws Exception {
        // Zero bytes are a valid message with every field unset, so the repeated fields come back
        // as empty lists.
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse empty =
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(new byte[0]);
        assertTrue(empty.getFlashList().isEmpty());
        assertTrue(empty.getAddrList().isEmpty());
    }
}
