package com.teldelor.pension.util;

/**
 * Utility methods for byte arrays
 * 
 */
public class ByteUtils {

	
	/**
	 * Extracts a range of bits from a byte array.
	 * 
	 * @param byteArray
	 *            the byte array
	 * @param bitOffset
	 *            the bit offset <i>j</i>; the bits are extracted starting from
	 *            the <i>j</i>'th bit
	 * @param bitLength
	 *            the number of bits of <tt>byteArray</tt> to extract
	 * 
	 * @return the new byte array
	 */
	public static byte[] extract(byte[] byteArray, int bitOffset, int bitLength) {
		if (bitOffset < 0)
			throw new IllegalArgumentException("Bit offset " + bitOffset
					+ " must be non-negative");
		if (bitLength < 0)
			throw new IllegalArgumentException("Bit length " + bitLength
					+ " must be non-negative");
		if (bitOffset + bitLength > 8 * byteArray.length)
			throw new IllegalArgumentException("Bit offset and length "
					+ (bitOffset + bitLength)
					+ " exceed byte array bit count " + 8 * byteArray.length);
		int normalizedBitOffset = bitOffset % 8;
		int inverseBitOffset = 8 - normalizedBitOffset;
		byte[] extract = new byte[bitLength / 8 + (bitLength % 8 == 0 ? 0 : 1)];

		int index = bitOffset / 8;
		byte in = byteArray[index];
		for (int outdex = 0; outdex < extract.length; outdex++) {
			extract[outdex] = (byte) (in << normalizedBitOffset);
			index++;
			if (index < byteArray.length) {
				in = byteArray[index];
				extract[outdex] |= (0xFF & in) >>> inverseBitOffset;
			}
		}

		int remainder = bitLength % 8;
		if (extract.length > 0 && remainder > 0)
			extract[extract.length - 1] &= 0xFF << 8 - remainder;
		
		return extract;
	}
}
