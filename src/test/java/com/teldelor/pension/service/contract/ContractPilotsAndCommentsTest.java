/*
 * Integration tests that run contract service calls through the delegate against the
 * customerService data source, after the application is deployed once for the class. Each test
 * inserts its own rows with execute, calls the delegate or the report service bean, and checks the
 * returned value objects or reads rows back through execute. It then deletes its rows in a finally
 * block so later tests find the tables as before. Several tests reuse contract 77192, so each
 * cleanup must remove everything its own test added.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportData;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportDetails;
import com.teldelor.pension.service.contract.log.UpdatePilotContractEventLog;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Contract service operations over the stored procedures of EZK100 (their stand-ins) on rows of the customerService
 * database (Derby) that each test inserts (contracts 7719x): the pilots of a contract and the pilot contract report,
 * the comments of a contract's contact, the direct debit bank instructions and the contract's documents.
 */
public class ContractPilotsAndCommentsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Must run before any test, because the JNDI lookups of jdbc/customerService and of the report
	 * home only resolve once the application is deployed.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Runs all statements in order on one connection and returns the rows of every SELECT as text:
	 * columns joined by single spaces, each row ended by '|'. For example, a row (WD, N) gives "WD
	 * N|", and no rows give "". A failing statement stops the rest. The connection is closed even
	 * then.
	 */
	private static String execute(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		StringBuilder rows = new StringBuilder();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				// The test is case-sensitive and has no trim, so only text starting exactly with
				// "SELECT" is queried; anything else goes to executeUpdate.
				if (sql.startsWith("SELECT")) {
					ResultSet rs = statement.executeQuery(sql);
					while (rs.next()) {
						for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
							// JDBC columns are 1-based; a SQL NULL is appended as the text "null".
							rows.append(i > 1 ? " " : "").append(rs.getString(i));
						}
						rows.append('|');
					}
				} else {
					statement.executeUpdate(sql);
				}
			}
		} finally {
			connection.close();
		}
		return rows.toString();
	}

	@Test
	public void aContractsPilotsAreSetAndReportedWithItsTeamAndClientContacts() throws Exception {
		// The team code H10T is reachable only through CONTRACT_CS.CLIENT_ACCOUNT_REP_ID, and the
		// one contact only through PERMISSION_HOLDER; the report assertions rely on both links.
		execute("INSERT INTO EZK100.PILOT (PILOT_NAME) VALUES ('WD'), ('PV')",
				"INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME, TEAM_CODE) "
						+ "VALUES ('H10CAR', 'Team Ten', 'H10T')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CLIENT_ACCOUNT_REP_ID) "
						+ "VALUES (77192, 'Acme Pilot', 'H10CAR')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID) VALUES (7719201, 77192)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7719201, 7719201)");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			// The pilots come back in name order, not insertion order.
			assertEquals("[PV, WD]", service.getPilotList().toString());
			ContractPilotList pilots = service.getContractPilotList(77192);
			// No CONTRACT_PILOT row exists yet, so the enabled map starts empty.
			assertEquals("Acme Pilot {}", pilots.getContractName() + " " + pilots.getPilotEnabledMap());
			pilots.setPilotEnabled("WD", Boolean.TRUE);
			pilots.setUserName("annlee");
			// These principal fields are what land in the LAST_UPDATED_* columns checked below.
			pilots.setPrincipalProfileId(7719299);
			pilots.setPrincipalFirstName("Ann");
			pilots.setPrincipalLastName("Lee");
			service.updateContractPilotList(pilots);
			// Only the pilot that was set gets a row, PV gets none, and TRUE is stored as 'Y'.
			assertEquals("WD Y 7719299 Ann Lee|", execute("SELECT PILOT_NAME, PILOT_ENABLED_IND, LAST_UPDATED_PROFILE_ID, "
					+ "LAST_UPDATED_FIRST_NAME, LAST_UPDATED_LAST_NAME FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = 77192"));
			// A TreeMap sorts the keys so the string is stable; the asked-for name comes back
			// enabled alongside the stored WD.
			assertEquals("{H10X=true, WD=true}",
					new java.util.TreeMap(service.getContractPilot(77192, "H10X").getPilotEnabledMap()).toString());

			ReportCriteria criteria = new ReportCriteria(PilotContractReportData.REPORT_ID);
			criteria.addFilter("teamCode", "H10T");
			criteria.setPageNumber(1);
			criteria.setPageSize(10);
			// The filter matches the team code, and page 1 of size 10 is enough to hold the single
			// contract.
			ReportData report = ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
					.getReportData(criteria);
			assertEquals(1, report.getTotalCount());
			PilotContractReportDetails row = (PilotContractReportDetails) ((List) report.getDetails()).get(0);
			// The report lists every pilot in EZK100.PILOT: PV has no contract row and shows
			// false. The client contact count of 1 is the one CONTACT linked through
			// PERMISSION_HOLDER.
			assertEquals("H10T Team Ten 77192 Acme Pilot 1 {PV=false, WD=true}", row.getTeamCode() + " "
					+ row.getTeamName() + " " + row.getContractNumber() + " " + row.getContractName() + " "
					+ row.getClientContactNumber() + " " + new java.util.TreeMap(row.getPilotEnabledMap()));
		} finally {
			// Deletes run in the reverse order of the inserts, so rows that refer to others go
			// first.
			execute("DELETE FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = 77192",
					"DELETE FROM EZK100.PILOT WHERE PILOT_NAME IN ('WD', 'PV')",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 7719201",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7719201",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77192",
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'H10CAR'");
		}
	}

	@Test
	public void aPilotUpdateIsLoggedUnderItsOwnEventName() throws Exception {
		execute("INSERT INTO EZK100.PILOT (PILOT_NAME) VALUES ('WD')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (77192, 'Bolt Pilot')");
		final StringBuilder events = new StringBuilder();
		// Records only the service name of each event, followed by ';'. Any message that is not a
		// ServiceLogRecord fails the cast.
		AppenderSkeleton appender = new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				events.append(((ServiceLogRecord) event.getMessage()).getServiceName()).append(';');
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		// log4j loggers are shared across the JVM, so the appender is removed in finally to keep
		// it from collecting events in later tests.
		Logger.getLogger(UpdatePilotContractEventLog.class).addAppender(appender);
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			ContractPilotList pilots = service.getContractPilotList(77192);
			pilots.setPilotEnabled("WD", Boolean.TRUE);
			pilots.setUserName("annlee");
			service.updateContractPilotList(pilots);
			// Exactly one event is logged for one update, under UpdatePilotContract.
			assertEquals("UpdatePilotContract;", events.toString());
		} finally {
			Logger.getLogger(UpdatePilotContractEventLog.class).removeAppender(appender);
			execute("DELETE FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = 77192",
					"DELETE FROM EZK100.PILOT WHERE PILOT_NAME = 'WD'",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77192");
		}
	}

	@Test
	public void aPilotIsTurnedOff() throws Exception {
		execute("INSERT INTO EZK100.PILOT (PILOT_NAME) VALUES ('WD')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (77192, 'Bolt Pilot')");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			ContractPilotList pilots = service.getContractPilotList(77192);
			// Turning a pilot off still writes a row, with 'N', rather than leaving the pilot
			// absent.
			pilots.setPilotEnabled("WD", Boolean.FALSE);
			pilots.setUserName("annlee");
			service.updateContractPilotList(pilots);
			assertEquals("WD N|", execute("SELECT PILOT_NAME, PILOT_ENABLED_IND FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = 77192"));
		} finally {
			execute("DELETE FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = 77192",
					"DELETE FROM EZK100.PILOT WHERE PILOT_NAME = 'WD'",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77192");
		}
	}

	@Test
	public void aContractContactsCommentIsReadAndChangedWithWhoChangedIt() throws Exception {
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7719301, 'Bob', 'Ray')",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, CONTACT_LEVEL_TYPE_CODE, CONTRACT_ID, COMMENT_TEXT, CREATED_TS, "
						+ "CREATED_USER_PROFILE_ID) VALUES (7719301, 'CO', 77193, 'old', '2020-01-02 03:04:05', 7719302)");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			// The contact and the user profile both use 7719301, so this call cannot tell which
			// argument is which. The profile row supplies the last-updated names read below.
			assertTrue(service.updateContactComments(7719301, 7719301, "call first"));
			ContactCommentVO comment = new ContactCommentVO();
			comment.setContactLevelTypeCode("CO");
			comment.setContractId(77193);
			// The comment is found by contact level type and contract, not by contact id, and the
			// returned object replaces the query one.
			comment = service.getContactComment(comment);
			// The created fields keep their inserted values; the last-updated id and names come
			// from the update and the profile join. The ".0" is how Timestamp.toString renders
			// whole seconds.
			assertEquals("7719301 call first 2020-01-02 03:04:05.0 7719302 7719301 Bob Ray", comment.getContactId() + " "
					+ comment.getCommentText() + " " + comment.getCreatedTS() + " " + comment.getCreatedByProfileId()
					+ " " + comment.getLastUpdatedByProfileId() + " " + comment.getLastUpdatedUserFirstName() + " "
					+ comment.getLastUpdatedUserLastName());
			// The update sets this timestamp, but its value is not fixed, so only its presence is
			// checked.
			assertTrue(comment.getLastUpdatedTS() != null);
		} finally {
			execute("DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 7719301",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7719301");
		}
	}

	@Test
	public void aContractsDirectDebitAccountsAndDocumentsAreFound() throws Exception {
		execute("INSERT INTO EZK100.CONTRACT_BANK_INSTRUCTION (CONTRACT_ID, INSTRUCTION_NUMBER, BANK_TRANSIT_NO, "
				+ "BANK_ACCOUNT_NUMBER, BANK_NAME, EFFECTIVE_DATE, STATUS_CODE) VALUES (77194, 1, 11000028, '7719401', "
				+ "'First Bank', '2020-01-01', 'A')",
				"INSERT INTO PSW100.CONTRACT_DOCUMENTS (CONTRACT_ID, DOCUMENT_TYPE, DOCUMENT_SUB_TYPE, DOCUMENT_DATE) "
						+ "VALUES (77194, 'AMD', 'A1', '2020-02-03')");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			List accounts = service.getDirectDebitAccounts(77194);
			DirectDebitAccount account = (DirectDebitAccount) accounts.get(0);
			assertEquals("1 11000028 7719401 First Bank A", account.getInstructionNumber() + " "
					+ account.getBankTransitNumber() + " " + account.getBankAccountNumber() + " " + account.getBankName()
					+ " " + account.getStatusCode());
			// A contract number with surrounding spaces still matches the inserted row, and a
			// contract with no documents gives false.
			assertTrue(service.checkContractHasDocuments(" 77194 "));
			assertTrue(!service.checkContractHasDocuments("77195"));
			assertTrue(service.isContractDocAvailable("77194", java.sql.Date.valueOf("2020-02-03"), "AMD", "A1"));
			// Only the exact document date matches; the next day, with the same type and subtype,
			// does not.
			assertTrue(!service.isContractDocAvailable("77194", java.sql.Date.valueOf("2020-02-04"), "AMD", "A1"));
		} finally {
			execute("DELETE FROM EZK100.CONTRACT_BANK_INSTRUCTION WHERE CONTRACT_ID = 77194",
					"DELETE FROM PSW100.CONTRACT_DOCUMENTS WHERE CONTRACT_ID = 77194");
		}
	}

	@Test
	public void aNewAddressOfTheContractIsWrittenAndNotedForSynchronization() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (77182, 7718200)",
				"INSERT INTO EZK100C.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (77182, 7718200)");
		try {
			Address address = new Address(Address.Type.MAILING);
			address.setLine1("1 Main St");
			address.setCity("Boston");
			address.setStateCode("MA");
			address.setZipCode("02110");
			// The call is allowed to end in SystemException, but only one raised while creating
			// the client address change event. If no exception is thrown, the test goes on to
			// check the writes.
			try {
				ContractServiceDelegate.getInstance().updateContractAddresses(Principal.getSystemUserPrincipal(), 77182,
						Arrays.asList(address), 7718299L);
			} catch (SystemException afterTheWrites) {
				// the security event of the change looks the acting user up in the directory
				assertTrue(ExceptionUtils.getStackTrace(afterTheWrites).contains("createClientAddressChangeEvent"));
			}

			// The mailing type is stored as 'M', and the created profile id is the last argument
			// of the update.
			assertEquals("1 Main St Boston MA 7718299|", execute("SELECT ADDR_LINE1, CITY_NAME, STATE_CODE, "
					+ "CREATED_USER_PROFILE_ID FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = 7718200 AND ADDRESS_TYPE_CODE = 'M'"));
			// One synchronization request is expected, keyed by contract number and address type,
			// with status 00.
			assertEquals("77182 M 00|", execute("SELECT KEY_VALUE1, KEY_VALUE2, STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST "
					+ "WHERE SYNCHRONIZATION_TYPE_CODE = 'CLIENT_ADDRESS' AND KEY_VALUE1 = '77182'"));
		} finally {
			execute("DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE SYNCHRONIZATION_TYPE_CODE = 'CLIENT_ADDRESS' "
					+ "AND KEY_VALUE1 = '77182'", "DELETE FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = 7718200",
					"DELETE FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = 77182",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77182");
		}
	}
}
