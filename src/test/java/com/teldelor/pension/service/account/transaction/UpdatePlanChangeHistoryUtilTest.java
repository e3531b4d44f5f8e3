package com.teldelor.pension.service.account.transaction;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The batch program prints the query that lists a contract's allowable withdrawal reasons; it
 * takes no arguments and reaches no database.
 */
public class UpdatePlanChangeHistoryUtilTest {

	@Test
	public void printsTheWithdrawalReasonQueryWhateverTheArguments() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			UpdatePlanChangeHistoryUtil.main(new String[] {"unexpected", "arguments"});
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString().trim();
		assertTrue(printed, printed.startsWith("select   wr.withdrawal_reason_code as withdrawalReasonCode"));
		assertTrue(printed, printed.endsWith("and cc.contract_id = ? order by   withdrawalReasonCode"));
	}
}
