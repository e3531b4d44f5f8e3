/*
 * Runs TestSizeof's main with System.out redirected to a buffer and compares the four printed
 * estimates, joined with the platform's line separator; the original stream is restored in finally
 * even if main throws.
 */
package com.teldelor.pension.heartbeat.util.memory.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestSizeofTest {

	@Test
	public void mainPrintsTheEstimatedSizes() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			TestSizeof.main(new String[] {"ignored"});
		} finally {
			System.setOut(console);
		}
		String nl = System.getProperty("line.separator");
		assertEquals("sizeof(int) = 4" + nl + "sizeof(long) = 8" + nl + "sizeof(\"Hello World!\") = 64" + nl
				+ "sizeof(TestSizeof) = 320" + nl, out.toString());
	}
}
