package com.teldelor.pension.service.employee.eligibility.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

/**
 * The console eligibility calculator with input it cannot use: it says so and comes back to its
 * menu until the user answers the continue prompt with anything but "y".
 */
public class CalculateEligibilityTest {

	private final InputStream in = System.in;

	private final PrintStream out = System.out;

	@After
	public void restoreTheConsole() {
		System.setIn(in);
		System.setOut(out);
	}

	@Test
	public void aCodeOutsideTheMenuCalculatesNothing() {
		String output = run("9", "n");

		assertEquals(1, count(output, "Enter the method Code"));
		assertFalse(output.contains("Output Data"));
		assertTrue(output.contains("Do you want to continue (y/n)"));
	}

	@Test
	public void anUnreadableDateIsReportedAndTheMenuComesBack() {
		String output = run("1", "01/05/2020", "9", "n");

		assertTrue(output.contains("Age Only Calculation Method:"));
		assertTrue(output.contains("Invalid Date"));
		assertEquals(2, count(output, "Enter the method Code"));
		assertFalse(output.contains("Output Data"));
	}

	@Test(timeout = 10000)
	public void theEndOfInputEndsTheProgram() {
		String output = run("1", "01/05/2020");

		assertTrue(output.contains("Invalid Date"));
		assertEquals(2, count(output, "Enter the method Code"));
	}

	/**
	 * Valid input finds the eligibility date, and the plan entry date's strategy is then chosen by the
	 * contract's service features (EC, AE), which the console never asks for: every calculation that
	 * finds an eligibility date ends in the program's exception message.
	 */
	@Test
	public void aFoundEligibilityDateStopsAtTheServiceFeaturesTheConsoleNeverSets() {
		String output = run("6", "Jan 01 2020", "Jan 01 2020", "null", "M", "Jan 01 1980", "Mar 15 2021", "n");

		assertTrue(output, output.contains("Enter Hire Date\t\t\t:\t\nException Occured"));
		assertFalse(output.contains("Output Data"));
	}

	@Test
	public void answersPipedFromAFileReachEveryPrompt() {
		System.setIn(new ByteArrayInputStream("1\n01/05/2020\n9\nn\n".getBytes()));
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		CalculateEligibility.main(new String[0]);
		String output = printed.toString();

		assertTrue(output.contains("Invalid Date"));
		assertEquals(2, count(output, "Enter the method Code"));
	}

	/** Runs the calculator on these lines, handed over one line per read as a console does. */
	private static String run(String... lines) {
		final byte[] typed = (String.join("\n", lines) + "\n").getBytes();
		System.setIn(new InputStream() {
			private int next;

			public int read() {
				return next < typed.length ? typed[next++] : -1;
			}

			public int read(byte[] buffer, int offset, int length) {
				if (next >= typed.length) {
					return -1;
				}
				int n = 0;
				while (n < length && next < typed.length) {
					buffer[offset + n++] = typed[next];
					if (typed[next++] == '\n') {
						break;
					}
				}
				return n;
			}
		});
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		CalculateEligibility.main(new String[0]);
		return printed.toString();
	}

	private static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
