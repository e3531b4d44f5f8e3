/*
 * Keeps the dated history of one kind of vesting parameter and answers which entry applies on a
 * given date. add keeps the list ordered by effective date, rawAdd does not, and
 * getVestingParameter does not depend on that order.
 */
package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * VestingParameterList is list of history values of one type of parameter
 * 
 */
public class VestingParameterList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List list = new ArrayList();

	public VestingParameterList() {
	}

	/**
	 * Appends the parameter without sorting the list.
	 */
	public void rawAdd(VestingParameter parameter) {
		list.add(parameter);
	}

	/**
	 * Re-sorts the whole list after each append, ascending by effective date; any entry with a
	 * null effective date makes the comparison throw.
	 */
	public void add(VestingParameter parameter) {
		list.add(parameter);
		// sort the list according to effective date from early to late
		Collections.sort(list, new Comparator() {
			public int compare(Object o1, Object o2) {
				VestingParameter d1 = (VestingParameter) o1;
				VestingParameter d2 = (VestingParameter) o2;
				return d1.getEffectiveDate().compareTo(d2.getEffectiveDate());
			}
		});
	}

	public Iterator iterator() {
		return list.iterator();
	}
	
	public ListIterator reverseIterator() {
		return list.listIterator(list.size());
	}

	public int size() {
		return list.size();
	}
	
	/**
	 * Returns the entry with the latest effective date on or before asOfDate, or null if none. For
	 * days 1, 5 and 9 with asOfDate day 6, the result is day 5; on equal dates the first one met
	 * wins.
	 */
	public VestingParameter getVestingParameter(Date asOfDate){
		VestingParameter result = null;
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			VestingParameter parameter = (VestingParameter) it.next();
			if(parameter.getEffectiveDate().compareTo(asOfDate) <= 0) {
				if(result == null)
					result = parameter;
				else if(parameter.getEffectiveDate().compareTo(
						result.getEffectiveDate()) > 0)
					result = parameter;
			}
		}
		return result;
	}
}
