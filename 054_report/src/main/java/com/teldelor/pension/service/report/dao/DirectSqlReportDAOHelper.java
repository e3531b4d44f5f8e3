package com.teldelor.pension.service.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Static helpers that build report items from ResultSet rows through a ReportItemTransformer. The
 * private constructor keeps it from being instantiated.
 */
public class DirectSqlReportDAOHelper {
	private static final String className = DirectSqlReportDAOHelper.class.getName();
	
	private static final Logger logger = Logger.getLogger(DirectSqlReportDAOHelper.class);
	
	/**
	 * Will create a <code>List</code> of report items based upon the report criteria and the resultset.
	 * 
	 * @param criteria report criteria
	 * @param rs
	 * @return List of <code>Object</code> report items
	 */
	public static List getReportItems(ReportCriteria criteria, ResultSet rs, 
			ReportItemTransformer transformer) throws SystemException {
		List dataItems =  new ArrayList();
		
		try {
	
			// startIndex is 1-based. The loop consumes rows 1 to startIndex - 1, so the next
			// rs.next() lands on row startIndex. For example, startIndex 21 skips 20 rows, and 1
			// or less skips none.
			int startIndex = criteria.getStartIndex();
			int i;
			for (i = 1; i < startIndex; i++) {
				if (!rs.next()) {
					break;
				}
			}
		
			// i stays below startIndex only if the skip loop broke early, and i - 1 is then the
			// row count. A startIndex one past the last row passes and yields an empty list.
			if (i < startIndex) {
				// there was a problem since the resultset wasn't large enough
				// to get to the start index
				String errorString = "Invalid report criteria start index [" + startIndex 
						+ "] result set size [" + (i - 1) + "]";
				throw new SystemException(new IllegalArgumentException(errorString), className, 
						"getReportItems", errorString);
			}
			
			boolean limitPageSize = true;
			int recordCount = 0;
			int pageSize = criteria.getPageSize();
			// -1 means read to the end. A page size of 0 or any other negative value reads no
			// rows.
			if (pageSize == -1) {
				limitPageSize = false;
			}
			while (!limitPageSize || recordCount < pageSize) { 
				// we either don't have a limit or we must go up to the page size
				if (rs.next()) {
					Object item = transformer.transform(rs);
					// Null items are dropped but still count toward pageSize, so a page may hold
					// fewer items than pageSize.
					if (item != null) {
						dataItems.add(item);
					}
					recordCount++;
				} else {
					break;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getReportItems", e.getMessage());			
		}
		
		return dataItems;
	}
	
	/**
	 * Will build a <code>List</code> of report items using the <code>ResultSet</code> and
	 * stores each as retrieved by the transformer.
	 * 
	 * @param rs
	 * @param transformer
	 * @return List reportItems
	 * @throws SystemException
	 */
	public static List getReportItems(ResultSet rs, ReportItemTransformer transformer) 
		throws SystemException {
		List dataItems = new ArrayList();
		
		try {
			if (rs == null || transformer == null) {
				String errorString = "Invalid input parameters ";
				throw new SystemException(new IllegalArgumentException(errorString), className, 
						"getReportItems", errorString);			
			}
			
			// Reads from the current cursor position to the end, with no paging.
			while (rs.next()) {
				Object item = transformer.transform(rs);
				if (item != null) {
					dataItems.add(item);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getReportItems", e.getMessage());			
		}
		
		return dataItems;
	}
	
	private DirectSqlReportDAOHelper() {}
	
}
