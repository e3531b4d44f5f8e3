/*
 * Builds the whole fixture for one interim report of contract 72330 across two databases, runs the
 * report in a child JVM with InterimReportRun as the main class, and checks its exit code and the
 * text of its first page. The customerService rows go through the periodic-process test's execute
 * helper, and the content rows go through content. Both sets are deleted in finally, whether the
 * run passes or fails. A child JVM is needed because the footnotes' meta tags and content types
 * are loaded once per JVM, so rows inserted after a load here would not be seen.
 */
package com.teldelor.pension.service.ipsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.ipsr.periodicprocess.IPSRExpirationPeriodicProcessTest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The IPS review's interim report, through the IPSR service's delegate as the start deploys it: the review of
 * contract 72330 analysed on the spot over the rows the test inserts into the customerService database (its IPS
 * criteria, its analysed fund H33A ranked below the threshold on the four quarter ends before the fund metrics' date,
 * and H33B of the same asset class, which the engine ranks first) and the footnotes of the content database, written
 * as the PDF of xslstylesheet/IPSR/IPSManager.xsl; in a JVM of its own (InterimReportRun).
 */
public class InterimReportTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs each statement on a jdbc/content connection closed by try-with-resources; the first
	 * failing statement stops the rest and reaches the caller.
	 */
	private static void content(String... statements) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection()) {
			for (String sql : statements) {
				connection.createStatement().executeUpdate(sql);
			}
		}
	}

	@Test
	public void theInterimReportRanksTheAnalysedFundAndNamesItsReplacement() throws Exception {
		// The start in this JVM provides the JNDI data sources that the fixture helpers look up;
		// the child JVM runs its own start before building the report.
		ApplicationStart.deploy();
		// The weighting history gives the single metric 100 percent, which the report prints as "3
		// year return: 100%". The threshold parameter is 50, and the run date matches the latest
		// fund metrics row. H33A has four quarter-end rows plus one on the run date. H33B, in the
		// same asset class, has only the run-date row. The expected ranks 90, 80, 70, 60 are what
		// the engine derives from these returns, not the returns themselves.
		IPSRExpirationPeriodicProcessTest.execute(
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
						+ "TELDELOR_COMPANY_ID, PROPOSAL_NO) VALUES (72330, 'Acme 401k', 'AC', 'ARA06', '019', 723300)",
				"INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LONG_NAME1, CONTRACT_LONG_NAME2, PRODUCT_ID, "
						+ "TELDELOR_COMPANY_ID, FUND_PACKAGE_SERIES, DEFAULT_CLASS_CD) VALUES (72330, 'Acme', 'Savings Plan', "
						+ "'ARA06', '019', 'GLB', 'CL5')",
				"INSERT INTO PSW100.FUND_METRIC_TYPE (FUND_METRIC_TYPE_CD, FUND_METRIC_NAME, FUND_METRIC_SHORT_CODE, "
						+ "FUND_METRIC_ORDER_NO) VALUES ('3YRROR', '3 year return', '3Y', 1)",
				"INSERT INTO PSW100.CONTRACT_IPS_WEIGHTING_HIST (CONTRACT_ID, START_TS, FUND_METRIC_TYPE_CD, END_TS, "
						+ "IPS_WEIGHTING_PERCENT) VALUES (72330, '2090-01-01 00:00:00', '3YRROR', '9999-12-31 00:00:00', 100)",
				"INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('IPS_BELOW_RANK_THRESHOLD_NUMBER', '50'), ('IPS_REVIEW_EXPIRY_DAYS', '45')",
				"INSERT INTO PSW100S.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('MET', 'RUNDATE', '2090-04-30')",
				"INSERT INTO PSW100.ASSETCLSGROUP (ASSETCLS, ASSETCLS_DESC, \"ORDER\") VALUES ('H33LC', 'Large cap', 1)",
				"INSERT INTO PSW100.FUND_BASE (INVESTMENTID, FUNDNAME, FUNDTYPE, SORTNUMBER, ASSETCLS) VALUES "
						+ "('H33A', 'Acme Growth', 'MF', 1, 'H33LC'), ('H33B', 'Bolt Growth', 'MF', 2, 'H33LC')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE) VALUES "
						+ "(72330, 'H33A', 'Y', 'CL5'), (72330, 'H33B', 'N', 'CL5')",
				"INSERT INTO PSW100.PROPOSAL_SPECIAL_FUND (PROPOSAL_NO, FUND_INVESTMENTID, SPECIAL_FUND_CODE, END_DATE) "
						+ "VALUES (723300, 'H33A', 'A', '9999-12-31')",
				"INSERT INTO PSW100S.FUND_METRICS (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, TOTAL_RETURN_PERCENT_3YR) VALUES "
						+ "('H33A', 'CL5', '2089-06-30', 10), ('H33A', 'CL5', '2089-09-30', 20), ('H33A', 'CL5', '2089-12-31', 30), "
						+ "('H33A', 'CL5', '2090-03-31', 40), ('H33A', 'CL5', '2090-04-30', 40), ('H33B', 'CL5', '2090-04-30', 90)");
		// Three categories, a PageFootnote content type mapped to the mutable footnote view class,
		// and two footnote contents keyed 64492 and 64497 with their USA text. The assertion looks
		// only for the second text.
		content("INSERT INTO CMA100.CATEGORY VALUES (72331, 'Lifestage', 1, 'Lifestage'), (72332, 'Topic', 2, 'Topic'), "
						+ "(72333, 'PageId', 3, 'PageId')",
				"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES (72331, 'PageFootnote', "
						+ "'com.teldelor.pension.content.view.MutablePageFootnote')",
				"INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, IS_LIVE, IS_ENABLED) VALUES "
						+ "(72331, 64492, 72331, 'N', 'Y'), (72332, 64497, 72331, 'N', 'Y')",
				"INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT, LOCATION, TEXT) VALUES (72331, 'TEXT', 'USA', "
						+ "'Footnote two'), (72332, 'TEXT', 'USA', 'Footnote seven')");
		try {
			// Starts InterimReportRun in a separate JVM with the contract number as its one
			// argument and captures what it prints, which is the first page's text.
			BatchProgramRun run = BatchProgramRun.of(InterimReportRun.class).run("72330");
			String text = run.output();
			// The captured output is the message, so a failure shows what the child printed.
			assertEquals(text, 0, run.exitCode());
			// Every fragment must be present: the title, the two long names joined, the weighting,
			// the ranked row of the analysed fund, the current and the top ranked fund, the form
			// name and the second footnote.
			assertTrue(text, text.contains("Interim review") && text.contains("Acme Savings Plan")
					&& text.contains("3 year return: 100%") && text.contains("Large cap: Acme Growth: 90, 80, 70, 60 (FR)")
					&& text.contains("Current fund: Acme Growth") && text.contains("Top ranked fund: Bolt Growth")
					&& text.contains("Administration form") && text.contains("Footnote seven"));
		} finally {
			// Deletes each inserted row, table by table; the fund rows go by the H33 prefix and
			// the business parameters by name.
			IPSRExpirationPeriodicProcessTest.execute("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 72330",
					"DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = 72330",
					"DELETE FROM PSW100.FUND_METRIC_TYPE WHERE FUND_METRIC_TYPE_CD = '3YRROR'",
					"DELETE FROM PSW100.CONTRACT_IPS_WEIGHTING_HIST WHERE CONTRACT_ID = 72330",
					"DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN ('IPS_BELOW_RANK_THRESHOLD_NUMBER', 'IPS_REVIEW_EXPIRY_DAYS')",
					"DELETE FROM PSW100S.RF_RUNDATE_CS WHERE CYCLE_DATE = '2090-04-30'",
					"DELETE FROM PSW100.ASSETCLSGROUP WHERE ASSETCLS = 'H33LC'",
					"DELETE FROM PSW100.FUND_BASE WHERE INVESTMENTID LIKE 'H33%'",
					"DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = 72330",
					"DELETE FROM PSW100.PROPOSAL_SPECIAL_FUND WHERE PROPOSAL_NO = 723300",
					"DELETE FROM PSW100S.FUND_METRICS WHERE FUND_INVESTMENTID LIKE 'H33%'");
			// Content rows are removed in the reverse order of their inserts: texts, contents, the
			// type, then the three categories.
			content("DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID IN (72331, 72332)",
					"DELETE FROM CMA100.CONTENT WHERE ID IN (72331, 72332)", "DELETE FROM CMA100.CONTENT_TYPE WHERE ID = 72331",
					"DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 72331 AND 72333");
		}
	}
}
