package com.teldelor.pension.service.security.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The batch program of the internal user report DAO, which prints the role codes of the internal
 * BD roles as they stand in its SQL.
 */
public class ManageInternalUserReportDAOTest {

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
	public void onlyTheInternalRoleCodesArePrintedAsSqlStrings() {
		ManageInternalUserReportDAO.main(new String[0]);

		assertTrue(out.toString(), out.toString().contains("'BDWCAR','BDWSCR'"));
		assertFalse(out.toString(), out.toString().contains("BRKLV1"));
	}
}
