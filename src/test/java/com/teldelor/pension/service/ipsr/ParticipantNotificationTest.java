/*
 * Builds the participant notice for review request 7232001 of contract 72320 and checks its pages:
 * the first lists the funds to replace by asset class, and pages two and three are the fund sheets
 * of the two replacement funds. The test inserts the request, three fund instructions, two asset
 * classes, six fund names, the contract's funds, one class and the contract. It also replaces the
 * CS run date, clears the loaded fund classes and writes two fund sheet PDFs under the partners
 * folder, all before it calls the delegate. The rows it inserted, including the run date, are
 * deleted in finally; the sheet files are left on disk.
 */
package com.teldelor.pension.service.ipsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.util.FundClassUtility;
import com.teldelor.pension.service.ipsr.periodicprocess.IPSRExpirationPeriodicProcessTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The IPS review participant notice, through the IPSR service's delegate as the start deploys it,
 * over the review request and its fund instructions of the customerService database (Derby, rows
 * that the test inserts: contract 72320): the notice of the instructions to act on, by asset class,
 * followed by the fund sheet of each replacement fund from the fund sheet site (the partner
 * services' stand-in).
 */
public class ParticipantNotificationTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Writes a one-paragraph PDF at fundsheets/path under the partners.folder property, creating
	 * any missing folders.
	 */
	private static void sheet(String path, String text) throws Exception {
		File file = new File(System.getProperty("partners.folder"), "fundsheets/" + path);
		file.getParentFile().mkdirs();
		Document document = new Document();
		// The document is closed inside the try, so the PDF is written out before the stream
		// closes.
		try (FileOutputStream out = new FileOutputStream(file)) {
			PdfWriter.getInstance(document, out);
			document.open();
			document.add(new Paragraph(text));
			document.close();
		}
	}

	@Test
	public void theNoticeListsTheFundsToReplaceByAssetClassFollowedByTheReplacementsFundSheets() throws Exception {
		ApplicationStart.deploy();
		// Instructions 1 and 2 have action A and move H32A to H32B and H32C to H32D, in two asset
		// classes. Instruction 3, with action R, moves H32E to H32F, and the notice must leave it
		// out. Any CS run date row is deleted first, so the insert below leaves exactly one.
		IPSRExpirationPeriodicProcessTest.execute("INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID, "
				+ "REVIEW_STATUS_CODE, REVIEW_SUB_STATUS_CODE, PROJECTED_REVIEW_DATE, TXN_PROCESSING_EFFECTIVE_DATE) VALUES "
				+ "(7232001, 72320, 'CM', 'AP', '2020-03-01', '2020-03-15')",
				"INSERT INTO PSW100.IPS_REVIEW_FUND_INSTRUCTION (REVIEW_REQUEST_ID, ORDER_NUMBER, FROM_FUND_CD, TO_FUND_CD, "
						+ "ASSETCLS, ACTION_IND) VALUES (7232001, 1, 'H32A', 'H32B', 'H32LC', 'A'), "
						+ "(7232001, 2, 'H32C', 'H32D', 'H32SC', 'A'), (7232001, 3, 'H32E', 'H32F', 'H32SC', 'R')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\") VALUES ('H32LC', 'Large cap', 1), "
						+ "('H32SC', 'Small cap', 2)",
				"INSERT INTO PSW100.FUND_BASE (INVESTMENTID, FUNDNAME, FUNDTYPE, SORTNUMBER, ASSETCLS) VALUES "
						+ "('H32A', 'Acme Growth', 'MF', 1, 'H32LC'), ('H32B', 'Bolt Growth', 'MF', 2, 'H32LC'), "
						+ "('H32C', 'Cask Value', 'MF', 3, 'H32SC'), ('H32D', 'Dune Value', 'MF', 4, 'H32SC'), "
						+ "('H32E', 'Elm Index', 'MF', 5, 'H32SC'), ('H32F', 'Fir Index', 'MF', 6, 'H32SC')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE) VALUES "
						+ "(72320, 'H32A', 'Y', 'CL5'), (72320, 'H32C', 'Y', 'CL5'), (72320, 'H32B', 'N', 'CL5'), (72320, 'H32D', 'N', 'CL5')",
				"INSERT INTO PSW100.CLASS_TYPE (CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, CLASS_MEDIUM_NAME, "
						+ "BASE_CLASS_IND, CLASS_ORDER_NO, PARENT_CLASS_ID) VALUES ('CL5', 'Class 5', 'C05', 'Class five', 'Class 5', "
						+ "'Y', 1, 'CL5')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
						+ "TELDELOR_COMPANY_ID, TRUSTEE_NAME) VALUES (72320, 'Acme 401k', 'AC', 'ARA06', '019', 'Acme Trust')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-03-31')");
		// the fund classes are kept once loaded in a JVM: loaded again, with this test's class
		FundDataManager.getInstance().getAllJhFundClasses().clear();
		// Reflection is needed because instance is a private static field; nulling it, together
		// with clearing the class list, lets the classes load again with CL5.
		Field loaded = FundClassUtility.class.getDeclaredField("instance");
		loaded.setAccessible(true);
		loaded.set(null, null);
		// Sheets exist only for the two replacement funds of action A; each path joins the site,
		// the class short name C05 and the fund code.
		sheet("usa/C05/h32ba/H32B-CLASS5-EN-bk.pdf", "Bolt Growth fund sheet");
		sheet("usa/C05/h32da/H32D-CLASS5-EN-bk.pdf", "Dune Value fund sheet");
		// Besides the request id, the notice takes the contract and the site location, and "usa"
		// is the first folder of both sheet paths.
		ParticipantNotificationInfo info = new ParticipantNotificationInfo();
		info.setContractId(72320);
		info.setSiteLocation("usa");
		try {
			PdfReader notice = new PdfReader(IPSRServiceDelegate.getInstance().getParticipantNotification(7232001, info));

			// Three pages: the notice itself and one sheet for each replacement fund of action A.
			assertEquals(3, notice.getNumberOfPages());
			String first = new PdfTextExtractor(notice).getTextFromPage(1);
			assertTrue(first, first.contains("Acme 401k") && first.contains("Acme Trust") && first.contains("Large cap")
					&& first.contains("Current fund: Acme Growth") && first.contains("Replacement fund: Bolt Growth")
					&& first.contains("Small cap") && first.contains("Replacement fund: Dune Value"));
			// Fir Index, the replacement fund of the R instruction, must not appear on the notice.
			assertFalse(first, first.contains("Fir Index"));
			// The Bolt Growth sheet comes first, matching both its instruction order and its asset
			// class order.
			assertTrue(new PdfTextExtractor(notice).getTextFromPage(2).contains("Bolt Growth fund sheet"));
			assertTrue(new PdfTextExtractor(notice).getTextFromPage(3).contains("Dune Value fund sheet"));
		} finally {
			// Deletes every row inserted above, with the fund and asset class rows matched by the
			// H32 prefix.
			IPSRExpirationPeriodicProcessTest.execute("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 72320",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.CLASS_TYPE WHERE CLASS_ID = 'CL5'",
					"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 72320",
					"DELETE FROM PSW100.FUND_BASE WHERE INVESTMENTID LIKE 'H32%'",
					"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS LIKE 'H32%'",
					"DELETE FROM PSW100.IPS_REVIEW_FUND_INSTRUCTION WHERE REVIEW_REQUEST_ID = 7232001",
					"DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE REVIEW_REQUEST_ID = 7232001");
		}
	}
}
