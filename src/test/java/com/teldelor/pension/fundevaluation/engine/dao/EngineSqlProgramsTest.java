package com.teldelor.pension.fundevaluation.engine.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.fundevaluation.engine.input.Measurement;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The fund evaluation engine's two batch programs, which print the SQL that the engine runs:
 * DaoHelper the weighted overall-ranking expression, FundDao its queries and the fund line-up
 * inserts.
 */
public class EngineSqlProgramsTest {

	@Test
	public void daoHelperPrintsOneWeightedTermPerMeasurement() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(DaoHelper.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String sql = run.output().trim();
		assertTrue(run.toString(), sql.startsWith("decimal((value(TOTAL_RETURN_PERCENT_3YR, 0.0) * ?  + "));
		assertTrue(run.toString(), sql.endsWith("value(FEES_PERCENT, 0.0) * ? ) / 100.0, 9, 6)"));
		assertEquals(Measurement.values().length, sql.split("\\?", -1).length - 1);
	}

	@Test
	public void fundDaoPrintsItsQueriesAndTheLineUpInserts() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(FundDao.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String out = run.output();
		assertTrue(run.toString(), out.contains("SQL_GET_ALL_ASSET_CLASSES = select distinct ASSETCLS from PSW100.ASSETCLSGROUP"));
		// the line-up for a new contract leaves out the EDJ funds when asked; the view query joins them out
		assertTrue(run.toString(), out.contains("FILTER old = INSERT INTO PSW100.SESSION_INVESTMENT_OPTION"));
		assertTrue(run.toString(), out.contains("distribution_channel_code = 'EDJ'"));
		assertTrue(run.toString(), out.contains("FILTER 3 = INSERT INTO PSW100.SESSION_INVESTMENT_OPTION"));
	}
}
