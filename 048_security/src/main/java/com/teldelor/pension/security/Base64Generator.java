package com.teldelor.pension.security;

import java.util.Random;

/**
 * Generates random tokens of a fixed length written with the 64 URL-safe Base64 characters
 * (A-Z, a-z, 0-9, '-' and '_'), so that a token can be put in a link as it is. Each character
 * carries 6 random bits from the given source (use a SecureRandom for security tokens).
 */
public class Base64Generator {

    private static final char[] DIGITS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private final Random random;

    private final int length;

    /**
     * @param random the source of the random bits
     * @param length the number of characters of each token
     */
    public Base64Generator(Random random, int length) {
        if (length <= 0) {
            throw new IllegalArgumentException("length must be positive: " + length);
        }
        this.random = random;
        this.length = length;
    }

    /**
     * @return a new token
     */
    public String next() {
        char[] token = new char[length];
        for (int i = 0; i < length; i++) {
            token[i] = DIGITS[random.nextInt(DIGITS.length)];
        }
        return new String(token);
    }
}
