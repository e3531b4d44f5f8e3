package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.Producer338ChangeDetailsData;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class holds static read methods against the jdbc/customerService source. Each method opens
 * its own connection and closes its statement and connection in finally, so no connection outlives
 * a call.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    public static final String className = ContractDAO.class.getName();

    /**
     * This method returns one entry per contract whose producer role history starts or ends on
     * onDate. Producers starting that day go into the added list, and producers ending that day go
     * into the removed list. A contract whose rows match neither date is still returned, with
     * neither list set. No matching rows gives an empty list.
     */
    public static List<Contract338ChangeDetailsData> getContracts338changesDetails(int contractNo, Date onDate)
            throws SystemException {
        List<Contract338ChangeDetailsData> contract338ChangeDetailsDataList = new ArrayList<Contract338ChangeDetailsData>();
        List<Producer338ChangeDetailsData> producer338ChangeDetailsDataAddedList = new ArrayList<Producer338ChangeDetailsData>();
        List<Producer338ChangeDetailsData> producer338ChangeDetailsDataRemovedList = new ArrayList<Producer338ChangeDetailsData>();

        Contract338ChangeDetailsData contract338ChangeDetailsData = new Contract338ChangeDetailsData();
        Producer338ChangeDetailsData producer338ChangeDetailsData = null;
        int contractId = 0;
        Date startDate = null;
        Date endDate = null;

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try{
            conn =getReadUncommittedConnection(className, "jdbc/customerService");

            // With no date given, the CS RUNDATE cycle date is used. If several rows match, the
            // last one read wins. If none match, onDate stays null.
            if(onDate == null) {
                java.sql.Date runDate = null;
                statement = conn
                .prepareStatement("select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only");
                statement.execute();
                result = statement.getResultSet();
                while (result != null && result.next()) {
                    runDate = result.getDate("CYCLE_DATE");
                }
                if (runDate != null) {
                    onDate = new Date(runDate.getTime());
                }
            }

            if (onDate != null) {
                // A contractNo of 0 means every contract with a producer role that starts or ends
                // on onDate. Within each contract those rows are sorted by producer code. The
                // single-contract query below sorts by broker first name instead.
                if(contractNo == 0) { 
                    statement = conn.prepareStatement("SELECT CPRH.CONTRACT_ID,"+
                    "        CPRH.PRODUCER_CODE,"+
                    "        CPRH.PRODUCER_ROLE_CODE,"+
                    "        CPRH.START_DATE,"+
                    "        CPRH.END_DATE,"+
                    "        BROK.BROKER_ID,"+
                    "        BROK.PARTY_ID           BROKER_PARTY_ID,"+
                    "        BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE,"+
                    "        BROK.BROKER_TYPE_CODE,"+
                    "        BROK.FIRST_NAME         BROKER_FIRST_NAME,"+
                    "        BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL,"+
                    "        BROK.LAST_NAME          BROKER_LAST_NAME,"+
                    "        BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME,"+
                    "        BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1,"+
                    "        BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2,"+
                    "        BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3,"+
                    "        BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME,"+
                    "        BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE,"+
                    "        BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE,"+
                    "        BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1,"+
                    "        BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2,"+
                    "        BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3,"+
                    "        BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME,"+
                    "        BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE,"+
                    "        BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE,"+
                    "        BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND,"+
                    "        BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1,"+
                    "        BROK.PHONE_NO           BROKER_PHONE_NO,"+
                    "        BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO,"+
                    "        BROK.FAX_NO             BROKER_FAX_NO,"+
                    "        PRTY.PARTY_ID           PARTY_ID,"+
                    "        PRTY.PARTY_STATUS_CODE,"+
                    "        PROL.PARTY_ROLE_CODE,"+
                    "        PDCR.PRODUCER_AGREEMENT_STATUS,"+
                    "        PDCR.PRODUCER_AGREEMENT_VALID_IND,"+
                    "        PFRM.PRODUCER_BD_FIRM_START_DATE,"+
                    "        PFRM.PRODUCER_BD_FIRM_END_DATE,"+
                    "        BFRM.BROKER_DEALER_FIRM_ID,"+
                    "        BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID,"+
                    "        BFRM.BROKER_DEALER_FIRM_NAME,"+
                    "        BFRM.BROKER_DEALER_FIRM_STATUS_CODE "+
                    "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH"+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR"+
                    "                     ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE )"+
                    "                        AND ( PDCR.DELETED_IND = 'N' )"+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM"+
                    "                     ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE )"+
                    "                        AND ( PFRM.DELETED_IND = 'N'"+
                    "                              AND PFRM.PRODUCER_BD_FIRM_START_DATE <="+
                    "                                  ?"+
                    "                              AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? )"+
                    "        LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM"+
                    "                     ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID"+
                    "                        AND BFRM.DELETED_IND = 'N'"+
                    ""+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN"+
                    "                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE"+
                    "                          AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID )"+
                    "                        AND ( PDCN.DELETED_IND = 'N'"+
                    "                              AND PDCN.PRODUCER_CONTRACT_END_DATE > ?"+
                    "                              AND PDCN.PRODUCER_CONTRACT_START_DATE <="+
                    "                                  ? )"+
                    "        LEFT OUTER JOIN BDW100.BROKER BROK"+
                    "                     ON ( BROK.BROKER_ID = PDCR.BROKER_ID"+
                    "                          AND BROK.DELETED_IND = 'N' )"+
                    "        LEFT OUTER JOIN BDW100.PARTY PRTY"+
                    "                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )"+
                    "                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )"+
                    "        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL"+
                    "                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )"+
                    "                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )"+
                    " WHERE     CPRH.START_DATE = ?"+
                    "    OR CPRH.END_DATE = ?"+
                    " ORDER  BY CPRH.CONTRACT_ID,"+
                    "           CPRH.PRODUCER_CODE,"+
                    "           CPRH.END_DATE");

                     // All six markers take the same date. Markers 1 and 2 bound the broker-dealer
                     // firm window (start <= onDate < end). Markers 3 and 4 bound the producer
                     // contract window (end > onDate, start <= onDate). Markers 5 and 6 select
                     // history rows that start or end on onDate.
                     statement.setDate(1, new java.sql.Date(onDate.getTime()));
                     statement.setDate(2, new java.sql.Date(onDate.getTime()));
                     statement.setDate(3, new java.sql.Date(onDate.getTime()));
                     statement.setDate(4, new java.sql.Date(onDate.getTime()));
                     statement.setDate(5, new java.sql.Date(onDate.getTime()));
                     statement.setDate(6, new java.sql.Date(onDate.getTime()));
                                                         
                }else{

                    statement = conn.prepareStatement("SELECT CPRH.CONTRACT_ID,"+
                            "        CPRH.PRODUCER_CODE,"+
                            "        CPRH.PRODUCER_ROLE_CODE,"+
                            "        CPRH.START_DATE,"+
                            "        CPRH.END_DATE,"+
                            "        BROK.BROKER_ID,"+
                            "        BROK.PARTY_ID           BROKER_PARTY_ID,"+
                            "        BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE,"+
                            "        BROK.BROKER_TYPE_CODE,"+
                            "        BROK.FIRST_NAME         BROKER_FIRST_NAME,"+
                            "        BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL,"+
                            "        BROK.LAST_NAME          BROKER_LAST_NAME,"+
                            "        BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME,"+
                            "        BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1,"+
                            "        BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2,"+
                            "        BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3,"+
                            "        BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME,"+
                            "        BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE,"+
                            "        BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE,"+
                            "        BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1,"+
                            "        BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2,"+
                            "        BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3,"+
                            "        BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME,"+
                            "        BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE,"+
                            "        BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE,"+
                            "        BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND,"+
                            "        BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1,"+
                            "        BROK.PHONE_NO           BROKER_PHONE_NO,"+
                            "        BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO,"+
                            "        BROK.FAX_NO             BROKER_FAX_NO,"+
                            "        PRTY.PARTY_ID           PARTY_ID,"+
                            "        PRTY.PARTY_STATUS_CODE,"+
                            "        PROL.PARTY_ROLE_CODE,"+
                            "        PDCR.PRODUCER_AGREEMENT_STATUS,"+
                            "        PDCR.PRODUCER_AGREEMENT_VALID_IND,"+
                            "        PFRM.PRODUCER_BD_FIRM_START_DATE,"+
                            "        PFRM.PRODUCER_BD_FIRM_END_DATE,"+
                            "        BFRM.BROKER_DEALER_FIRM_ID,"+
                            "        BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID,"+
                            "        BFRM.BROKER_DEALER_FIRM_NAME,"+
                            "        BFRM.BROKER_DEALER_FIRM_STATUS_CODE "+
                            "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH"+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR"+
                            "                     ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE )"+
                            "                        AND ( PDCR.DELETED_IND = 'N' )"+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM"+
                            "                     ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE )"+
                            "                        AND ( PFRM.DELETED_IND = 'N'"+
                            "                              AND PFRM.PRODUCER_BD_FIRM_START_DATE <="+
                            "                                  ?"+
                            "                              AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? )"+
                            "        LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM"+
                            "                     ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID"+
                            "                        AND BFRM.DELETED_IND = 'N'"+
                            ""+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN"+
                            "                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE"+
                            "                          AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID )"+
                            "                        AND ( PDCN.DELETED_IND = 'N'"+
                            "                              AND PDCN.PRODUCER_CONTRACT_END_DATE > ?"+
                            "                              AND PDCN.PRODUCER_CONTRACT_START_DATE <="+
                            "                                  ? )"+
                            "        LEFT OUTER JOIN BDW100.BROKER BROK"+
                            "                     ON ( BROK.BROKER_ID = PDCR.BROKER_ID"+
                            "                          AND BROK.DELETED_IND = 'N' )"+
                            "        LEFT OUTER JOIN BDW100.PARTY PRTY"+
                            "                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )"+
                            "                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )"+
                            "        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL"+
                            "                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )"+
                            "                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )"+
                            " WHERE     CPRH.CONTRACT_ID = ? AND (CPRH.START_DATE = ?"+
                            "    OR CPRH.END_DATE = ?)"+
                            " ORDER  BY CPRH.CONTRACT_ID,"+
                            "           BROK.FIRST_NAME,"+
                            "           CPRH.END_DATE");

                            // The binding order differs from the all-contracts query. Marker 5 is
                            // the contract number, because the WHERE clause tests CONTRACT_ID
                            // before the two date matches. Markers 6 and 7 are the start and end
                            // matches.
                            statement.setDate(1, new java.sql.Date(onDate.getTime()));
                            statement.setDate(2, new java.sql.Date(onDate.getTime()));
                            statement.setDate(3, new java.sql.Date(onDate.getTime()));
                            statement.setDate(4, new java.sql.Date(onDate.getTime()));
                            statement.setInt(5, contractNo);
                            statement.setDate(6, new java.sql.Date(onDate.getTime()));
                            statement.setDate(7, new java.sql.Date(onDate.getTime()));

                }
            }                
            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                contractId = result.getInt("CONTRACT_ID");
                // Rows of one contract must arrive together for this grouping to work, and the
                // ORDER BY on CPRH.CONTRACT_ID in both queries ensures that. When the id changes,
                // the lists gathered so far belong to the previous contract and are handed to it
                // before a new holder starts. If that ordering were dropped, one contract could
                // show up several times in the result, each time with only part of its producers.
                if(contract338ChangeDetailsData.getContractId()!=contractId){
                    if(!producer338ChangeDetailsDataAddedList.isEmpty()){
                        contract338ChangeDetailsData.setProducers338added(producer338ChangeDetailsDataAddedList);
                        // A fresh list is started here rather than clearing this one, so the list
                        // just given to the previous contract is never touched again.
                        producer338ChangeDetailsDataAddedList = new ArrayList<Producer338ChangeDetailsData>(); 
                    }
                    if(!producer338ChangeDetailsDataRemovedList.isEmpty()){
                        contract338ChangeDetailsData.setProducers338Removed(producer338ChangeDetailsDataRemovedList); 
                        producer338ChangeDetailsDataRemovedList = new ArrayList<Producer338ChangeDetailsData>();
                    }
                    // Only a holder with a nonzero contract id is added to the result, so the
                    // holder created before the first row is never emitted by itself.
                    if(contract338ChangeDetailsData.getContractId()!=0){
                        contract338ChangeDetailsDataList.add(contract338ChangeDetailsData);
                    }
                    contract338ChangeDetailsData = new Contract338ChangeDetailsData();
                    contract338ChangeDetailsData.setContractId(result.getInt("CONTRACT_ID"));
                    // The short and long names are fixed text and are not read from the query.
                    // Every contract gets onDate as its effective date.
                    contract338ChangeDetailsData.setContractShortName("CONTRACT SHORT NAME");
                    contract338ChangeDetailsData.setContractLongName("CONTRACT LONG NAME");
                    contract338ChangeDetailsData.setEffectiveDate(onDate);
                }                
                producer338ChangeDetailsData = new Producer338ChangeDetailsData();
                producer338ChangeDetailsData.setProducerCode(result.getString("PRODUCER_CODE"));
                producer338ChangeDetailsData.setRiaFirstName(result.getString("BROKER_FIRST_NAME"));
                producer338ChangeDetailsData.setRiaLastName(result.getString("BROKER_LAST_NAME"));
                producer338ChangeDetailsData.setCompany(result.getString("BROKER_ORGANIZATION_NAME"));
                producer338ChangeDetailsData.setFirmCode(result.getString("BROKER_DEALER_FIRM_ID"));
                producer338ChangeDetailsData.setFirmName(result.getString("BROKER_DEALER_FIRM_NAME"));                                
                producer338ChangeDetailsData.setAddressLine1(result.getString("BROKER_MAILING_ADDR_LINE1"));
                producer338ChangeDetailsData.setAddressLine2(result.getString("BROKER_MAILING_ADDR_LINE2"));
                producer338ChangeDetailsData.setAddressLine3(result.getString("BROKER_MAILING_ADDR_LINE3"));
                producer338ChangeDetailsData.setCity(result.getString("BROKER_MAILING_CITY_NAME"));
                producer338ChangeDetailsData.setState(result.getString("BROKER_MAILING_STATE_CODE"));
                producer338ChangeDetailsData.setZipCode(result.getString("BROKER_MAILING_ZIP_CODE"));
                // trimToEmpty turns both null and a padded value such as "Y " into something that
                // can be compared. Any value other than Y, including null, gives an empty country
                // instead of USA.
                if(StringUtils.equals(StringUtils.trimToEmpty(result.getString("BROKER_US_RESIDENT_IND")), "Y")){
                    producer338ChangeDetailsData.setCountry("USA");
                }else{
                    producer338ChangeDetailsData.setCountry("");
                }
                producer338ChangeDetailsData.setPhoneNo(result.getString("BROKER_PHONE_NO"));
                producer338ChangeDetailsData.setEmailAddress(result.getString("BROKER_EMAIL_ADDR1"));
                
                // Every row must have a non-null START_DATE and END_DATE; a null in either column
                // throws here. Both are copied into java.util.Date so that compareTo works on
                // plain millisecond values.
                startDate = new Date(result.getDate("START_DATE").getTime());
                endDate = new Date(result.getDate("END_DATE").getTime());
                // The dates are compared to the millisecond. An onDate that carries a time of day
                // matches neither START_DATE nor END_DATE, and the row is silently skipped. A row
                // that starts and ends on onDate counts only as added, because of the else-if.
                if(onDate!= null && onDate.compareTo(startDate) == 0){
                    producer338ChangeDetailsDataAddedList.add(producer338ChangeDetailsData);
                }else if (onDate!= null && onDate.compareTo(endDate) == 0 ){
                    producer338ChangeDetailsDataRemovedList.add(producer338ChangeDetailsData);
                }
            }

            // After the loop, the last contract still holds its pending lists, because the flush
            // inside the loop only runs when the id changes. This block gives it those lists and
            // adds it.
            if(!producer338ChangeDetailsDataAddedList.isEmpty()){
                contract338ChangeDetailsData.setProducers338added(producer338ChangeDetailsDataAddedList); 
            }
            if(!producer338ChangeDetailsDataRemovedList.isEmpty()){
                contract338ChangeDetailsData.setProducers338Removed(producer338ChangeDetailsDataRemovedList); 
            }
            if(contract338ChangeDetailsData.getContractId()!=0){
                contract338ChangeDetailsDataList.add(contract338ChangeDetailsData);
            }                               

        } catch (SQLException exception) {
            // Any SQLException is wrapped, so callers only ever see SystemException from this
            // method.
            throw new SystemException(exception, "getContracts338changesDetails in ContractDAO ");

        } finally {
            close(statement, conn);
        }
        return contract338ChangeDetailsDataList;
    }

    /**
     * This method returns the CYCLE_DATE for the given business unit and cycle. If several rows
     * match, the last one read wins.
     */
    public static Date getRunDate(String businessUnit, String cycleId) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        java.sql.Date runDate = null;
        long runDateTime = 0L;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
            .prepareStatement("select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? for read only");
            statement.setString(1,businessUnit);
            statement.setString(2,cycleId);
            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                runDate = result.getDate("CYCLE_DATE");
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, "Exception occured in getRunDate() in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        // The result is never null. When no row matches, runDateTime stays 0 and the method
        // returns new Date(0), which is 1970-01-01T00:00:00Z. Callers must treat that value as "no
        // run date".
        if (runDate != null) {
            runDateTime = runDate.getTime();
        }

        return new Date(runDateTime);

    }

    /**
     * This method returns the trimmed PROGRESS_DETAIL values for the process id, in the order the
     * rows are read. If no row matches, the list is empty.
     */
    public static List<String> checkOnDateIsThereInProcessProgressStatus(String processId) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        String progressDetail;
        List<String> progressDetailsList = new ArrayList<String> ();


        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
            .prepareStatement("SELECT PROGRESS_DETAIL FROM EZK100C.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = ?");
            statement.setString(1, processId);

            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                 // StringUtils.trim returns null for a null column, so such rows are skipped. A
                 // blank detail trims to "" and is still kept.
                 progressDetail = StringUtils.trim(result.getString("PROGRESS_DETAIL"));
                if (progressDetail != null) {
                	progressDetailsList.add(progressDetail);
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, "Exception occured in getRunDate() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return progressDetailsList;

    }
    
    /**
     * This method returns the end date of the contract's 'NS' product feature, taken from the
     * history row with the latest LAST_UPDATED_TS. It returns null when the contract has no such
     * row.
     */
    public static Date getNoticeServiceEndDate(int contractNumber)
            throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Date dt = null;

        try {

            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            statement = conn
                    .prepareStatement("SELECT PRODUCT_FEATURE_END_DATE"
                            + " FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH1 WHERE "
                            + "CONTRACT_ID=? AND PRODUCT_FEATURE_TYPE_CODE= 'NS' AND "
                            + "LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS) FROM "
                            + "CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH2 WHERE "
                            + "CPFH1.CONTRACT_ID = CPFH2.CONTRACT_ID AND "
                            + "CPFH2.PRODUCT_FEATURE_TYPE_CODE= 'NS')");
            statement.setInt(1, contractNumber);
            statement.execute();

            result = statement.getResultSet();

            // Several rows can share the maximum timestamp. Only the first row read is used, and
            // the query gives no ORDER BY to decide which one that is.
            if (result != null && result.next()) {
                dt = result.getDate("PRODUCT_FEATURE_END_DATE");
            }

        } catch (SQLException exception) {

            throw new SystemException(exception,
                    "getNoticeServiceEndDate in ContractDAO ");

        } finally {
            close(statement, conn);
        }

        // The value returned is the java.sql.Date from the driver, typed as java.util.Date.
        // Calling toInstant() on it throws UnsupportedOperationException.
        return dt;
    }

}
