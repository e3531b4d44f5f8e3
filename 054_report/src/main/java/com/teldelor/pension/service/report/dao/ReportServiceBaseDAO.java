/*
 * Static helpers shared by report DAOs. They map a SQLException to a
 * ResourceLimitExceededException or a SystemException, build a comma-separated ORDER BY column
 * list from the criteria sorts, trim strings while passing null through, and compute the inclusive
 * last row of a page. createSortPhrase reads the shared public static fieldToColumnMap, so that
 * map must be filled before any sort phrase is built.
 */
package com.teldelor.pension.service.report.dao;

import com.ibm.db2.jcc.uw.DB2Exception;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.exception.ResourceLimitExceededException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class ReportServiceBaseDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(ReportServiceBaseDAO.class);
	
	/**
	 * Matched as a substring anywhere in the message, and only when the exception is a
	 * DB2Exception.
	 */
	private static final String RESOURCE_LIMIT_EXCEEDED_CODE = "SQL0905N";
	
	/**
	 * Maps each ReportSort field name to a column name; a field with no entry is appended as the
	 * text "null".
	 */
	public static final Map fieldToColumnMap = new HashMap();
	
	// To convert SQLException to the appropriate ReportServiceException
	public static void handleSqlException(SQLException e,
			String className, String method, String details)
	throws ReportServiceException, SystemException {
		if (e instanceof DB2Exception) {
			DB2Exception db2Exception = (DB2Exception) e;
		    
		    if (logger.isDebugEnabled()) {
		    	logger.debug ("SQLException's message:" + db2Exception.getMessage());
		    }
			
		    if (e.getMessage().indexOf(RESOURCE_LIMIT_EXCEEDED_CODE) != -1) { //real error code
		    	throw new ResourceLimitExceededException(e, className, method, details);
		    }
		}

		// Reached for every non-DB2 exception and for DB2 ones lacking the code, so this method
		// never returns normally.
		throw new SystemException(e, className, method, details);
	}	
	
    protected static String createSortPhrase(ReportCriteria criteria) {
        StringBuffer result = new StringBuffer();

        Iterator sorts = criteria.getSorts().iterator();
        boolean firstPass = true;
        String sortDirection = null;
        while (sorts.hasNext()) {
            ReportSort sort = (ReportSort) sorts.next();
            
            if (firstPass) {
                // use the sort direction of the first element in the list
                sortDirection = sort.getSortDirection();
                firstPass = false;
            }
            
            // With sorts (name ASC, date DESC) mapped to NAME and DT, the phrase is "NAME ASC,DT
            // ASC".
            result.append(fieldToColumnMap.get(sort.getSortField())).append(' ');
            result.append(sortDirection);
            result.append(',');
        }
        
        // remove any trailing comma
        if (result.length() > 0) {
            // An empty sort list skips this and yields an empty string.
            result.deleteCharAt(result.length() - 1);
        }
        
        return result.toString();
    }	
    
    public static String trim(String invalue){
        return (invalue!=null ? invalue.trim() : invalue);      
    }
    
    public static int getEndIndex(int startIndex, int pageSize) {
        if (pageSize == -1) {
        	// no paging
        	return pageSize;
        }
        
        // The end index is inclusive: start 11 and page size 10 give 20.
        return startIndex + (pageSize - 1);
    }
    
}
