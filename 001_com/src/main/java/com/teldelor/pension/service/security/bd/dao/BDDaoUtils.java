/*
 * Converts between Y/N database flags and Boolean values, and reads trimmed strings from result
 * sets.
 */
package com.teldelor.pension.service.security.bd.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;

/**
 *
 * Utility class for Broker Dealer DAO.
 *
 */
public class BDDaoUtils {
	 /**
	  * Blank or null input gives null; after trimming, only "Y" gives true, so "y" or "X" give
	  * false.
	  */
	 public static Boolean convertChar(String yesOrNo) {
	        String trimedString = StringUtils.trimToNull(yesOrNo);
	        if(trimedString != null){
	            return Boolean.valueOf("Y".equals(trimedString));
	        }
	        return null;
	    }

	 public static String convertBoolean(Boolean yesOrNo) {
	        if (yesOrNo == null) {
	            return "";
	        } else {
	            return yesOrNo.booleanValue() ? "Y" : "N";
	        }
	    }
	 
	 public static String getString(ResultSet rs, String columnName) throws SQLException {
	    	// A null column value comes back as an empty string.
	    	return StringUtils.trimToEmpty(rs.getString(columnName));
	    }
}
