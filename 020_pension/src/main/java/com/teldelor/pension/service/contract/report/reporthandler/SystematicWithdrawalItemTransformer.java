package com.teldelor.pension.service.contract.report.reporthandler;

import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The class SystematicWithdrawalItemTransformer supports the functionality of
 * <ul>
 * <li>Returning Comparators</li>
 * </ul>
 * 
 */
public class SystematicWithdrawalItemTransformer {

	private static final Logger log = Logger
			.getLogger(SystematicWithdrawalItemTransformer.class);

	private static final AlphabeticalNameComparator NAME_COMPARATOR_ALPHABETICAL = new AlphabeticalNameComparator();
	private static final AlphabeticalWDStatusComparator STATUS_COMPARATOR_ALPHABETICAL = new AlphabeticalWDStatusComparator();
	private static final AlphabeticalWDTypeComparator TYPE_COMPARATOR_ALPHABETICAL = new AlphabeticalWDTypeComparator();
	private static final WDSetupDateComparator SETDATE_COMPARATOR_DATE = new WDSetupDateComparator();
	private static final AlphabeticalCalcMethodComparator CALCMETHOD_COMPARATOR_ALPHABETICAL = new AlphabeticalCalcMethodComparator();
	private static final WDLastPayDateComparator LASTPAYDATE_COMPARATOR_DATE = new WDLastPayDateComparator();
	private static final AlphabeticalWDFrequencyComparator FREQ_COMPARATOR_ALPHABETICAL = new AlphabeticalWDFrequencyComparator();
	private static final WDLastPayAmtNumericalComparator LASTPAYAMT_COMPARATOR_NUMBER = new WDLastPayAmtNumericalComparator();
	private static final WDTotalAssetsNumericalComparator TOTALASSET_COMPARATOR_NUMBER = new WDTotalAssetsNumericalComparator();
	/**
	 * Keys are the sort field names that ReportSort supplies. The map is filled once in the static
	 * block and only read afterwards.
	 */
	private static Map<String, Comparator<Object>> reportComparatorMap = new HashMap<String, Comparator<Object>>();

	static {

		/**
		 * Static block to map each sort field name to the Comparator
		 * appropriate to the value of its corresponding field
		 **/
		reportComparatorMap.put("participantName",
				NAME_COMPARATOR_ALPHABETICAL);
		reportComparatorMap.put("wdStatus",
				STATUS_COMPARATOR_ALPHABETICAL);
		reportComparatorMap.put("wdType",
				TYPE_COMPARATOR_ALPHABETICAL);
		reportComparatorMap.put("setDate",
				SETDATE_COMPARATOR_DATE);
		reportComparatorMap.put("calcMethod",
				CALCMETHOD_COMPARATOR_ALPHABETICAL);
		reportComparatorMap.put("freq",
				FREQ_COMPARATOR_ALPHABETICAL);
		reportComparatorMap.put("lastPayDate",
				LASTPAYDATE_COMPARATOR_DATE);
		reportComparatorMap.put("lastPayAmt",
				LASTPAYAMT_COMPARATOR_NUMBER);
		reportComparatorMap.put("totalAsset",
				TOTALASSET_COMPARATOR_NUMBER);

	}

	public SystematicWithdrawalItemTransformer() {

	}

	/**
	 * Returns null for a name that is not a key. The comparators hold no state, so single shared
	 * instances are handed out to every caller.
	 */
	public static Comparator<Object> getReportComparator(String comparatorName) {
		return reportComparatorMap.get(comparatorName);

	}

	/**
	 * AlphabeticalNameComparator is an implementation of the Comparator to
	 * order items by participant last name, ignoring case.
	 */

	private static class AlphabeticalNameComparator implements Comparator {

		/**
		 * The comparators are raw and cast both arguments, so a list holding anything other than
		 * SystematicWithdrawDataItem throws ClassCastException. getParticipant() must not return
		 * null.
		 */
		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			String participantName1 = dt1.getParticipant().getLastName();
			String participantName2 = dt2.getParticipant().getLastName();
			// A null last name is compared as an empty string, so it sorts before any non-empty
			// name in ascending order.
			participantName1 = participantName1 == null ? "" : participantName1;
			participantName2 = participantName2 == null ? "" : participantName2;
			return participantName1.compareToIgnoreCase(participantName2);
		}
	}

	/**
	 * AlphabeticalWDStatusComparator is an implementation of the Comparator to
	 * order items by withdrawal status, ignoring case.
	 */

	private static class AlphabeticalWDStatusComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			// A null status is treated as empty, so it comes first in ascending order.
			String wdStatus1 = dt1.getWdStatus();
			String wdStatus2 = dt2.getWdStatus();
			wdStatus1 = wdStatus1 == null ? "" : wdStatus1;
			wdStatus2 = wdStatus2 == null ? "" : wdStatus2;
			return wdStatus1.compareToIgnoreCase(wdStatus2);
		}
	}

	/**
	 * AlphabeticalWDTypeComparator is an implementation of the Comparator
	 * to order items by withdrawal type, ignoring case.
	 */

	private static class AlphabeticalWDTypeComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			String wdType1 = dt1.getWdType();
			String wdType2 = dt2.getWdType();
			wdType1 = wdType1 == null ? "" : wdType1;
			wdType2 = wdType2 == null ? "" : wdType2;
			return wdType1.compareToIgnoreCase(wdType2);

		}
	}

	/**
	 * AlphabeticalWDFrequencyComparator is an implementation of the Comparator
	 * to order items by withdrawal frequency, ignoring case.
	 */

	private static class AlphabeticalWDFrequencyComparator implements
			Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			String wdFreq1 = dt1.getWdfrequency();
			String wdFreq2 = dt2.getWdfrequency();
			wdFreq1 = wdFreq1 == null ? "" : wdFreq1;
			wdFreq2 = wdFreq2 == null ? "" : wdFreq2;
			return wdFreq1.compareToIgnoreCase(wdFreq2);

		}
	}

	/**
	 * AlphabeticalCalcMethodComparator is an implementation of the Comparator
	 * to order items by calculation method, ignoring case.
	 */

	private static class AlphabeticalCalcMethodComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			String wdCalc1 = dt1.getCalculationMethod();
			String wdCalc2 = dt2.getCalculationMethod();
			wdCalc1 = wdCalc1 == null ? "" : wdCalc1;
			wdCalc2 = wdCalc2 == null ? "" : wdCalc2;
			return wdCalc1.compareToIgnoreCase(wdCalc2);

		}
	}

	/**
	 * WDSetupDateComparator is an implementation of the Comparator to order
	 * items by withdrawal setup date, with missing dates first.
	 */

	private static class WDSetupDateComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			Date wdsetDate1 = dt1.getWdSetupDate();
			Date wdsetDate2 = dt2.getWdSetupDate();
			// Ascending order puts items without a setup date first. Wrapped in
			// Collections.reverseOrder for a descending sort, they come last.
			if (wdsetDate1 != null && wdsetDate2 != null)
				return wdsetDate1.compareTo(wdsetDate2);
			else if (wdsetDate1 == null && wdsetDate2 == null)
				return 0;
			else if (wdsetDate1 == null) {
				// -1 when only the first date is missing keeps the rule symmetric with the final
				// return 1, which sort stability relies on.
				return -1;
			} else
				return 1;

		}
	}

	/**
	 * WDLastPayDateComparator is an implementation of the Comparator to order
	 * items by last payment date, with missing dates first.
	 */

	private static class WDLastPayDateComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			Date wdPayDate1 = dt1.getLastPayDate();
			Date wdPayDate2 = dt2.getLastPayDate();
			// Missing last payment dates follow the same nulls-first rule as the setup date
			// comparator.
			if (wdPayDate1 != null && wdPayDate2 != null)
				return wdPayDate1.compareTo(wdPayDate2);
			else if (wdPayDate1 == null && wdPayDate2 == null)
				return 0;
			else if (wdPayDate1 == null) {
				return -1;
			} else
				return 1;

		}
	}

	/**
	 * WDLastPayAmtNumericalComparator is an implementation of the Comparator
	 * to order items by last payment amount, with missing amounts first.
	 */

	private static class WDLastPayAmtNumericalComparator implements Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			BigDecimal wdPayAmt1 = dt1.getLastPaymentAmount();
			BigDecimal wdPayAmt2 = dt2.getLastPaymentAmount();
			// BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as equal and keep their
			// relative order under the stable sort.
			if (wdPayAmt1 != null && wdPayAmt2 != null)
				return wdPayAmt1.compareTo(wdPayAmt2);
			else if (wdPayAmt1 == null && wdPayAmt2 == null)
				return 0;
			else if (wdPayAmt1 == null) {
				return -1;
			} else
				return 1;

		}
	}

	/**
	 * WDTotalAssetsNumericalComparator is an implementation of the Comparator
	 * to order items by total assets, with missing amounts first.
	 */

	private static class WDTotalAssetsNumericalComparator implements
			Comparator {

		@Override
		public int compare(Object first, Object second) {
			SystematicWithdrawDataItem dt1 = (SystematicWithdrawDataItem) first;
			SystematicWithdrawDataItem dt2 = (SystematicWithdrawDataItem) second;

			BigDecimal wdTotalAmt1 = dt1.getTotalAssets();
			BigDecimal wdTotalAmt2 = dt2.getTotalAssets();
			// Missing total assets sort first in ascending order and last once reversed, as with
			// the other amount and date comparators.
			if (wdTotalAmt1 != null && wdTotalAmt2 != null)
				return wdTotalAmt1.compareTo(wdTotalAmt2);
			else if (wdTotalAmt1 == null && wdTotalAmt2 == null)
				return 0;
			else if (wdTotalAmt1 == null) {
				return -1;
			} else
				return 1;

		}
	}


}
