package com.teldelor.pension.service.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The withdrawal bean, deployed in the simulated container under its local home, over a contract
 * service that knows the plan of contract 70300 only.
 */
public class WithdrawalServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(WithdrawalServiceLocalHome.class, WithdrawalService.class,
				WithdrawalServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(WithdrawalServiceLocalHome.COMP_NAME, context.lookup(WithdrawalServiceLocalHome.JNDI_NAME));
	}

	@Before
	public void bindContractService() throws Exception {
		final PlanDataLite plan = new PlanDataLite();
		plan.setRequiresSpousalConsentForDistributions("Y");
		final Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {ContractService.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("getPlanDataLight") && a[0].equals(70300) ? plan : null;
					}
				});
		new InitialContext().rebind(ContractServiceHome.class.getName(), Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {ContractServiceHome.class},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("create") ? service : null;
					}
				}));
		forgetTheHome();
	}

	/** The delegate keeps the home it found: let it look up the one bound here, and later others. */
	@After
	public void forgetTheHome() throws Exception {
		ContainerState.forgetHome(ContractServiceDelegate.getInstance());
	}

	@Test
	public void theSpousalConsentSettingIsThePlans() throws Exception {
		WithdrawalService service = WithdrawalServiceUtil.getLocalHome().create();

		assertEquals("Y", service.getRequiresSpousalConsentForDistributions(70300));
		assertNull(service.getRequiresSpousalConsentForDistributions(70301));
	}
}
