package com.teldelor.pension.planreview.datacollector;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The lifecycle holdings by age: once the bucket balances of each age group are in the contract's
 * profile, the last step turns them into percentages of that group's total.
 */
public class InvestmentsDataCollectorTest {

	@Test
	public void theAgeGroupBalancesBecomePercentagesOfTheGroupTotal() {
		InvestmentsDataCollector collector = new InvestmentsDataCollector();
		ParticipationRateVO[] groups = new ParticipationRateVO[5];
		String[] labels = { "<30", "30s", "40s", "50s", "60+" };
		for (int i = 0; i < 5; i++) {
			groups[i] = new ParticipationRateVO();
			groups[i].setAgeGroupLabel(labels[i]);
		}
		collector.cip.getTargetDateFundByAge().put("<30", new BigDecimal("250.00"));
		collector.cip.getPbaFundByAge().put("<30", new BigDecimal("750.00"));
		collector.cip.getTotalFundsByAge().put("<30", new BigDecimal("1000.00"));

		collector.getOverallPlanBreakdownBarChartByAge(groups);

		assertEquals(25.0, collector.cip.getTargetDateFundByAge().get("<30").doubleValue(), 0.001);
		assertEquals(75.0, collector.cip.getPbaFundByAge().get("<30").doubleValue(), 0.001);
		assertEquals(BigDecimal.ZERO, collector.cip.getTargetDateFundByAge().get("30s"));
	}
}
