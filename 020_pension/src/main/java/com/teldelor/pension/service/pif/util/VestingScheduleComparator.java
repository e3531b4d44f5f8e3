package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;

import java.util.Comparator;
import java.util.List;

/**
 * A comparator for Vesting Schedule objects. This comparator uses the MasterMoneyTypeList
 * to compare the objects. The comparator sorts the money types according
 * to the position of the money type short name in the master list.
 */
public class VestingScheduleComparator implements Comparator<VestingSchedule> {

	/**
	 * The position of each short name in this list defines the sort order. The list is held by
	 * reference, not copied.
	 */
	private List<PIFMoneyType> masterMoneyTypeList = null;
    
   	/**
	 * @param masterMoneyTypeList The masterMoneyTypeList to set.
	 */
	public VestingScheduleComparator(List<PIFMoneyType> masterMoneyTypeList) {
		this.masterMoneyTypeList = masterMoneyTypeList;
	}

    /**
     * Compare two given objects for their order based on the master moneytype list.
     * @param obj1 An object of type VestingSchedule
     * @param obj2 Another object of type VestingSchedule
     * @return should return -ve number if first object should come before second object. It should return +ve number 
     * if the second object should come before the first object. It should return a zero if both objects are equal.
     */
    @Override
    public int compare(VestingSchedule obj1, VestingSchedule obj2){
		
		PIFMoneyType moneyTypeObj1 = new PIFMoneyType();
		moneyTypeObj1.setShortName(obj1.getMoneyTypeShortName());
		PIFMoneyType moneyTypeObj2 = new PIFMoneyType();
		moneyTypeObj2.setShortName(obj2.getMoneyTypeShortName());
		
		// The lookup relies on PIFMoneyType equality on short name. A name not in the list gives
		// -1, so it sorts ahead of every listed one.
		int indexOfObj1 = masterMoneyTypeList.indexOf(moneyTypeObj1);
		int indexOfObj2 = masterMoneyTypeList.indexOf(moneyTypeObj2);
	
	    // Both indexes range from -1 to size-1, so the subtraction cannot overflow. Example:
	    // indexes 2 and 5 give -3, so the first sorts before the second.
	    return indexOfObj1 - indexOfObj2;
           
	}

}
