package com.teldelor.pension.service.message.dao;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The message details DAO's command-line program, which prints the query of a message's status
 * history as plan sponsors see it, so that it can be tried on the database.
 */
public class MessageDetailsDAOTest {

	@Test
	public void printsThePlanSponsorStatusHistoryQuery() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			MessageDetailsDAO.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String sql = printed.toString().trim();

		assertTrue(sql, sql.startsWith("SELECT msh.MESSAGE_ID AS message_id"));
		// one message's history, without the TPA users' changes, the latest first
		assertTrue(sql, sql.contains("WHERE (msh.MESSAGE_ID = ? AND up.psw_directory_role_code != 'TPA')"
				+ " order by msh.status_effective_ts desc"));
	}
}
