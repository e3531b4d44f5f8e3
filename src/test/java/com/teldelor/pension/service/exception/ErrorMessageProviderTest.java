/*
 * Checks the error-message lookup two ways: through the output of its main program, and through
 * the message a SystemCriticalException builds from a code and its arguments.
 */
package com.teldelor.pension.service.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The error messages of the web-service access layer, from config/ErrorMessage.properties on the
 * classpath (the tests' one).
 */
public class ErrorMessageProviderTest {

	@Test
	public void theProgramPrintsTheGeneralErrorMessage() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ErrorMessageProvider.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// trim drops the surrounding whitespace, such as the line end after the printed message.
		assertEquals("An unexpected error occurred", out.toString().trim());
	}

	@Test
	public void anExceptionsMessageIsItsCodesTextFilledIn() {
		// Code APPWS_015 with the single argument GetQuote gets its text filled in. A code that
		// the properties lack still yields a message, one that carries "Exception Configuration
		// Error", instead of throwing.
		assertEquals("No data object configuration named GetQuote",
				new SystemCriticalException("APPWS_015", new String[] { "GetQuote" }).getMessage().trim());
		assertTrue(new SystemCriticalException("NO_SUCH_CODE", new String[0]).getMessage()
				.contains("Exception Configuration Error"));
	}
}
