package com.teldelor.pension.planreview.util;

import com.teldelor.pension.planreview.valueobject.CommonVO;

import java.sql.SQLException;
import java.util.Date;

/**
 * DataCollectorFactory creates an implementation from the aggregator id prefix. Each gather method
 * receives the contract and month end it works on.
 */
public interface DataCollectorProcessor {
	
	/**
	 * Collect data for the contract and period. 
	 * The commonInfo object is used to amass data retrieved.
	 * Requires getter and setter for the data retrieved
	 * 
	 * @param commonInfo
	 * @throws java.sql.SQLException
	 * @throws Exception
	 */
	public void gatherContractInfo(CommonVO commonInfo) throws SQLException,Exception;
	
	/**
	 * Gather Contract information that is common in between 
	 * different report formats 
	 * @param contractNo
	 * @param monthEndDate
	 * @throws java.sql.SQLException
	 * @throws Exception
	 */
	public void gatherCommonContractInfo(Integer contractNo, java.util.Date monthEndDate) throws SQLException,Exception;

}
