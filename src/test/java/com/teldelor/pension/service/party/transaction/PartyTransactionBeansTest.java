/*
 * Checks the smaller party transaction beans. Each bean is registered with the simulated container
 * and created through its JNDI home by the bean() helper. Most tests insert rows into the
 * customerService database and compare what the bean returns with them. The employee and
 * employee-contract entity homes are rebound to dynamic proxies: the contract home answers only
 * for a key containing 70300, and the employee home refuses every call. The tests of the beans
 * built on those entities check copying and failure without database rows.
 */
package com.teldelor.pension.service.party.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityKey;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementLifestyle;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The small party transaction beans, each deployed in the simulated container and called through
 * its home: over entity homes that know one participant (the employee and employee-contract
 * entities, whose queries Derby cannot parse), and the rates of return, categorizations, clients,
 * employee parameters and retirement lifestyles of the customerService database (Derby; codes Q1
 * and Q2, contracts 7462x and clients 7462 and 7468 are ours).
 */
public class PartyTransactionBeansTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Profile 5501, matched by the rows inserted in the rate of return, parameter and
	 * categorization tests.
	 */
	private static final BigDecimal PROFILE = new BigDecimal(5501);

	/**
	 * Registration has to come before the rebinds and the cache clear, so that lookups by home
	 * class name reach these beans and proxies.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Each call binds a home interface to its remote interface and bean class, so that looking
		// up the home and calling create() gives a working bean.
		MockContainerEnvironment.registerMockService(ClientEntityTransactionHome.class,
				ClientEntityTransaction.class, ClientEntityTransactionBean.class);
		MockContainerEnvironment.registerMockService(ParticipantRORHistoryTransactionHome.class,
				ParticipantRORHistoryTransaction.class, ParticipantRORHistoryTransactionBean.class);
		MockContainerEnvironment.registerMockService(EmployeeParameterEntityTransactionHome.class,
				EmployeeParameterEntityTransaction.class, EmployeeParameterEntityTransactionBean.class);
		MockContainerEnvironment.registerMockService(RetirementLifestyleTransactionHome.class,
				RetirementLifestyleTransaction.class, RetirementLifestyleTransactionBean.class);
		MockContainerEnvironment.registerMockService(RetirementGoalEntityTransactionHome.class,
				RetirementGoalEntityTransaction.class, RetirementGoalEntityTransactionBean.class);
		MockContainerEnvironment.registerMockService(EmployeeEntityTransactionHome.class,
				EmployeeEntityTransaction.class, EmployeeEntityTransactionBean.class);
		MockContainerEnvironment.registerMockService(EmployeeContractEntityTransactionHome.class,
				EmployeeContractEntityTransaction.class, EmployeeContractEntityTransactionBean.class);
		InitialContext context = new InitialContext();
		// Any call on this home takes its first argument's string form. If that string does not
		// contain 70300, it throws ObjectNotFoundException, so a key for contract 70301 fails.
		// Otherwise it returns an entity proxy.
		context.rebind(EmployeeContractEntityHome.class.getName(), proxy(EmployeeContractEntityHome.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws ObjectNotFoundException {
						if (!String.valueOf(a[0]).contains("70300")) {
							throw new ObjectNotFoundException("no employee contract " + a[0]);
						}
						// One contract object with first name Ann and web-enrolled flag "y". The
						// entity proxy returns it from every method.
						final EmployeeContract contract = new EmployeeContract();
						contract.setFirstName("Ann");
						contract.setWebEnrolledInd("y");
						return proxy(EmployeeContractEntity.class, new InvocationHandler() {
							public Object invoke(Object p, Method m, Object[] a) {
								return contract;
							}
						});
					}
				}));
		// Every call on the employee home fails. The message carries the profile id from the
		// EmployeeEntityKey passed as the first argument.
		context.rebind(EmployeeEntityHome.class.getName(), proxy(EmployeeEntityHome.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws ObjectNotFoundException {
				throw new ObjectNotFoundException("no employee " + ((EmployeeEntityKey) a[0]).getProfileId());
			}
		}));
		// Caches are cleared after the rebinds, so no home looked up earlier is reused in place of
		// the proxies.
		ContainerState.forgetCaches();
	}

	/** An entity or home answering its own methods through handler, and Object's as itself. */
	private static Object proxy(final Class<?> type, final InvocationHandler handler) {
		// The proxy implements only the given interface and is defined in this test's class
		// loader.
		return Proxy.newProxyInstance(PartyTransactionBeansTest.class.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						// equals compares identity, hashCode is the identity hash, and toString
						// gives the interface name. These Object methods never reach the handler.
						if (m.getDeclaringClass() == Object.class) {
							return m.getName().equals("equals") ? p == a[0]
									: m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getName();
						}
						return handler.invoke(p, m, a);
					}
				});
	}

	/**
	 * Looks up the home by its class name and calls its no-argument create reflectively, so one
	 * helper serves every home type.
	 */
	private static Object bean(Class<?> home) throws Exception {
		Object found = new InitialContext().lookup(home.getName());
		return home.getMethod("create").invoke(found);
	}

	@Test
	public void theClientOfAContractIsCopiedAndAnUnknownContractFails() throws Exception {
		// Contract 74620 belongs to client 7462, which has a 'B' address in Quincy and an 'M'
		// address in Boston.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (74620, 7462)",
				"INSERT INTO EZK100.CLIENT (CLIENT_ID, CLIENT_NAME) VALUES (7462, 'Acme Tools')",
				"INSERT INTO EZK100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, CITY_NAME, STATE_CODE) "
						+ "VALUES (7462, 'B', 'Quincy', 'MA'), (7462, 'M', 'Boston', 'MA')");
		ClientEntityTransaction bean = (ClientEntityTransaction) bean(ClientEntityTransactionHome.class);

		// The bean looks up the contract's client and copies it into a value object.
		ClientValueObject client = bean.getClient("74620");

		assertEquals(Integer.valueOf(7462), client.getClientId());
		assertEquals("Acme Tools", client.getClientName());
		assertEquals("the mailing address", "Boston", client.getMailingAddressLine3());
		try {
			bean.getClient("74629");
			fail("an unknown contract had a client");
		} catch (Exception expected) {
			// The exception and its cause are joined into one string, so the message is found on
			// whichever of the two carries it. A missing cause adds "null".
			String text = String.valueOf(expected) + expected.getCause();
			assertTrue(text, text.contains("Unable to retrieve client id from contract_cs for contract id 74629"));
		}
	}

	@Test
	public void aClientWithNoMailingAddressIsFoundWithoutOne() throws Exception {
		// Client 7468 has only a 'B' address, so no mailing address can be copied.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (74628, 7468)",
				"INSERT INTO EZK100.CLIENT (CLIENT_ID, CLIENT_NAME) VALUES (7468, 'Bolt Works')",
				"INSERT INTO EZK100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, CITY_NAME, STATE_CODE) "
						+ "VALUES (7468, 'B', 'Quincy', 'MA')");
		ClientEntityTransaction bean = (ClientEntityTransaction) bean(ClientEntityTransactionHome.class);

		ClientValueObject client = bean.getClient("74628");

		assertEquals("Bolt Works", client.getClientName());
		assertNull("no mailing address", client.getMailingAddressLine3());
	}

	@Test
	public void theLastRateOfReturnIsCopiedAndNoneIsNull() throws Exception {
		// Two report periods for the same participant. The later one, ending 2025-12-31 with 1.25
		// and 7.5, is the one expected.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) "
				+ "VALUES (5501, 74625, 874625)", "INSERT INTO EZK100.PARTICIPANT_ROR_HISTORY (CONTRACT_ID, PARTICIPANT_ID, "
				+ "REPORT_PERIOD_END_DATE, ROR_CURRENT_PERIOD_PCT, ROR_SINCE_JOINING_MFC_PCT) VALUES "
				+ "(74625, 874625, '2025-12-31', 1.25, 7.5), (74625, 874625, '2025-09-30', 2, 6)");
		try {
			ParticipantRORHistoryTransaction bean = (ParticipantRORHistoryTransaction) bean(
					ParticipantRORHistoryTransactionHome.class);

			ParticipantRORHistoryValueObject history = bean.getParticipantRORHistory(PROFILE, 74625);

			// compareTo is used so that the scale of the stored decimal does not affect the check.
			assertEquals(0, new BigDecimal("1.25").compareTo(history.getRORCurrentPeriodPct()));
			assertEquals(0, new BigDecimal("7.5").compareTo(history.getRORSinceJoiningPct()));
			// Contract 74626 has no history, so the bean returns null and does not throw.
			assertNull(bean.getParticipantRORHistory(PROFILE, 74626));
		} finally {
			// These rows are removed in finally, so the participant contract row does not outlive
			// the test.
			AccountServiceBeanTest.execute("DELETE FROM EZK100.PARTICIPANT_ROR_HISTORY WHERE CONTRACT_ID = 74625",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74625");
		}
	}

	@Test
	public void anEmployeeParameterIsFoundByProfileAndName() throws Exception {
		// The profile has two parameters. The lookup must pick the one matching by name.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_PARAMETER (PROFILE_ID, PARAMETER_NAME, "
				+ "PARAMETER_VALUE) VALUES (5501, 'RISK_QUIZ', 'moderate'), (5501, 'H31_OTHER', 'other')");
		EmployeeParameterEntityTransaction bean = (EmployeeParameterEntityTransaction) bean(
				EmployeeParameterEntityTransactionHome.class);

		assertEquals("moderate", bean.getEmployeeParameterValue(PROFILE, "RISK_QUIZ"));
		try {
			// An unknown parameter name fails with ObjectNotFoundException and does not return
			// null.
			bean.getEmployeeParameterValue(PROFILE, "H31_NONE");
			fail("a parameter that the profile has not was found");
		} catch (ObjectNotFoundException expected) {
			// as wanted
		}
	}

	@Test
	public void theRiskToleranceIsTheEmployeesCategorizationAndNoneBeforeTheQuiz() throws Exception {
		// Profile 5501 has a type '05' categorization of '03' and a type '01' row of '65'. The
		// risk tolerance comes from the type '05' row.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_CATEGORIZATION (PROFILE_ID, EMPLOYEE_CATEG_TYPE_CODE, "
				+ "EMPLOYEE_CATEG_VALUE_CODE) VALUES (5501, '05', '03'), (5501, '01', '65')");
		try {
			RetirementGoalEntityTransaction bean = (RetirementGoalEntityTransaction) bean(
					RetirementGoalEntityTransactionHome.class);

			assertEquals("03", bean.getRiskTolerance("5501"));
			// Profile 6602 has no categorization rows, so the answer is null.
			assertNull(bean.getRiskTolerance("6602"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_CATEGORIZATION WHERE PROFILE_ID = 5501");
		}
	}

	@Test
	public void anEmployeeContractIsCopiedAndAMissingOneFails() throws Exception {
		EmployeeContractEntityTransaction bean = (EmployeeContractEntityTransaction) bean(
				EmployeeContractEntityTransactionHome.class);

		// The key contains 70300, so the proxy home returns the contract with first name Ann.
		EmployeeContractValueObject contract = bean.getEmployeeContract(PROFILE, 70300);

		assertEquals("Ann", contract.getFirstName());
		// The stored flag "y" is copied as Boolean.TRUE.
		assertEquals(Boolean.TRUE, contract.getIsWebEnrolled());
		try {
			// Contract 70301 is refused by the proxy home, and its "no employee contract" message
			// has to come through in the thrown exception or its cause.
			bean.getEmployeeContract(PROFILE, 70301);
			fail("a missing employee contract was found");
		} catch (Exception expected) {
			String text = String.valueOf(expected) + expected.getCause();
			assertTrue(text, text.contains("no employee contract"));
		}
	}

	@Test
	public void theGeneralInformationOfAnUnknownEmployeeFails() throws Exception {
		EmployeeEntityTransaction bean = (EmployeeEntityTransaction) bean(EmployeeEntityTransactionHome.class);
		try {
			// The employee proxy home refuses profile 7701, so the bean fails with the message
			// built from that profile id.
			bean.getGeneralInformationValueObjectForEnrollment("7701", "70300");
			fail("an unknown employee had general information");
		} catch (Exception expected) {
			String text = String.valueOf(expected) + expected.getCause();
			assertTrue(text, text.contains("no employee 7701"));
		}
	}

	@Test
	public void theRetirementLifestylesAreReadByCode() throws Exception {
		RetirementLifestyleTransaction bean = (RetirementLifestyleTransaction) bean(
				RetirementLifestyleTransactionHome.class);
		// The values are inserted in the table's column order. Q2's second amount, 70000, is the
		// pre-retirement low income that the test checks.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.RETIREMENT_LIFESTYLE VALUES "
				+ "('Q1', 'Modest', 30000, 20000, 40000, 11), ('Q2', 'Ample', 90000, 70000, 120000, 12)");

		// The records come back in a map keyed by lifestyle code.
		HashMap lifestyles = bean.getRetirementLifestyleRecords();

		RetirementLifestyle ample = (RetirementLifestyle) lifestyles.get("Q2");
		assertEquals("Ample", ample.getLifestyleDescription());
		// compareTo is used so that the stored decimal's scale does not affect the check.
		assertEquals(0, new BigDecimal("70000").compareTo(ample.getPreretireIncomeLowAmt()));
		assertEquals(12, ample.getContentId());
	}
}
