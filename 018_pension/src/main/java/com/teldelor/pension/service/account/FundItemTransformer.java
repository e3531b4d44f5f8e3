/*
 * Supplies shared comparators for sorting LoanFundInfoVO lists, looked up by sort name. A static
 * block fills the map once at class load with three entries. getReportComparator returns the
 * matching instance, or null for an unknown name, since it is a plain HashMap lookup. Each
 * comparator casts both arguments to LoanFundInfoVO, so other element types throw
 * ClassCastException. None of them holds state, so one instance serves every sort.
 */
package com.teldelor.pension.service.account;

import com.teldelor.pension.service.account.valueobject.LoanFundInfoVO;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class FundItemTransformer {
	private static final LoanFundAssetCategoryComparator ASSET_CATEGORY_NUMERIC_COMPARATOR = new LoanFundAssetCategoryComparator();
	private static final LoanFundMoneyTypeComparator MONEY_TYPE_ALPHA_COMPARATOR = new LoanFundMoneyTypeComparator();
	private static final LoanFundIdComparator FUND_LIST_ALPHA_COMPARATOR = new LoanFundIdComparator();
	/**
	 * The raw comparator classes are stored under Comparator<Object> by unchecked conversion. The
	 * map is written only in the static block below.
	 */
	private static Map<String, Comparator<Object>> reportComparatorMap = new HashMap<String, Comparator<Object>>();
	static {
		reportComparatorMap.put("ASSET_CAT_SORT_ORDER", ASSET_CATEGORY_NUMERIC_COMPARATOR);
		reportComparatorMap.put("MONEY_TYPE_ALPHA_ORDER", MONEY_TYPE_ALPHA_COMPARATOR);
		reportComparatorMap.put("FUND_LIST_ORDER", FUND_LIST_ALPHA_COMPARATOR);
	}
	public static Comparator<Object> getReportComparator(String name) {
		return reportComparatorMap.get(name);
	}
	private static class LoanFundAssetCategoryComparator implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LoanFundInfoVO dt1 = (LoanFundInfoVO)arg0;
            LoanFundInfoVO dt2 = (LoanFundInfoVO)arg1;

            int assetGrpNo1 = dt1.getAssetClassGroupOrderNo();
            int assetGrpNo2 = dt2.getAssetClassGroupOrderNo();
            // An explicit comparison, unlike subtraction, cannot overflow. For example, order
            // numbers 2 and 5 give -1, which puts group 2 first.
            return assetGrpNo1 < assetGrpNo2 ? -1 : (assetGrpNo1 == assetGrpNo2 ? 0 : 1);
        }
    }
	private static class LoanFundMoneyTypeComparator implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LoanFundInfoVO dt1 = (LoanFundInfoVO)arg0;
            LoanFundInfoVO dt2 = (LoanFundInfoVO)arg1;

            String moneyType1 = dt1.getMoneyType();
            String moneyType2 = dt2.getMoneyType();

            // Null money types compare as empty, so they sort ahead of any non-empty type. The
            // comparison ignores case, so "abc" and "ABC" tie.
            moneyType1 = moneyType1 == null? "" : moneyType1;
            moneyType2 = moneyType2 == null? "" : moneyType2;

            return moneyType1.compareToIgnoreCase(moneyType2);
        }
    }
	private static class LoanFundIdComparator implements Comparator {
        public int compare(Object arg0, Object arg1) {
            LoanFundInfoVO dt1 = (LoanFundInfoVO)arg0;
            LoanFundInfoVO dt2 = (LoanFundInfoVO)arg1;


            int sortOrder1 = dt1.getWebSortOrderNo();
            int sortOrder2 = dt2.getWebSortOrderNo();

            return sortOrder1 < sortOrder2 ? -1 : (sortOrder1 == sortOrder2 ? 0 : 1);
        }
    }
}
