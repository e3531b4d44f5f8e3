package com.teldelor.pension.service.security.bd.migration.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 hash built up from text: add the parts, then get the digest.
 */
public class ShaHash {

    private final MessageDigest digest;

    public ShaHash() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-1 is not available", e);
        }
    }

    /**
     * Adds the ASCII bytes of the value; other characters are added as '?'.
     */
    public void addASCII(String value) {
        digest.update(value.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * @return the hash of everything added; the hash then starts again empty
     */
    public byte[] get() {
        return digest.digest();
    }
}
