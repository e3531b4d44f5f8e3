package com.pelrofen.dao;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Random;

/**
 * Process-wide singleton, built eagerly. Each UID is the MD5 of the host address, current millis
 * and a random int, written as 32 uppercase hex characters.
 */
public class UIDGenerator {
    // Reference to singleton UIDGenerator
    protected static UIDGenerator instance = new UIDGenerator();
    
    // Hexadecimal digits
    private static final char[] HEXADECIMAL_DIGITS
    	= {'0', '1', '2', '3', '4', '5', '6', '7',
		   '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		   
    // Random generator
    private Random randomizer = new Random();
    
    // Cached inet address of the current host
    private String inetAddressString;
    
    // Hash algorithm used to build the UID
    private MessageDigest messageDigest;
    
	/**
     * Creates an UID generator.
     */
	private UIDGenerator() {
		
		// Get a string representation of this host
        InetAddress inetAddress;
        // A failure here or in the MD5 lookup is thrown from the static initializer, so the class
        // fails to load.
        try {
            inetAddress = InetAddress.getLocalHost();
            inetAddressString = inetAddress.getHostAddress();
        } catch (UnknownHostException e) {
            throw new RuntimeException("TCP/IP is not installed on this machine");
        }
        
        // Create the hash algorithm
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5 implementation not available");
        }
		
	}
	
    /**
     * Returns a reference to the instance of this singleton class.
     */
    public static UIDGenerator getInstance() {
        return instance;
    }
    
    
    /**
     * Returns the next UID.
     * @return UID
     */
    public String getNextUID() {
        StringBuffer stringBuffer;
        byte[] byteBuffer;
        byte[] buffer = null;
        
        // Prepare data
        stringBuffer = new StringBuffer();
        stringBuffer.append(this.inetAddressString);
        stringBuffer.append(new Date().getTime());
        // Two calls in the same millisecond on one host differ only by this value.
        stringBuffer.append(this.randomizer.nextInt(Integer.MAX_VALUE));
        byteBuffer = stringBuffer.toString().getBytes();
        
        // Compute hash value
        synchronized (this.messageDigest) {
            // One digest is shared by all callers and holds state between updates, so calls are
            // serialized on it.
            buffer = this.messageDigest.digest(byteBuffer);
        }
        
        // Convert hash bytes to a number in Base 16
        StringBuffer uid = new StringBuffer();
        // Each byte gives two digits, high nibble first. Masking drops sign extension: byte 0xA7
        // (-89) gives 'A' then '7'.
        for (int i = 0; i < buffer.length; i++) {
	    // Convert hash byte to Base 16
	    uid.append(HEXADECIMAL_DIGITS[(buffer[i] & 0xF0) >> 4]);
	    uid.append(HEXADECIMAL_DIGITS[buffer[i] & 0x0F]);
        }
        
        return uid.toString();
    }
}
