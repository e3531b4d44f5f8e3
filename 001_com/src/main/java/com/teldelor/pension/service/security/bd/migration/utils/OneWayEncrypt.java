package com.teldelor.pension.service.security.bd.migration.utils;

/**
 * Produces a one-way SHA hash of a string's ASCII content.
 */
public class OneWayEncrypt {
    /**
     * A new ShaHash is built for each call, so calls never share a hash instance.
     */
    public static byte[] encryptASCII(String value) {
        ShaHash hash = new ShaHash();
        hash.addASCII(value);
        return hash.get();
    }
}
