/*
 * Deploys the application, registers sixteen transaction beans in the simulated container, and
 * then rebinds four entity homes. Each rebound home gives proxies that answer the same way
 * whatever the key: contracts, tax rates, loan requests and the exchange calendar. Each test
 * either creates a bean through bean(), which reflectively calls the home's no-argument create, or
 * looks up a home whose create takes the caller and account. It then checks a result, a cache
 * entry or the refusal text that refusal() captures. Some tests insert rows into the
 * customerService or the jdbc/apollo database. The access cache is emptied around every test, so
 * access cached by one test cannot decide another's outcome.
 */
package com.teldelor.pension.service.account.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.CombinedTaxRate;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.TaxRateEntity;
import com.teldelor.pension.service.account.entity.TaxRateEntityHome;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.text.SimpleDateFormat;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The small account transaction beans, each deployed in the simulated container and called
 * through its home: over entity homes that answer for any contract, state and loan request, the
 * cache, and the customerService and apollo databases (Derby; contracts 7463x and proposal 74630
 * are this class's own).
 */
public class AccountTransactionBeansTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** A participant asking about another participant's account. */
	private static final CustomerServicePrincipal OTHER = principal("6602", "Participant");

	/**
	 * The start runs first. The homes rebound after it replace whatever it bound, so later lookups
	 * get these proxies.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		MockContainerEnvironment.registerMockService(ProductIdTransactionHome.class,
				ProductIdTransaction.class, ProductIdTransactionBean.class);
		MockContainerEnvironment.registerMockService(TaxRateTransactionHome.class,
				TaxRateTransaction.class, TaxRateTransactionBean.class);
		MockContainerEnvironment.registerMockService(ClearParticipantCacheTransactionHome.class,
				ClearParticipantCacheTransaction.class, ClearParticipantCacheTransactionBean.class);
		MockContainerEnvironment.registerMockService(AllFundsDisplayInformationTransactionHome.class,
				AllFundsDisplayInformationTransaction.class, AllFundsDisplayInformationTransactionBean.class);
		MockContainerEnvironment.registerMockService(ParticipantStatementHistoryTransactionHome.class,
				ParticipantStatementHistoryTransaction.class, ParticipantStatementHistoryTransactionBean.class);
		MockContainerEnvironment.registerMockService(ParticipantBenefitBaseTransactionHome.class,
				ParticipantBenefitBaseTransaction.class, ParticipantBenefitBaseTransactionBean.class);
		MockContainerEnvironment.registerMockService(AllFundGroupsTransactionHome.class,
				AllFundGroupsTransaction.class, AllFundGroupsTransactionBean.class);
		MockContainerEnvironment.registerMockService(ViewFundsByAssetClassTransactionHome.class,
				ViewFundsByAssetClassTransaction.class, ViewFundsByAssetClassTransactionBean.class);
		MockContainerEnvironment.registerMockService(ViewFundsByRiskCategoryTransactionHome.class,
				ViewFundsByRiskCategoryTransaction.class, ViewFundsByRiskCategoryTransactionBean.class);
		MockContainerEnvironment.registerMockService(FundToFundListTransactionHome.class,
				FundToFundListTransaction.class, FundToFundListTransactionBean.class);
		MockContainerEnvironment.registerMockService(AccessControlInformationTransactionHome.class,
				AccessControlInformationTransaction.class, AccessControlInformationTransactionBean.class);
		MockContainerEnvironment.registerMockService(ApolloNotificationTransactionHome.class,
				ApolloNotificationTransaction.class, ApolloNotificationTransactionBean.class);
		MockContainerEnvironment.registerMockService(ParticipantContractTransactionHome.class,
				ParticipantContractTransaction.class, ParticipantContractTransactionBean.class);
		MockContainerEnvironment.registerMockService(AccountBalanceForUpdateTransactionHome.class,
				AccountBalanceForUpdateTransaction.class, AccountBalanceForUpdateTransactionBean.class);
		MockContainerEnvironment.registerMockService(LoanRequestTransactionHome.class,
				LoanRequestTransaction.class, LoanRequestTransactionBean.class);
		MockContainerEnvironment.registerMockService(LoanRequestTPAApprovalTransactionHome.class,
				LoanRequestTPAApprovalTransaction.class, LoanRequestTPAApprovalTransactionBean.class);
		InitialContext context = new InitialContext();
		context.rebind(ContractEntityHome.class.getName(), proxy(ContractEntityHome.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				// Every contract home method reads its first argument as a ContractEntityKey. The
				// entity it hands out is built around that key's contract number.
				final String contract = ((ContractEntityKey) a[0]).getContractNumber();
				return proxy(ContractEntity.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						// A proxy method with a primitive return type throws NullPointerException
						// when the handler returns null, so isEligible needs an explicit false.
						if (m.getName().equals("isEligible")) {
							return false;
						}
						// Contract 70300 gives "PRODUCT-70300", and every other method answers
						// null.
						return m.getName().equals("getProductId") ? "PRODUCT-" + contract : null;
					}
				});
			}
		}));
		context.rebind(TaxRateEntityHome.class.getName(), proxy(TaxRateEntityHome.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return proxy(TaxRateEntity.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						// Any state, and any entity method, gives one combined rate: basis 10000,
						// rate 5.5 and flat amount 120.
						return new CombinedTaxRate[] {new CombinedTaxRate(new BigDecimal("10000"),
								new BigDecimal("5.5"), new BigDecimal("120"))};
					}
				});
			}
		}));
		context.rebind(LoanRequestEntityHome.class.getName(), proxy(LoanRequestEntityHome.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return proxy(LoanRequestEntity.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						// Every loan request entity method returns a new, empty LoanRequest.
						return new LoanRequest();
					}
				});
			}
		}));
		// the exchange's calendar
		context.rebind(AvailabilityScheduleEntityHome.class.getName(), proxy(AvailabilityScheduleEntityHome.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return proxy(AvailabilityScheduleEntity.class, new InvocationHandler() {
							public Object invoke(Object p, Method m, Object[] a) {
								// Every calendar entity method returns a default
								// AvailabilityStatus.
								return new AvailabilityStatus();
							}
						});
					}
				}));
		// Drops what was cached during the start, so beans look up the homes just rebound rather
		// than ones cached earlier.
		ContainerState.forgetCaches();
	}

	/**
	 * The hook runs both before and after each test, so access cached by any earlier test is gone
	 * before this one and none is left behind.
	 */
	@Before
	@After
	public void noCachedAccess() {
		Cache.dirtyCache(AccessControlInformation.class.getName());
	}

	/** An entity or home answering its own methods through handler, and Object's as itself. */
	private static Object proxy(final Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(AccountTransactionBeansTest.class.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						// Object's methods never reach the handler: equals compares identity,
						// hashCode is the identity hash, and toString gives the type's name.
						// Without this, equals or hashCode would get an entity or a LoanRequest
						// back, and the cast to boolean or int would fail.
						if (m.getDeclaringClass() == Object.class) {
							return m.getName().equals("equals") ? p == a[0]
									: m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getName();
						}
						return handler.invoke(p, m, a);
					}
				});
	}

	private static Object bean(Class<?> home) throws Exception {
		// One helper serves every home type: the home is looked up by its class name and its
		// no-argument create is invoked by reflection. Any exception from create arrives wrapped
		// in InvocationTargetException.
		Object found = new InitialContext().lookup(home.getName());
		return home.getMethod("create").invoke(found);
	}

	private static CustomerServicePrincipal principal(String name, String role) {
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName(name);
		principal.setRoles(new String[] {role});
		return principal;
	}

	@Test
	public void theProductIdIsTheContractEntitys() throws Exception {
		ProductIdTransaction bean = (ProductIdTransaction) bean(ProductIdTransactionHome.class);

		// The contract key 70300 reaches the contract proxy, which builds the product id from it.
		assertEquals("PRODUCT-70300", bean.execute(principal("5501", "Participant"), "5501", "70300"));
	}

	@Test
	public void theTaxRatesOfAStateComeFromItsCombinedRates() throws Exception {
		TaxRateTransaction bean = (TaxRateTransaction) bean(TaxRateTransactionHome.class);

		// The state "MA" makes no difference here, because the tax rate entity answers the same
		// rates for any state.
		TaxRate[] rates = bean.execute(principal("5501", "Participant"), "MA");

		assertEquals(1, rates.length);
		assertEquals(new BigDecimal("10000"), rates[0].getBasisAmount());
		assertEquals(new BigDecimal("5.5"), rates[0].getRatePercent());
		assertEquals(new BigDecimal("120"), rates[0].getFlatAmount());
	}

	@Test
	public void clearingAParticipantsCacheDropsItsAccessAndIsRefusedToAnotherParticipant() throws Exception {
		ClearParticipantCacheTransaction bean = (ClearParticipantCacheTransaction) bean(
				ClearParticipantCacheTransactionHome.class);
		// The key is profile 5501 followed by contract 70300.
		Cache.cacheObject(AccessControlInformation.class.getName(), "550170300", "access", Cache.ONE_HOUR_CACHE_EXPIRY);
		try {
			// Principal 6602 is not profile 5501, so the clear is refused, and the entry is still
			// there afterwards.
			bean.execute(principal("6602", "Participant"), "5501", "70300");
			fail("another participant cleared the cache");
		} catch (Exception expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("not allowed"));
		}
		assertEquals("access", Cache.getFromCache(AccessControlInformation.class.getName(), "550170300"));

		// The participant's own call is allowed and drops the entry.
		bean.execute(principal("5501", "Participant"), "5501", "70300");

		assertNull(Cache.getFromCache(AccessControlInformation.class.getName(), "550170300"));
	}

	/** A cached update transaction whose bean the container has already removed is dropped like the others. */
	@Test
	public void clearingAParticipantsCacheDropsTheHandleOfAnUpdateTransactionAlreadyRemoved() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		// Handle extends Serializable and the nested class holds no outer reference, so
		// writeObject can serialize it. The cached value is the Base64 text of those bytes.
		out.writeObject(new RemovedObjectHandle());
		out.close();
		// The update transaction region uses a slash-separated key, "5501/70300", unlike the
		// access region's joined key.
		Cache.cacheObject(AccountUpdateTransaction.class.getName(), "5501/70300",
				new String(new Base64().encode(bytes.toByteArray())), Cache.ONE_HOUR_CACHE_EXPIRY);

		((ClearParticipantCacheTransaction) bean(ClearParticipantCacheTransactionHome.class)).execute(
				principal("5501", "Participant"), "5501", "70300");

		assertNull(Cache.getFromCache(AccountUpdateTransaction.class.getName(), "5501/70300"));
	}

	/** The handle of an EJB object that no longer exists. */
	private static class RemovedObjectHandle implements Handle {
		public EJBObject getEJBObject() throws RemoteException {
			// NoSuchObjectException is a RemoteException, so it fits the declared throws. The
			// clear has to get past it and still drop the entry.
			throw new NoSuchObjectException("the object has been removed");
		}
	}

	@Test
	public void aParticipantHasChosenTheGuaranteedIncomeFeatureWhenApolloHasItsOpenRow() throws Exception {
		ParticipantBenefitBaseTransaction bean = (ParticipantBenefitBaseTransaction) bean(
				ParticipantBenefitBaseTransactionHome.class);
		Connection apollo = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			// Participant 880011's row ends on 2026-06-30, and 880012's is open to 9999-12-31.
			// Only the open row counts as a chosen feature.
			apollo.createStatement().executeUpdate("INSERT INTO APL100V.VLP1348 VALUES "
					+ "(74630, 880011, '2026-06-30'), (74630, 880012, '9999-12-31')");
		} finally {
			apollo.close();
		}

		assertEquals("an ended election", false, bean.getParticipantGiflStatusFromApollo("880011", "74630"));
		assertEquals(true, bean.getParticipantGiflStatusFromApollo("880012", "74630"));
	}

	@Test
	public void theFundGroupsAreRefusedToATpa() throws Exception {
		AllFundGroupsTransaction bean = (AllFundGroupsTransaction) bean(AllFundGroupsTransactionHome.class);
		try {
			// Only AccountActionNotAllowedException is caught. Any other exception leaves the test
			// and fails it.
			bean.getAllFundGroups(principal("5501", "TPA"));
			fail("a TPA read the fund groups");
		} catch (AccountActionNotAllowedException expected) {
			// as wanted
		}
	}

	/** A call on a bean, to be refused. */
	private interface Call {
		/**
		 * Lets the lambdas below throw the checked exceptions of lookup and create.
		 */
		Object run() throws Exception;
	}

	/** The text of the refusal that the call ends in. */
	private static String refusal(Call call) throws Exception {
		try {
			call.run();
		} catch (Exception refused) {
			// String.valueOf gives the exception's toString, which includes its message, so the
			// callers can look for the refusal text.
			return String.valueOf(refused);
		}
		// The AssertionError is thrown outside the try, so it cannot be mistaken for a refusal.
		throw new AssertionError("the call was not refused");
	}

	@Test
	public void anotherParticipantMayNotViewTheFundsByAssetClass() throws Exception {
		// The bean is created inside the lambda, so a refusal raised at create is captured too.
		// This call takes the contract before the profile.
		String refusal = refusal(() -> ((ViewFundsByAssetClassTransaction) bean(
				ViewFundsByAssetClassTransactionHome.class)).execute(OTHER, "70300", "5501", false));
		assertTrue(refusal, refusal.contains("not allowed to execute view funds"));
	}

	@Test
	public void anotherParticipantMayNotViewTheFundsByRiskCategory() throws Exception {
		String refusal = refusal(() -> ((ViewFundsByRiskCategoryTransaction) bean(
				ViewFundsByRiskCategoryTransactionHome.class)).execute(OTHER, "70300", "5501", false));
		assertTrue(refusal, refusal.contains("not allowed to execute view funds"));
	}

	@Test
	public void anotherParticipantMayNotListTheFundToFundTransfers() throws Exception {
		// Unlike the two fund views, this call takes the profile before the contract.
		String refusal = refusal(() -> ((FundToFundListTransaction) bean(FundToFundListTransactionHome.class))
				.execute(OTHER, "5501", "70300"));
		assertTrue(refusal, refusal.contains("not allowed to execute fund to fund list"));
	}

	@Test
	public void anotherParticipantMayNotReadTheAccountBalanceForUpdate() throws Exception {
		String refusal = refusal(() -> ((AccountBalanceForUpdateTransaction) bean(
				AccountBalanceForUpdateTransactionHome.class)).execute(OTHER, "5501", "70300"));
		assertTrue(refusal, refusal.contains("not allowed to execute account balance transaction"));
	}

	@Test
	public void anotherParticipantMayNotStartALoanRequest() throws Exception {
		// The loan request bean checks access at create, so the home's create is called directly
		// with the principal, the profile and the contract.
		String refusal = refusal(() -> ((LoanRequestTransactionHome) new InitialContext().lookup(
				LoanRequestTransactionHome.class.getName())).create(OTHER, "5501", "70300"));
		assertTrue(refusal, refusal.contains("not allowed to start loan request transaction"));
	}

	@Test
	public void aParticipantNotEligibleForTheContractMayNotApproveItsLoanRequest() throws Exception {
		// The TPA approval create takes a request id, 17, as well.
		String refusal = refusal(() -> ((LoanRequestTPAApprovalTransactionHome) new InitialContext().lookup(
				LoanRequestTPAApprovalTransactionHome.class.getName())).create(OTHER, "5501", "70300", "17"));
		assertTrue(refusal, refusal.contains("not allowed to start loan request TPA approval transaction"));
	}

	@Test
	public void theAccessOfAParticipantIsTakenFromTheCacheAndRefusedToAnother() throws Exception {
		AccessControlInformationTransaction bean = (AccessControlInformationTransaction) bean(
				AccessControlInformationTransactionHome.class);
		AccessControlInformation cached = new AccessControlInformation();
		Cache.cacheObject(AccessControlInformation.class.getName(), "550170300", cached, Cache.ONE_HOUR_CACHE_EXPIRY);

		// assertSame proves that the very object cached above comes back, so the bean answered
		// from the cache.
		assertSame(cached, bean.execute(principal("5501", "Participant"), "5501", "70300"));
		String refusal = refusal(() -> bean.execute(OTHER, "5501", "70300"));
		assertTrue(refusal, refusal.contains("not allowed to execute access control information transaction"));
	}

	@Test
	public void anApolloNotificationIsTakenOnlyFromTheMessagingPrincipalAndAnUnreadableOneFails() throws Exception {
		ApolloNotificationTransaction bean = (ApolloNotificationTransaction) bean(
				ApolloNotificationTransactionHome.class);

		// The block returns null so that a call used only as a statement fits Call.
		String refusal = refusal(() -> {
			bean.execute(OTHER, "message");
			return null;
		});

		// Principal 6602 has the role "Participant", which this transaction rejects. The next
		// call's principal carries the JMSNotification role.
		assertTrue(refusal, refusal.contains("Invalid role for this transaction"));
		String failure = refusal(() -> {
			bean.execute(principal("JMSNotificationName", "JMSNotification"), "short");
			return null;
		});
		// That role is accepted, but "short" cannot be read as a message, and the failure quotes
		// the text in brackets.
		assertTrue(failure, failure.contains("Failed to process message [short]"));
	}

	@Test
	public void aParticipantsDataIsCopiedAndAnEmployeeWhoIsNoParticipantHasNone() throws Exception {
		// Profile 7701 is participant 880011 in contract 74632 with status 'AC'. No suspension end
		// date is given, so trading is not suspended.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) VALUES (7701, 74632, 880011, 'AC')");
		ParticipantContractTransaction bean = (ParticipantContractTransaction) bean(
				ParticipantContractTransactionHome.class);

		ParticipantDataValueObject participant = bean.getParticipantDataValueObject("7701", "74632");

		assertEquals("880011", participant.getParticipantId());
		assertFalse("no suspension ends", participant.isTradeSuspended());
		// Profile 5501 has no row in contract 74632, so it gets null instead of an object.
		assertNull(bean.getParticipantDataValueObject("5501", "74632"));
	}

	@Test
	public void theStatementHistoryIsTheLatestStatementsUpToTheNumberAsked() throws Exception {
		// Three statements are inserted, and asking for 2 returns the latest two, newest first:
		// 2026-09-30 and then 2026-06-30.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_STATEMENT_HISTORY (PROFILE_ID, CONTRACT_ID, "
				+ "STATEMENT_PERIOD_END_DATE, GENERATED_TS, STATEMENT_BALANCE_AMT) VALUES "
				+ "(5501, 74631, '2026-03-31', '2026-04-02 10:00:00', 1000.50), "
				+ "(5501, 74631, '2026-06-30', '2026-07-02 10:00:00', 1200.75), "
				+ "(5501, 74631, '2026-09-30', '2026-10-02 10:00:00', 1300.00)");
		ParticipantStatementHistoryTransaction bean = (ParticipantStatementHistoryTransaction) bean(
				ParticipantStatementHistoryTransactionHome.class);

		ParticipantStatementHistory history = bean.getParticipantStatementHistory("5501", "74631", 2);

		assertEquals(2, history.getStatements().length);
		assertEquals("2026-09-30",
				new SimpleDateFormat("yyyy-MM-dd").format(history.getStatements()[0].getStatementDate()));
		// The second statement is the June one. BigDecimal.equals needs the balance with scale 2.
		assertEquals(new BigDecimal("1200.75"), history.getStatements()[1].getBalance());
	}
}
