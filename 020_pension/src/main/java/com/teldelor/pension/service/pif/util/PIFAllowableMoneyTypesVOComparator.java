/*
 * Orders PIFAllowableMoneyTypesVO objects by the index of their money type short name in the
 * master PIFMoneyType list given to the constructor.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.service.pif.valueobject.PIFAllowableMoneyTypesVO;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;

import java.util.Comparator;
import java.util.List;

public class PIFAllowableMoneyTypesVOComparator implements Comparator<PIFAllowableMoneyTypesVO>
{
	private List<PIFMoneyType> masterMoneyTypeList = null;
	
	public PIFAllowableMoneyTypesVOComparator(List<PIFMoneyType> masterMoneyTypeList)
	{		
		this.masterMoneyTypeList = masterMoneyTypeList;
	}
	
	public int compare(PIFAllowableMoneyTypesVO obj1, PIFAllowableMoneyTypesVO obj2)
	{		
		PIFMoneyType moneyTypeObj1 = new PIFMoneyType();
		moneyTypeObj1.setShortName(obj1.getMoneyTypeShortName());
		
		PIFMoneyType moneyTypeObj2 = new PIFMoneyType();
		moneyTypeObj2.setShortName(obj2.getMoneyTypeShortName());

		int indexOfObj1 = masterMoneyTypeList.indexOf(moneyTypeObj1);
		int indexOfObj2 = masterMoneyTypeList.indexOf(moneyTypeObj2);
		
		// Example: with master list [X, Y], comparing X with Y gives 0 - 1 = -1, so X comes first,
		// and two unlisted names both get -1 and compare equal.
		return indexOfObj1-indexOfObj2;
	}	
}
