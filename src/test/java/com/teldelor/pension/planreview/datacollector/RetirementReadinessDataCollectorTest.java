package com.teldelor.pension.planreview.datacollector;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;

/**
 * The retirement readiness collector runs inside an aggregation, which sets the contract and the
 * month end in ProcessContext; it reaches no database before it has data to read.
 */
public class RetirementReadinessDataCollectorTest {

	@After
	public void clearContext() {
		ProcessContext.setContractid(0);
		ProcessContext.setProcessMonthEndDate(null);
	}

	@Test
	public void runsForTheContractAndMonthEndOfTheAggregation() throws Exception {
		ProcessContext.setContractid(12345);
		ProcessContext.setProcessMonthEndDate(new GregorianCalendar(2024, 0, 31).getTime());
		RetirementReadinessDataCollector.main(new String[0]);
	}
}
