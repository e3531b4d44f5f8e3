package com.teldelor.pension.service.message.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The message center DAOs' command-line programs, which print the SQL they build for a sample
 * recipient so that it can be tried on the database.
 */
public class MessageQueryProgramsTest {

	/** The lines main printed. */
	private static String[] run(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString().trim().split("\\r?\\n");
	}

	@Test
	public void messageCenterPrintsTheRecipientQueries() {
		String[] sql = run(new Runnable() {
			public void run() {
				MessageCenterDAO.main(new String[0]);
			}
		});

		assertEquals(8, sql.length);
		// the company's urgent messages, one page of 100
		assertTrue(sql[1], sql[1].contains("cs.teldelor_company_id = '019'") && sql[1].contains("fetch first 100 rows only"));
		// a contract's messages together with its TPA firm's
		assertTrue(sql[3], sql[3].contains("(m.contract_id  = ?) or (m.third_party_admin_id in (52222))"));
	}

	@Test
	public void messagePreferencePrintsTheQueryOfAUsersPreferences() {
		String[] sql = run(new Runnable() {
			public void run() {
				MessagePreferenceDao.main(new String[0]);
			}
		});

		assertEquals(1, sql.length);
		assertTrue(sql[0], sql[0].contains("from PSW100.message_preference where user_profile_id=?"));
	}
}
