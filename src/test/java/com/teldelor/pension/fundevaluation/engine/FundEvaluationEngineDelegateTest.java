package com.teldelor.pension.fundevaluation.engine;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.fundevaluation.engine.input.Measurement;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;
import com.teldelor.pension.service.ContainerState;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The fund evaluation engine's runs as the IPS review analysis calls them (through the engine's
 * delegate, on the customerService data source), over the funds (H8...), their asset classes and
 * their fund metrics of 2090 that this class writes: each run keeps its funds under a new session
 * id (EZK100.SESSION_ID), ranks them by the weighted percentiles of their metrics and removes them.
 */
public class FundEvaluationEngineDelegateTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final java.sql.Date MARCH = java.sql.Date.valueOf("2090-03-31");
	private static final java.sql.Date JUNE = java.sql.Date.valueOf("2090-06-30");
	private static final List<String> FUNDS = Arrays.asList("H8A1", "H8A2", "H8A3", "H8B1");

	private static DataSource dataSource;

	@BeforeClass
	public static void writeFunds() throws Exception {
		dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		execute("INSERT INTO PSW100.FUND_BASE (INVESTMENTID, ASSETCLS) VALUES ('H8A1', 'H8LCV'), ('H8A2', 'H8LCV'), "
				+ "('H8A3', 'H8LCV'), ('H8B1', 'H8SCG')",
				"INSERT INTO PSW100S.FUND_METRICS (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, TOTAL_RETURN_PERCENT_3YR, "
						+ "FEES_PERCENT) VALUES ('H8A1', 'CL5', '2090-03-31', 80, 40), ('H8A2', 'CL5', '2090-03-31', 60, 90), "
						+ "('H8A3', 'CL5', '2090-03-31', 90, 40), ('H8B1', 'CL5', '2090-03-31', 10, NULL), "
						+ "('H8A1', 'CL5', '2090-06-30', 70, 70), ('H8A2', 'CL5', '2090-06-30', 50, 90), "
						+ "('H8A3', 'CL5', '2090-06-30', 90, 50), ('H8A1', 'R1', '2090-06-30', 100, 100)");
	}

	@AfterClass
	public static void deleteFunds() throws Exception {
		execute("DELETE FROM PSW100.FUND_BASE WHERE INVESTMENTID LIKE 'H8%'",
				"DELETE FROM PSW100S.FUND_METRICS WHERE FUND_INVESTMENTID LIKE 'H8%'");
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = dataSource.getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** Three-year return weighted 75, expense ratio 25. */
	private static RankingCriteria criteria() {
		RankingCriteria criteria = new RankingCriteria();
		criteria.addMeasurementWeighting(Measurement.ThreeYearReturn, new BigDecimal("75"));
		criteria.addMeasurementWeighting(Measurement.ExpenseRatio, new BigDecimal("25"));
		return criteria;
	}

	private static String ranks(Map<String, List<FundRank>> byAssetClass) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, List<FundRank>> each : new TreeMap<String, List<FundRank>>(byAssetClass).entrySet()) {
			text.append(each.getKey()).append(':');
			for (FundRank rank : each.getValue()) {
				text.append(' ').append(rank.getInvestmentId()).append('=')
						.append(rank.getOveralRankPercentile().stripTrailingZeros().toPlainString());
			}
			text.append("; ");
		}
		return text.toString();
	}

	@Test
	public void theFundsAreRankedOnEachDateByAssetClassHighestWeightedPercentileFirst() throws Exception {
		Map<Date, Map<String, List<FundRank>>> ranking = FundEvaluationEngineDelegate.getInstance()
				.getFundsRanking(dataSource, Arrays.<Date>asList(MARCH, JUNE), FUNDS, criteria(), "CL5");

		assertEquals(2, ranking.size());
		assertEquals("H8LCV: H8A3=77.5 H8A1=70 H8A2=67.5; H8SCG: H8B1=7.5; ", ranks(ranking.get(MARCH)));
		// a fund without metrics of the date is not ranked on it
		assertEquals("H8LCV: H8A3=80 H8A1=70 H8A2=60; ", ranks(ranking.get(JUNE)));
		assertEquals(0, sessionRows());
	}

	@Test
	public void theTopRankedFundsOfEachAssetClassAreThoseOfItsHighestPercentile() throws Exception {
		Map<String, List<FundRank>> top = FundEvaluationEngineDelegate.getInstance()
				.getTopRankedFundsInAssetClass(dataSource, FUNDS, criteria(), "CL5", MARCH);

		assertEquals("H8LCV: H8A3=77.5; H8SCG: H8B1=7.5; ", ranks(top));
		assertEquals(0, sessionRows());
	}

	/** The funds of the engine's sessions still kept: none once a run is over. */
	private static int sessionRows() throws Exception {
		Connection connection = dataSource.getConnection();
		try {
			java.sql.ResultSet rs = connection.createStatement().executeQuery(
					"SELECT COUNT(*) FROM PSW100.SESSION_INVESTMENT_OPTION WHERE INVESTMENT_OPTION_ID LIKE 'H8%'");
			rs.next();
			return rs.getInt(1);
		} finally {
			connection.close();
		}
	}
}
