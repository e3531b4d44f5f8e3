/*
 * Redirects System.out while MigrationDaoQuery.main runs and restores it in finally, even if main
 * throws. The output must be exactly the profile query and then the migration update, each
 * followed by the platform line separator.
 */
package com.teldelor.pension.service.security.bd.migration;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The batch program of the migration queries, which prints its two SQL statements.
 */
public class MigrationDaoQueryTest {

	@Test
	public void printsTheProfileQueryAndTheMigrationUpdate() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			MigrationDaoQuery.main(new String[0]);
		} finally {
			System.setOut(console);
		}

		String nl = System.getProperty("line.separator");
		assertEquals(MigrationDaoQuery.SQL_GET_PROFILE + nl + MigrationDaoQuery.SQL_UPDATE_MIGRATION_PROFILE + nl,
				out.toString());
	}
}
