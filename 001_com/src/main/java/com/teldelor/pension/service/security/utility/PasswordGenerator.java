package com.teldelor.pension.service.security.utility;

import java.security.SecureRandom;

/**
 * Generates temporary passwords for new or reset users. A generated password holds at least one
 * upper-case letter, one lower-case letter, one digit and one special character, so it meets the
 * password rules; letters and digits that are easily confused (I, l, O, 0, 1) are not used.
 */
public final class PasswordGenerator {

	private static final String UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ";

	private static final String LOWER = "abcdefghijkmnopqrstuvwxyz";

	private static final String DIGITS = "23456789";

	private static final String SPECIAL = "$#@!%*";

	private static final String ALL = UPPER + LOWER + DIGITS + SPECIAL;

	private static final SecureRandom random = new SecureRandom();

	private PasswordGenerator() {
	}

	/**
	 * @param length the length of the password, at least 4
	 * @return a new random password
	 */
	public static String generate(int length) {
		if (length < 4) {
			throw new IllegalArgumentException("A password needs at least 4 characters: " + length);
		}
		char[] password = new char[length];
		password[0] = pick(UPPER);
		password[1] = pick(LOWER);
		password[2] = pick(DIGITS);
		password[3] = pick(SPECIAL);
		for (int i = 4; i < length; i++) {
			password[i] = pick(ALL);
		}
		// shuffle, so that the character classes do not always stand at the same places
		for (int i = length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			char c = password[i];
			password[i] = password[j];
			password[j] = c;
		}
		return new String(password);
	}

	private static char pick(String characters) {
		return characters.charAt(random.nextInt(characters.length()));
	}
}
