package com.teldelor.pension.security;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64 encoding helpers using the standard alphabet. Static methods are
 * provided to encode a single 16-byte array as a 22-character string and
 * to decode such a string back, as well as to encode arbitrary byte arrays.
 */
public class Base64Encoder {
    private static final char[] base64Digits = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final byte[] base64DigitValue = new byte[128];
    static {
        for( byte i = 0; i < base64Digits.length; ++i ) {
            base64DigitValue[ (byte) base64Digits[ i ] ] = i;
        }
    }

    private Base64Encoder() { }

    /**
     * Encodes a 16 byte buffer as a string
     */
    public static String encode16Bytes( byte input[] ) {
        // 15 bytes make 20 digits and the 16th byte makes 2 more, with no '=' padding. The input
        // must hold at least 16 bytes, and any beyond that are ignored.
        final char  out[] = new char[ 22 ];
        for( int i = 0, j = 0; i < 15;  ) {
            int val = (0xFF & input[ i++ ]) << 16;
            val += (0xFF & input[ i++ ]) << 8;
            val += (0xFF & input[ i++ ]);
            out[ j++ ] = base64Digits[ val >> 18          ];
            out[ j++ ] = base64Digits[ val >> 12 & 63     ];
            out[ j++ ] = base64Digits[ val >> 6  & 63     ];
            out[ j++ ] = base64Digits[ val       & 63     ];
        }
        // The last byte is shifted left 4 so its 8 bits fill two 6-bit digits with zero low bits.
        // For 0xFF, val is 4080, giving digits 63 ('/') and 48 ('w').
        int val = (0xFF & input[ 15 ]) << 4;
        out[ 20 ] = base64Digits[ val >> 6 ];
        out[ 21 ] = base64Digits[ val & 63 ];
        return new String( out );
    }

    /**
     * Decodes a 22 character string produced by encode16Bytes back into 16 bytes
     */
    protected static byte[] decode16Bytes( final String input ) {
        final byte result[] = new byte[ 16 ];
        for( int i = 0, j = 0; i < 20;  ) {
            int val = (base64DigitValue[ (byte) input.charAt( i++ ) ] << 18)
                    + (base64DigitValue[ (byte) input.charAt( i++ ) ] << 12)
                    + (base64DigitValue[ (byte) input.charAt( i++ ) ] << 6)
                    +  base64DigitValue[ (byte) input.charAt( i++ ) ];

			result[ j++ ] = ( byte )( val >> 16 );
			result[ j++ ] = ( byte )( 0xFF & ( val >> 8 ) );
			result[ j++ ] = ( byte )( 0xFF & val );
        }
        int val = (base64DigitValue[ (byte) input.charAt( 20 ) ] << 6)
                + base64DigitValue[ (byte) input.charAt( 21 ) ];
		// Shifting right 4 drops the zero bits added in encoding, so 4080 becomes 255.
		result[ 15 ] = ( byte )( 0xFF & ( val >> 4 ) );
        return result;
    }
    
    public static String encode(byte[] byteArray) {
        // Passing false means the output is not split into lines.
        return new String(Base64.encodeBase64(byteArray, false));
    }
}
