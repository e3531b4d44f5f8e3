/*
 * Orders loan money types first by category code and then by a name key, and is Serializable. A
 * null category sorts before any category that is set.
 */
package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

/**
 * sorting money types. It compares by MoneyTypeCategoryCode first
 * then by the ContractMoneyTypeShortName
 *
 */
public class MoneyTypeComparator implements Comparator<LoanMoneyType>, Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	public int compare(LoanMoneyType m1, LoanMoneyType m2) {
		
		String category1 = m1.getMoneyTypeCategoryCode();
		String category2 = m2.getMoneyTypeCategoryCode();
		
		// Two null categories or two equal categories both fall through to the name comparison
		// below.
		if (category1 == null && category2 != null) {
			return -1;
		} else if (category1 != null && category2 == null) {
			return 1;
		} else if (category1 != null && category2 != null) {
			int compareResult =  category1.compareTo(category2);
			if (compareResult != 0 )
				return compareResult;
		}
		
		// The key is the short name, or the money type id when the short name is null, so a type
		// with a null name and id "EE" is compared as "EE". When both are null the key is null and
		// it sorts first.
		String s1 = StringUtils.defaultString(m1.getContractMoneyTypeShortName(),
				m1.getMoneyTypeId());
		String s2 = StringUtils.defaultString(m2.getContractMoneyTypeShortName(),
				m2.getMoneyTypeId());
		
		if (s1 == null) {
			if (s2 == null)
				return 0;
			else
				return -1;
		} else if (s2 == null)
			return 1;
		
		return s1.compareTo(s2);
	}

}
