package com.teldelor.pension.service.broker.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;

public class BrokerServiceDaoUtils {
    
    public BrokerServiceDaoUtils() {
        super();
    }

    /**
     * Joins ids with the separator between items only, with none before or after. For example, {3,
     * 17} with "," gives "3,17". A null or empty array gives "". Every element must be non-null
     * because toString is called on each one.
     */
    public static String getDelimitedFirmIds(Object[] firmIds, String separator){
        StringBuffer sb = new StringBuffer();
        int length = firmIds == null ? 0 : firmIds.length;
        for(int i=0; i<length; i++){
            if (i > 0) {
                sb.append (separator);
            }
            sb.append(firmIds[i].toString());
        }
       return sb.toString();
    } 
    
    /**
     * Retrieve string value for the specified column in the result set, safe for nulls
     * 
     * @param rs
     * @param columnName
     * @return string value or empty string
     */
    public static String getString(ResultSet rs, String columnName) throws SQLException {
    	// Also trims surrounding whitespace, so an all-blank column value comes back as "".
    	return StringUtils.trimToEmpty(rs.getString(columnName));
    }
}
