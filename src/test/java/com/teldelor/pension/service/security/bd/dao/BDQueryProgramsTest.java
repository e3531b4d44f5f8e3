/*
 * Runs the main methods of three query classes with System.out redirected into an in-memory
 * buffer, and checks that the output holds each statement from its public constant. For the user
 * and user listing queries, the constant's name and " = " must come just before the statement.
 */
package com.teldelor.pension.service.security.bd.dao;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The batch programs of the BD DAO queries, which print their SQL statements.
 */
public class BDQueryProgramsTest {

	/**
	 * JUnit makes a fresh instance for each test, so every test starts with an empty buffer of its
	 * own.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console;

	@Before
	public void captureOutput() {
		console = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOutput() {
		System.setOut(console);
	}

	@Test
	public void theUserQueriesArePrintedByName() throws Exception {
		BDUserDaoQuery.main(new String[0]);

		assertTrue(out.toString(), out.toString().contains(
				"SQL_SELECT_BROKER_ASSISTANTS = " + BDUserDaoQuery.SQL_SELECT_BROKER_ASSISTANTS));
	}

	@Test
	public void theUserListingQueriesArePrintedByName() throws Exception {
		BDUserListingDaoQuery.main(new String[0]);

		assertTrue(out.toString(), out.toString().contains("SQL_SELECT_USER_BY_CONTRACT_ID = "
				+ BDUserListingDaoQuery.SQL_SELECT_USER_BY_CONTRACT_ID));
	}

	@Test
	public void theFirmRestrictionQueriesArePrinted() {
		BDFirmRestrictionDAOQuery.main(new String[0]);

		assertTrue(out.toString(), out.toString().contains(BDFirmRestrictionDAOQuery.SQL_GET_ALL_CONTENT_IDS));
	}
}
