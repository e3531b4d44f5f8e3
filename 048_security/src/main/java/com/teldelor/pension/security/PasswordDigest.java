package com.teldelor.pension.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * One-way digest of secrets that are stored only to be compared: passwords, PINs, challenge
 * answers and security tokens. The same text always gives the same digest, so a secret is checked
 * by computing its digest and comparing it with the stored one. The digest is the Base64 text of
 * the SHA-256 hash of the UTF-8 bytes (no ':' in it, so it can be stored after a key and a ':').
 */
public final class PasswordDigest {

    private static final String ALGORITHM = "SHA-256";

    private PasswordDigest() {
    }

    /**
     * @param secret the text to digest; null is taken as the empty text
     * @return the digest, 44 characters
     * @throws NoSuchAlgorithmException the digest algorithm is not available
     */
    public static String compute(String secret) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
        byte[] hash = digest.digest((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encodeBase64(hash), StandardCharsets.US_ASCII);
    }
}
