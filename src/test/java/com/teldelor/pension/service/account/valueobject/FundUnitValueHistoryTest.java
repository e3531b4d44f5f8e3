package com.teldelor.pension.service.account.valueobject;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * A fund's unit value history gives its values by date, the earliest first, in the order the
 * account service's history (018) and the fund service's (051) sort them.
 */
public class FundUnitValueHistoryTest {

	@Test
	public void historicalValuesComeEarliestFirst() {
		Date march = new Date(1583020800000L);
		Date january = new Date(1577836800000L);
		FundUnitValueHistory account = new FundUnitValueHistory();
		account.addHistoricalValue(march, new BigDecimal("10.50"));
		account.addHistoricalValue(january, new BigDecimal("9.75"));
		com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory fund =
				new com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory("F1", account.getHistoricalValues());
		fund.addHistoricalValue(new Date(1580515200000L), new BigDecimal("10.00"));

		assertEquals(january, account.getHistoricalValues()[0].getDate());
		assertEquals(march, account.getHistoricalValues()[1].getDate());
		HistoricalUnitValue[] values = fund.getHistoricalValues();
		assertEquals(new BigDecimal("9.75"), values[0].getUnitValue());
		assertEquals(new BigDecimal("10.00"), values[1].getUnitValue());
		assertEquals(new BigDecimal("10.50"), values[2].getUnitValue());
	}
}
