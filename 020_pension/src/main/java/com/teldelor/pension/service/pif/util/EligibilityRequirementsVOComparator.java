/*
 * Sorts EligibilityRequirementsVO objects by where their contract money type short name sits in a
 * master PIFMoneyType list given at construction.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.service.pif.valueobject.EligibilityRequirementsVO;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;

import java.util.Comparator;
import java.util.List;

public class EligibilityRequirementsVOComparator implements Comparator<EligibilityRequirementsVO>
{
	private List<PIFMoneyType> masterMoneyTypeList = null;
	
	public EligibilityRequirementsVOComparator(List<PIFMoneyType> masterMoneyTypeList)
	{
		this.masterMoneyTypeList = masterMoneyTypeList;
	}	
	
	public int compare(EligibilityRequirementsVO obj1, EligibilityRequirementsVO obj2)
	{				
		PIFMoneyType moneyTypeObj1 = new PIFMoneyType();
		moneyTypeObj1.setShortName(obj1.getContractMoneyTypeShortName());
		
		PIFMoneyType moneyTypeObj2 = new PIFMoneyType();
		moneyTypeObj2.setShortName(obj2.getContractMoneyTypeShortName());

		// Each probe carries only a short name, and indexOf matches it through PIFMoneyType
		// equals; for master list [A, B, C], C against A gives 2 - 0 = 2, so C sorts after A.
		int indexOfObj1 = masterMoneyTypeList.indexOf(moneyTypeObj1);
		int indexOfObj2 = masterMoneyTypeList.indexOf(moneyTypeObj2);
		
		return indexOfObj1-indexOfObj2;
	}
}
