package com.teldelor.pension.service.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.party.entity.RiskTolerance;
import com.teldelor.pension.service.party.entity.RiskToleranceEntity;
import com.teldelor.pension.service.party.entity.RiskToleranceEntityHome;
import com.teldelor.pension.service.party.entity.RiskToleranceEntityKey;
import com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction;
import com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionBean;
import com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The party service bean, deployed in the simulated container with the risk tolerance transaction
 * bean it calls, and reached through its delegate; the risk tolerance entities are found through
 * an entity home that knows the codes given to it.
 */
public class PartyServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The risk tolerance codes the entity home finds. */
	private static final Set<String> codes = new TreeSet<String>();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(PartyServiceHome.class, PartyService.class,
				PartyServiceBean.class);
		MockContainerEnvironment.registerMockService(RiskToleranceEntityTransactionHome.class,
				RiskToleranceEntityTransaction.class, RiskToleranceEntityTransactionBean.class);
		new InitialContext().rebind(RiskToleranceEntityHome.class.getName(), Proxy.newProxyInstance(
				PartyServiceBeanTest.class.getClassLoader(), new Class<?>[] {RiskToleranceEntityHome.class},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws ObjectNotFoundException {
						if (!m.getName().equals("findByPrimaryKey")) {
							return null;
						}
						String code = ((RiskToleranceEntityKey) a[0]).getRiskToleranceCode();
						if (!codes.contains(code)) {
							throw new ObjectNotFoundException("no risk tolerance " + code);
						}
						return entity(code);
					}
				}));
	}

	private static RiskToleranceEntity entity(final String code) {
		return (RiskToleranceEntity) Proxy.newProxyInstance(PartyServiceBeanTest.class.getClassLoader(),
				new Class<?>[] {RiskToleranceEntity.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (!m.getName().equals("getRiskTolerance")) {
							return null;
						}
						RiskTolerance tolerance = new RiskTolerance();
						tolerance.setRiskToleranceCode(code);
						return tolerance;
					}
				});
	}

	/** The delegate keeps the records it loaded for every caller: each test loads them anew. */
	@Before
	@After
	public void forgetTheLoadedRecords() throws Exception {
		Field records = PartyServiceDelegate.class.getDeclaredField("riskToleranceRecords");
		records.setAccessible(true);
		records.set(null, null);
		codes.clear();
	}

	@Test
	public void theFiveRiskTolerancesAreLoadedByCode() throws Exception {
		for (int i = 1; i <= 6; i++) {
			codes.add("0" + i);
		}

		HashMap records = PartyServiceDelegate.getInstance().getRiskToleranceRecords();

		assertEquals("[01, 02, 03, 04, 05]", new TreeSet<Object>(records.keySet()).toString());
		assertEquals("03", ((RiskTolerance) records.get("03")).getRiskToleranceCode());
	}

	@Test
	public void aMissingRiskToleranceFailsTheWholeLoad() throws Exception {
		codes.add("01");
		codes.add("02");
		try {
			PartyServiceDelegate.getInstance().getRiskToleranceRecords();
			fail("a partial set of risk tolerances was returned");
		} catch (Exception expected) {
			String text = String.valueOf(expected) + expected.getCause();
			assertTrue(text, text.contains("no risk tolerance 03"));
		}
	}
}
