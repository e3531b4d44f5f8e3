package com.teldelor.pension.service.ipsr.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.service.environment.EnvironmentServiceHome;
import com.teldelor.pension.service.ipsr.IPSRService;
import com.teldelor.pension.service.ipsr.IPSRServiceBean;
import com.teldelor.pension.service.ipsr.IPSRServiceHome;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.Calendar;

import javax.jms.MapMessage;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic process that starts the IPS reviews: with the notice period and the minimum
 * contract age read through the environment bean, it asks the IPSR bean for the contracts under
 * review, both deployed in the simulated container over the customer service database, and raises
 * an initiated event for each one whose annual review is due and which is old enough.
 */
public class IPSRInitiatePeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private MockTopic topic;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(IPSRServiceHome.class, IPSRService.class,
				IPSRServiceBean.class);
		MockContainerEnvironment.registerMockService(EnvironmentServiceHome.class,
				EnvironmentService.class, EnvironmentServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
		IPSRDAO.setLocalDatasource(database.dataSource);
		forgetHomes();
	}

	@AfterClass
	public static void release() throws Exception {
		IPSRDAO.setLocalDatasource(null);
		forgetHomes();
	}

	/** The delegates keep the homes they found: let them look them up again. */
	private static void forgetHomes() throws Exception {
		ContainerState.forgetHome(IPSRServiceDelegate.getInstance());
		ContainerState.forgetHome(EnvironmentServiceDelegate.getInstance());
	}

	@Before
	public void bindTopic() throws Exception {
		database.reset();
		database.answer("EZK100.BUSINESS_PARM", "BUSINESS_PARAMETER_NAME", "IPS_PRENOTIFICATION_DAYS",
				"BUSINESS_PARAMETER_VALUE", "30");
		database.answer("EZK100.BUSINESS_PARM", "BUSINESS_PARAMETER_NAME",
				"IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD", "BUSINESS_PARAMETER_VALUE", "365");
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
	}

	/** A contract under review whose annual review falls today, in effect since the given year. */
	private static void contractUnderReview(int contractId, int effectiveYear) {
		Calendar today = Calendar.getInstance();
		Calendar effective = Calendar.getInstance();
		effective.set(effectiveYear, Calendar.JANUARY, 1);
		database.answer("PSW100.CONTRACT_IPS_FEATURE_HIST", "CONTRACT_ID", contractId,
				"IPS_ANNUAL_REVIEW_DATE", String.format("%02d/%02d", today.get(Calendar.MONTH) + 1,
						today.get(Calendar.DATE)),
				"EFFECTIVE_DATE", new java.sql.Date(effective.getTimeInMillis()));
	}

	@Test
	public void aDueReviewOfAnOldEnoughContractIsInitiated() throws Exception {
		contractUnderReview(70300, 2000);
		contractUnderReview(70301, Calendar.getInstance().get(Calendar.YEAR) + 1);

		new IPSRInitiatePeriodicProcess().execute();

		assertEquals(1, topic.size());
		assertEquals(70300, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
	}
}
