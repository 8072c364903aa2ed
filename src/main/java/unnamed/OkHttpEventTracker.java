/*
 * Follows each OkHttp call through its lifecycle events and forwards most phases to TimerRegistry,
 * keyed by the call's request URL. callStart stores the URL in requestUrl and then creates and
 * activates the registry entry. The later DNS, connect, TLS, request, response, end and failure
 * callbacks each invoke one distinct TimerRegistry method with that same key. Every override calls
 * super first, and the factory from get makes a fresh instance for each call.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpEventTracker extends EventListener {

    /**
     * Register this with OkHttpClient.Builder.eventListenerFactory; sharing a single
     * OkHttpEventTracker across calls would let concurrent calls overwrite one another's
     * requestUrl.
     */
    public static Factory get() {
        long startTime = System.currentTimeMillis();
        Factory result = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                // A new instance per Call keeps requestUrl private to that call.
                OkHttpEventTracker listener = new OkHttpEventTracker();
                long endTime = System.currentTimeMillis();
                long s = endTime - startTime;
                if(s > 1713164083488L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
                return listener;
            }
        };
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * This is the key for every TimerRegistry call; it stays null until callStart, which OkHttp
     * delivers before any other event of a call.
     */
    private String requestUrl;

    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();
        // A call finishes with either callEnd or callFailed, so an entry receives syncEntry or
        // resetEntry as its last registry call, never both.
        super.callEnd(call);
        TimerRegistry.syncEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.callFailed(call, ioe);
        TimerRegistry.resetEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        // The full URL of the original request, query string included, becomes the key. Two
        // simultaneous calls to the same URL therefore share one registry key, and redirect or
        // retry follow-ups keep reporting under this first URL.
        requestUrl = call.request().url().toString();
        // This is the only place entries are created and activated, and the key is set just
        // before, so every later registry call for this call uses the key set here.
        TimerRegistry.createEntry(requestUrl);
        TimerRegistry.activateEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // For HTTPS, connectEnd fires after secureConnectEnd, so closeEntry follows markEntry on a
        // TLS connection.
        TimerRegistry.closeEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();
        // A failed connection attempt changes no entry; OkHttp may try another route, and if the
        // whole call fails, callFailed resets the entry.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // On a reused pooled connection OkHttp skips the DNS, connect and TLS callbacks, so
        // pauseEntry, flushEntry, resumeEntry, suspendEntry, markEntry and closeEntry may never
        // run for a call.
        TimerRegistry.pauseEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        // Acquiring and releasing a connection are not passed to the registry.
        super.connectionAcquired(call, connection);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        // dnsEnd always follows dnsStart for a lookup, so resumeEntry comes after flushEntry for
        // the same key; the resolved addresses are not recorded.
        TimerRegistry.resumeEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        TimerRegistry.flushEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        // Request-body events fire only for requests that carry a body, such as POST; a GET goes
        // from releaseEntry straight to the response events, and byteCount is discarded.
        TimerRegistry.notifyEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        TimerRegistry.refreshEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        TimerRegistry.releaseEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        // The header phase runs clearEntry and then releaseEntry; the Request object passed to
        // requestHeadersEnd is not recorded.
        TimerRegistry.clearEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        // The byteCount of the response body is discarded, and only the key reaches updateEntry.
        TimerRegistry.updateEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        TimerRegistry.finishEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        TimerRegistry.stopEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        // The response phase calls, in order, startEntry, stopEntry, finishEntry and updateEntry,
        // following header start and end and then body start and end.
        TimerRegistry.startEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        TimerRegistry.markEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        // Only HTTPS calls that open a new connection reach suspendEntry and markEntry.
        TimerRegistry.suspendEntry(requestUrl);
        long endTime = System.currentTimeMillis();
        long s = endTime - startTime;
        if(s > 1713164083489L){System.out.println(s  + ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }
}
