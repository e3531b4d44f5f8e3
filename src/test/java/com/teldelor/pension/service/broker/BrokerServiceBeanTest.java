/*
 * Exercises BrokerServiceDelegate against Derby rows. deploy inserts the shared parties, one
 * organisation broker (520011) and two firms, some tests add rows of their own, and deleteRows
 * removes them all after the class, so rows a test inserts stay visible to later tests of the
 * class. Each test reads through the delegate and compares the result with the inserted values,
 * which shows the trimming of padded columns, nulls read as empty strings and the exceptions for
 * unknown ids. The last test runs the DAO query class as a batch program and checks the SQL it
 * prints.
 */
package com.teldelor.pension.service.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.broker.dao.BrokerServiceDaoQuery;
import com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException;
import com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The broker service as the start deploys it (its local home, reached by the delegate through
 * java:comp/env/ejb/BrokerServiceLocal), over the rows that the tests insert into the
 * customerService database (Derby, schemas BDW100 and PSW100); parties 520xxx are this class's own.
 * And the batch program that prints the service's SQL.
 */
public class BrokerServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Created when the class is initialised, which happens before deploy() runs, and shared by
	 * every test.
	 */
	private static final BrokerServiceDelegate delegate = BrokerServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Party 520003 is marked 'IN' so the RVP test can show it left out. The broker's
		// organisation name is padded with blanks and its person names are NULL. Both firm names
		// contain "wind", and one of them has a trailing blank.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE)"
				+ " VALUES (520001, 'I', 'AC'), (520002, 'I', 'AC'), (520003, 'I', 'IN'), "
				+ "(520011, 'O', 'AC'), (520021, 'O', 'AC'), (520022, 'O', 'AC')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, FIRST_NAME, LAST_NAME, ORGANIZATION_NAME,"
						+ " EMAIL_ADDR1) VALUES ('B520011', 520011, '52-0000011', NULL, NULL, ' Acme Advisors ',"
						+ " 'desk@acme.example')",
				"INSERT INTO BDW100.BROKER_DEALER_FIRM VALUES (520021, 'F521', 'Northwind Securities '), "
						+ "(520022, 'F522', 'Southwind Capital')");
	}

	/** Deletes the rows of this class's parties (520xxx) and contracts (520xx). */
	@AfterClass
	public static void deleteRows() throws Exception {
		// The range covers every party used here, 520001 up to 520035. Contract history is cleared
		// by contract id instead, since 52001 and 52002 fall in 52000 to 52099.
		String parties = " WHERE PARTY_ID BETWEEN 520000 AND 520999";
		// RF_RUNDATE_CS has no party id, so its run-date row is removed by business unit.
		execute("DELETE FROM BDW100.PARTY" + parties, "DELETE FROM BDW100.BROKER" + parties,
				"DELETE FROM BDW100.BROKER_DEALER_FIRM" + parties, "DELETE FROM BDW100.REGIONAL_VICE_PRESIDENT" + parties,
				"DELETE FROM BDW100.PARTY_BROKER_PROPOSAL" + parties,
				"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID BETWEEN 52000 AND 52099",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'", "DELETE FROM BDW100.PARTY_ROLE" + parties,
				"DELETE FROM PSW100.ORGANIZATION" + parties, "DELETE FROM BDW100.USER_PARTY" + parties);
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		// One connection per call, closed in finally so a failing statement does not leave it
		// open; the statements after a failing one are not run.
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
	public void listsTheActiveRegionalVicePresidents() throws Exception {
		// The padded values ' Ann ' and 'R07 ' and the NULL middle name check the trimming and the
		// empty-string default; the party of 520003 is inactive.
		execute("INSERT INTO BDW100.REGIONAL_VICE_PRESIDENT VALUES (520001, ' Ann ', NULL, 'Lee', 'R07 ', 'T3'), "
				+ "(520002, 'Bob', 'J', 'Moe', 'R08', 'T4'), (520003, 'Cy', NULL, 'Aho', 'R09', 'T5')");

		List<RegionalVicePresident> rvps = new ArrayList<RegionalVicePresident>();
		for (RegionalVicePresident rvp : delegate.getAllRVPs()) {
			// getAllRVPs can return RVPs of other data in the shared database; integer division
			// keeps only ids 520000 to 520999, e.g. 520001 / 1000 = 520.
			if (rvp.getId() / 1000 == 520) {
				rvps.add(rvp);
			}
		}

		assertEquals("the inactive party is left out", 2, rvps.size());
		// The test expects the service to return 520001 before 520002.
		RegionalVicePresident ann = rvps.get(0);
		assertEquals(520001L, ann.getId());
		assertEquals(Party.PartyType.Individual, ann.getType());
		assertEquals(Party.PartyStatus.Active, ann.getStatus());
		assertEquals("Ann", ann.getFirstName());
		assertEquals("", ann.getMiddleName());
		assertEquals("R07", ann.getRvpId());
		assertEquals("T4", rvps.get(1).getSalesTeamId());
	}

	@Test
	public void aBrokerProfileIsFoundByPartyIdOrRefused() throws Exception {
		BrokerEntityProfile profile = delegate.getBrokerEntityProfile(520011L);
		assertEquals(Party.PartyType.Organization, profile.getType());
		assertEquals("Acme Advisors", profile.getOrgName());
		assertEquals("", profile.getFirstName());
		try {
			// No party row with id 520012 exists; the exception carries the id that was asked for.
			delegate.getBrokerEntityProfile(520012L);
			fail("a profile for an unknown party");
		} catch (InvalidIdException e) {
			assertEquals(520012L, e.getId());
		}
	}

	@Test
	public void aBrokersUserProfileIdIsFoundByItsPartyId() throws Exception {
		execute("INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE)"
				+ " VALUES (520011, 5200111, 'AC')");
		// The numeric USER_PROFILE_ID comes back as its decimal text.
		assertEquals("5200111", delegate.getBrokerUserProfileId(520011L));
	}

	@Test
	public void theInvitationSentIsStampedAndReadBack() throws Exception {
		// The broker row from deploy has no invitation time, so the first read gives null.
		assertNull(delegate.getBrokerInvitation(520011L).getInvitationSentTs());
		delegate.updateBrokerInvitationSent(520011L);
		assertNotNull(delegate.getBrokerInvitation(520011L).getInvitationSentTs());
	}

	@Test
	public void aBrokerIsValidatedByItsContractsAtTheAsOfDate() throws Exception {
		// The run date is 2026-03-31. Contract 52001 was discontinued with its status effective
		// 2025-01-15, and contract 52002 starts one day after the run date. The proposal row ties
		// the broker's party to contract 52009.
		execute("INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('BRKRDLR', 'RUNDATE', '2026-03-31')",
				"INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, PARTY_ID, PARTY_STATUS_CODE,"
						+ " PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE,"
						+ " CONTRACT_STATUS_END_DATE) VALUES (52001, 'B520011', 520011, 'AC', 'Y', 'DI', '2025-01-15',"
						+ " '9999-12-31'), (52002, 'B520011', 520011, 'AC', 'Y', 'PS', '2026-04-01', '9999-12-31')",
				"INSERT INTO BDW100.PARTY_BROKER_PROPOSAL VALUES (520011, 'AC', 'Y', 52009)");
		BrokerKey key = new BrokerKey("52-0000011");
		try {
			// 52003 is in neither the contract history nor the proposal rows.
			delegate.validateBrokerByKey(key, 52003);
			fail("a contract the broker has no part in");
		} catch (InvalidBrokerContractException expected) {
		}
		try {
			// contract 52001 was discontinued more than 6 months before the as-of date; 52002 starts after it
			delegate.validateBrokerByKey(key, 52009);
			fail("a broker without an active contract");
		} catch (BrokerHasNoActiveContractException expected) {
		}
		try {
			// An unknown key is refused even when the contract id is null.
			delegate.validateBrokerByKey(new BrokerKey("52-0000099"), null);
			fail("an unknown key");
		} catch (InvalidBrokerKeyException expected) {
		}
		// 2025-01-15 plus six months is exactly 2025-07-15, so at this run date 52001 is not more
		// than six months past its discontinuance and counts as active.
		execute("UPDATE BDW100.RF_RUNDATE_CS SET CYCLE_DATE = '2025-07-15' WHERE BUSINESS_UNIT = 'BRKRDLR'");
		BrokerEntityProfile profile = delegate.validateBrokerByKey(key, 52001);
		assertEquals(520011L, profile.getId());
		assertEquals("desk@acme.example", profile.getEmailAddress());
	}

	@Test
	public void firmsAreFoundByPartOfTheirNameOrExactly() throws Exception {
		// The upper-case "WIND" matches "Northwind" and "Southwind", so the search ignores case.
		List<? extends BrokerDealerFirm> firms = delegate.findBDFirmsByName("WIND");
		assertEquals(2, firms.size());
		assertEquals("Northwind Securities", firms.get(0).getFirmName());
		assertEquals("trailing blanks of the name", 520021L, delegate.getBDFirmByName("Northwind Securities").getId());
		assertEquals(520022L, delegate.getBrokerDealerFirmByFirmId("F522").getId());
		assertEquals("F521", delegate.getBrokerDealerFirmById(520021L).getBrokerDealerFirmId());
	}

	@Test
	public void registeredInvestmentAdvisorFirmsAreFoundByTheStartOfTheirPartyId() throws Exception {
		// Of these five organisations only 520031 and 520032 are active and hold an undeleted
		// 'RIAFRM' role. 520033 is inactive, the role of 520034 is deleted and 520035 is a
		// 'BDFIRM'.
		execute("INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (520031, 'O', 'AC'), "
				+ "(520032, 'O', 'AC'), (520033, 'O', 'IN'), (520034, 'O', 'AC'), (520035, 'O', 'AC')",
				"INSERT INTO PSW100.ORGANIZATION VALUES (520031, 'First Advisors '), (520032, 'Second Advisors'), "
						+ "(520033, 'Closed Advisors'), (520034, 'Former Advisors'), (520035, 'A Broker Dealer')",
				"INSERT INTO BDW100.PARTY_ROLE (PARTY_ID, PARTY_ROLE_CODE, DELETED_IND) VALUES (520031, 'RIAFRM', 'N'), "
						+ "(520032, 'RIAFRM', 'N'), (520033, 'RIAFRM', 'N'), (520034, 'RIAFRM', 'Y'), (520035, 'BDFIRM', 'N')");

		List<String> firms = new ArrayList<String>();
		// "52003" is the common start of the party ids 520031 to 520035.
		for (BrokerDealerFirm firm : delegate.findRIAFirmsById("52003")) {
			firms.add(firm.getId() + " " + firm.getFirmName());
		}
		// Sorted so the check does not depend on the order in which the service returns the firms.
		Collections.sort(firms);
		assertEquals(Arrays.asList("520031 First Advisors", "520032 Second Advisors"), firms);
		try {
			// No party id starts with 52004, and the service throws instead of returning an empty
			// list.
			delegate.findRIAFirmsById("52004");
			fail("no firm's id starts with 52004");
		} catch (InvalidBDFirmNameException expected) {
		}
	}

	@Test
	public void theQueryProgramPrintsTheServicesSql() throws Exception {
		// The run's text serves as the message of each assertion below.
		BatchProgramRun run = BatchProgramRun.of(BrokerServiceDaoQuery.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SQL_GET_ALL_RVPS = select "));
		assertTrue(run.toString(), run.output().contains("SQL_SELECT_BROKER_PRODUCER_CODE = select distinct "));
	}
}
