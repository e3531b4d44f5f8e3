package com.teldelor.pension.salesreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.environment.EnvironmentServiceBean;
import com.teldelor.pension.service.sales.SalesServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales reporting feeds (field compensation, BI) look up the sales service, then read the
 * business parameter that may override their process date through the environment service; a
 * value that is not a yyyy-mm-dd date ends the run with status 1. The BI feed runs the
 * feed named as its argument.
 */
public class SalesReportingFeedsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The services the programs look up, deployed in their JVM by the simulated container. */
	static final Class<?>[] SERVICES = { EnvironmentServiceBean.class, SalesServiceBean.class };

	/** Sets (or, with null, deletes) the feeds' process date override in EZK100.BUSINESS_PARM. */
	static void overrideProcessDate(String value) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("DELETE FROM EZK100.BUSINESS_PARM"
					+ " WHERE BUSINESS_PARAMETER_NAME = 'SRS_FEED_PROCESS_DATE_OVERRIDE'");
			if (value != null) {
				PreparedStatement insert = connection.prepareStatement("INSERT INTO EZK100.BUSINESS_PARM"
						+ " (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES ('SRS_FEED_PROCESS_DATE_OVERRIDE', ?)");
				insert.setString(1, value);
				insert.executeUpdate();
			}
		} finally {
			connection.close();
		}
	}

	private static BatchProgramRun run(Class<?> feed, String... args) throws Exception {
		return BatchProgramRun.of(feed).withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.run(args);
	}

	@Test
	public void everyFeedFailsOnAProcessDateOverrideThatIsNoDate() throws Exception {
		overrideProcessDate("end of month");
		try {
			BatchProgramRun[] runs = { run(FieldCompensationFeedProcess.class), run(SrsBIFeedProcess.class, "BIDailyFeed") };
			for (BatchProgramRun run : runs) {
				assertEquals(run.toString(), 1, run.exitCode());
				assertTrue(run.toString(), run.output().contains("java.lang.IllegalArgumentException"));
			}
		} finally {
			overrideProcessDate(null);
		}
	}

	@Test
	public void theBIFeedRunsNoFeedForAnUnknownName() throws Exception {
		BatchProgramRun run = run(SrsBIFeedProcess.class, "BI_DAILY_FEED");
		assertEquals(run.toString(), 0, run.exitCode());
		assertFalse(run.toString(), run.output().contains("IllegalArgumentException"));
	}
}
