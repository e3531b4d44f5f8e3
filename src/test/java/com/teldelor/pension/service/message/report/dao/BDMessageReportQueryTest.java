package com.teldelor.pension.service.message.report.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The BD message report query's command-line program, which prints the count, the sorted page and
 * the summary SQL of the report.
 */
public class BDMessageReportQueryTest {

	@Test
	public void printsTheCountThePageSortedByContractAndTheSummary() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			BDMessageReportQuery.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] sql = printed.toString().trim().split("\\r?\\n");

		assertEquals(3, sql.length);
		assertTrue(sql[0], sql[0].startsWith("select count(m.message_id)"));
		assertTrue(sql[1], sql[1].contains("ORDER BY contract_id asc, contract_name asc, effective_date asc")
				&& sql[1].endsWith("fetch first 30 rows only"));
		assertTrue(sql[2], sql[2].contains("ORDER BY  effective_date desc"));
	}
}
