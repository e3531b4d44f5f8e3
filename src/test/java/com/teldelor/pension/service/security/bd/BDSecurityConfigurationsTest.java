package com.teldelor.pension.service.security.bd;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The batch program of the BD security limits, which prints the days a reset password stays valid,
 * read from bd_security.properties.
 */
public class BDSecurityConfigurationsTest {

	@Test
	public void printsTheResetPasswordExpiryOfTheSettings() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			BDSecurityConfigurations.main(new String[0]);
		} finally {
			System.setOut(console);
		}

		assertEquals("7", out.toString().trim());
	}
}
