/*
 * Checks the AWD helpers one behaviour per test: date formatting and parsing with a given format,
 * timestamp text, removal of accents and signs from names, the error text for logs, and that
 * FileHelper's append fails on a missing folder. The tests share no state.
 */
package com.teldelor.pension.service.awd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The dates, names and error texts that the AWD service writes into its command files, error
 * reports and logs.
 */
public class AwdHelperTest {

	@Test
	public void datesAreFormattedAndParsedOrLeftOut() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat(AwdConstants.DATE_PATTERN_WITHOUT_TS);
		// GregorianCalendar counts months from zero, so month 6 is July, and the expected text
		// shows that the pattern puts the month before the day.
		assertEquals("07-04-2024", AwdHelper.getFormattedDate(new GregorianCalendar(2024, 6, 4).getTime(), format));
		assertEquals(new GregorianCalendar(2024, 6, 4).getTime(), AwdHelper.getParsedDate("07-04-2024", format));
		// Text that the format cannot parse gives null rather than an exception.
		assertNull(AwdHelper.getParsedDate("4 July", format));
		assertNull(AwdHelper.getFormattedDate(null, format));
		// The added 7 ms come back as the four-digit field after the last colon.
		Timestamp time = new Timestamp(new GregorianCalendar(2024, 6, 4, 13, 5, 9).getTimeInMillis() + 7);
		assertEquals("2024-07-04 13:05:09:0007", AwdHelper.formatTime(time));
		assertNull(AwdHelper.formatTime(null));
	}

	@Test
	public void namesLoseTheirAccentsAndOtherSigns() {
		assertEquals("Jose Muller", AwdHelper.replaceCharacters("Jos\u00e9 M\u00fcller"));
		assertEquals("O'Brien-Smith", AwdHelper.replaceCharacters("O'Brien-Smith"));
		// A sign with no plain letter becomes a space rather than being dropped.
		assertEquals("Zo ", AwdHelper.replaceCharacters("Zo\u2122"));
		assertEquals("", AwdHelper.replaceCharacters(null));
	}

	@Test
	public void theLoggedErrorNamesTheExceptionAndItsId() {
		SystemException e = new SystemException("table locked");
		String text = AwdHelper.getExceptionForLogging("Import failed.", e);
		assertTrue(text, text.startsWith("Import failed. Exception: " + SystemException.class.getName() + ": "));
		assertTrue(text, text.contains("[uniqueId=" + e.getUniqueId() + "]"));
	}

	/**
	 * The timeout turns an append that keeps retrying into a failure after ten seconds rather than
	 * a run that hangs.
	 */
	@Test(timeout = 10000)
	public void anAppendInAMissingFolderFailsInsteadOfRetryingForever() throws Exception {
		File log = new File(System.getProperty("java.io.tmpdir"), "no-such-awd-folder/reject.log");
		try {
			FileHelper.appendToTextFile("rejected", log.getPath());
			fail("appended in a folder that does not exist");
		} catch (FileHelperException expected) {
			// reported to the caller
		}
	}
}
