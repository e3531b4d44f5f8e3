/*
 * Exercises the environment bean's reads and writes through the shared delegate. Each test inserts
 * its own rows into the customerService or Apollo replication source with executeOn and compares
 * the results as joined strings. Helpers turn value objects into text: marked filters lookup
 * entries by a mark, so seed rows and other tests' rows drop out; day formats dates; names lists
 * bank names; and replicate drives one replication pass. Deployment happens once before the class,
 * and the code lookup cache is reset then, so lookups reflect this class's rows.
 */
package com.teldelor.pension.service.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.environment.valueobject.BankBranch;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The environment bean as the start deploys it, called through its delegate, over the replication,
 * process control and business parameter rows that each test inserts into the customerService
 * database (Derby); the keys named H6... and H7..., the control of process type ApolloToCSDB, the
 * APOLLO and CSDB replication events 97xxx and 98xxx and the days of 2091 are this class's own.
 */
public class EnvironmentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Shared by all tests. It is built during class initialization and passed to forgetHome after
	 * deploy.
	 */
	private static final EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
		// the code lists that the bean keeps: what earlier classes read is not this class's rows
		CodeLookupCache.getInstance().reset();
	}

	/**
	 * Shorthand for the customerService source, which holds most of the tables these tests touch.
	 */
	private static void execute(String... sql) throws Exception {
		executeOn("jdbc/customerService", sql);
	}

	/**
	 * Runs each statement through executeUpdate on one connection and stops at the first one that
	 * throws; the connection closes either way. Nothing here removes the rows afterwards, which is
	 * why each test keeps keys of its own.
	 */
	private static void executeOn(String dataSource, String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void aReplicationTableIsReadTrimmedAndAnUnknownOneIsAnError() throws Exception {
		// Schema and key columns are stored with trailing blanks, so the expected string only
		// matches if the bean trims them. Lowercase 'y' must still read as continue-if-failed, and
		// 'IN' as the inactive code.
		execute("INSERT INTO REPLSYS.REPLICATION_TABLE VALUES ('H6PSW', 'CONTRACT', 'EZK100 ', 'CONTRACT_CS', "
				+ "'CONTRACT_ID ', 'y', 'IN')");

		ReplicationTable table = delegate.getReplicationTable("H6PSW", "CONTRACT");

		assertEquals("EZK100.CONTRACT_CS by CONTRACT_ID", table.getTargetSchemaName() + "."
				+ table.getTargetTableName() + " by " + table.getPrimaryKeyList());
		assertTrue(table.isContinueIfFailedInd());
		assertEquals(ReplicationTable.REPLICATION_STATUS_CODE_INACTIVE, table.getReplicationStatusCode());
		// A source table with no replication row raises SystemException rather than returning
		// null.
		try {
			delegate.getReplicationTable("H6PSW", "NOT_REPLICATED");
			fail("a table with no replication row was found");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void controlRowsAreReadAndTheLastProcessControlRowCounts() throws Exception {
		// The control row is positional: status AC, last event 4711, last command 815. Two process
		// control rows share code H6EOD, and the expected result is the second one, whose numeric
		// 3 prints as 3.00.
		execute("INSERT INTO REPLSYS.REPLICATION_CONTROL VALUES ('LP', 'AC', 4711, 815)",
				"INSERT INTO PSW100.PROCESS_CONTROL (PROCESS_CODE, CODE_VALUE) VALUES ('H6EOD', 'A')",
				"INSERT INTO PSW100.PROCESS_CONTROL (PROCESS_CODE, CODE_VALUE, NUMERIC_VALUE) VALUES ('H6EOD', 'B', 3)");

		// The LP row is the one this process type reads, as the expected "ApolloToCSDB" at the end
		// of the string shows.
		ReplicationControl control = delegate.getReplicationControl(ReplicationProcessType.ApolloToCSDB);
		ProcessControlVO processControl = delegate.getProcessControlData("H6EOD");

		assertEquals("AC 4711 815 ApolloToCSDB", control.getReplicationStatusCode() + " "
				+ control.getLastEventProcessedId() + " " + control.getLastCommandProcessedId() + " "
				+ control.getProcessType());
		assertEquals("B 3.00", processControl.getCodeValue() + " " + processControl.getNumericValue());
	}

	@Test
	public void aBusinessParameterIsInsertedReadUpdatedAndDeleted() throws Exception {
		// Inserted as a timestamp of type DATE and read back as yyyy-MM-dd text. The update takes
		// text and is also visible in the full parameter map. After the delete, getBusinessParam
		// returns null instead of throwing.
		delegate.insertBusinessParam("H6_PED_DATE", Timestamp.valueOf("2026-03-02 00:00:00"), "DATE");
		assertEquals("2026-03-02", delegate.getBusinessParam("H6_PED_DATE"));

		delegate.updateBusinessParamValue("H6_PED_DATE", "2026-04-01");
		assertEquals("2026-04-01", delegate.getBusinessParamMap().get("H6_PED_DATE"));

		delegate.deleteBusinessParam("H6_PED_DATE");
		assertNull(delegate.getBusinessParam("H6_PED_DATE"));
	}

	/**
	 * Formats as yyyy-MM-dd in the JVM's default time zone.
	 */
	private static String day(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** The entries (code=description, label=value or the date) whose text holds the mark, in order. */
	private static List<String> marked(String mark, Collection<?> entries) {
		// Renders each entry by its type: DeCodeVO as code=description, LabelValueBean as
		// label=value, Date through day, and anything else through String.valueOf, so null gives
		// "null". Keeping only the texts that contain the mark drops seed rows and other tests'
		// rows while keeping the bean's order. For example, mark "H6" on [USA=USA, H6 Alpha=ZZA]
		// keeps [H6 Alpha=ZZA].
		List<String> found = new ArrayList<String>();
		for (Object each : entries) {
			String text = each instanceof DeCodeVO ? ((DeCodeVO) each).getCode() + "=" + ((DeCodeVO) each).getDescription()
					: each instanceof LabelValueBean ? ((LabelValueBean) each).getLabel() + "=" + ((LabelValueBean) each).getValue()
					: each instanceof Date ? day((Date) each) : String.valueOf(each);
			if (text.contains(mark)) {
				found.add(text);
			}
		}
		return found;
	}

	@Test
	public void contractDatesAreTheProceduresMonthEndsLatestFirstWithoutTheAsOfDate() throws Exception {
		// The RF_RUNDATE_CS row gives the as-of date. Contract 96001 has three month ends, one of
		// them equal to that date, and 96002 has one of its own. Expected are the as-of date and
		// then 96001's other two month ends, newest first, without the as-of date itself and
		// without 96002's.
		execute("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('H6B', 'RUNDATE', '2026-12-04')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (96001, '2026-10-30'), (96001, '2026-12-04'), "
						+ "(96001, '2026-11-27'), (96002, '2026-11-30')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, EFFECTIVE_DATE) VALUES (96001, '2019-07-01')");

		ContractDatesVO dates = delegate.getContractDates(96001);

		// A mark of "-" keeps every formatted date, since each one contains a hyphen.
		assertEquals("2026-12-04 [2026-11-27, 2026-10-30]", day(dates.getAsOfDate()) + " " + marked("-", dates.getMonthEndDates()));
		assertEquals("2019-07-01", day(delegate.getEffectiveDate(96001)));
	}

	@Test
	public void theCurrentTaxIsTheLatestRowInEffectForTheBasisOrTheState() throws Exception {
		// Non-rollover rows include bases 0 and 10000 in effect, an older base-10000 row and a
		// future-dated base-10000 row. For 15000 the expected row is the current base 10000: the
		// highest basis not above the amount among rows in effect, with the older row superseded
		// and the future row ignored. The single Y row of basis 0 serves rollovers.
		String[] federal = {"('N', 0, '2020-01-01', 0, 0)", "('N', 10000, '2020-01-01', 1000, 0.1)",
				"('N', 20000, '2020-01-01', 2000, 0.2)", "('N', 10000, '2019-01-01', 900, 0.09)",
				"('N', 10000, '2099-01-01', 5, 0.5)", "('Y', 0, '2020-01-01', 0, 0.2)"};
		for (String row : federal) {
			// The EZK100 copy keeps only the first three values: the cut falls at the
			// second-to-last comma, so a row ending ", 1000, 0.1)" loses those two values and gets
			// its paren back.
			execute("INSERT INTO PSW100.FEDERAL_TAX (ROLLOVER_IND, TAX_BASIS_AMT, EFFECTIVE_DATE, TAX_FLAT_AMT, TAX_PCT) VALUES " + row,
					"INSERT INTO EZK100.FEDERAL_TAX (ROLLOVER_IND, TAX_BASIS_AMT, EFFECTIVE_DATE) VALUES " + row.substring(0, row.lastIndexOf(',', row.lastIndexOf(',') - 1)) + ")");
		}
		String[] state = {"('H6', 'N', '2020-01-01', 'Y', 'P', 5, 1, 10)", "('H6', 'N', '2025-01-01', 'N', 'F', 4, 0, 8)",
				"('H6', 'N', '2099-01-01', 'Y', 'P', 9, 9, 9)"};
		for (String row : state) {
			// The first 24 characters of each state row are exactly its quoted state code,
			// rollover flag and effective date, which is what the EZK100 copy needs.
			execute("INSERT INTO PSW100.STATE_TAX (STATE_CODE, ELIGIBLE_FOR_ROLLOVER_IND, EFFECTIVE_DATE, TAX_REQUIRED_IND, "
					+ "TAX_TYPE_CODE, DEFAULT_TAX_RATE_PCT, TAX_PCT_MIN, TAX_PCT_MAX) VALUES " + row, "INSERT INTO EZK100.STATE_TAX "
					+ "(STATE_CODE, ELIGIBLE_FOR_ROLLOVER_IND, EFFECTIVE_DATE) VALUES " + row.substring(0, 24) + ")");
		}

		// Expected: the rollover call at 5000 gets the Y row of basis 0, and the state tax in
		// effect is the later of the two current rows, not the future-dated one.
		FederalTaxVO notRollover = delegate.getCurrentFederalTax(false, new BigDecimal("15000"));
		FederalTaxVO rollover = delegate.getCurrentFederalTax(true, new BigDecimal("5000"));
		StateTaxVO stateTax = delegate.getCurrentStateTax("H6", false);

		// Amounts come back at scale 2 and percentages at scale 4, for example 1000.00 and 0.1000.
		assertEquals("10000.00 1000.00 0.1000 2020-01-01 false", notRollover.getTaxBasisAmount() + " "
				+ notRollover.getTaxFlatAmount() + " " + notRollover.getTaxPercentage() + " "
				+ day(notRollover.getEffectiveDate()) + " " + notRollover.getRolloverIndicator());
		assertEquals("0.00 0.2000 true", rollover.getTaxBasisAmount() + " " + rollover.getTaxPercentage() + " "
				+ rollover.getRolloverIndicator());
		assertEquals("2025-01-01 F 4.0000 0.0000-8.0000 false", day(stateTax.getEffectiveDate()) + " "
				+ stateTax.getTaxTypeCode() + " " + stateTax.getDefaultTaxRatePercentage() + " "
				+ stateTax.getTaxPercentageMinimum() + "-" + stateTax.getTaxPercentageMaximum() + " "
				+ stateTax.getTaxRequiredIndicator());
		// A null amount yields null rather than an exception.
		assertNull(delegate.getCurrentFederalTax(false, null));
	}

	@Test
	public void lookupListsComeFromTheirTablesInTheirOrder() throws Exception {
		// The country list is expected to start with USA, CANADA and MEXICO ahead of the table's
		// rows, and the table's own USA row must not appear a second time. State type G appears in
		// both state lists, M only in the one with military, and U in neither.
		execute("INSERT INTO PSW100.COUNTRY (COUNTRY_CODE, COUNTRY_NAME) VALUES ('ZZB', 'H6 Beta'), ('ZZA', 'H6 Alpha'), ('USA', 'USA')",
				"INSERT INTO PSW100.STATE (STATE_CODE, STATE_NAME, STATE_TYPE_CODE) VALUES ('Q1', 'H6 Geographical', 'G'), ('Q2', 'H6 Military', 'M'), "
						+ "('Q3', 'H6 Unknown', 'U')",
				"INSERT INTO EZK100.FREQUENCY_TYPE VALUES ('A', 'Annual'), ('U', 'Unspecified'), ('M', 'Monthly '), "
						+ "('W', 'Weekly'), ('S', 'Semi-annual'), ('H', 'Semi-monthly'), ('Q', 'Quarterly'), ('B', 'Bi-weekly')",
				"INSERT INTO EZK100.LOAN_TYPE VALUES ('H6', 'H6 loan ')",
				"INSERT INTO EZK100.SERVICE_CREDIT_METHOD VALUES ('X', 'Other'), ('U', 'Unspecified'), ('E', 'Elapsed'), "
						+ "('H', 'Hours')",
				"INSERT INTO EZK100.UNVESTED_MONEY_OPTION_TYPE VALUES ('TR', 'Transfer'), ('XX', 'Other'), ('CA', 'Cash'), "
						+ "('PA', 'Pay'), ('DI', 'Distribute')",
				"INSERT INTO EZK100.WITHDRAWAL_REASON (WITHDRAWAL_REASON_CODE, WITHDRAWAL_REASON_DESC_SHORT, "
						+ "ONLINE_WITHDRAWAL_IND, DISPLAY_ORDER) VALUES ('Q1', 'H6 retirement  ', 'Y', 2), ('Q2', 'H6 death', 'Y', 1), "
						+ "('Q3', 'H6 offline', 'N', 0)",
				"INSERT INTO STP100.STP_LOOKUP VALUES ('LOAN_REQUEST_STATUS', 'L1', 'H6 pending', 1), "
						+ "('LOAN_REQUEST_STATUS', 'L2', 'H6 approved', 2), ('WITHDRAWAL_REQUEST_STATUS', 'W1', 'H6 Pending', 3), "
						+ "('HARDSHIP_REASONS', 'R2', 'H6 medical', 2), ('HARDSHIP_REASONS', 'R1', 'H6 tuition', 1)");

		// Eleven lookup types in one call, each returned under its type name as a collection.
		Map<?, ?> lookups = delegate.getLookupData(Arrays.asList("COUNTRY_COLLECTION_TYPE", "USA_STATE_WITHOUT_MILITARY_TYPE",
				"USA_STATE_WITH_MILITARY_TYPE", "PLAN_ENTRY_FREQUENCY", "PAYROLL_FREQUENCY", "PLAN_LOAN_TYPES",
				"VESTING_SERVICE_CREDIT_METHOD", "PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS", "LOAN_AND_WITHDRAWAL_REASONS",
				"LOAN_AND_WITHDRAWAL_REQUEST_STATUS", "HARDSHIP_REASONS"));

		List<String> countries = marked("=", (Collection<?>) lookups.get("COUNTRY_COLLECTION_TYPE"));
		assertEquals("[USA=USA, CANADA=CAN, MEXICO=MEX]", countries.subList(0, 3).toString());
		assertEquals("[H6 Alpha=ZZA, H6 Beta=ZZB] 1", marked("H6", countries) + " " + marked("USA=", countries).size());
		assertEquals("[Q1=H6 Geographical]", marked("H6", (Collection<?>) lookups.get("USA_STATE_WITHOUT_MILITARY_TYPE")).toString());
		assertEquals("[Q1=H6 Geographical, Q2=H6 Military]", marked("H6", (Collection<?>) lookups.get("USA_STATE_WITH_MILITARY_TYPE")).toString());
		// Both frequency lists come from one table, yet each holds a different subset in its own
		// order. The trailing blank of 'Monthly ' is trimmed.
		assertEquals("[M=Monthly, Q=Quarterly, S=Semi-annual, U=Unspecified]", marked("=", (Collection<?>) lookups.get("PLAN_ENTRY_FREQUENCY")).toString());
		assertEquals("[W=Weekly, B=Bi-weekly, H=Semi-monthly, M=Monthly, U=Unspecified]", marked("=", (Collection<?>) lookups.get("PAYROLL_FREQUENCY")).toString());
		assertEquals("[H6=H6 loan]", marked("H6", (Collection<?>) lookups.get("PLAN_LOAN_TYPES")).toString());
		assertEquals("[H=Hours, E=Elapsed, U=Unspecified]", marked("=", (Collection<?>) lookups.get("VESTING_SERVICE_CREDIT_METHOD")).toString());
		assertEquals("[PA=Pay, DI=Distribute, CA=Cash, TR=Transfer, XX=Other]", marked("=", (Collection<?>) lookups.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS")).toString());
		List<String> reasons = marked("=", (Collection<?>) lookups.get("LOAN_AND_WITHDRAWAL_REASONS"));
		// The reasons list opens with an "l=Loans" entry. After it come only the online withdrawal
		// reasons (Q3, marked N, is absent), ordered by DISPLAY_ORDER with descriptions trimmed.
		assertEquals("l=Loans [Q2=H6 death, Q1=H6 retirement]", reasons.get(0) + " " + marked("H6", reasons));
		// L1 and W1, whose descriptions differ only in case, come back as one entry labelled L1:W1
		// with W1's description, after L2.
		assertEquals("[L2=H6 approved, L1:W1=H6 Pending]", marked("H6", (Collection<?>) lookups.get("LOAN_AND_WITHDRAWAL_REQUEST_STATUS")).toString());
		// Display order, not insertion order, puts R1 before R2.
		assertEquals("[R1=H6 tuition, R2=H6 medical]", marked("H6", (Collection<?>) lookups.get("HARDSHIP_REASONS")).toString());
	}

	@Test
	public void codeMapsAreReadByTheirTypeWithCodesTrimmed() throws Exception {
		// Codes stored with trailing blanks (Q6, Q8 and ZZC each with a blank) are expected to be
		// found and returned without them.
		execute("INSERT INTO EZK100.LOOKUP (LOOKUP_CODE, LOOKUP_DESC, LOOKUP_TYPE_NAME) VALUES ('H6R1', 'H6 admin', 'USER_ROLE_CODE'), "
						+ "('H6S1', 'H6 spring', 'H6_SEASON'), ('H6S2', 'H6 fall', 'H6_SEASON')",
				"INSERT INTO STP100.STP_LOOKUP VALUES ('WITHDRAWAL_REQUEST_STATUS', 'W6', 'K6 draft', 9)",
				"INSERT INTO PSW100.FUND_FAMILY (FUND_FAMILY_CODE, FUND_FAMILY_DESC) VALUES ('Q6 ', 'H6 lifecycle')",
				"INSERT INTO PSW100.SHORT_LIST_FAMILY (SHORT_LIST_FAMILY_CODE, SHORT_LIST_FAMILY_DESC, DISPLAY_ORDER) VALUES ('Q8 ', 'H6 second', 2), ('Q7', 'H6 first', 1)",
				"INSERT INTO PSW100.COUNTRY (COUNTRY_CODE, COUNTRY_NAME) VALUES ('ZZC ', 'K6 Gamma')",
				"INSERT INTO PSW100.STATE_CATEGORIZATION VALUES ('Q5', 'IS'), ('Q4', 'IS'), ('Q4', 'XX')",
				"INSERT INTO PSW100.STATE (STATE_CODE, STATE_NAME) VALUES ('Q4', 'H6 Zulu'), ('Q5', 'H6 Alpha')");

		assertEquals("H6 admin", delegate.getUserRoles().get("H6R1"));
		// The TreeMap only fixes the print order for the comparison.
		assertEquals("{H6S1=H6 spring, H6S2=H6 fall}", new java.util.TreeMap<Object, Object>(delegate.getFundLaunchSeasons("H6_SEASON")).toString());
		assertEquals("K6 draft", delegate.getWithdrawalRequestStatus().get("W6"));
		assertEquals("H6 lifecycle", delegate.getLifecycleFamilyName("Q6"));
		assertEquals("[H6 first=Q7, H6 second=Q8]", marked("H6", delegate.getShortlistFamilyNames()).toString());
		// The name is matched ignoring case. The result carries the trimmed code and the
		// description as it was passed in.
		DeCodeVO country = delegate.resolveCountryNameAndCode("K6 gamma");
		assertEquals("ZZC K6 gamma", country.getCode() + " " + country.getDescription());
		// Only states with an IS categorization appear, here Q4 and Q5. Q4 appears once even
		// though it has two categorization rows.
		assertEquals("[Q4=H6 Zulu, Q5=H6 Alpha]", marked("H6", delegate.getUsaIssueStates()).toString());
	}

	@Test
	public void zipCodeRangesAreReadByState() throws Exception {
		// Zip codes stored as text with leading zeros become numeric ranges: '00501' to '00544'
		// prints as (501, 544).
		execute("INSERT INTO EZK100.STATE_ZIP_CODE VALUES ('H6', '00501', '00544'), ('H6', '06390', '06390')");

		assertEquals("[(501, 544), (6390, 6390)]", String.valueOf(delegate.getZipCodeRanges().get("H6")));
	}

	@Test
	public void thePrimeRateIsTheOneInEffectLessTwoPointsAndBanksAreFoundByRoutingNumber() throws Exception {
		execute("INSERT INTO EZK100.INTEREST_RATE VALUES ('2020-01-01', 0.0825), ('2026-01-01', 0.075)",
				"INSERT INTO PSW100.BANK_BRANCH (BANK_NAME, WIRE_ROUTING_NO, ACH_ROUTING_CURR_NO, ACH_ROUTING_PREV_2_NO) "
						+ "VALUES (' H6 First Bank ', '960000001', '960000002', NULL), ('H6 First Bank', '960000001', NULL, NULL), "
						+ "('H6 Second Bank', NULL, NULL, '960000001')");

		// On the asked date only the earlier rate, 0.0825, is in effect. Less two points, that is
		// 0.0825 - 0.02 = 0.06250.
		assertEquals("0.06250", String.valueOf(delegate.getWSJPrimeRate(java.sql.Date.valueOf("2025-06-01"))));
		// WT matches the wire routing number and returns one trimmed name, though two rows carry
		// it. AC finds the bank whose second-previous ACH number matches. CK matches nothing.
		assertEquals("[H6 First Bank]", names(delegate.getBanksByAbaRoutingNumber("WT", "960000001")));
		assertEquals("[H6 Second Bank]", names(delegate.getBanksByAbaRoutingNumber("AC", "960000001")));
		assertEquals("[]", names(delegate.getBanksByAbaRoutingNumber("CK", "960000001")));
	}

	private static String names(List<BankBranch> banks) {
		List<String> names = new ArrayList<String>();
		for (BankBranch each : banks) {
			names.add(each.getBankName());
		}
		return names.toString();
	}

	@Test
	public void severityCodesAreReadByTheSuspiciousPatternsExpressionType() throws Exception {
		// The map goes from expression type to severity code; the pattern text is not part of it.
		execute("INSERT INTO PSW100.WEB_PENETRATION_SUSPICIOUS_PATTERN VALUES ('H6SQL', '--', 'H6HIGH'), ('H6JS', '<script', 'H6LOW')");

		Map<String, String> codes = delegate.readSeverityCodesFromDB();

		assertEquals("H6HIGH H6LOW", codes.get("H6SQL") + " " + codes.get("H6JS"));
	}

	@Test
	public void anApolloReplicationEventIsUpdatedInApollosEventTable() throws Exception {
		// Apollo's event table lives on the apolloReplication source. The event starts pending
		// with no retries.
		executeOn("jdbc/apolloReplication", "INSERT INTO APL100.TLP1410 (EVENTID, TABNAME, ACTIONCD, STATCD, RETRYCT) "
				+ "VALUES (96001, 'H6TABLE', 'U', 'PN', 0)");
		ReplicationEvent event = new ReplicationEvent(ReplicationProcessType.ApolloToCSDB);
		event.setEventId(new BigDecimal("96001"));
		event.setStatusCode(ReplicationEvent.STATUS_FAILED);
		event.setRetryCount(2);
		event.setExceptionText("H6 failed");

		delegate.updateReplicationEvent(event);

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/apolloReplication")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT STATCD, RETRYCT, EXCPTXT, LSTUPDTS FROM APL100.TLP1410 WHERE EVENTID = 96001");
			assertTrue(rs.next());
			// Status FL, retry count 2 and the text are stored as given, and LSTUPDTS gets a
			// value.
			assertEquals("FL 2 H6 failed true", rs.getString(1) + " " + rs.getInt(2) + " " + rs.getString(3) + " "
					+ (rs.getTimestamp(4) != null));
		} finally {
			connection.close();
		}
	}

	/**
	 * Queries one named source and returns each row as its columns joined by spaces, with a
	 * newline after every row. A null column prints as "null".
	 */
	private static String rowsOf(String dataSource, String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					rows.append(i > 1 ? " " : "").append(rs.getString(i));
				}
				rows.append('\n');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void theNthApolloBusinessDayIsCountedOverTheBusinessDaysAfterTheDate() throws Exception {
		// The days are B, B, H, B, B, with the fourth inserted after the fifth. From the first
		// day, n=1 gives the second day. n=2 skips the holiday and gives the fourth day. n=3 gives
		// the fifth.
		execute("INSERT INTO PSW100.APOLLO_CALENDAR_DAY VALUES ('2091-03-01', 'B'), ('2091-03-02', 'B'), "
				+ "('2091-03-03', 'H'), ('2091-03-05', 'B'), ('2091-03-04', 'B')");
		Date first = java.sql.Date.valueOf("2091-03-01");

		assertEquals("2091-03-02", day(delegate.getNthApolloBusinessDate(1, first)));
		assertEquals("2091-03-04", day(delegate.getNthApolloBusinessDate(2, first)));
		assertEquals("2091-03-05", day(delegate.getNthApolloBusinessDate(3, first)));
		try {
			// n=4 runs past the last calendar day and raises SystemException.
			delegate.getNthApolloBusinessDate(4, first);
			fail("a business day that the calendar does not hold");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void aBatchIsLateOnceItsTimeHasPassedOnTheBusinessDayAfterTheCurrentProcessingDate() throws Exception {
		// The bean is reached through the home found under its class name, and both late-batch
		// checks are called on it directly.
		EnvironmentService bean = ((EnvironmentServiceHome) new InitialContext().lookup(
				EnvironmentServiceHome.class.getName())).create();
		// Five consecutive days around the current time: days[0] is three days back, days[2]
		// yesterday, days[3] today and days[4] tomorrow.
		long day = 24L * 60 * 60 * 1000;
		long today = System.currentTimeMillis();
		String[] days = new String[5];
		for (int i = 0; i < days.length; i++) {
			days[i] = day(new Date(today + (i - 3) * day));
		}
		// One IN list over the five days serves both the cleanup before the inserts and the
		// cleanup in finally.
		String calendar = "CALENDAR_DAY IN ('" + String.join("', '", days) + "')";
		// The current processing date is three days back, and the day after it is a holiday, so
		// the next business day is yesterday.
		execute("DELETE FROM PSW100.APOLLO_CALENDAR_DAY WHERE " + calendar,
				"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"INSERT INTO EZK100.BATCH_SLA VALUES ('23:59', '00:00')",
				"INSERT INTO PSW100.APOLLO_CALENDAR_DAY VALUES ('" + days[0] + "', 'B'), ('" + days[1] + "', 'H'), ('"
						+ days[2] + "', 'B'), ('" + days[3] + "', 'B'), ('" + days[4] + "', 'B')",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '" + days[0] + "')");
		try {
			// the batch of yesterday (after a holiday) is due: past its time, even the latest one
			assertTrue(bean.isLateBatchPSW());
			// once yesterday's has run, today's is due: not yet at 23:59
			execute("UPDATE PSW100.RF_RUNDATE_CS SET CYCLE_DATE = '" + days[2] + "' WHERE BUSINESS_UNIT = 'CS' "
					+ "AND CYCLE_ID = 'CURPRCDT'", "UPDATE EZK100.BATCH_SLA SET EZK = '23:59'", "UPDATE PSW100.APOLLO_CALENDAR_DAY "
					+ "SET US_DATE_CODE = 'H' WHERE CALENDAR_DAY = '" + days[3] + "'");
			// tomorrow's batch is due next (today is a holiday now)
			assertEquals(false, bean.isLateBatchEZK());
		} finally {
			// Runs even when an assertion fails, so the calendar, SLA and run-date rows for these
			// days do not remain.
			execute("DELETE FROM PSW100.APOLLO_CALENDAR_DAY WHERE " + calendar, "DELETE FROM EZK100.BATCH_SLA",
					"DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		}
	}

	@Test
	public void theApplicationsCatalogHoldsItsFormFieldsAndEverySuspiciousPatternInNameOrder() throws Exception {
		// H7APP has three fields on two forms, and H7OTHER's field must not appear. The H7XSS
		// pattern also joins the catalog as its own entry.
		execute("INSERT INTO PSW100.WEB_PENETRATION_FORM_FIELD_CHECK VALUES ('H7APP', 'loginForm', 'userName', 'HTML', "
				+ "'User name'), ('H7APP', 'addressForm', 'city', 'HTML', 'City'), ('H7APP', 'addressForm', 'zip', "
				+ "'NONE', 'Zip'), ('H7OTHER', 'otherForm', 'field', 'HTML', 'Other')",
				"INSERT INTO PSW100.WEB_PENETRATION_SUSPICIOUS_PATTERN VALUES ('H7XSS', '<iframe', 'H7HIGH')");

		List<String> catalog = new ArrayList<String>();
		for (ValidateCatalogVO each : delegate.readApplCatalogFromDB("H7APP")) {
			// Keeps form entries and pattern entries named H7..., which drops the suspicious
			// patterns of other tests.
			if (each.getWebFormJavaName().contains("Form") || each.getWebFormJavaName().startsWith("H7")) {
				catalog.add(each.getApplType() + " " + each.getWebFormJavaName() + "." + each.getFieldJavaName() + " "
						+ each.getSanitationEncoderTypeJavaName() + "/" + each.getFieldDisplayName());
			}
		}

		// In name order: the H7XSS pattern entry comes first, with its expression as the field and
		// empty encoder and display name, followed by the forms sorted by form and then field.
		assertEquals("[H7APP H7XSS.<iframe /, H7APP addressForm.city HTML/City, H7APP addressForm.zip NONE/Zip, "
				+ "H7APP loginForm.userName HTML/User name]", catalog.toString());
	}

	/**
	 * Sets only the process type and the last processed event ID, which is all that replicate
	 * needs as a starting point.
	 */
	private static ReplicationControl control(ReplicationProcessType type, String lastEvent) {
		ReplicationControl control = new ReplicationControl();
		control.setProcessType(type);
		control.setLastEventProcessedId(new BigDecimal(lastEvent));
		return control;
	}

	/** Each event read after the last one, replicated through its table; what each gave, a line each. */
	private static String replicate(ReplicationControl control) throws Exception {
		// Passes 10 and 0 to getReplicationEvents and 10 and 2 to processReplicationEvent as
		// given. Each event's target comes from its source schema and table. Every event yields
		// one line of ID, action, completed flag and exception text (null when there is none). The
		// tests expect the event whose ID equals the control's to be included.
		StringBuilder results = new StringBuilder();
		for (ReplicationEvent event : delegate.getReplicationEvents(control, 10, 0)) {
			ReplicationTable table = delegate.getReplicationTable(event.getSourceSchemaName(), event.getSourceTableName());
			ReplicationResult result = delegate.processReplicationEvent(table, event, 10, 2);
			results.append(event.getEventId()).append(' ').append(event.getActionCode()).append(' ')
					.append(result.isCompleted()).append(' ').append(result.getExceptionText()).append('\n');
		}
		return results.toString();
	}

	@Test
	public void apolloEventsAreReplicatedIntoCsdbInTheirOrder() throws Exception {
		// The Apollo source holds only plans 1 and 2. The events insert 1, update 2, delete 3,
		// insert 4 (a row that is not there) and then delete 4. Event 97000 is already CM and
		// comes before the start.
		executeOn("jdbc/apolloReplication", "CREATE TABLE APL100.H7PLAN (H7_PLAN_ID INTEGER NOT NULL PRIMARY KEY, "
				+ "H7_PLAN_NAME VARCHAR(30), H7_STATUS CHAR(2), H7_RATE NUMERIC(5, 2))",
				"INSERT INTO APL100.H7PLAN VALUES (1, 'Alpha', 'AC', 1.50), (2, 'Beta', 'PS', 2.25)",
				"INSERT INTO APL100.TLP1410 (EVENTID, SCHNAME, TABNAME, ACTIONCD, PKEYVAL, STATCD, RETRYCT) VALUES "
						+ "(97000, 'APL100', 'H7PLAN', 'I', '9', 'CM', 0), (97001, 'APL100', 'H7PLAN', 'I', '1', 'PN', 0), "
						+ "(97002, 'APL100', 'H7PLAN', 'U', '2', 'PN', 0), (97003, 'APL100', 'H7PLAN', 'D', '3', 'PN', 0), "
						+ "(97004, 'APL100', 'H7PLAN', 'I', '4', 'PN', 0), (97005, 'APL100', 'H7PLAN', 'D', '4', 'PN', 0)");
		// The target holds a stale row 2 and a row 3 that is to be deleted. The SYSCAT_COLUMNS
		// rows describe each source column's type, length and scale.
		execute("CREATE TABLE H7REPL.H7PLAN (H7_PLAN_ID INTEGER NOT NULL PRIMARY KEY, H7_PLAN_NAME VARCHAR(30), H7_STATUS CHAR(2), "
				+ "H7_RATE NUMERIC(5, 2))", "INSERT INTO H7REPL.H7PLAN VALUES (2, 'Old', 'IN', 0), (3, 'Gone', 'DI', 0)",
				"INSERT INTO REPLSYS.SYSCAT_COLUMNS VALUES ('APL100', 'H7PLAN', 'H7_PLAN_ID', 0, 'INTEGER', 4, 0, 'N'), "
						+ "('APL100', 'H7PLAN', 'H7_PLAN_NAME', 1, 'VARCHAR', 30, 0, 'Y'), ('APL100', 'H7PLAN', 'H7_STATUS', 2, "
						+ "'CHARACTER', 2, 0, 'Y'), ('APL100', 'H7PLAN', 'H7_RATE', 3, 'DECIMAL', 5, 2, 'Y')",
				"INSERT INTO REPLSYS.REPLICATION_TABLE VALUES ('APL100', 'H7PLAN', 'H7REPL', 'H7PLAN', 'H7_PLAN_ID', 'N', 'AC')");

		String results = replicate(control(ReplicationProcessType.ApolloToCSDB, "97001"));

		// The insert of 4 completes with a note because the source row is missing, and the delete
		// of 4 then has nothing to remove. Both end as CX on Apollo, and the others end as CM.
		assertEquals("97001 I true null\n97002 U true null\n97003 D true null\n97004 I true Cannot find record on Source "
				+ "since it has been deleted/updated by another event\n97005 D true Nothing to delete, corresponding insert "
				+ "was not actually performed for eventId = 97004\n", results);
		// The target ends equal to the source: 1 inserted, 2 updated and 3 deleted.
		assertEquals("1 Alpha AC 1.50\n2 Beta PS 2.25\n", rowsOf("jdbc/customerService",
				"SELECT * FROM H7REPL.H7PLAN ORDER BY H7_PLAN_ID"));
		assertEquals("97000 CM\n97001 CM\n97002 CM\n97003 CM\n97004 CX\n97005 CX\n", rowsOf("jdbc/apolloReplication",
				"SELECT EVENTID, STATCD FROM APL100.TLP1410 WHERE EVENTID BETWEEN 97000 AND 97999 ORDER BY EVENTID"));
	}

	@Test
	public void anApolloRowWithAFloatColumnIsReplicatedIntoCsdb() throws Exception {
		// A REAL column listed as FLOAT with length 4 in the catalog must copy as 2.5.
		executeOn("jdbc/apolloReplication", "CREATE TABLE APL100.H7RATE (H7_RATE_ID INTEGER NOT NULL PRIMARY KEY, H7_RATE REAL)",
				"INSERT INTO APL100.H7RATE VALUES (1, 2.5)", "INSERT INTO APL100.TLP1410 (EVENTID, SCHNAME, TABNAME, ACTIONCD, "
						+ "PKEYVAL, STATCD, RETRYCT) VALUES (96101, 'APL100', 'H7RATE', 'I', '1', 'PN', 0)");
		execute("CREATE TABLE H7REPL.H7RATE (H7_RATE_ID INTEGER NOT NULL PRIMARY KEY, H7_RATE REAL)",
				"INSERT INTO REPLSYS.SYSCAT_COLUMNS VALUES ('APL100', 'H7RATE', 'H7_RATE_ID', 0, 'INTEGER', 4, 0, 'N'), "
						+ "('APL100', 'H7RATE', 'H7_RATE', 1, 'FLOAT', 4, 0, 'Y')",
				"INSERT INTO REPLSYS.REPLICATION_TABLE VALUES ('APL100', 'H7RATE', 'H7REPL', 'H7RATE', 'H7_RATE_ID', 'N', 'AC')");

		assertEquals("96101 I true null\n", replicate(control(ReplicationProcessType.ApolloToCSDB, "96101")));
		assertEquals("1 2.5\n", rowsOf("jdbc/customerService", "SELECT * FROM H7REPL.H7RATE"));
	}

	@Test
	public void csdbEventsAreReplicatedIntoApolloByTheColumnsOfCsdbsCatalog() throws Exception {
		// In this direction no SYSCAT_COLUMNS rows are inserted. Event 98000 comes before the
		// start and stays PN. On Apollo, row 8 is updated from CSDB, row 7 inserted and row 6
		// deleted.
		execute("CREATE TABLE H7REPL.H7FUND (H7_FUND_ID INTEGER NOT NULL PRIMARY KEY, H7_FUND_NAME VARCHAR(30), "
				+ "H7_CLOSED_IND CHAR(1), H7_LAUNCH_DATE DATE)",
				"INSERT INTO H7REPL.H7FUND VALUES (7, 'Growth', 'N', '2020-01-02'), (8, 'Income', 'Y', '2021-02-03')",
				"INSERT INTO REPLSYS.REPLICATION_TABLE VALUES ('H7REPL', 'H7FUND', 'APL100', 'H7FUND', 'H7_FUND_ID', 'N', 'AC')",
				"INSERT INTO REPLSYS.REPLICATION_EVENT (REPLICATION_EVENT_ID, SOURCE_SCHEMA_NAME, SOURCE_TABLE_NAME, "
						+ "ACTION_CODE, PRIMARY_KEY_VALUE, EVENT_STATUS_CODE, RETRY_COUNT) VALUES (98000, 'H7REPL', "
						+ "'H7FUND', 'U', '8', 'PN', 0), (98001, 'H7REPL', 'H7FUND', 'I', '7', 'PN', 0), (98002, 'H7REPL', "
						+ "'H7FUND', 'U', '8', 'PN', 0), (98003, 'H7REPL', 'H7FUND', 'D', '6', 'PN', 0)");
		executeOn("jdbc/apolloReplication", "CREATE TABLE APL100.H7FUND (H7_FUND_ID INTEGER NOT NULL PRIMARY KEY, "
				+ "H7_FUND_NAME VARCHAR(30), H7_CLOSED_IND CHAR(1), H7_LAUNCH_DATE DATE)",
				"INSERT INTO APL100.H7FUND VALUES (8, 'Old', 'N', NULL), (6, 'Closed', 'Y', NULL)");

		String results = replicate(control(ReplicationProcessType.CSDBToApollo, "98001"));

		assertEquals("98001 I true null\n98002 U true null\n98003 D true null\n", results);
		assertEquals("7 Growth N 2020-01-02\n8 Income Y 2021-02-03\n", rowsOf("jdbc/apolloReplication",
				"SELECT * FROM APL100.H7FUND ORDER BY H7_FUND_ID"));
		// For CSDB-to-Apollo, statuses are written back to CSDB's REPLICATION_EVENT table.
		assertEquals("98000 PN\n98001 CM\n98002 CM\n98003 CM\n", rowsOf("jdbc/customerService", "SELECT "
				+ "REPLICATION_EVENT_ID, EVENT_STATUS_CODE FROM REPLSYS.REPLICATION_EVENT WHERE REPLICATION_EVENT_ID "
				+ "BETWEEN 98000 AND 98999 ORDER BY REPLICATION_EVENT_ID"));
	}
}
