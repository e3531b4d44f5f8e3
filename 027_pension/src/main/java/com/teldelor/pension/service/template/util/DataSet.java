package com.teldelor.pension.service.template.util;

import java.util.List;
import java.util.Map;

/**
 * <code>DataSet</code> represents an object containing data for the template tables.
 * 
 * 
 */
public class DataSet {

	private String name;
    private List<Map<String, Object>> data;
    private int index;
    
    public DataSet(String name, List<Map<String, Object>> data) {
        this.name = name;
        this.data = data;
        // The position starts before the first row, so next() must succeed before a column is
        // read.
        this.index = -1;
    }

    
    /**
     * Move an index to the next table row in 'data' structure;
     * 
     * @return true if exists the next row;
     */
    public boolean next() {
        index++;
        if (index < data.size()) {
            return true;
        } else {
            return false;
        }
    }
    
    
    public boolean isInDataSet(String fullName) {
    	return fullName.startsWith(name);
    }
    
    /**
     * Returns an object belonging to the current row and corresponding named column.
     * 
     * @param fullName
     * @return the column value, or null if the name is not in this data set
     */
    public Object getColumnValue(String fullName) {
    	if (fullName.startsWith(name)) {
    		// The column name is the full name minus the set name and one separator, e.g.
    		// "orders.amount" in set "orders" reads "amount".
    		return data.get(index).get(fullName.substring(name.length()+1));
    	}
    	return null;
    }


	public String getName() {
		return name;
	}
}
