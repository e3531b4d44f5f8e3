/*
 * Accumulates per-risk-category TempTotal sums, keyed by trimmed code, plus a participant count.
 */
package com.teldelor.pension.service.contract.dao;

import java.util.HashMap;
import java.util.Map;

	class TempAgeTotal
	{
		Map riskCategoryTotals = new HashMap();  // TempTotal's
		int totalParticipants = 0;

		public TempAgeTotal()
		{
		}
		
		/**
		 * Register a code before adding to or reading it; otherwise a NullPointerException
		 * follows, and registering again resets its total.
		 */
		public void addRisk(String riskCategoryCode)
		{
			riskCategoryTotals.put(riskCategoryCode.trim(),new TempTotal());
		}
		
		public void addToRiskTotal(String riskCategoryCode, double value)
		{
			TempTotal tempTotal = (TempTotal)riskCategoryTotals.get(riskCategoryCode.trim());
			tempTotal.add(value);
		}
		
		public double getRiskTotal(String riskCategoryCode)
		{
			TempTotal tempTotal = (TempTotal)riskCategoryTotals.get(riskCategoryCode.trim());
			return (tempTotal.total);
		}
		
		public void addParticipant(int participantNumber)
		{
			totalParticipants += participantNumber;
		}
	}
