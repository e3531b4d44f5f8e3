package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryACISettingsItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryDeferralValueItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsACIReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsDeferralReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class EmployeeChangeHistoryDAO extends BaseDatabaseDAO {

	private static final String className = EmployeeChangeHistoryDAO.class.getName();
	
	/** Logger for this class **/
	private static final Logger logger = Logger.getLogger(EmployeeChangeHistoryDAO.class);

    /**Screen key passed to GET_EMPLOYEE_CHANGE_HISTORY_DATA for the ACI screen*/
    private static final String ACI_SCREEN = "ACI";

    /**Screen key passed to GET_EMPLOYEE_CHANGE_HISTORY_DATA for the deferral screen*/
    private static final String DEFERRAL_SCREEN = "DEF";

	/**
	 * The parameters are, in order: contract id, profile id, target date and screen key, matching
	 * the setters in fetchData.
	 */
	private static final String GET_EMPLOYEE_CHANGE_HISTORY_DATA = "{call EZK100.GET_EMPLOYEE_CHANGE_HISTORY_DATA(?,?,?,?)}";
	
	/** Get the data for Deferral Type Changes and return back as a List */
	public static ReportData getDeferralReportData(ReportCriteria criteria) throws SystemException {

	    if ( logger.isDebugEnabled() ) {
	    	 logger.debug("entry -> getDeferralReportData");
	    }
		try {
	        // first pull in the parameters from the filters
	        Integer contractId = (Integer) criteria
	                .getFilterValue("contractId");

	        String profileId = (String) criteria
	                .getFilterValue("profileId");

	        // The deferral report reads the "fromDate" filter, while the ACI report reads
	        // "targetDate". Both values go in as the third procedure parameter.
	        String targetDate = (String) criteria
	                .getFilterValue("fromDate");

	        String applicationId = (String) criteria
			        .getFilterValue("applicationId");
	        
	        
	        Boolean allowRoth = (Boolean) criteria
	        			.getFilterValue("roth");
	        // When no "roth" filter is given, Roth designation rows are kept.
	        if (allowRoth == null) {
	        	allowRoth = Boolean.TRUE;
	        }

		    List records = fetchData(DEFERRAL_SCREEN, contractId, profileId, targetDate, applicationId, allowRoth);
	        TransactionDetailsDeferralReportData tcdhReportData = new TransactionDetailsDeferralReportData(criteria, records.size());
	        tcdhReportData.setDetails(records);
			return tcdhReportData;
		} catch (SQLException se) {
		    throw new SystemException(se, "SQLException generated:" + se.getMessage());
		}
	}

	/** Get the data for Annual Increase event and return back as a List */
	public static ReportData getACIReportData(ReportCriteria criteria) throws SystemException {

	    if ( logger.isDebugEnabled() ) {
	    	 logger.debug("entry -> getACIReportData");
	    }
		try {
	        // first pull in the parameters from the filters
	        Integer contractId = (Integer) criteria
	                .getFilterValue("contractId");

	        String profileId = (String) criteria
	                .getFilterValue("profileId");

	        String targetDate = (String) criteria
	                .getFilterValue("targetDate");

	        String applicationId = (String) criteria
			        .getFilterValue("applicationId");
	        
		    // Passes true, so readRecord never skips Roth designation rows for the ACI screen.
		    List records = fetchData(ACI_SCREEN, contractId, profileId, targetDate, applicationId, true);
	        TransactionDetailsACIReportData tcdhReportData = new TransactionDetailsACIReportData(criteria, records.size());
	        tcdhReportData.setDetails(records);
			return tcdhReportData;
		} catch (SQLException se) {
		    throw new SystemException(se, "SQLException generated:" + se.getMessage());
		}
	}

	private static List fetchData(String screen, Integer contractId, String profileId, String targetDate, String applicationId, boolean allowRoth) throws SQLException, SystemException {
		LinkedList records = new LinkedList();
		Connection conn = null;
		CallableStatement stmt = null;
		ResultSet resultSet = null;
		try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(GET_EMPLOYEE_CHANGE_HISTORY_DATA);
            // contractId must be non-null, because it is unboxed here.
            stmt.setInt(1, contractId.intValue());
            stmt.setString(2, profileId);
            stmt.setString(3, targetDate);
            stmt.setString(4, screen);

            stmt.execute();

            resultSet = stmt.getResultSet();

    	    // Under JDBC, getResultSet returns null when the call produced no result set. In that
    	    // case an empty list is returned.
    	    if ( resultSet != null ) {
                while (resultSet.next()) {
                	readRecord(screen, applicationId, records, resultSet, allowRoth);
                }
    	    }
		} finally {
			if ( stmt != null ) {
				stmt.close();
			}

			if ( conn != null ) {
				conn.close();
			}

			if ( resultSet != null ) {
				resultSet.close();
			}
		}

		return records;
	}

	/**Method to read the current record from the result set and add it to the list of records*/
	private static void readRecord(String screen, String applicationId, LinkedList records,
			ResultSet resultSet, boolean allowRoth)
			throws SQLException {
		Timestamp tsKey = resultSet.getTimestamp("CREATED_TS");
		String columnName = resultSet.getString("COLUMN_NAME");

		EmployeeChangeHistoryItem record = null;
		
		// Skip Roth designation values when Roth is not allowed
		if (!allowRoth && columnName.startsWith("DESIG_ROTH_DEF") ) {
			return;
		}

		// Match percent and amount values to previous records
		if ( columnName.endsWith("_PCT") || columnName.endsWith("_AMT") ) {
			// Removes the four-character suffix, so "X_PCT" and "X_AMT" both give the key "X". A
			// percent row and an amount row with the same key then join one item when matchRecord
			// accepts the created time and key.
			String columnNameKeyPortion = columnName.substring(0, columnName.length() - 4);
			Iterator it = records.iterator();
			while (it.hasNext()) {
				EmployeeChangeHistoryItem item = (EmployeeChangeHistoryItem) it.next();
				// This is a linear scan over every item built so far, and the first match wins.
				if ( item.matchRecord(tsKey.getTime(), columnNameKeyPortion) ) {
					record = item;
					break;
				}
			}
		}

		if ( record == null  ) {
			// This check only applies when the row would start a new item: an anniversary-date row
			// with a null after value is dropped.
			if ("ACI_ANNIVERSARY_DATE".equals(resultSet.getString("COLUMN_NAME"))
					&& resultSet.getString("AFTER_VALUE") == null) {
				return;
			}

			// Create an Item that represents this row
			record = employeeChangeHistoryItemFactory(screen, applicationId, tsKey.getTime());

			// Populate it with the data from the rows in the result set
			record.processRow(resultSet.getString("SOURCE_CHANNEL_CODE"),
				resultSet.getString("CREATED_USER_ID_TYPE"),
				resultSet.getString("FIRST_NAME"),
				resultSet.getString("LAST_NAME"),
				resultSet.getString("PPT_FIRST_NAME"),
				resultSet.getString("PPT_LAST_NAME"),
				resultSet.getString("REP_NAME"),
				resultSet.getString("COLUMN_NAME"),
				resultSet.getString("AFTER_VALUE"),
				resultSet.getString("BEFORE_VALUE"));

			// Finally, add it to the list
			addRecordToList(records, record);
		} else {
			// Add the additional rows to the item that is represented by this row
			record.processRow(resultSet.getString("SOURCE_CHANNEL_CODE"),
				resultSet.getString("CREATED_USER_ID_TYPE"),
				resultSet.getString("FIRST_NAME"),
				resultSet.getString("LAST_NAME"),
				resultSet.getString("PPT_FIRST_NAME"),
				resultSet.getString("PPT_LAST_NAME"),
				resultSet.getString("REP_NAME"),
				resultSet.getString("COLUMN_NAME"),
				resultSet.getString("AFTER_VALUE"),
				resultSet.getString("BEFORE_VALUE"));
		}
	}

	/**This is a factory method used to create the correct EmployeeChangeHistoryItem object*/
	private static EmployeeChangeHistoryItem employeeChangeHistoryItemFactory(String screen, String applicationId, long createdTS) {
		if(ACI_SCREEN.equals(screen)) {
			
            return new EmployeeChangeHistoryACISettingsItem(applicationId, createdTS);

		} else if (DEFERRAL_SCREEN.equals(screen)) {
			return new EmployeeChangeHistoryDeferralValueItem(applicationId, createdTS);
		}
		return null;
	}

	/**Method used to add an EmployeeChangeHistoryItem into the correct order in the array*/
	private static void addRecordToList(LinkedList existingRecords, EmployeeChangeHistoryItem newRecord) {
		// Keeps the list in ascending created-time order. For example, with items at times 10 and
		// 30, a new item at 20 is inserted at index 1.
		int i = 0;
		Iterator it = existingRecords.iterator();
		while (it.hasNext()) {
			EmployeeChangeHistoryItem existingRecord = (EmployeeChangeHistoryItem) it.next();
			if(	newRecord.getCreatedTime() < existingRecord.getCreatedTime() ) {
				existingRecords.add(i, newRecord);
				return;
			} else if ( newRecord.getCreatedTime() == existingRecord.getCreatedTime() ){
				existingRecords.add(newRecord);
				return;
			}
			i++;
		}
		// A time later than every existing item goes at the end.
		existingRecords.add(newRecord);
	}
}
