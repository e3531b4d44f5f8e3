/*
 * Loads the mailing name and address of each qualifying employee under one contract and returns
 * them as a list of ParticipantAddressVO. Each public method creates its own list and hands an
 * anonymous SQLExecutor the SQL text and positional parameters. The executor's processResultSet
 * callback then fills that list row by row, trimming every column. The two queries return the same
 * shape but select employees differently: one filters on eligibility, participation and balance up
 * to a given date, the other applies a simpler conversion filter. The DataSource passed to the
 * constructor is the only state the methods share.
 */
package com.teldelor.pension.service.document.print.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class NoticePrintDao {
	/**
	 * Used only for the debug messages logged when a method is entered and left, each guarded by
	 * isDebugEnabled.
	 */
	private static final Logger logger = Logger.getLogger(NoticePrintDao.class);
	/**
	 * Set once by the constructor and handed to a new SQLExecutor on every query, so the DAO keeps
	 * no connection of its own.
	 */
	private DataSource dataSource;

    public NoticePrintDao(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Fields declared in an interface are implicitly public, static and final, so these statements
     * are built once and shared by all instances.
     */
    public interface SQL {

		/**
		 * Takes five positional parameters: four contract ids, then the eligibility cutoff date.
		 * The inner query groups rows per employee. It sums balances only for money types whose
		 * group is not 'UM', and takes the address row whose end timestamp falls on 9999-12-31. It
		 * prefers the employment status from EMPLOYEE_VESTING over the one on EMPLOYEE_CONTRACT.
		 * The outer query keeps a non-'A' employee only when TOTAL_BALANCE is above 0. For
		 * example, status 'T' with a balance of 0 is dropped, while the same employee with a
		 * balance of 250 is kept.
		 */
		public final static SelectStatement SQL_SELECT_PARTICIPANT_DETAILS = new SelectStatement(
		"SELECT     " + "FIRST_NAME AS FNAME, " + "LAST_NAME AS LNAME, " + "ADDR_LINE1 AS ADDR1, "
		+ "ADDR_LINE2 AS ADDR2, " + "CITY_NAME AS CITY, " + "STATE_CODE AS STATE, "
		+ "ZIP_CODE AS ZIP, " + "COUNTRY_NAME AS COUNTRY "
		+ "FROM ( "
		+ 	  "SELECT "
		+         "ROWNUMBER() OVER (ORDER BY last_name asc, first_name asc) AS ROW_NUM, "
		+        "FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,"
		+        "COUNTRY_NAME,EMPLOYMENT_STATUS_CODE,EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND,ELIGIBILITY_DATE,PROFILE_ID,CONTRACT_ID,"
		+        "PARTICIPANT_IND,TOTAL_BALANCE,PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE "
		+  "FROM   (SELECT FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME AS COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,"
		+         "COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,E.PROFILE_ID AS PROFILE_ID,"
		+        "E.CONTRACT_ID AS CONTRACT_ID,EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE,SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND,SUM(PB.TOTAL_BALANCE_AMT) AS TOTAL_BALANCE,"
		+        "P.PARTICIPANT_STATUS_CODE,EE.PROVIDED_ELIGIBILITY_DATE_IND,EE.ELIGIBLE_PLAN_ENTRY_DATE "
		+  "FROM   PSW100.EMPLOYEE_CONTRACT E "
		+            "LEFT OUTER JOIN PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID "
		+            "LEFT OUTER JOIN (SELECT PARTICIPANT_ID,CONTRACT_ID,TOTAL_BALANCE_AMT "
                                    + "FROM   PSW100.PARTICIPANT_CURRENT_BAL_LSA PB,PSW100.MONEY_TYPE MT "
                                    + "WHERE  PB.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE AND MONEY_TYPE_GROUP <> 'UM') AS PB "
            + "ON P.CONTRACT_ID = PB.CONTRACT_ID AND P.PARTICIPANT_ID = PB.PARTICIPANT_ID "
		+            "LEFT OUTER JOIN PSW100.EMPLOYEE_ADDRESS_HISTORY H ON E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') "
		+            "LEFT OUTER JOIN (SELECT CONTRACT_ID,PROFILE_ID,FULLY_VESTED_IND AS FVI_VAL,"
		+                              "FULLY_VESTED_IND_EFF_DT        AS FVI_DTE,"
		+                              "PREVIOUS_YRS_OF_SERVICE        AS VYOS_VAL,"
		+                              "PREVIOUS_YRS_OF_SERVICE_EFF_DT AS VYOS_DTE,"
		+                              "EMPLOYMENT_STATUS_CODE         AS ES_VAL,"
		+                              "EMPLOYMENT_STATUS_EFF_DATE     AS ES_DTE,"
		+                              "PLAN_YTD_HRS_WORKED            AS PYHW_VAL,"
		+                              "PLAN_YTD_HRS_WORKED_EFF_DATE   AS PYHW_DTE "
		+               "FROM   PSW100.EMPLOYEE_VESTING WHERE  CONTRACT_ID = ?) AS EV "
		+            "ON E.CONTRACT_ID = EV.CONTRACT_ID AND E.PROFILE_ID = EV.PROFILE_ID "
		+            "LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' "
		+ "WHERE  E.CONTRACT_ID = ? "
		+        "AND E.CONFIRMED_IND = 'Y' "
		+        "AND ( P.CONTRACT_ID IS NULL OR P.CONTRACT_ID = ? )  "
		+         "AND ( P.CONTRACT_ID IS NULL  "
		+ 		  "\t\tOR P.PARTICIPANT_TYPE_CODE <> 'PW' ) AND ( PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ? ) "
		+ "GROUP  BY FIRST_NAME, LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE),COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE),PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE,E.PROFILE_ID,E.CONTRACT_ID,"
		+ "P.PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE) AS INITIAL_ROWS "
		+ "WHERE  PARTICIPANT_IND != -1 AND ( ELIGIBILITY_DATE IS NULL OR ELIGIBILITY_DATE <= ? ) AND ( PLAN_ELIGIBLE_IND IS NULL OR"
		+	" ( PARTICIPANT_IND = 0 AND PLAN_ELIGIBLE_IND !='N') OR PARTICIPANT_IND = 1 ) AND ( EMPLOYMENT_STATUS_CODE "
		+	"IS NULL OR EMPLOYMENT_STATUS_CODE = 'A' OR ( EMPLOYMENT_STATUS_CODE NOT IN ( 'A' ) AND TOTAL_BALANCE > 0 )))");

		/**
		 * Employees with participant status 'TT' or type 'PW' are dropped, and so is any remaining
		 * employee that lacks a profile id or has a blank first or last name.
		 */
		public final static SelectStatement SQL_SELECT_CONVERSION_PARTICPANT_DETAILS = new SelectStatement(
		  "WITH ALL_EMPLOYEE AS (SELECT "
		+ "\t\t\tEC.CONTRACT_ID as CONTRACT_ID, EC.PROFILE_ID as PROFILE_ID, "
		+ "\t\t\tEC.FIRST_NAME FIRST_NAME "
		+ "\t\t\t,EC.LAST_NAME LAST_NAME "
		+ "\t\t\t,EAH.ADDR_LINE1 EE_ADDR_LINE_1 "
		+ "\t\t\t,EAH.ADDR_LINE2 EE_ADDR_LINE_2 "
		+ "\t\t\t,EAH.CITY_NAME EE_CITY_NAME "
		+ "\t\t\t,EAH.STATE_CODE EE_STATE_CODE "
		+ "\t\t\t,EAH.ZIP_CODE EE_ZIP_CODE "
		+ "\t\t\t,EAH.COUNTRY_NAME EE_COUNTRY_NAME "
		+ "\t\tFROM EZK100.EMPLOYEE_CONTRACT EC "
		+ "\t\tLEFT OUTER JOIN      EZK100.PARTICIPANT_CONTRACT PC ON PC.PROFILE_ID=EC.PROFILE_ID "
		+ "\t\t\tAND PC.CONTRACT_ID=EC.CONTRACT_ID "
		+ "\t\tLEFT OUTER JOIN EZK100.EMPLOYEE_ADDRESS_HISTORY EAH ON EAH.PROFILE_ID=EC.PROFILE_ID  "
		+ "\t\t\tAND EAH.CONTRACT_ID=EC.CONTRACT_ID "
		+ "\t\t\tAND EAH.EMPLOYEE_ADDR_END_TS='9999-12-31-00.00.00.000000' "
		+ "\t\tWHERE EC.CONTRACT_ID=?  "
		+ "AND ( PC.CONTRACT_ID IS NULL  "
		+ "\t\tOR PC.PARTICIPANT_TYPE_CODE <> 'PW' ) "
		+ "\t\t\tAND VALUE(PC.PARTICIPANT_STATUS_CODE,'') NOT IN ('TT') "
		+ "\t\t\tAND EC.CONFIRMED_IND='Y'), "
		+ "\tINVALID_EMPLOYEE AS (SELECT PROFILE_ID "
		+ "\t\t,FIRST_NAME "
		+ "\t\t,LAST_NAME "
		+ "\t\t,EE_ADDR_LINE_1 "
		+ "\t\t,EE_ADDR_LINE_2 "
		+ "\t\t,EE_CITY_NAME "
		+ "\t\t,EE_STATE_CODE "
		+ "\t\t,EE_ZIP_CODE "
		+ "\t\t,EE_COUNTRY_NAME "
		+ "\tFROM  ALL_EMPLOYEE "
		+ "\tWHERE ( "
		+ "\t\tPROFILE_ID IS NULL "
		+ "\t\tOR FIRST_NAME IS NULL "
		+ "\t\tOR LTRIM(RTRIM(FIRST_NAME)) = '' "
		+ "\t\tOR LAST_NAME IS NULL "
		+ "\t\tOR LTRIM(RTRIM(LAST_NAME)) = '')) "
		+ "SELECT CONTRACT_ID "
		+ "\t\t,PROFILE_ID "
		+ "\t\t,FIRST_NAME "
		+ "\t\t,LAST_NAME "
		+ "\t\t,EE_ADDR_LINE_1 "
		+ "\t\t,EE_ADDR_LINE_2 "
		+ "\t\t,EE_CITY_NAME "
		+ "\t\t,EE_STATE_CODE "
		+ "\t\t,EE_ZIP_CODE "
		+ "\t\t,EE_COUNTRY_NAME "
		+ "\tFROM ALL_EMPLOYEE "
		+ " WHERE PROFILE_ID NOT IN (SELECT PROFILE_ID FROM INVALID_EMPLOYEE)");
    }

    /**
     * The parameter array below must match the placeholder order in
     * SQL_SELECT_PARTICIPANT_DETAILS: contractId four times, then planEntryDate. Reordering it
     * would bind the date to a contract id. When no employee qualifies, the result is an empty
     * list, not null.
     */
    public List<ParticipantAddressVO> getNoticeParticipantAddress
    (final Integer contractId,
     final Date planEntryDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("Entered <- getNoticeParticipantAddress()");

        }
        // Declared final so the anonymous executor below can add to it; it is the list this method
        // returns.
        final List<ParticipantAddressVO> addrList = new ArrayList<ParticipantAddressVO>();

        // The anonymous subclass supplies only the row mapping; running the statement and binding
        // the parameters are left to SQLExecutor.
        new SQLExecutor(this.dataSource) {

            @Override
			protected void processResultSet(ResultSet rs) throws SQLException {
                // Builds one ParticipantAddressVO per result row and reads each column through the
                // aliases set in the outer SELECT (FNAME, LNAME, ADDR1 and so on).
                while (rs.next()) {
                    ParticipantAddressVO mailingDetailsVo = new ParticipantAddressVO();
                    // trimToEmpty turns a SQL NULL into "" and strips surrounding whitespace. A
                    // NULL is common here because the address history is left-joined, so an
                    // employee with no current address row still gets a VO with empty address
                    // fields rather than nulls.
                    mailingDetailsVo.setParticiapantFirstName(StringUtils.trimToEmpty(rs.getString("FNAME")));
                    mailingDetailsVo.setParticiapantLastName(StringUtils.trimToEmpty(rs.getString("LNAME")));
                    mailingDetailsVo.setParticiapantAddressLine1(StringUtils.trimToEmpty(rs.getString("ADDR1")));
                    mailingDetailsVo.setParticiapantAddressLine2(StringUtils.trimToEmpty(rs.getString("ADDR2")));
                    mailingDetailsVo.setParticiapantCity(StringUtils.trimToEmpty(rs.getString("CITY")));
                    mailingDetailsVo.setParticiapantState(StringUtils.trimToEmpty(rs.getString("STATE")));
                    mailingDetailsVo.setParticiapantZip(StringUtils.trimToEmpty(rs.getString("ZIP")));
                    mailingDetailsVo.setParticiapantCountry(StringUtils.trimToEmpty(rs.getString("COUNTRY")));
					addrList.add(mailingDetailsVo);
				}
			}
        }.executeQuery(SQL.SQL_SELECT_PARTICIPANT_DETAILS.getSql(SqlSetting.select(-1)),
                new Object[]{contractId, contractId, contractId, contractId, planEntryDate});

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNoticeParticipantAddress()");
		}
		return addrList;
	}

	/**
	 * Binds a single parameter, the contract id for EC.CONTRACT_ID. An employee is dropped if
	 * their participant status is 'TT' or their type is 'PW'. A missing status is read as ''
	 * through VALUE, so employees with no participant row are kept. Employees without a profile
	 * id, or whose first or last name is blank after trimming, are also left out. For example, a
	 * last name of "   " trims to '' and excludes that profile.
	 */
	public List<ParticipantAddressVO> getConversionNoticeParticipantAddress (final Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getConversionNoticeParticipantAddress()");
		}
		final List<ParticipantAddressVO> addrList = new ArrayList<ParticipantAddressVO>();

		new SQLExecutor(this.dataSource) {

			// The column names differ from the other query (FIRST_NAME, EE_ADDR_LINE_1,
			// EE_CITY_NAME and so on), so the mapping must follow the conversion statement's
			// aliases. It cannot share the other method's row mapper.
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					ParticipantAddressVO mailingDetailsVo = new ParticipantAddressVO();
					// As in the other mapper, each value goes through trimToEmpty, so NULL columns
					// from the left-joined address history become empty strings.
					mailingDetailsVo.setParticiapantFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
					mailingDetailsVo.setParticiapantLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
					mailingDetailsVo.setParticiapantAddressLine1(StringUtils.trimToEmpty(rs.getString("EE_ADDR_LINE_1")));
					mailingDetailsVo.setParticiapantAddressLine2(StringUtils.trimToEmpty(rs.getString("EE_ADDR_LINE_2")));
					mailingDetailsVo.setParticiapantCity(StringUtils.trimToEmpty(rs.getString("EE_CITY_NAME")));
					mailingDetailsVo.setParticiapantState(StringUtils.trimToEmpty(rs.getString("EE_STATE_CODE")));
					mailingDetailsVo.setParticiapantZip(StringUtils.trimToEmpty(rs.getString("EE_ZIP_CODE")));
					mailingDetailsVo.setParticiapantCountry(StringUtils.trimToEmpty(rs.getString("EE_COUNTRY_NAME")));
					// Rows are appended in the order the database returns them; the conversion
					// statement has no ORDER BY.
					addrList.add(mailingDetailsVo);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONVERSION_PARTICPANT_DETAILS.getSql(SqlSetting.select(-1)),
				new Object[]{contractId});

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractID()");
		}
		// Returns an empty list when the contract has no matching employees.
		return addrList;
	}
}
