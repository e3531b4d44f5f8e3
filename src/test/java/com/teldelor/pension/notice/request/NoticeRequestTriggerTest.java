package com.teldelor.pension.notice.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.NoticeRequestServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice request trigger goes through the notice types in order, asking the notice request
 * service what to trigger for each and handing each notice to it; a failure ends the run with
 * status 1. Here the one notice due is a conversion's (a blackout not yet processed): its new
 * notice is requested and its blackout marked processed.
 */
public class NoticeRequestTriggerTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeRequestServiceBean.class;

	@Test
	public void triggersEachNoticeTypeAndRequestsTheConversionNoticeDue() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO SF100.SF_UG_CSDB_CNV_NTC (UG_CONTRACT_ID,"
					+ " UG_BLKOUT_START_DT, UG_BLKOUT_END_DT) VALUES (50560, '2099-01-04', '2099-01-20'),"
					+ " (50561, '2000-01-04', '2000-01-20')");
			BatchProgramRun run = BatchProgramRun.of(NoticeRequestTrigger.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();

			assertEquals(run.toString(), 0, run.exitCode());
			for (String type : new String[] { "ANNUAL", "ELGBLE", "CNVRSN", "CHANGE" }) {
				assertTrue(run.toString(), run.output().contains("SENDSERVICE:Exiting " + type
						+ " NoticeRequestTrigger:getNoticeTriggerDetails()"));
			}
			assertTrue(run.toString(), run.output().contains(
					"SENDSERVICE:Total Number ofCNVRSN Contract(s) to be processed for the current cycle is: 1"));
			ResultSet processed = connection.createStatement().executeQuery("SELECT UG_CONTRACT_ID FROM"
					+ " SF100.SF_UG_CSDB_CNV_NTC WHERE PROCESSED_IND = 'Y' AND UG_CONTRACT_ID IN (50560, 50561)");
			assertTrue(processed.next());
			assertEquals("the blackout that has not ended", 50560, processed.getInt(1));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM SF100.SF_UG_CSDB_CNV_NTC WHERE UG_CONTRACT_ID IN"
					+ " (50560, 50561)");
			connection.close();
		}
	}
}
