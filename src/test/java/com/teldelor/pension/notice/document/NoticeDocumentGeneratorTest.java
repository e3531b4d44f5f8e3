package com.teldelor.pension.notice.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.document.NoticeDocumentServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice document batch program generates the documents that the notice document service
 * lists (the notices in status GN); a notice whose document fails is logged and the run goes on
 * with the next; a notice that fails makes the status of the run a failure.
 */
public class NoticeDocumentGeneratorTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = NoticeDocumentServiceBean.class;

	@Test
	public void generatesTheListedNoticesOneByOne() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, RESEND_COUNT) VALUES (91901, 91901, 'ANNUAL', 'GN', 0)");
			BatchProgramRun run = BatchProgramRun.of(NoticeDocumentGenerator.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
			assertTrue(run.toString(), run.output().contains("SENDSERVICE:Total number of document to be generated is:"));
			// The contract's details come from the stored procedure EZK100.GET_CONTRACT_SERVICE_DTL over
			// PSW100.CONTRACT_CS, which holds no contract 91901: that notice is not generated.
			assertTrue(run.toString(), run.output().contains("Contract: 91901does not exist"));
			assertEquals(run.toString(), 0, run.exitCode());
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 91901");
			connection.close();
		}
	}

	@Test
	public void aFailedNoticeStaysInTheStatusOfTheRunWhenALaterOneSucceeds() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, RESEND_COUNT) VALUES (91902, 91902, 'ANNUAL', 'GN', 0),"
					+ " (91903, 91903, 'ANNUAL', 'GN', 0)");
			// Contract 91902 is found but holds no data beyond its status: its document fails. Contract
			// 91903 does not exist, which the later notice records on itself and succeeds.
			connection.createStatement().executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE)"
					+ " VALUES (91902, 'AC')");
			BatchProgramRun run = BatchProgramRun.of(NoticeDocumentGenerator.class)
					.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
			assertTrue(run.toString(), run.output().contains("Contract: 91903does not exist"));
			assertEquals(run.toString(), 1, run.exitCode());
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO IN (91902, 91903)");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 91902");
			connection.close();
		}
	}
}
