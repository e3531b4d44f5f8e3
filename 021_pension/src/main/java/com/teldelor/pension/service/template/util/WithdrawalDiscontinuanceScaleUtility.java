/*
 * Builds the contract-year charge table used for withdrawal, discontinuance and MVE charge display
 * from the scale lists held in a ContractContext. The public method groups discontinuance entries
 * by feature code and sums their percentages for each year. It derives each year's MVE charge by
 * subtracting the participant fee and the DB charge-back, then merges consecutive identical years
 * into ranges. When nothing remains it falls back to the withdrawal scale and then to contract
 * year ranges from the DAO. It shifts the ranges by the scale age and formats them into row maps
 * ending with a "More than" Nil row, setting the scale flags on the context along the way.
 */
package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.util.DataFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawalDiscontinuanceScaleUtility {
	/**
	 * Only discontinuance entries with one of these three codes are used; entries with any other
	 * feature code are skipped entirely.
	 */
	private enum WithdrawalScaleFeeCodes {
		// enum declaration for feature feecodes used for withdrawal/MVE
		// charges
		XDC("XDC"), SE("SE"), PF("PF");

		WithdrawalScaleFeeCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		private String code;
	}

	/**
	 * Returns one map per table row with keys contractyear, stdcharge, redcharge (only when a
	 * reduced scale applies) and charge. When isMveChargeCalculation is true, the stdcharge and
	 * redcharge columns are left out of the data rows. When isAmendment is true, the age shift is
	 * skipped.
	 */
	public static List<HashMap<String, Object>> getWithdrwalDiscontinaceScaleOrMveChargeScale(
			ContractContext contractContext, boolean isMveChargeCalculation,
			boolean isAmendment) {

		// fetch discontinunce scale, withdrwal/reduced scale and participant
		// scales
		List<ChargeReductionScale> discontinuanceChargeScalesList = contractContext
				.getDiscontinuanceChargeScalesList();
		List<ChargeReductionScale> reducedScale = contractContext
				.getWithdrawalChargeScalesList();
		List<ChargeReductionScale> mveParticipantScale = contractContext
				.getParticipantChargeScalesList();

		List<ChargeReductionScale> xdcGroup = new ArrayList<ChargeReductionScale>();
		List<ChargeReductionScale> seGroup = new ArrayList<ChargeReductionScale>();
		List<ChargeReductionScale> pfGroup = new ArrayList<ChargeReductionScale>();

		BigDecimal dbCharge = getDBChargeBack(contractContext);
		BigDecimal ageOfScale = BigDecimal.ZERO;

		// flag to check if a reduced scale exsits and maxYears
		BigDecimal maxYear = BigDecimal.ZERO;
		boolean hasReducedScale = false;
		// Nothing reassigns this, so every row gets a formatted charge column.
		boolean hasMVEScale = true;

		// create 3 separate arraylists for different fee codes
		for (ChargeReductionScale scale : discontinuanceChargeScalesList) {
			if (WithdrawalScaleFeeCodes.XDC.getCode().equals(
					scale.getFeatureCode())) {
				xdcGroup.add(scale);
			} else if (WithdrawalScaleFeeCodes.PF.getCode().equals(
					scale.getFeatureCode())) {
				pfGroup.add(scale);
			} else if (!WithdrawalScaleFeeCodes.SE.getCode().equals(
					scale.getFeatureCode())) {
				// This continue also skips the max-year check below, so entries with other codes
				// never lengthen the table.
				continue;
			} else
				seGroup.add(scale);

			// capture maximum year for discontinuance scale
			if (scale.getFeatureFeeRangeMax().compareTo(maxYear) > 0) {
				maxYear = scale.getFeatureFeeRangeMax();
			}
		}
		// check if a reduced scale exists
		if (seGroup.size() > 0 && xdcGroup.size() == 0 && pfGroup.size() == 0) {
			// a reduced scale only if there are SE entries and no XDC or PF
			// entries
			hasReducedScale = true;
			contractContext.setHasReducedScale(true);
		} else {
			contractContext.setHasReducedScale(false);
		}

		// internal datastructure to hold values before I output it to the map
		// list
		List<Scale> scales = new ArrayList<Scale>();

		// generate scale readings for each year - max years based on last years
		// entry in the discontinuce scale
		for (int year = 1; new BigDecimal(year).compareTo(maxYear) <= 0; year++) {
			BigDecimal stdCharge = BigDecimal.ZERO;
			BigDecimal redCharge = BigDecimal.ZERO;
			BigDecimal mveCharge = BigDecimal.ZERO;

			stdCharge = stdCharge.add(getCorrectPercentageFromGroup(year,
					seGroup));
			stdCharge = stdCharge.add(getCorrectPercentageFromGroup(year,
					pfGroup));
			stdCharge = stdCharge.add(getCorrectPercentageFromGroup(year,
					xdcGroup));

			// The reduced column keeps the SE-only sum, while the standard column adds the
			// withdrawal scale for that year: an SE of 2 plus a withdrawal of 3 gives red 2 and
			// std 5.
			if (hasReducedScale) {
				redCharge = stdCharge;
				stdCharge = stdCharge.add(getCorrectPercentageFromGroup(year,
						reducedScale));
			}
			BigDecimal yearValue = new BigDecimal(year);
			mveCharge = getMveChargeFee(stdCharge, yearValue, mveParticipantScale,
					dbCharge, contractContext);

			Scale scale = new Scale();
			scale.setMinRange(yearValue);
			scale.setMaxRange(yearValue);
			scale.setStdCharge(stdCharge);
			scale.setRedCharge(redCharge);
			scale.setMveCharge(mveCharge);

			scales.add(scale);
		}
		// merge consecutive years whose percentages all match into one
		// range
		List<Scale> displayScales = new ArrayList<Scale>();

		Scale previousScale = null;
		for (Scale currentScale : scales) {
			// compareTo ignores scale, so 5.0 and 5.00 merge; for example, years 1 to 3 all at std
			// 5, red 0 and mve 4 collapse into one row covering 1 to 3.
			if (previousScale != null
					&& previousScale.getStdCharge().compareTo(
							currentScale.getStdCharge()) == 0
					&& previousScale.getRedCharge().compareTo(
							currentScale.getRedCharge()) == 0
					&& previousScale.getMveCharge().compareTo(
							currentScale.getMveCharge()) == 0) {
				// yes both match
				previousScale.setMaxRange(currentScale.getMaxRange());
			} else {
				displayScales.add(currentScale);
				previousScale = currentScale;
			}
		}

		// previousScale is now the last display row; if its standard and MVE charges are both zero
		// it is dropped, since the trailing "More than" row already shows Nil. The reduced charge
		// is not checked, and only this final row is removed.
		if (previousScale != null
				&& previousScale.getStdCharge().compareTo(BigDecimal.ZERO) == 0
				&& previousScale.getMveCharge().compareTo(BigDecimal.ZERO) == 0
				) {
			displayScales.remove(previousScale);
		}

		// in the case both scales are nil, there may be a reduced scale,
		// check if withdrawal scale has an existance
		if (displayScales.isEmpty()) {
			hasReducedScale = false;
			for (ChargeReductionScale scale : reducedScale) {
				BigDecimal mveCharge = BigDecimal.ZERO;

				Scale displayScale = new Scale();
				displayScale.setMinRange(scale.getFeatureFeeRangeMin());
				displayScale.setMaxRange(scale.getFeatureFeeRangeMax());
				displayScale.setStdCharge(scale.getFeatureFeePct());
                mveCharge = getMveChargeFee(scale.getFeatureFeePct(), scale.getFeatureFeeRangeMin(), mveParticipantScale,
                        dbCharge, contractContext);
                displayScale.setMveCharge(mveCharge);
				displayScales.add(displayScale);
			}
		}

		/*
		 * if neither the discontinuance scale nor the withdrawal scale has
		 * entries, then retrieve the withdrawal contract year range entries
		 * for display purpose.
		 */
		if (displayScales.isEmpty()) {
			hasReducedScale = false;
			List<ChargeReductionScale> withdrawalContractYearRange = DaoFactory.INSTANCE
					.getContractManagementDao().getWithdrawalContractYearRange(
							contractContext);
			for (ChargeReductionScale scale : withdrawalContractYearRange) {
				Scale displayScale = new Scale();
				displayScale.setMinRange(scale.getFeatureFeeRangeMin());
				displayScale.setMaxRange(scale.getFeatureFeeRangeMax());
				displayScale.setStdCharge(scale.getFeatureFeePct());
				displayScale.setMveCharge(scale.getFeatureFeePct());
				displayScales.add(displayScale);
			}

		}
		// if this is not an amendment, adjust the inital year for the scale
		// based on the scale age
		if (!isAmendment) {
			ageOfScale = ContractPrintServiceUtility
					.getContractYearScaleAge(contractContext,
							contractContext.getContractEffDate());
		}

		displayScales = correctScaleBasedOnAge(ageOfScale, displayScales);
		// These flags are only ever set to true here, so an empty table leaves the context's
		// earlier values as they were.
		if (!displayScales.isEmpty()) {
			contractContext.setHasDiscontinuanceScale(true);
			contractContext.setcHasScaleMVE(true);
		}

		return getFormattedTable(
				displayScales, hasReducedScale, hasMVEScale,
				isMveChargeCalculation);
	}

	private static class Scale {
		private BigDecimal minRange;
		private BigDecimal maxRange;
		private BigDecimal stdCharge;
		private BigDecimal redCharge;
		private BigDecimal mveCharge;

		public Scale() {
			minRange = BigDecimal.ZERO;
			maxRange = BigDecimal.ZERO;
			stdCharge = BigDecimal.ZERO;
			redCharge = BigDecimal.ZERO;
			mveCharge = BigDecimal.ZERO;
		}

		public BigDecimal getMinRange() {
			return minRange;
		}

		public void setMinRange(BigDecimal minRange) {
			this.minRange = minRange;
		}

		public BigDecimal getMaxRange() {
			return maxRange;
		}

		public void setMaxRange(BigDecimal maxRange) {
			this.maxRange = maxRange;
		}

		public BigDecimal getStdCharge() {
			return stdCharge;
		}

		public void setStdCharge(BigDecimal stdCharge) {
			this.stdCharge = stdCharge;
		}

		public BigDecimal getRedCharge() {
			return redCharge;
		}

		public void setRedCharge(BigDecimal redCharge) {
			this.redCharge = redCharge;
		}

		public BigDecimal getMveCharge() {
			return mveCharge;
		}

		public void setMveCharge(BigDecimal mveCharge) {
			this.mveCharge = mveCharge;
		}

	}

	/**
	 * Adds the percentage of every entry whose inclusive range contains the year, so overlaps
	 * accumulate. For year 3, entries 1–3 at 2 and 3–5 at 1 give 3, and no match gives zero.
	 */
	private static BigDecimal getCorrectPercentageFromGroup(int year,
			List<ChargeReductionScale> group) {
		BigDecimal returnValue = BigDecimal.ZERO;
		BigDecimal yearValue = new BigDecimal(year);
		for (ChargeReductionScale value : group) {
			if (yearValue.compareTo(value.getFeatureFeeRangeMin()) >= 0
					&& yearValue.compareTo(value.getFeatureFeeRangeMax()) <= 0) {
				returnValue = returnValue.add(value.getFeatureFeePct());
			}

		}
		return returnValue;
	}

	// formula for mve charge fee
	// total charge percentage = std_charge_percentage - particpantfee_percentage - db_chage_back
	private static BigDecimal getMveChargeFee(BigDecimal stdCharge,
			BigDecimal year, List<ChargeReductionScale> group, BigDecimal dbCharge,
			ContractContext contractContext) {
		BigDecimal participantFeeCharge = BigDecimal.ZERO;
		BigDecimal mveCharge = BigDecimal.ZERO;

		if(contractContext.getParticipantFeeChargeSum().compareTo(BigDecimal.ZERO) >= 0){
			for (ChargeReductionScale value : group) {
				if (year.compareTo(value.getFeatureFeeRangeMin()) >= 0
						&& year.compareTo(value.getFeatureFeeRangeMax()) <= 0) {
					participantFeeCharge = participantFeeCharge.add(
						value.getFeatureFeePct());
				}
			}
		}else{
			participantFeeCharge = BigDecimal.ZERO;
		}

		BigDecimal addedValue = participantFeeCharge.add(dbCharge);

		mveCharge = stdCharge.subtract(addedValue);
		if (mveCharge.compareTo(BigDecimal.ZERO) < 0)
			mveCharge = BigDecimal.ZERO;

		return mveCharge;
	}

	/**
	 * Returns the context's DB charge only when its DB-charge flag is set, otherwise zero.
	 */
	public static BigDecimal getDBChargeBack(ContractContext contractContext) {
		BigDecimal amount = BigDecimal.ZERO;

		if (contractContext.isHasDBCharge()) {
			amount = contractContext.getDbCharge();
		}
		return amount;
	}

	/**
	 * Acts only when the age is positive and rows exist; the Scale objects are changed in place.
	 * If the last row ends before the age, all rows are kept but their charges are zeroed.
	 * Otherwise, rows ending before the age are dropped and the rest are shifted so the first kept
	 * row starts at year 1.
	 */
	private static List<Scale> correctScaleBasedOnAge(BigDecimal ageOfScale,
			List<Scale> displayScales) {
		
		boolean ageExceededScale = false;
		
		if (ageOfScale.compareTo(BigDecimal.ZERO) > 0 && displayScales.size() > 0) {
			Scale lastRow = displayScales.get(displayScales.size() - 1);
			if (lastRow.getMaxRange().compareTo(ageOfScale) < 0)
				ageExceededScale = true;
			else {

				ArrayList<Scale> displayScaleNewList = new ArrayList<Scale>();

				for (Scale displayScale : displayScales) {
					if (displayScale.getMaxRange().compareTo(ageOfScale) >= 0)
						displayScaleNewList.add(displayScale);
				}

				displayScales = displayScaleNewList;
				// At least one row survives because the last row's end is at least the age. With
				// rows 1–3 and 4–7 at age 5, row 4–7 remains and the margin of 3 turns it into
				// 1–4.
				Scale firstRow = displayScales.get(0);
				BigDecimal reduceMargin = firstRow.getMinRange().subtract(
						new BigDecimal("1"));
				for (Scale displayScale : displayScales) {
					displayScale.setMinRange(displayScale.getMinRange()
							.subtract(reduceMargin));
					displayScale.setMaxRange(displayScale.getMaxRange()
							.subtract(reduceMargin));
				}

			}
		}

		// zero out the charges if scale age exceeded the scale period
		if (ageExceededScale) {
			for (Scale displayScale : displayScales) {
				displayScale.setRedCharge(BigDecimal.ZERO);
				displayScale.setStdCharge(BigDecimal.ZERO);
				displayScale.setMveCharge(BigDecimal.ZERO);
			}
		}

		return displayScales;
	}

	/**
	 * Turns each row into a map whose contractyear is one formatted year, or "min – max" joined by
	 * an en dash. Charges are formatted by DataFormatter with its three-decimal pattern.
	 */
	private static List<HashMap<String, Object>> getFormattedTable(
			List<Scale> displayScales, boolean hasReducedScale,
			boolean hasMVEScale, boolean isMveChargeCalculation) {
		List<HashMap<String, Object>> tableValue = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> dataMap = new HashMap<String, Object>();

		Scale lastRow = new Scale();

		for (Scale displayScale : displayScales) {
			dataMap = new HashMap<String, Object>();

			if (displayScale.getMinRange().compareTo(displayScale.getMaxRange()) == 0) {
				// single year, same min and max range
				dataMap.put("contractyear", DataFormatter
						.formatRoundUpWithoutSymbolNoDecimal(displayScale
								.getMinRange()));
			} else {
				// multi year, chain of year
				dataMap.put("contractyear",
								DataFormatter
										.formatRoundUpWithoutSymbolNoDecimal(displayScale
												.getMinRange())
										+ " \u2013 "
										+ DataFormatter
												.formatRoundUpWithoutSymbolNoDecimal(displayScale
														.getMaxRange()));
			}

			// In MVE calculation mode the data rows carry only contractyear and charge.
			if(!isMveChargeCalculation) {
				dataMap.put("stdcharge", DataFormatter
						.formatDoubleRoundToFloorWithPatternPlusPercentage(displayScale.getStdCharge(),
								DataFormatter.FORMAT_3_DECIMAL));
				if (hasReducedScale) {
					dataMap.put("redcharge", DataFormatter
							.formatDoubleRoundToFloorWithPatternPlusPercentage(displayScale.getRedCharge(),
									DataFormatter.FORMAT_3_DECIMAL));
				}
			}

			if (hasMVEScale) {
				dataMap.put("charge", DataFormatter
						.formatDoubleRoundToFloorWithPatternPlusPercentage(displayScale.getMveCharge(),
								DataFormatter.FORMAT_3_DECIMAL));
			} else
				dataMap.put("charge", "");

			tableValue.add(dataMap);

		}

		// An empty row list yields an empty table with no trailing row. Otherwise a final "More
		// than N" row is added with Nil charges, where N is the last range end. That row includes
		// stdcharge even in MVE calculation mode.
		if (displayScales != null && displayScales.size() > 0) {
			lastRow = displayScales.get(displayScales.size() - 1);
			if (lastRow != null) {
				dataMap = new HashMap<String, Object>();
				dataMap
						.put("contractyear",
								"More than "
										+ DataFormatter
												.formatRoundUpWithoutSymbolNoDecimal(lastRow
														.getMaxRange()));
				dataMap.put("stdcharge", "Nil");

				if (hasReducedScale)
					dataMap.put("redcharge", "Nil");

				if (hasMVEScale)
					dataMap.put("charge", "Nil");
				else
					dataMap.put("charge", "");

				tableValue.add(dataMap);
			}
		}
		return tableValue;
	}

}
