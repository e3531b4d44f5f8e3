/*
 * Deploys the application once, then calls the account service's loan request and loan scenario
 * operations through its delegate, over rows that each test inserts with
 * AccountServiceBeanTest.execute. Before each delegate call, participant() caches an access entry
 * under the profile and contract, and builds a principal named after the profile. The @After hook
 * drops those access entries, so no test can pass on access cached by an earlier one. One test
 * calls the day-count helper directly. Another looks up the loan request entity home from JNDI to
 * check its finders.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The loan request and loan scenario transactions of the account service as the start deploys it,
 * called through its delegate over the loan rows of the customerService database (Derby);
 * contracts 7462x and profiles 5462x are this class's own.
 */
public class LoanRequestServiceTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * ApplicationStart.deploy runs once, before any test, so the delegate's service and the loan
	 * request entity home can be looked up.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * The whole access region is emptied after every test, because participant() fills it with one
	 * entry per profile and contract.
	 */
	@After
	public void noCachedAccess() {
		Cache.dirtyCache(AccessControlInformation.class.getName());
	}

	/** The transaction beans keep the entity homes they found: another class binds its own. */
	@AfterClass
	public static void noCachedHomes() {
		Cache.dirtyCache(EJBHome.class.getName());
	}

	/** The participant itself, allowed to take a loan in the contract (its access as the cache holds it). */
	private static CustomerServicePrincipal participant(String profileId, String contractId) {
		// The key is the profile id and the contract id joined with no separator, so profile 54620
		// in contract 74620 gives "5462074620". The one-hour expiry outlasts the test. A default
		// AccessControlInformation is all that the calls asserted here need.
		Cache.cacheObject(AccessControlInformation.class.getName(), profileId + contractId,
				new AccessControlInformation(), Cache.ONE_HOUR_CACHE_EXPIRY);
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		// The principal's name is the profile id and its only role is "Participant", so the
		// service sees the caller asking about its own account.
		principal.setName(profileId);
		principal.setRoles(new String[] {"Participant"});
		return principal;
	}

	@Test
	public void theCurrentLoanRequestIsTheLastUnexpiredOneNotDenied() throws Exception {
		// Profile 54620 has four requests: 1 and 3 are denied, 2 is 'RE' with the TPA indicator
		// 'Y', and 4 is approved but expired on 2020-02-07. Profile 54621 has only the denied
		// request 5, and profile 54622 has no rows. The far expiry 2999-12-31 keeps the other rows
		// unexpired.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.LOAN_REQUEST (LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, "
				+ "LQ_REQUEST_STATUS_CODE, LQ_REQ_STATUS_DATE, LQ_REQ_STATUS_EXPIRY_DATE, LQ_TPA_INITIATED_IND) VALUES "
				+ "(54620, 74620, 1, 'DE', '2026-01-05', '2999-12-31', 'N'), "
				+ "(54620, 74620, 2, 'RE', '2026-01-06', '2999-12-31', 'Y'), "
				+ "(54620, 74620, 3, 'DE', '2026-01-07', '2999-12-31', 'N'), "
				+ "(54620, 74620, 4, 'AP', '2020-01-07', '2020-02-07', 'N'), "
				+ "(54621, 74620, 5, 'DE', '2026-01-05', '2999-12-31', 'N')");
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();

		LoanRequestStatusData status = delegate.getLoanRequestStatusData(participant("54620", "74620"), "54620",
				"74620");

		// Tracing 54620: request 4 is dropped as expired and request 3 as denied, which leaves
		// request 2 as the latest qualifying one. Its 'RE' code and its 'Y' indicator, read as
		// true, are what come back.
		assertEquals("the expired approval does not count", "2", status.getCurrentLoanRequestId());
		assertEquals("RE", status.getCurrentRequestStatusCode());
		assertTrue(status.isTpaInititated());
		LoanRequestStatusData denied = delegate.getLoanRequestStatusData(participant("54621", "74620"), "54621",
				"74620");
		// When every request is denied, the first one (5) is current, and its 'N' indicator reads
		// as false.
		assertEquals("only denied requests: the first", "5", denied.getCurrentLoanRequestId());
		assertFalse(denied.isTpaInititated());
		// A profile with no requests still gets a status object back, and only its id is null.
		assertNull("no requests", delegate.getLoanRequestStatusData(participant("54622", "74620"), "54622",
				"74620").getCurrentLoanRequestId());
	}

	@Test
	public void theParticipantsLoanScenariosAreListedAndOneIsDeleted() throws Exception {
		// Scenarios 1 and 2 were created by 'PART ', padded to five characters, and scenario 3 by
		// 'CAR  '. Only the first two belong to the participant's own listing.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.LOAN_SCENARIO (LS_FIN_INST_ID, LS_CTRCT_ID, LS_ID, "
				+ "LS_CREATED_BY_ROLE_CODE, LS_INTEREST_RATE_PCT, LS_PAYMENT_AMT, LS_LOAN_AMT, "
				+ "LS_PAYMENT_ADJUSTMENT_AMT, LS_AMORTIZATION_YEARS, LS_PAYMENTS_PER_YEAR, LS_LOAN_REASON_CODE) VALUES "
				+ "(54625, 74625, 1, 'PART ', 6.5, 150.00, 5000.00, 1.25, 3, 12, 'GE'), "
				+ "(54625, 74625, 2, 'PART ', 6.5, 90.00, 3000.00, 0.50, 3, 12, 'PR'), "
				+ "(54625, 74625, 3, 'CAR  ', 6.5, 90.00, 3000.00, 0.50, 3, 12, 'PR')");
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		CustomerServicePrincipal participant = participant("54625", "74625");

		LoanScenarioParticipant[] scenarios = delegate.getLoanScenarios(participant, "54625", "74625");

		// The listing is expected in scenario id order, and scenario 3 is left out for its creator
		// role.
		assertEquals("the participant's own scenarios", 2, scenarios.length);
		assertEquals(1, scenarios[0].getScenarioId());
		// BigDecimal.equals also compares scale, so the amount must come back as 5000.00 with two
		// decimals.
		assertEquals(new BigDecimal("5000.00"), scenarios[0].getLoanAmount());
		assertEquals("GE", scenarios[0].getLoanReasonCode());
		// The scenario id goes to the delegate as a string. Listing again afterwards shows that
		// only scenario 2 is left.
		delegate.deleteLoanScenario(participant, "54625", "74625", "1");
		scenarios = delegate.getLoanScenarios(participant, "54625", "74625");
		assertEquals(1, scenarios.length);
		assertEquals(2, scenarios[0].getScenarioId());
	}

	/** A participant whose profile id lies beyond the int range has its loan scenarios listed too. */
	@Test
	public void theScenariosOfAProfileIdBeyondTheIntRangeAreListed() throws Exception {
		// 3000054627 exceeds Integer.MAX_VALUE (2147483647), so the listing must carry the
		// institution id without narrowing it to an int.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.LOAN_SCENARIO (LS_FIN_INST_ID, LS_CTRCT_ID, LS_ID, "
				+ "LS_CREATED_BY_ROLE_CODE, LS_INTEREST_RATE_PCT, LS_PAYMENT_AMT, LS_LOAN_AMT, "
				+ "LS_PAYMENT_ADJUSTMENT_AMT, LS_AMORTIZATION_YEARS, LS_PAYMENTS_PER_YEAR, LS_LOAN_REASON_CODE) VALUES "
				+ "(3000054627, 74627, 1, 'PART ', 6.5, 150.00, 5000.00, 1.25, 3, 12, 'GE')");
		try {
			LoanScenarioParticipant[] scenarios = AccountServiceDelegate.getInstance().getLoanScenarios(
					participant("3000054627", "74627"), "3000054627", "74627");

			assertEquals(1, scenarios.length);
			assertEquals(new BigDecimal("5000.00"), scenarios[0].getLoanAmount());
		} finally {
			// The row is deleted in finally, so it does not outlive a failed assertion.
			AccountServiceBeanTest.execute("DELETE FROM EZK100.LOAN_SCENARIO WHERE LS_CTRCT_ID = 74627");
		}
	}

	/** The days between two payments a year end apart count the days left in the earlier year too. */
	@Test
	public void theDaysBetweenPaymentsAcrossAYearEndCountBothYears() throws Exception {
		// Both dates are parsed at midnight in the default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date december = format.parse("2008-12-26");
		Date january = format.parse("2009-01-05");

		// The second argument minus the first gives the sign. December 27 to 31 is five days and
		// January 1 to 5 is five more, so the result is -10 one way and 10 the other.
		assertEquals(-10, LoanRequestTransactionHelper.calculateDaysElapsed(january, december));
		assertEquals(10, LoanRequestTransactionHelper.calculateDaysElapsed(december, january));
	}

	/**
	 * The requests that the TPA's and the overdue monitor's reports start from: found by the loan
	 * request entity's finders and loaded by their keys.
	 */
	@Test
	public void theTpasRequestsAndTheOverdueOnesAreFoundAndLoaded() throws Exception {
		// The CONTRACT_CS row ties contract 74626 to TPA 4626. Request 7 is 'RE', dated 2000-01-06
		// and unexpired, so the TPA finder and the overdue finder should both find it.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (74626, 4626)",
				"INSERT INTO EZK100.LOAN_REQUEST (LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, LQ_REQUEST_STATUS_CODE, "
						+ "LQ_REQ_STATUS_DATE, LQ_REQ_STATUS_EXPIRY_DATE) VALUES (54626, 74626, 7, 'RE', '2000-01-06', '2999-12-31')");
		try {
			LoanRequestEntityHome home = (LoanRequestEntityHome) new InitialContext().lookup(
					LoanRequestEntityHome.class.getName());
			Collection<?> forTpa = home.findUnexpiredByTPAId("4626");
			// The day after the request's status date, so as of this day the request counts as
			// overdue.
			Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2000-01-07");
			// The same count is run over the results of both finders.
			for (Collection<?> found : Arrays.asList(forTpa, home.findOverdue(day))) {
				int ours = 0;
				for (Object each : found) {
					// getLoanRequest loads each found entity by its key, which exercises that load
					// path too.
					LoanRequest request = ((LoanRequestEntity) each).getLoanRequest();
					// other classes' requests may be overdue too
					ours += request.getContractId() == 74626 && request.getLoanRequestId() == 7 ? 1 : 0;
				}
				// Exactly one match means the request is found, and found only once.
				assertEquals(1, ours);
			}
		} finally {
			// The loan request rows are deleted before the contract row they refer to.
			AccountServiceBeanTest.execute("DELETE FROM EZK100.LOAN_REQUEST WHERE LQ_CTRCT_ID = 74626",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 74626");
		}
	}
}
