/*
 * Feeds reply bytes straight into ProtoBytesRequest.onResponseBytes and checks what reaches the
 * listeners. With raw false the bytes are read as a NetProtobuf.Response envelope. Code 0 unwraps
 * its data into the response message, and any other code becomes a YGServerError with the
 * envelope's code and msg. With raw true the bytes are the message itself, and bytes that do not
 * parse end as a ParseError.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoRequestTest {

    /**
     * Both the success and the error listener are got::add, so results of either kind land here in
     * arrival order; JUnit makes a fresh instance, and so a fresh list, for each test.
     */
    private final List<Object> got = new ArrayList<>();

    private ProtoRequest.ProtoBytesRequest<AdAutoStrategyProto.AdAutoStrategyResponse> request(boolean raw) {
        return new ProtoRequest.ProtoBytesRequest<>(1, "http://127.0.0.1/strategy", "token-1",
                AdAutoStrategyProto.AdAutoStrategyRequest.getDefaultInstance(),
                AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance(), raw, got::add, got::add);
    }

    /**
     * Builds a new but equal message on each call; protobuf messages compare by content, so
     * assertEquals against got works.
     */
    private static AdAutoStrategyProto.AdAutoStrategyResponse strategy() {
        return AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("v2").setAdPositionType(7))
                .build();
    }

    @Test
    public void envelopeWithCodeZeroDeliversTheMessageItCarries() throws Exception {
        NetProtobuf.Response envelope = NetProtobuf.Response.newBuilder().setCode(0).setData(strategy().toByteString()).build();
        ProtoRequest.ProtoBytesRequest<AdAutoStrategyProto.AdAutoStrategyResponse> request = request(false);

        request.onResponseBytes(envelope.toByteArray());

        assertEquals(strategy(), got.get(0));
        // The converter turns the strategy id "v2" into the first section's title.
        assertEquals("v2", AutoStrategyConverter.parseResponse((AdAutoStrategyProto.AdAutoStrategyResponse) got.get(0)).getSections().get(0).getTitle());
        // The token passed to the constructor comes back as the first header value.
        assertEquals("token-1", request.getHeaders().values().iterator().next());
        // The request message is the default instance, which serialises to zero bytes, hence the
        // empty body.
        assertArrayEquals(new byte[0], request.getBody());
    }

    @Test
    public void envelopeWithAnotherCodeIsAServerError() {
        request(false).onResponseBytes(NetProtobuf.Response.newBuilder().setCode(3).setMsg("no strategy").build().toByteArray());

        YGServerError error = (YGServerError) got.get(0);
        assertEquals(3, error.getErrorCode());
        assertEquals("no strategy", error.getMessage());
    }

    @Test
    public void rawReplyIsTheMessageItselfAndGarbageIsAParseError() {
        request(true).onResponseBytes(strategy().toByteArray());
        assertEquals(strategy(), got.get(0));

        // These bytes are not a valid envelope; the raw success from the line above sits at index
        // 0, so the ParseError is at index 1.
        request(false).onResponseBytes(new byte[]{(byte) 0xff, 0x01});
        assertTrue(got.get(1) instanceof ParseError);
    }
}
