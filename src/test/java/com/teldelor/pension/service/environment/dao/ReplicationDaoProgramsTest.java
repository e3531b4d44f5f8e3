/*
 * Captures what each DAO's main method prints and checks it for fragments of its SQL, including
 * the fixed batch limits of 500 and 3000 rows. run swaps System.out for an in-memory stream around
 * one reflective call and always restores it. Each test only looks for substrings, so any other
 * printed text does not matter.
 */
package com.teldelor.pension.service.environment.dao;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The replication and propagation DAOs' programs, which print the SQL their DAO runs so that it can
 * be tried by hand: the batch sizes they are built for stand in it.
 */
public class ReplicationDaoProgramsTest {

	/** What main printed. */
	private static String run(Class<?> program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The cast to Object passes the array as main's single String[] argument instead of
			// letting invoke spread it as its varargs list. A null target works because main is
			// static.
			program.getMethod("main", String[].class).invoke(null, (Object) new String[] {"unused"});
		} finally {
			// Restored in finally, so a failing main does not leave later tests printing into this
			// buffer.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void commonReplicationPrintsTheControlAndTableReads() throws Exception {
		String printed = run(CommonReplicationDAO.class);

		// The whole printed text is the failure message, so a failing run shows everything main
		// printed.
		assertTrue(printed, printed.contains("from REPLSYS.REPLICATION_CONTROL where REPLICATION_PROCESS_CODE=?"));
		assertTrue(printed, printed.contains("from replsys.replication_table where source_schema_name =?"));
	}

	@Test
	public void apolloReplicationPrintsTheEventReadsWithAndWithoutALastEvent() throws Exception {
		String printed = run(ApolloReplicationDAO.class);

		// The two event reads differ: one starts from a given event id, while the other, with no
		// last event, skips the listed statuses and takes at most 500 rows.
		assertTrue(printed, printed.contains(".TLP1410 where eventId >= ?"));
		assertTrue(printed, printed.contains(".TLP1410 WHERE statcd NOT IN ('CM', 'CX', 'SK')  order by eventId for fetch only FETCH FIRST 500 ROWS ONLY"));
	}

	@Test
	public void csdbReplicationPrintsABatchOf500AndTheCatalogRead() throws Exception {
		String printed = run(CSDBReplicationDAO.class);

		assertTrue(printed, printed.contains("order by REPLICATION_EVENT_ID fetch first 500 rows only"));
		assertTrue(printed, printed.contains("from syscat.columns where  tabschema =? and tabname =?"));
	}

	@Test
	public void propagationPrintsTheEventBatchAndTheRecoveryBatchOf3000() throws Exception {
		String printed = run(PropagationDAO.class);

		assertTrue(printed, printed.contains("order by PROPAGATION_EVENT_ID fetch first 500 rows only"));
		assertTrue(printed, printed.contains("propagation_event_id fetch first 3000 rows only"));
		assertTrue(printed, printed.contains("call REPLICA.PROPAGATE_TARGET_MAIN("));
	}
}
