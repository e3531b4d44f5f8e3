/*
 * Runs each of the two test programs' main methods inside this JVM and checks the text they print,
 * by routing System.out into an in-memory buffer for the length of the call.
 */
package com.teldelor.pension.db2.util.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The two test programs print the DB2 user and password that test.properties holds.
 */
public class TestDatabaseInfoTest {

	private static String run(boolean propertyReader) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The stream flushes automatically, so every line main prints is already in the buffer
		// when toString reads it.
		System.setOut(new PrintStream(printed, true));
		try {
			if (propertyReader) {
				PropertyReader.main(new String[0]);
			} else {
				TestDatabaseInfo.main(new String[0]);
			}
		} finally {
			// Putting System.out back in finally means a main that throws cannot leave later tests
			// printing into this buffer.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void testDatabaseInfoPrintsTheUserAndPassword() throws Exception {
		String printed = run(false);
		assertTrue(printed, printed.contains("the db2user is db2inst1"));
		assertTrue(printed, printed.contains("the db2pwd is db2inst1"));
	}

	@Test
	public void propertyReaderPrintsBothValues() throws Exception {
		String printed = run(true);
		assertTrue(printed, printed.contains("the value is db2inst1"));
	}
}
