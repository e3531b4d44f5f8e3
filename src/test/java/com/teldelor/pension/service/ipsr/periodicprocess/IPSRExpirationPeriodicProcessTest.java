package com.teldelor.pension.service.ipsr.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.ipsr.IPSRService;
import com.teldelor.pension.service.ipsr.IPSRServiceBean;
import com.teldelor.pension.service.ipsr.IPSRServiceHome;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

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
 * The periodic process that expires the IPS reviews left pending approval: it asks the IPSR bean,
 * deployed in the simulated container, for the expiring review requests, which the bean reads from
 * the customer service database, and raises one expired event for each on the event topic.
 */
public class IPSRExpirationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private MockTopic topic;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(IPSRServiceHome.class, IPSRService.class,
				IPSRServiceBean.class);
		new InitialContext().rebind("applicationId", "psw");
		IPSRDAO.setLocalDatasource(database.dataSource);
	}

	@AfterClass
	public static void release() {
		IPSRDAO.setLocalDatasource(null);
	}

	@Before
	public void bindTopic() throws Exception {
		database.reset();
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
	}

	@Test
	public void raisesAnExpiredEventForEachReviewPendingApprovalTooLong() throws Exception {
		database.answer("IPS_REVIEW_REQUEST", "REVIEW_REQUEST_ID", 901, "CONTRACT_ID", 70300);
		database.answer("IPS_REVIEW_REQUEST", "REVIEW_REQUEST_ID", 902, "CONTRACT_ID", 70301);

		new IPSRExpirationPeriodicProcess().execute();

		assertEquals(2, topic.size());
		MapMessage second = (MapMessage) topic.getMessageAt(1);
		assertEquals(70301, second.getInt("ContractId"));
		assertEquals(902, second.getInt("ReviewRequestNumber"));
		assertEquals(8L, second.getLong("Initiator"));
	}

	@Test
	public void raisesNothingWhenNoReviewHasExpired() throws Exception {
		new IPSRExpirationPeriodicProcess().execute();

		assertEquals(0, topic.size());
	}
}
