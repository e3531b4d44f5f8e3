package com.teldelor.pension.service.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BeneficiaryServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.beneficiary.dao.BeneficiaryDAO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The beneficiary service, deployed in the simulated container and called through its delegate:
 * the transfer of beneficiary designations from one contract to another, over a customer service
 * database that pairs participants by social security number (its inserts run in batches, counted
 * here), or that is down.
 */
public class BeneficiaryServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	/** The inserts run: their SQL and the number of participants in their batch. */
	private static final List<String> batches = new ArrayList<String>();

	/** The database's connections, whose inserts add to a batch that executeBatch records. */
	private static final DataSource batchingDatabase = (DataSource) Proxy.newProxyInstance(
			BeneficiaryServiceBeanTest.class.getClassLoader(), new Class<?>[] {DataSource.class},
			new InvocationHandler() {
				public Object invoke(Object p, Method m, Object[] a) throws Throwable {
					final Connection connection = database.dataSource.getConnection();
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
							new InvocationHandler() {
								public Object invoke(Object p, Method m, Object[] a) throws Throwable {
									if (!m.getName().equals("prepareStatement") || !((String) a[0]).contains("INSERT")) {
										return m.invoke(connection, a);
									}
									return insert(((String) a[0]).trim());
								}
							});
				}
			});

	private static PreparedStatement insert(final String sql) {
		return (PreparedStatement) Proxy.newProxyInstance(BeneficiaryServiceBeanTest.class.getClassLoader(),
				new Class<?>[] {PreparedStatement.class}, new InvocationHandler() {
					private int size;

					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("addBatch")) {
							size++;
						} else if (m.getName().equals("executeBatch")) {
							batches.add(sql.substring(0, sql.indexOf('(')).replaceAll("\\s+", " ") + size);
							return new int[size];
						}
						return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
	}

	@BeforeClass
	public static void deploy() throws Exception {
		// as the start deploys it: the bean demarcates its own transactions
		MockContainerEnvironment.registerMockService(BeneficiaryServiceHome.class,
				BeneficiaryService.class, BeneficiaryServiceBean.class, true);
		BeneficiaryDAO.setLocalDatasource(batchingDatabase);
	}

	@AfterClass
	public static void release() {
		BeneficiaryDAO.setLocalDatasource(null);
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@Before
	@After
	public void forgetTheHome() throws Exception {
		database.reset();
		batches.clear();
		ContainerState.forgetHome(BeneficiaryServiceDelegate.getInstance("psw"));
	}

	@Test
	public void contractsWithoutMatchingParticipantsTransferNothing() throws Exception {
		assertEquals(0, BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("70300",
				"70301", Integer.valueOf(100)));
	}

	@Test
	public void commitsTheParticipantsInBatchesOfTheGivenSize() throws Exception {
		for (int i = 1; i <= 3; i++) {
			database.answer("WITH FROM_CONTRACT", "OLD_PROFILE_ID", new BigDecimal(100 + i), "NEW_PROFILE_ID",
					new BigDecimal(200 + i), "OLD_CONTRACT_ID", 70300, "NEW_CONTRACT_ID", 70301);
		}

		assertEquals(3, BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("70300",
				"70301", Integer.valueOf(2)));

		assertEquals("[INSERT INTO EZK100.BENEFICIARY_HISTORY_SET 2, INSERT INTO EZK100.BENEFICIARY_HISTORY 2,"
				+ " INSERT INTO EZK100.BENEFICIARY_SET 2, INSERT INTO EZK100.BENEFICIARY_DESIGNATION 2,"
				+ " INSERT INTO EZK100.BENEFICIARY_HISTORY_SET 1, INSERT INTO EZK100.BENEFICIARY_HISTORY 1,"
				+ " INSERT INTO EZK100.BENEFICIARY_SET 1, INSERT INTO EZK100.BENEFICIARY_DESIGNATION 1]",
				batches.toString());
	}

	@Test
	public void aDatabaseFailureReachesTheCallerNamingTheContracts() throws Exception {
		database.down(true);
		try {
			BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("70300", "70301",
					Integer.valueOf(100));
			fail("no failure without a database");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains(
					"fromold contract 70300 to new Contract 70301"));
		}
	}
}
