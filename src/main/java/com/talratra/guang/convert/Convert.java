package com.talratra.guang.convert;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request codec of the backend protocol: Base64 text encoding, gzip compression, AES
 * encryption of single values and payloads, and the MD5 signature of a JSON body.
 */
public final class Convert {

    private static final String CIPHER = "AES/ECB/PKCS5Padding";
    private static final SecretKeySpec KEY = new SecretKeySpec(md5(Convert.class.getName().getBytes(StandardCharsets.UTF_8)), "AES");

    private Convert() {
    }

    /** Base64 of the text's UTF-8 bytes. */
    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(JSONObject json) {
        return encode(json.toString());
    }

    /** The text that {@link #encode(String)} gave. */
    public static String decode(String encoded) {
        return new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** The payload AES-encrypted, in Base64. */
    public static String encrypt(JSONObject json) {
        try {
            return aEn1(json.toString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 of the body's text, in hex. */
    public static String sign(JSONObject json) {
        StringBuilder hex = new StringBuilder();
        for (byte b : md5(json.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String aEn1(String value) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aDe1(String value) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, KEY);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** An id, encrypted as {@link #aEn1} does. */
    public static String convert(String value) throws GeneralSecurityException {
        return aEn1(value);
    }

    /** The payload gzipped, in Base64. */
    public static String encodeGzipped(JSONObject json) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
