package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The temporary passwords given to new and reset users meet the password rules: at least one
 * upper-case letter, lower-case letter, digit and special character.
 */
public class PasswordGeneratorTest {

	@Test
	public void everyPasswordHoldsEachKindOfCharacterAndNoTwoAreAlike() {
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < 200; i++) {
			String password = PasswordGenerator.generate(8);
			assertEquals(8, password.length());
			assertTrue(password, password.matches(".*[A-Z].*") && password.matches(".*[a-z].*")
					&& password.matches(".*\\d.*") && password.matches(".*[$#@!%*].*"));
			seen.add(password);
		}
		assertEquals(200, seen.size());
	}

	@Test
	public void aPasswordTooShortForTheRulesIsRefused() {
		try {
			PasswordGenerator.generate(3);
			fail("a 3-character password was generated");
		} catch (IllegalArgumentException expected) {
		}
	}
}
