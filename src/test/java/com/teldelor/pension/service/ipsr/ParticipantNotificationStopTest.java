package com.teldelor.pension.service.ipsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.periodicprocess.IPSRExpirationPeriodicProcessTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The IPS review participant notice, through the IPSR service's delegate as the start deploys it,
 * over the review request and its fund instructions of the customerService database (Derby, rows
 * that the test inserts: contract 72320).
 */
public class ParticipantNotificationStopTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void theNoticeStopsAtTheFundInstructions() throws Exception {
		ApplicationStart.deploy();
		IPSRExpirationPeriodicProcessTest.execute("INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID, "
				+ "REVIEW_STATUS_CODE, REVIEW_SUB_STATUS_CODE, PROJECTED_REVIEW_DATE, TXN_PROCESSING_EFFECTIVE_DATE) VALUES "
				+ "(7232001, 72320, 'CM', 'AP', '2020-03-01', '2020-03-15')",
				"INSERT INTO PSW100.IPS_REVIEW_FUND_INSTRUCTION (REVIEW_REQUEST_ID, ORDER_NUMBER, FROM_FUND_CD, TO_FUND_CD, "
						+ "ASSETCLS, ACTION_IND) VALUES (7232001, 1, 'H32A', 'H32B', 'H32LC', 'A'), "
						+ "(7232001, 2, 'H32C', 'H32D', 'H32LC', 'A'), (7232001, 3, 'H32E', 'H32F', 'H32SC', 'R')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\") VALUES ('H32LC', 'Large cap', 1), "
						+ "('H32SC', 'Small cap', 2)",
				"INSERT INTO PSW100.FUND_BASE (INVESTMENTID, FUNDNAME, FUNDTYPE, SORTNUMBER, ASSETCLS) VALUES "
						+ "('H32A', 'Acme Growth', 'MF', 1, 'H32LC'), ('H32B', 'Bolt Growth', 'MF', 2, 'H32LC'), "
						+ "('H32C', 'Cask Value', 'MF', 3, 'H32LC'), ('H32D', 'Dune Value', 'MF', 4, 'H32LC')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE) VALUES "
						+ "(72320, 'H32A', 'Y', 'C'), (72320, 'H32C', 'Y', 'C')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
						+ "TELDELOR_COMPANY_ID, TRUSTEE_NAME) VALUES (72320, 'Acme 401k', 'AC', 'ARA06', '019', 'Acme Trust')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-03-31')");
		ParticipantNotificationInfo info = new ParticipantNotificationInfo();
		info.setContractId(72320);
		try {
			IPSRServiceDelegate.getInstance().getParticipantNotification(7232001, info);
			fail("the fund instructions were read");
		} catch (Exception e) {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			assertEquals("", trace.toString());
		} finally {
			IPSRExpirationPeriodicProcessTest.execute("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 72320",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 72320",
					"DELETE FROM PSW100.FUND_BASE WHERE INVESTMENTID LIKE 'H32%'",
					"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS LIKE 'H32%'",
					"DELETE FROM PSW100.IPS_REVIEW_FUND_INSTRUCTION WHERE REVIEW_REQUEST_ID = 7232001",
					"DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE REVIEW_REQUEST_ID = 7232001");
		}
	}
}
