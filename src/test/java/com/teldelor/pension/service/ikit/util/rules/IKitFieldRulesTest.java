/*
 * Calls the singleton SSN, e-mail and date rules directly, each with a field name and a value as
 * the enrollment validation passes them. The SSN rule accepts only an Ssn wrapper. The e-mail rule
 * lets an empty value through, and the date rule rejects null.
 */
package com.teldelor.pension.service.ikit.util.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The field rules that the iKit enrollment validation applies to the SSN, the e-mail addresses
 * and the ACI anniversary date.
 */
public class IKitFieldRulesTest {

	private static boolean ssn(String number) {
		return SsnRule.getInstance().validate("ssn", new Ssn(number));
	}

	@Test
	public void anSsnIsNineDigitsThatAreNotAPlaceholder() {
		assertTrue(ssn("123456789"));
		assertFalse(ssn("12345678"));
		assertFalse(ssn("12345678a"));
		// Nine digits are not enough on their own: these three nine-digit values are rejected too.
		assertFalse(ssn("000000000"));
		assertFalse(ssn("777777777"));
		assertFalse(ssn("111223333"));
		// The same nine digits given as a plain String instead of an Ssn fail.
		assertFalse(SsnRule.getInstance().validate("ssn", "123456789"));
	}

	@Test
	public void anEmailAddressIsOptionalButMustBeWellFormedWhenGiven() {
		EmailRule rule = EmailRule.getInstance();
		// An empty address passes, which makes the field optional.
		assertTrue(rule.validate("email_address", ""));
		assertTrue(rule.validate("email_address", "o'neil.j@mail.example-site.com"));
		assertFalse(rule.validate("email_address", "someone"));
		assertFalse(rule.validate("email_address", "someone@host"));
		// A leading space is not trimmed away, so the address fails.
		assertFalse(rule.validate("email_address", " someone@example.com"));
	}

	@Test
	public void aDateMustBeARealDayWrittenWithAFourDigitYear() {
		DateFormatRule rule = DateFormatRule.getInstance();
		assertTrue(rule.validate("aci_anniversary_date", "12/31/2027"));
		assertFalse(rule.validate("aci_anniversary_date", "02/30/2027"));
		assertFalse(rule.validate("aci_anniversary_date", "12/31/27"));
		assertFalse(rule.validate("aci_anniversary_date", null));
	}
}
