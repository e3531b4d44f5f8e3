package com.teldelor.pension.service.ipsr.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;

import javax.jms.MapMessage;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic process that expires the IPS reviews left pending approval: it asks the IPSR bean,
 * as the start deploys it, for the review requests pending approval (IP/RC) that expire today, which
 * the bean reads from the rows of the customerService database (Derby) that the test inserts
 * (contracts 7710x), and raises one expired event for each on the event topic.
 */
public class IPSRExpirationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private MockTopic topic;

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Before
	public void bindTopic() throws Exception {
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
	}

	/** Runs the statements on the customerService database. */
	public static void execute(String... statements) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = dataSource.getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void raisesAnExpiredEventForEachReviewPendingApprovalThatExpiresToday() throws Exception {
		execute("INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID, REVIEW_STATUS_CODE, "
				+ "REVIEW_SUB_STATUS_CODE, EXPIRY_DATE) VALUES (77101, 77101, 'IP', 'RC', CURRENT DATE), "
				+ "(77102, 77102, 'IP', 'IN', CURRENT DATE), (77103, 77103, 'IP', 'RC', '2001-01-01')");
		try {
			new IPSRExpirationPeriodicProcess().execute();
		} finally {
			execute("DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE CONTRACT_ID BETWEEN 77101 AND 77103");
		}

		assertEquals(1, topic.size());
		MapMessage event = (MapMessage) topic.getMessageAt(0);
		assertEquals(77101, event.getInt("ContractId"));
		assertEquals(77101, event.getInt("ReviewRequestNumber"));
		assertEquals(8L, event.getLong("Initiator"));
	}
}
