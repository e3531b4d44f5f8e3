/*
 * Sorts MoneyTypeExcludedEmployee objects by the position of their contract money type short name
 * in a master PIFMoneyType list supplied at construction.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;

import java.util.Comparator;
import java.util.List;

public class MoneyTypeExcludedEmployeeComparator implements Comparator<MoneyTypeExcludedEmployee>
{
	private List<PIFMoneyType> masterMoneyTypeList = null;	
	
	public MoneyTypeExcludedEmployeeComparator(List<PIFMoneyType> masterMoneyTypeList)
	{		
		this.masterMoneyTypeList = masterMoneyTypeList;
	}
	
	public int compare(MoneyTypeExcludedEmployee obj1, MoneyTypeExcludedEmployee obj2)
	{		
		PIFMoneyType moneyTypeObj1 = new PIFMoneyType();
		moneyTypeObj1.setShortName(obj1.getContractMoneyTypeShortName());

		PIFMoneyType moneyTypeObj2 = new PIFMoneyType();
		moneyTypeObj2.setShortName(obj2.getContractMoneyTypeShortName());
		
		int indexOfObj1 = masterMoneyTypeList.indexOf(moneyTypeObj1);
		int indexOfObj2 = masterMoneyTypeList.indexOf(moneyTypeObj2);

		// A short name not in the list gets -1 from indexOf, so it sorts ahead of every listed
		// type; a null master list throws NullPointerException here.
		return indexOfObj1-indexOfObj2;
	}	
}
