package com.teldelor.pension.service.report.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Specifies the usage of the <code>ReportItem</code> transformer
 * to help populate a report item based upon a <code>ResultSet</code>
 * 
 */
public abstract class ReportItemTransformer {

	/**
	 * Method to transform the report item.
	 * 
	 * @param rs
	 * @return Object the constructed item.
	 */
	public abstract Object transform(ResultSet rs) throws SQLException;
}
