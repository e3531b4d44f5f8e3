/*
 * Deploys the application, drives the service inquiry log delegate against the customerService and
 * apollo data sources, and checks the stored rows through plain JDBC. The rows helper renders each
 * result row as its columns joined by "|", so a whole query can be compared as one list string.
 * The tests use contracts 70391 and 70392 and client 0004711 as their own keys, and deleteRows
 * removes exactly those rows once the class is done.
 */
package com.teldelor.pension.service.sil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SILServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The service inquiry log bean as the start deploys it, called through its delegate: a log and its
 * comments stored through the procedures of the customerService database
 * (EZK100.SERVICE_INQUIRY_LOG and its comments), read back by status for the upload to APOLLO, and
 * updated.
 */
public class SILServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test, because every test reaches the bean through the delegate and
	 * looks up data sources by JNDI name.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// The comment rows go first because they are found through a subquery on the log rows;
		// deleting the logs first would leave that subquery empty and the comments behind.
		for (String[] delete : new String[][] {{"jdbc/customerService", "DELETE FROM EZK100.SERVICE_INQUIRY_LOG_COMMENT "
				+ "WHERE SIL_REQUEST_NO IN (SELECT SIL_REQUEST_NO FROM EZK100.SERVICE_INQUIRY_LOG WHERE CONTRACT_ID "
				+ "IN (70391, 70392))"}, {"jdbc/customerService", "DELETE FROM EZK100.SERVICE_INQUIRY_LOG WHERE "
				+ "CONTRACT_ID IN (70391, 70392)"}, {"jdbc/apollo", "DELETE FROM APL100.SERVICE_INQUIRY_LOG WHERE "
				+ "CLIENT_ID = '0004711'"}}) {
			// Each delete gets its own connection from the name in delete[0], closed in finally;
			// an exception from one delete ends the loop, so the later deletes do not run.
			Connection connection = ((DataSource) new InitialContext().lookup(delete[0])).getConnection();
			try {
				connection.createStatement().executeUpdate(delete[1]);
			} finally {
				connection.close();
			}
		}
	}

	/**
	 * Most checks read customerService, so this overload fixes that data source.
	 */
	private static List<String> rows(String sql, Object key) throws Exception {
		return rows("jdbc/customerService", sql, key);
	}

	/**
	 * Binds the single key at parameter 1, so sql must have exactly one "?".
	 */
	private static List<String> rows(String dataSource, String sql, Object key) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			java.sql.PreparedStatement statement = connection.prepareStatement(sql);
			statement.setObject(1, key);
			ResultSet rs = statement.executeQuery();
			List<String> rows = new ArrayList<String>();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				// Columns are read with getString, so a SQL null shows as "null"; for example, row
				// (70391, "00") becomes "70391|00", and the one-row list prints as "[70391|00]".
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
			return rows;
		} finally {
			connection.close();
		}
	}

	@Test
	public void storesTheLogThenItsCommentInSegmentsUnderTheNewRequestNumber() throws Exception {
		ServiceInquiryLog sil = new ServiceInquiryLog();
		sil.setContractId(70391);
		sil.setSilStatusCode("00");
		StringBuilder text = new StringBuilder();
		// Builds a 100-character comment from ten copies of the ten digits.
		for (int i = 0; i < 10; i++) {
			text.append("0123456789");
		}
		sil.addComment("CSR42", text.toString());

		// The returned request number is the key for both tables checked below.
		Integer requestNumber = SILServiceDelegate.getInstance("psw").createServiceInquiryLogWithComments(sil);

		assertEquals("[70391|00]", rows("SELECT CONTRACT_ID, SIL_STATUS_CODE FROM EZK100.SERVICE_INQUIRY_LOG "
				+ "WHERE SIL_REQUEST_NO = ?", requestNumber).toString());
		// Expects the 100 characters split into item 1 holding the first 75 and item 2 holding the
		// last 25, both under CSR42; RTRIM drops any trailing blanks from the stored text before
		// comparing.
		assertEquals("[1|CSR42|" + text.substring(0, 75) + ", 2|CSR42|" + text.substring(75) + "]",
				rows("SELECT ITEM_NO, USER_ID, RTRIM(COMMENT_TEXT) FROM EZK100.SERVICE_INQUIRY_LOG_COMMENT "
						+ "WHERE SIL_REQUEST_NO = ? ORDER BY ITEM_NO", requestNumber).toString());
	}

	@Test
	public void uploadCreatesTheLogOnApolloFromTheInputRecord() throws Exception {
		// A fixed-position record: characters 0 to 6 give client 0004711, 7 to 15 give proposal
		// 000088001, and 16 to 19 give SIL type 0101. The record is then padded with '0' up to 85
		// characters, so the comment text starts at position 85.
		StringBuilder record = new StringBuilder("0004711000088001").append("0101ERAASR");
		while (record.length() < 85) {
			record.append('0');
		}
		record.append("Missing plan data: plan year end");

		SILServiceDelegate.getInstance("psw").uploadSILToApollo(record.toString());

		// The upload writes to the apollo database, not customerService, so the three-argument
		// rows is used here.
		assertEquals("[0101|Missing plan data: plan year end]", rows("jdbc/apollo", "SELECT SIL_TYPE_NO, "
				+ "COMMENT_TEXT FROM APL100.SERVICE_INQUIRY_LOG WHERE CLIENT_ID = ? AND PROPOSAL_NO = '000088001'",
				"0004711").toString());
	}

	@Test
	public void theLogsNotSentAreReadBackWithTheirCommentsAndUpdatedOnce() throws Exception {
		SILServiceDelegate delegate = SILServiceDelegate.getInstance("psw");
		ServiceInquiryLog sil = new ServiceInquiryLog();
		sil.setContractId(70392);
		sil.setSilStatusCode("N7");
		sil.addComment("CSR43", "call the sponsor");
		Integer requestNumber = delegate.createServiceInquiryLogWithComments(sil);

		// Expects exactly one log in status N7, which holds only as long as no other row in the
		// database carries that status.
		ServiceInquiryLog[] notSent = delegate.getSILToUploadToApollo("N7");
		assertEquals(1, notSent.length);
		assertEquals(requestNumber, notSent[0].getSilRequestNumber());
		assertEquals(Integer.valueOf(70392), notSent[0].getContractId());
		ServiceInquiryLog.Comment[] comments = delegate.getSILCommentsToUploadToApollo(requestNumber);
		assertEquals(1, comments.length);
		assertEquals("call the sponsor", comments[0].getText().trim());

		// Moving the log to S7 with a send count of 1 must take it out of the N7 list, as the next
		// assertion checks.
		notSent[0].setSilStatusCode("S7");
		notSent[0].setTimeSentCount((short) 1);
		delegate.updateServiceInquiryLog(notSent[0]);
		assertEquals(0, delegate.getSILToUploadToApollo("N7").length);
		assertEquals("[S7|1]", rows("SELECT SIL_STATUS_CODE, TIME_SENT_COUNT FROM EZK100.SERVICE_INQUIRY_LOG "
				+ "WHERE SIL_REQUEST_NO = ?", requestNumber).toString());

		// a log that is not there: no row updated, which the bean reports as a failure
		notSent[0].setSilRequestNumber(-1);
		// The test expects a SystemException here; reaching fail means the update was accepted.
		try {
			delegate.updateServiceInquiryLog(notSent[0]);
			fail("updated");
		} catch (SystemException expected) {
			// Unable to update SIL Request No: -1
		}
	}
}
