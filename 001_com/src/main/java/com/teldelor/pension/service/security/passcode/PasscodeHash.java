package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.security.Base64Encoder;

import java.security.SecureRandom;
import java.text.DecimalFormat;

import org.bouncycastle.crypto.generators.SCrypt;

/**
 * Manages generation of a new random authentication passcode and computation of
 * hash values for existing passcode values for the purpose of verification by
 * comparison.
 * 
 */
enum PasscodeHash {

	INSTANCE;

	/**
	 * Holds a plain passcode, its hash and its expiry. The clear methods let a holder drop the
	 * plain or hashed value once it is no longer needed.
	 */
	static class HashedPasscode {
		private String passcode;

		private String hash;

		private final long expirationTime;

		HashedPasscode(String passcode, String hash, long expirationTime) {
			this.passcode = passcode;
			this.hash = hash;
			this.expirationTime = expirationTime;
		}

		String getPasscode() {
			return passcode;
		}

		void clearPasscode() {
			this.passcode = null;
		}

		String getHash() {
			return hash;
		}

		void clearHash() {
			this.hash = null;
		}

		long getExpirationTime() {
			return expirationTime;
		}
	}

	/**
	 * Must agree with the "000000" pattern used in generate.
	 */
	final int PASSCODE_LENGTH = 6;

	private SecureRandom random;

	private int count;

	private PasscodeHash() {
		seed();
	}

	public HashedPasscode generate(long createdTime, long applicationTime, int expirationPeriodInMinutes) {

		// A fresh SecureRandom replaces the old one after every 10000 passcodes.
		if (count >= 10000)
			seed();

		// nextInt gives 0 to 999999, and zero padding keeps six digits, for example 42 becomes
		// "000042".
		String passcode = new DecimalFormat("000000")
				.format(random.nextInt(1000000));
		++count;

		// The hash is salted with createdTime, so verification must pass that same created time.
		// Expiry counts from applicationTime instead.
		return new HashedPasscode(passcode, hash(passcode, createdTime),
				PasscodeDataAccessFacade.appendMinutes(applicationTime, expirationPeriodInMinutes));
	}

	private void seed() {
		random = new SecureRandom();
		count = 0;
	}
	
	@SuppressWarnings("deprecation")
	String hash(String passcode, long salt) {
		// SCrypt with cost 16384, block size 16, parallelism 1 and a 16-byte output. Changing any
		// of these, or the salt encoding, makes stored hashes unverifiable.
		return Base64Encoder.encode16Bytes(SCrypt.generate(passcode.getBytes(),
				toByteArray(salt), 16384, 16, 1, 16));
	}

	/**
	 * Converts the provided long value to a byte array, filling it from the
	 * last element backwards. Each element takes the low-order byte of the
	 * value after it has been shifted right, cumulatively, by the loop index.
	 * 
	 * @param longValue
	 *            the long value to convert, for instance, the time stamp
	 *            creation time
	 * 
	 * @return the converted array of the long value
	 */
	private static byte[] toByteArray(long longValue) {
		final int TO_BIT_COUNT = 8;
		final int FROM_UNIT_COUNT = Long.SIZE / TO_BIT_COUNT;
		byte[] array = new byte[FROM_UNIT_COUNT];

		int index = FROM_UNIT_COUNT;
		for (int i = 0; i < FROM_UNIT_COUNT; ++i) {
			// Shifts add up across iterations, so the total right shift is 0, 1, 3, 6, 10, 15, 21
			// and 28 bits for array[7] down to array[0]. Stored hashes depend on this exact
			// layout.
			array[--index] = (byte) (longValue >>= i);
		}
		return array;
	}
}
