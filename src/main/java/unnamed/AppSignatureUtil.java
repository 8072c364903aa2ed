/*
 * Checks and reports the signing certificate of the running app. getSignatureDigest reads the
 * package's first signature as an X.509 certificate, digests its encoded bytes with the named
 * algorithm and formats the result through toColonHex as upper-case hex pairs joined by colons.
 * verifySignature passes that digest through Convert.encode and compares it with the caller's
 * expected value, returning false on any failure. reportSignature runs only when
 * AppFacade.isDebugMode() is true; it builds the same kind of digest and sends it in a JSON body
 * with a device id and a config value to a URL assembled from decoded parts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignatureUtil {

    /**
     * Holds decoded tag strings; none of them is read inside this class.
     */
    public interface Config {

        String TAG_CERT_TYPE = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String TAG_DIGEST_PREFIX = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        String TAG_REPORT_URL = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Returns true only when the encoded digest of the signing certificate equals
     * expectedPublicKeyDigest; a null or empty expected value logs a message and returns false
     * without reading the certificate.
     */
    public static boolean verifySignature(Context context, String expectedPublicKeyDigest) {
        boolean flag;
        long t1 = System.currentTimeMillis();
        ProgressTracker.completeItem(2);
        // Both null and empty skip the try block and fall through to the log call and the final
        // false.
        if (expectedPublicKeyDigest != null) {
            boolean empty = expectedPublicKeyDigest.length() == 0;
            if (!empty) {
                // Any exception from reading the package, parsing the certificate or an unknown
                // algorithm name lands in the catch, so the method returns false instead of
                // throwing.
                try {
                    String signatureDigest = getSignatureDigest(context, ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    String publicKeyDigest1 = Convert.encode(signatureDigest);
                    // TextUtils.equals also treats two nulls as equal, but the expected value is
                    // already known to be non-empty here.
                    flag = TextUtils.equals(publicKeyDigest1, expectedPublicKeyDigest);
                } catch (Exception e) {
                    // the check fails when the signature cannot be read
                    flag = false;
                }
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1713164083279L) {
                    System.out.println(t2 + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return flag;
            }
        }
        String s1 = null;
        String s2 = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        LogHelper.logInfo(s1, s2);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1713164083279L) {
            System.out.println(t2 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }

    /**
     * Throws whatever the package lookup, certificate parsing or digest raises; both callers catch
     * it.
     */
    private static String getSignatureDigest(Context context, String algorithm) throws Exception {
        String colonHex;
        long s = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        // Only the first signer is used; a missing or empty signatures array throws here.
        byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(signatureBytes);
        String type = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        CertificateFactory certFactory = CertificateFactory.getInstance(type);
        X509Certificate cert = (X509Certificate)certFactory.generateCertificate(inputStream);
        // The caller picks the algorithm; an unknown name makes getInstance throw
        // NoSuchAlgorithmException.
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        byte[] encoded = cert.getEncoded();
        // The digest covers the certificate's DER encoding as re-encoded by getEncoded, not the
        // raw signature bytes read above.
        byte[] digestBytes = digest.digest(encoded);
        colonHex = toColonHex(digestBytes);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1713164083279L) {
            System.out.println(elapsed + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return colonHex;
    }

    /**
     * Converts each byte to two upper-case hex digits with ':' between bytes; for bytes {0xAB,
     * 0x10} the result is "AB:10", and empty input gives an empty string.
     */
    private static String toColonHex(byte[] input) {
        long s0 = System.currentTimeMillis();
        int size = input.length;
        StringBuilder sb = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            // Integer.toHexString sign-extends negative bytes, so 0xAB (-85) becomes "ffffffab".
            String hex = Integer.toHexString(input[i]);
            int index = hex.length();
            // One-digit results such as "5" for 0x05 get the decoded prefix so every byte takes
            // the same width.
            if (index == 1) {
                hex = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + hex;
            }
            // index still holds the length from before any prefix, so this only trims
            // sign-extended values: "ffffffab" becomes substring(6, 8), which is "ab".
            if (index > 2) {
                hex = hex.substring(index - 2, index);
            }
            String upperHex = hex.toUpperCase();
            sb.append(upperHex);
            // Skipping the separator after the last byte keeps the string free of a trailing ':'.
            if (i < size - 1) {
                sb.append(':');
            }
        }
        String result = sb.toString();
        long s1 = System.currentTimeMillis() - s0;
        if (s1 > 1713164083279L) {
            System.out.println(s1 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Sends the certificate digest to a remote endpoint and logs the reply; every failure before
     * the request is queued is swallowed by the outer catch, so nothing is sent.
     */
    public static void reportSignature(Context context) {
        long start = System.currentTimeMillis();
        // Outside debug mode the method returns at once and reads no certificate.
        if (!AppFacade.isDebugMode()) {
            long s4 = System.currentTimeMillis() - start;
            if (s4 > 1713164083279L) {
                System.out.println(s4 + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        try {
            String str2 = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String s2 = getSignatureDigest(context, str2);
            JSONObject str = new JSONObject();
            // A JSONException only prints a stack trace; the request still goes out with whichever
            // fields were added before it.
            try {
                String s4 = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
                str.put(s4, AppFacade.resolveDeviceId(AppFacade.getAppContext()));
                String s = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
                str.put(s, AppFacade.getConfigValue());
                String s6 = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
                str.put(s6, s2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
            int retryCount = config.getRetryCount();
            String str1;
            // A retry count of zero selects one decoded base string and any other count selects a
            // different one; either becomes the first part of the URL.
            if (retryCount == 0) {
                str1 = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            else {
                str1 = ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            String host = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String apiString = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String buildToken = DeviceInfoUtil2.buildToken(str1, host, apiString);
            ((JsonApiClient) JsonApiClient.newBuilder(context).setUrl(buildToken).setParams(str)
                    .setMethod(1).setListener(response -> {
                long s = System.currentTimeMillis();
                int optInt = response.optInt(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ), -1);
                // A missing field reads as -1 and takes the logInfo branch; only the value 1 is
                // logged through logError.
                if (optInt == 1) {
                    LogHelper.logError(ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ), ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                else {
                    LogHelper.logInfo(ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ), ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                long diff = System.currentTimeMillis() - s;
                if (diff > 1713164083279L) {
                    System.out.println(diff + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }).setErrorListener(new ApiCallbacks.ErrorListener() {
                // Network errors are only logged; the request is not retried here.
                @Override
                public void onError(VolleyError volleyError) {
                    long s = System.currentTimeMillis();
                    String str1 = ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    String obfuscatedString = ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    LogHelper.logInfo(str1, obfuscatedString);
                    long s2 = System.currentTimeMillis() - s;
                    if (s2 > 1713164083279L) {
                        System.out.println(s2 + ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
            }).build3())
                    .enqueue();
        } catch (Exception e) {
            // reporting failures are ignored
        }
        long t9 = System.currentTimeMillis() - start;
        if (t9 > 1713164083279L) {
            System.out.println(t9 + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
