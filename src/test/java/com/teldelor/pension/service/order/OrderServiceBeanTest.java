/*
 * Exercises the deployed order service against the customerService data source. Each test inserts
 * its own batch, shipment and contract rows through execute, calls the service through
 * OrderServiceDelegate or a bean made from its physical home, and then checks either the returned
 * values or the rows that rows reads back. Both helpers look up the data source and open and close
 * their own connection on every call. deploy must run before any test, and deleteRows clears the
 * batch-keyed rows once after the class. Tests that write rows outside that key range remove them
 * in their own finally blocks.
 */
package com.teldelor.pension.service.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.delegate.OrderServiceDelegate;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.order.valueobject.OutstandingReportFieldType;
import com.teldelor.pension.service.order.valueobject.OutstandingReportItem;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The order bean as the start deploys it, called through its delegate and its home, over the rows
 * of the customerService database (Derby) that each test inserts (batches 831xx, contracts 831xx).
 */
public class OrderServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test so that the JNDI data source and the bean homes exist for execute,
	 * rows and the delegate.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Clears only the batch-keyed rows under 83100 to 83199. Recipient, message,
		// business-parameter and FDREVIEW rows lie outside this range and are removed by the tests
		// that create them.
		deleteBatches(83100, 83199);
	}

	/** Deletes the order rows of the batches from .. to (the tests' own keys). */
	static void deleteBatches(int from, int to) throws Exception {
		// Each table gets one DELETE over the range. If any statement throws, the tables after it
		// in this array are left as they are.
		for (String table : new String[] {"ORDER_BATCH", "SHIPMENT", "FEE_DISCLOSURE_BATCH_CONTRACT",
				"FEE_DISCLOSURE_SHIP_CONTRACT", "DM_EKIT_EMPLOYEE_ORDER", "DM_EKIT_SHIPMENT_EMPLOYEE", "QDIA_BATCH_CONTRACT",
				"QDIA_SHIPMENT_CONTRACT", "BATCH_STATUS_HISTORY"}) {
			// The bounds are ints joined into the SQL, and BETWEEN includes both ends, so 83100
			// and 83199 are both deleted.
			execute("DELETE FROM EZK100." + table + " WHERE BATCH_ID BETWEEN " + from + " AND " + to);
		}
	}

	@Test
	public void aFullShipmentOfABatchGetsANewOneThroughTheShipmentProcedure() throws Exception {
		// parameter is true only when no row for the limit exists. In that case the test adds the
		// row with the value 2 and removes it afterwards; an existing row is used as found and
		// left alone.
		boolean parameter = rows("SELECT 1 FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = "
				+ "'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH'").isEmpty();
		if (parameter) {
			execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
					+ "('FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH', '2')");
		}
		// The finally block removes the parameter row only if this test added it, even when an
		// assertion inside shipments fails.
		try {
			shipments();
		} finally {
			if (parameter) {
				execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = "
						+ "'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH'");
			}
		}
	}

	private static void shipments() throws Exception {
		// Batch 83101 has two contracts in shipment 1 and batch 83102 has one. With a limit of 2
		// per shipment, the first shipment is full and the second still has room.
		execute("INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83101, 1, 'PRP'), "
						+ "(83102, 1, 'PRP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (BATCH_ID, CONTRACT_ID, SHIPMENT_ID, "
						+ "CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83101, 83101, 1, 'INI'), (83101, 83102, 1, 'INI'), "
						+ "(83102, 83103, 1, 'INI')");
		OrderServiceDelegate orders = OrderServiceDelegate.getInstance();

		// For 83102, one contract is fewer than the limit of 2, so the existing shipment 1 is
		// returned. For 83101, two contracts reach the limit, so the service opens shipment 2.
		assertEquals("room left in shipment 1", 1, orders.getFeeDisclosureShipment(83102));
		assertEquals(2, orders.getFeeDisclosureShipment(83101));
		// Null columns print as "null". Only the shipment the service created carries vendor 120;
		// the inserted shipments keep a null vendor and all three stay PRP.
		assertEquals("83101 1 null PRP|83101 2 120 PRP|83102 1 null PRP|", rows("SELECT BATCH_ID, SHIPMENT_ID, "
				+ "VENDOR_ID, SHIPMENT_STATUS_CODE FROM EZK100.SHIPMENT WHERE BATCH_ID IN (83101, 83102) "
				+ "ORDER BY 1, 2"));
	}

	@Test
	public void anUnacknowledgedFeeDisclosureMailingIsReportedWithItsRunDateAndBatchType() throws Exception {
		// Batch 83111 has two generated contracts in one shipment. Contract 83111 is SHP and
		// contract 83112 is MAI, and only the SHP one is expected in the report.
		execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES "
				+ "(83111, '2021-06-30', 'FDANNUAL', 'PRP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83111, 1, 'SHP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_BATCH_CONTRACT (BATCH_ID, CONTRACT_ID, PROCESS_STATUS_CODE) VALUES "
						+ "(83111, 83111, 'GEN'), (83111, 83112, 'GEN')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (BATCH_ID, CONTRACT_ID, SHIPMENT_ID, "
						+ "CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83111, 83111, 1, 'SHP'), (83111, 83112, 1, 'MAI')");

		// The home's create returns a raw list, hence the unchecked cast. The report is asked for
		// as of now with the argument 30.
		@SuppressWarnings("unchecked")
		List<FeeDisclosureOutstandingReportItem> items = OrderServiceDelegate.getPhysicalHome().create()
				.getFeeDisclosureOutstandingReportItems(new java.util.Date(), 30);

		// Other rows may be in the database, so the results are filtered on the "8311" prefix.
		// That prefix matches contract ids 83110 to 83119.
		List<String> mine = new ArrayList<String>();
		for (FeeDisclosureOutstandingReportItem item : items) {
			if (item.getContractId().startsWith("8311")) {
				// The item gives the run date in month/day/year form, not in the ISO form stored
				// in the table.
				mine.add(item.getContractId() + " " + item.getBatchRunDate() + " " + item.getBatchTypeCode());
			}
		}
		// Only contract 83111 is listed; contract 83112 with status MAI is left out.
		assertEquals("[83111 06/30/2021 FDANNUAL]", mine.toString());
	}

	@Test
	public void theUnmailedKitsOfTheBatchesRunInTheDaysAreTheEkitOutstandingReport() throws Exception {
		// Batch 83121 has one employee with no mailed date and one employee already mailed. Batch
		// 83122 has one unmailed employee.
		execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES "
				+ "(83121, '2020-02-10', 'DMEKIT', 'SHP'), (83122, '2020-03-10', 'DMEKIT', 'SHP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83121, 1, 'SHP'), "
						+ "(83122, 1, 'SHP')",
				"INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER (BATCH_ID, CONTRACT_ID, PROFILE_ID, DM_SERIAL_NO, FIRST_NAME, "
						+ "LAST_NAME) VALUES (83121, 83121, 831211, 'A831211', 'Ann', 'Lee'), (83121, 83121, 831212, "
						+ "'A831212', 'Bob', 'Ray'), (83122, 83122, 831221, 'A831221', 'Cy', 'Ng')",
				"INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, PROFILE_ID, "
						+ "DM_EKIT_MAILED_DATE) VALUES (83121, 1, 83121, 831211, NULL), (83121, 1, 83121, 831212, "
						+ "'2020-02-20'), (83122, 1, 83122, 831221, NULL)");

		// as of 2020-03-01, the batches run 10 to 30 days before
		List<OutstandingReportItem> items = OrderServiceDelegate.getPhysicalHome().create()
				.getOutstandingReportItems(java.sql.Date.valueOf("2020-03-01"), 10, 30);

		// Batch 83121 ran 20 days before the as-of day, which is inside the 10-to-30-day window.
		// Batch 83122 ran 9 days after it, which is outside. Of 83121's two employees, only the
		// one with a null mailed date is reported.
		assertEquals(1, items.size());
		assertEquals("A831211", items.get(0).get(OutstandingReportFieldType.DM_SERIAL_NO));
		assertEquals("Lee", items.get(0).get(OutstandingReportFieldType.LAST_NAME));
	}

	@Test
	public void aReviewReportOrderIsANewBatchUntilOneOfItsTypeIsInitiatedWhoseRunDateItThenMoves() throws Exception {
		// The mine subquery covers every FDREVIEW batch. The assertions below therefore expect
		// that no other batch of that type exists.
		OrderServiceDelegate orders = OrderServiceDelegate.getInstance();
		String mine = "SELECT BATCH_ID FROM EZK100.ORDER_BATCH WHERE BATCH_TYPE_CODE = 'FDREVIEW'";
		try {
			// The first order creates the batch. The batch and its status history each hold
			// exactly one INI row.
			orders.createFDReviewReportOrder(batch("FDREVIEW", "2021-09-30"));
			assertEquals("2021-09-30 INI|", rows("SELECT BATCH_RUNDATE, BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH "
					+ "WHERE BATCH_TYPE_CODE = 'FDREVIEW'"));
			assertEquals("INI|", rows("SELECT BATCH_STATUS_CODE FROM EZK100.BATCH_STATUS_HISTORY WHERE BATCH_ID IN ("
					+ mine + ")"));

			// An INI FDREVIEW batch already exists, so the second order moves that batch to the
			// new run date instead of adding one. The single row returned below shows that no
			// duplicate was made.
			orders.createFDReviewReportOrder(batch("FDREVIEW", "2021-10-31"));
			assertEquals("2021-10-31 INI|", rows("SELECT BATCH_RUNDATE, BATCH_STATUS_CODE FROM EZK100.ORDER_BATCH "
					+ "WHERE BATCH_TYPE_CODE = 'FDREVIEW'"));
		} finally {
			// History rows are deleted first because their subquery reads ORDER_BATCH. In the
			// other order the subquery would find no batches and the history rows would stay.
			execute("DELETE FROM EZK100.BATCH_STATUS_HISTORY WHERE BATCH_ID IN (" + mine + ")",
					"DELETE FROM EZK100.ORDER_BATCH WHERE BATCH_TYPE_CODE = 'FDREVIEW'");
		}
	}

	/**
	 * Every batch built here has status INI and the same creating user id and id type; only the
	 * type and run date vary.
	 */
	private static Batch batch(String type, String runDate) {
		Batch batch = new Batch();
		batch.setBatchTypeCode(type);
		batch.setBatchRunDate(java.sql.Date.valueOf(runDate));
		batch.setBatchStatusCode("INI");
		batch.setCreatedUserId("9");
		batch.setCreatedUserIdType("IPN");
		return batch;
	}

	@Test
	public void theActiveRecipientsOfAnAddressAreThoseSentADisclosureWhoseMessageIsActive() throws Exception {
		// All four recipients share the tested address except 83134. Among those three, 83132's
		// message is CL and 83133's distribution is BOUNCED, so only 83131 is both SENT and linked
		// to an AC message.
		execute("INSERT INTO EZK100.FEE_DISCLOSURE_RECIPIENT (CONTRACT_ID, EFFECTIVE_DATE, BATCH_TYPE_CODE, USER_PROFILE_ID, "
				+ "EMAIL_ADDRESS_TEXT, DISTRIBUTION_STATUS_CODE) VALUES (83131, '2021-03-31', 'FDISC_FULL', 831311, "
				+ "'pat@example.com', 'SENT'), (83132, '2021-03-31', 'FDANNUAL', 831321, 'pat@example.com', 'SENT'), "
				+ "(83133, '2021-03-31', 'FDANNUAL', 831331, 'pat@example.com', 'BOUNCED'), "
				+ "(83134, '2021-03-31', 'FDANNUAL', 831341, 'lee@example.com', 'SENT')",
				"INSERT INTO PSW100.MESSAGE (MESSAGE_ID, MESSAGE_TEMPLATE_ID, MESSAGE_STATUS_CODE, CONTRACT_ID, "
						+ "EVENT_RELEVANT_DATE) VALUES (831310, 182, 'AC', 83131, '2021-03-31'), "
						+ "(831320, 201, 'CL', 83132, '2021-03-31'), (831330, 201, 'AC', 83133, '2021-03-31'), "
						+ "(831340, 201, 'AC', 83134, '2021-03-31')",
				"INSERT INTO PSW100.MESSAGE_RECIPIENT (MESSAGE_ID, USER_PROFILE_ID) VALUES (831310, 831311), "
						+ "(831320, 831321), (831330, 831331), (831340, 831341)");
		try {
			List<FeeDisclosureRecipientsVo> recipients = OrderServiceDelegate.getInstance()
					.getActiveFeeDisclosureRecipients("pat@example.com");

			assertEquals(1, recipients.size());
			FeeDisclosureRecipientsVo recipient = recipients.get(0);
			// The effective date prints in ISO form, which is how java.sql.Date.toString writes
			// it.
			assertEquals("83131 831311 FDISC_FULL 2021-03-31", recipient.getContractId() + " " + recipient.getProfileId()
					+ " " + recipient.getReportType() + " " + recipient.getEffectiveDate());
		} finally {
			// These contract and message keys lie outside the batch range, so deleteRows would not
			// remove them.
			execute("DELETE FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE CONTRACT_ID BETWEEN 83131 AND 83134",
					"DELETE FROM PSW100.MESSAGE_RECIPIENT WHERE MESSAGE_ID BETWEEN 831310 AND 831340",
					"DELETE FROM PSW100.MESSAGE WHERE MESSAGE_ID BETWEEN 831310 AND 831340");
		}
	}

	@Test
	public void aPreparedShipmentIsToBeAcknowledgedWhenAllItsContractsArePendingAndOneIsPendingShipment() throws Exception {
		// Batch 83141's shipment 1 holds only PSM and NSM contracts, including one PSM, while its
		// shipment 2 holds an SHP contract. Batch 83142 has NSM contracts only. Batch 83143 is
		// type FDLEVEL.
		execute("INSERT INTO EZK100.ORDER_BATCH (BATCH_ID, BATCH_TYPE_CODE, BATCH_STATUS_CODE) VALUES "
				+ "(83141, 'FDISC_FULL', 'PRP'), (83142, 'FDANNUAL', 'PRP'), (83143, 'FDLEVEL', 'PRP')",
				"INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, SHIPMENT_STATUS_CODE) VALUES (83141, 1, 'PRP'), "
						+ "(83141, 2, 'PRP'), (83142, 1, 'PRP'), (83143, 1, 'PRP')",
				"INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (BATCH_ID, CONTRACT_ID, SHIPMENT_ID, "
						+ "CONTRACT_SHIPMENT_STATUS_CODE) VALUES (83141, 831411, 1, 'PSM'), (83141, 831412, 1, 'NSM'), "
						+ "(83141, 831413, 2, 'PSM'), (83141, 831414, 2, 'SHP'), (83142, 831421, 1, 'NSM'), "
						+ "(83142, 831422, 1, 'NSM'), (83143, 831431, 1, 'PSM')");

		@SuppressWarnings("unchecked")
		Map<Integer, List<Integer>> shipments = OrderServiceDelegate.getPhysicalHome().create()
				.getBatchAndShipmentsToBeAcknowledged();

		// Only shipment 1 of 83141 qualifies. List.equals compares elements, so any one-element
		// list holding 1 passes.
		assertEquals(Collections.singletonList(1), shipments.get(83141));
		assertFalse(shipments.containsKey(83142));
		assertFalse("not a disclosure mailing", shipments.containsKey(83143));
	}

	/**
	 * Runs the statements in order on one connection. A failing statement throws, and the
	 * statements after it are not run.
	 */
	public static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			// Closing the connection in finally returns it even when a statement fails.
			connection.close();
		}
	}

	/** The rows of a query, each "a b c|". */
	public static String rows(String sql) throws Exception {
		// Each value is separated by a space and each row ends with '|'. An empty result gives "",
		// which the parameter check relies on.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				// JDBC column indexes start at 1.
				for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
					// getString returns null for SQL NULL, and StringBuilder writes that as
					// "null".
					rows.append(i > 1 ? " " : "").append(result.getString(i));
				}
				rows.append('|');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}
