package com.teldelor.pension.service.security.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The challenge answers of a directory user: kept only as digests, checked by digesting the
 * answer given, and written to the directory as "question:digest".
 */
public class LDAPUserTest {

	@Test
	public void anAnswerIsCheckedAgainstItsDigestAndNeverStoredAsGiven() {
		LDAPUser user = new LDAPUser();
		user.setUnencryptedAnswer("q1", "Fluffy");

		assertFalse("Fluffy".equals(user.getEncryptedAnswer("q1")));
		assertTrue(user.compareUnencryptedAnswer("q1", "Fluffy"));
		assertFalse(user.compareUnencryptedAnswer("q1", "fluffy"));
		assertFalse("an unknown question never matches", user.compareUnencryptedAnswer("q2", "Fluffy"));
	}

	@Test
	public void theDirectoryFormOfTheAnswersReadsBackToTheSameAnswers() {
		LDAPUser user = new LDAPUser();
		user.setUnencryptedAnswer("q1", "Fluffy");
		String[] stored = user.getEncryptedAnswersArray();

		LDAPUser read = new LDAPUser();
		read.setEncryptedAnswerWithKey(stored[0]);

		assertEquals(1, stored.length);
		assertTrue(read.compareUnencryptedAnswer("q1", "Fluffy"));
	}
}
