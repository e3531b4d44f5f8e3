package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access object used to get employee information
 * @see BaseDatabaseDAO
 */
public class EmployeeDAO extends BaseDatabaseDAO {

	/* Logger instance for this class */
	private static final Logger logger =  Logger.getLogger(EmployeeDAO.class);
	
	private static final String className = EmployeeDAO.class.getName();
    
	/**
	 * Returns the current and previous change information for the specified participant
	 * @param profileId - PK for the Participant
     * @param contractId - PK for the Contract
	 * @return ArrayList of EmployeeChangeHistoryVO objects
	 * @exception SystemException Thrown if there is a problem getting the database connection
	 *            or if an exception occurs while reading the data.
	 */
    public static List getEmployeeChangeHistoryCurrentAndPreviousOnly(Long profileId, Integer contractId
            ) throws SystemException {

		// Builds one entry per table and column in passes whose order matters: current contract
		// values first, then the latest history change per column, then the two newest address
		// rows. A later pass replaces an earlier entry that has the same key.
		logger.debug("entry -> getEmployeeChangeHistoryCurrentAndPreviousOnly (" + profileId + "," + contractId + ")");
			
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;

		// Save currentValue into HashMap using unique key 
		HashMap<String,EmployeeChangeHistoryVO> result = new HashMap<String,EmployeeChangeHistoryVO>();

		try {
			
			String createdUserId = null;
			String createdUserIdType = null;
			Timestamp createdTs = null;
			String sourceChannelCode = null;
            String firstName = null;
            String lastName = null;

			boolean foundConfirmedInd = false;
			
	        conn = getConnection();
			
	        /* Find the change details with column named CONFIRMED_IND. If found, its event supplies
	         * the creator information for the current values.
	         */
	        String sqlString = "select " + 
	                "e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, e.CREATED_TS, e.SOURCE_CHANNEL_CODE, " +
	                "d.column_name, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME from " + 
	                "psw100.employee_change_history_detail d, " +
	                "psw100.employee_change_history_event e "  +
	                "left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE,1,2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
	                "where d.PROFILE_ID = ? and d.CONTRACT_ID = ? and d.table_name = 'EMPLOYEE_CONTRACT' and d.column_name = 'CONFIRMED_IND' " +
	                	"and e.contract_id = d.CONTRACT_ID and e.profile_id = d.profile_id and e.created_ts = d.created_ts ";  
			
	        // USER_PROFILE names are joined only when the creator id type starts with "UP", with
	        // the id cast to decimal(7,0). For any other type the name columns come back null.
	        stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement (history_detail): " + sqlString);
				
			// A null profileId or contractId fails here with a NullPointerException. That is not a
			// SQLException, so it leaves the method unwrapped, though finally still closes the
			// connection.
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
	        
			resultSet = stmt.executeQuery();
			
			// Only the first matching row is read, and the query has no order by. If CONFIRMED_IND
			// was changed by more than one event, which one supplies the creator depends on the
			// order the database returns.
			if (resultSet.next()) {
				
				// Found the change details with column named CONFIRMED_IND.
				createdUserId = getString(resultSet, "CREATED_USER_ID");
				createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");
				createdTs = resultSet.getTimestamp("CREATED_TS");
				sourceChannelCode = getString(resultSet, "SOURCE_CHANNEL_CODE");
                firstName = getString(resultSet, "USER_FIRST_NAME");
                lastName = getString(resultSet, "USER_LAST_NAME");
					
				foundConfirmedInd = true;
			}
			
	        // FOR FETCH ONLY opens a read-only cursor. The column list is whatever
	        // EMPLOYEE_CONTRACT.* yields, followed by the two joined name columns.
	        sqlString = "select EMPLOYEE_CONTRACT.*, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME from " +
	            "PSW100.EMPLOYEE_CONTRACT EMPLOYEE_CONTRACT " +
		        "left outer join PSW100.USER_PROFILE up on (substr(EMPLOYEE_CONTRACT.CREATED_USER_ID_TYPE,1,2) = 'UP' and CAST(EMPLOYEE_CONTRACT.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
	            "where EMPLOYEE_CONTRACT.PROFILE_ID = ? and EMPLOYEE_CONTRACT.CONTRACT_ID = ? FOR FETCH ONLY "; 

	        stmt = conn.prepareStatement(sqlString);
	        logger.debug("Prepared statement (history_detail): " + sqlString);
				
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
			
			resultSet = stmt.executeQuery();
            
			// If more than one contract row matches, later rows rebuild the same keys and the last
			// row read wins.
			while (resultSet.next()) {
				
				// Each contract row supplies its own creator only when the CONFIRMED_IND lookup
				// found nothing. Otherwise every current value is stamped with the confirming
				// event's user, time and channel.
				if (!foundConfirmedInd) {
					
					// No change details with column named CONFIRMED_IND were found.
		            // In this case, we use the create user information
		            // from the EMPLOYEE_CONTRACT table.
					createdUserId = getString(resultSet, "CREATED_USER_ID");
					createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");					
					createdTs = resultSet.getTimestamp("CREATED_TS");
					sourceChannelCode = getString(resultSet, "CREATED_SOURCE_CHANNEL_CODE");
	                firstName = getString(resultSet, "USER_FIRST_NAME");
	                lastName = getString(resultSet, "USER_LAST_NAME");
				}
				
                String confirmedInd = getString(resultSet, "CONFIRMED_IND");
                
                // One ChangeUserInfo instance is shared by every entry built from this row.
                EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
                        createdUserId, createdUserIdType, lastName, firstName);
                
                int columnCount = resultSet.getMetaData().getColumnCount(); 
                
                for (int i = 1; i < columnCount; i++) {
                    
                    if (saveColumn(resultSet.getMetaData().getColumnName(i))) {
            
                        EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
                        vo.setProfileId(profileId.longValue());
                        vo.setContractId(contractId.intValue());
                        vo.setCurrentUser(currentUserInfo);
                        vo.setCurrentUpdatedTs(createdTs);
                        vo.setSourceChannelCode(sourceChannelCode);
        				vo.setConfirmedInd(confirmedInd);

                        // A null column gives null here, and trimToEmpty turns that into "", so a
                        // null value and a blank one both end up as "". For example, " 12 MAIN "
                        // becomes "12 MAIN".
                        String value = ObjectUtils.toString(resultSet.getObject(i), null);
                        vo.setTableName(resultSet.getMetaData().getTableName(i));
                        vo.setColumnName(resultSet.getMetaData().getColumnName(i));
                        vo.setCurrentValue(StringUtils.trimToEmpty(value));
                                				
        				// Keyed by table and column so that a history row for the same column, put
        				// later, replaces this current-only entry. That happens only if the
        				// metadata table and column names equal the TABLE_NAME and COLUMN_NAME
        				// strings stored in the history detail.
        				result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
                    }
                }
            }
			
			// For each table and column the subquery picks the latest CREATED_TS, so only the most
			// recent change per column is returned, with its before value as the previous one. The
			// order by is lost once rows go into the HashMap.
			sqlString = "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME, " +
				"d.AFTER_VALUE, d.BEFORE_VALUE, e.SOURCE_CHANNEL_CODE, " +
				"e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME as CREATED_LAST_NAME, " +
				"up.FIRST_NAME as CREATED_FIRST_NAME, " +
				"d.BEFORE_USER_ID, d.BEFORE_USER_ID_TYPE, d.BEFORE_TS, uq.LAST_NAME as BEFORE_LAST_NAME, " +
				"uq.FIRST_NAME as BEFORE_FIRST_NAME, d.BEFORE_SOURCE_CHANNEL_CODE, d.CONFIRMED_IND from " +
				"PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d " +
				// the previous user's name is joined only when BEFORE_USER_ID_TYPE starts with 'UP'
				"left outer join PSW100.USER_PROFILE uq on (substr(d.BEFORE_USER_ID_TYPE, 1, 2) = 'UP' and CAST(d.BEFORE_USER_ID as decimal(7,0)) = uq.USER_PROFILE_ID) " +
				"," +
				"PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e " +
				"left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
				"where  e.PROFILE_ID = d.PROFILE_ID and e.CONTRACT_ID = d.CONTRACT_ID and e.CREATED_TS = d.CREATED_TS and " +
                	"(d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME) in " +
                	"(select PROFILE_ID, CONTRACT_ID, max(CREATED_TS), TABLE_NAME, COLUMN_NAME from " +
                	"PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL where PROFILE_ID = ? and CONTRACT_ID = ? " +
                	"group by PROFILE_ID, CONTRACT_ID, TABLE_NAME, COLUMN_NAME) order by 4, 5 FOR FETCH ONLY ";
                     
			stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement: " + sqlString);
				
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
				
			resultSet = stmt.executeQuery();
				
			// populating result map
			while (resultSet.next()) {
				EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
				
				// holders for the person who changed the data
				EmployeeChangeHistoryVO.ChangeUserInfo createdUserInfo = vo.new ChangeUserInfo();
				createdUserInfo.setFirstName(resultSet.getString("CREATED_FIRST_NAME"));
				createdUserInfo.setLastName(resultSet.getString("CREATED_LAST_NAME"));
				createdUserInfo.setUserId(resultSet.getString("CREATED_USER_ID"));
				createdUserInfo.setUserIdType(resultSet.getString("CREATED_USER_ID_TYPE"));
					
				// holders for the previous person who changed the data
				EmployeeChangeHistoryVO.ChangeUserInfo previousUserInfo = vo.new ChangeUserInfo();
				previousUserInfo.setFirstName(resultSet.getString("BEFORE_FIRST_NAME"));
				previousUserInfo.setLastName(resultSet.getString("BEFORE_LAST_NAME"));
				previousUserInfo.setUserId(resultSet.getString("BEFORE_USER_ID"));
				previousUserInfo.setUserIdType(resultSet.getString("BEFORE_USER_ID_TYPE"));

				vo.setProfileId(resultSet.getLong("PROFILE_ID"));
				vo.setContractId(resultSet.getInt("CONTRACT_ID"));
				vo.setCurrentUpdatedTs(resultSet.getTimestamp("CREATED_TS"));
				vo.setPreviousUpdatedTs(resultSet.getTimestamp("BEFORE_TS"));
				
				vo.setTableName(getString(resultSet,"TABLE_NAME"));
				vo.setColumnName(getString(resultSet,"COLUMN_NAME"));
				
				vo.setCurrentValue(StringUtils.trimToEmpty(getString(resultSet,"AFTER_VALUE")));
				vo.setPreviousValue(StringUtils.trimToEmpty(getString(resultSet,"BEFORE_VALUE")));
					
				vo.setSourceChannelCode(getString(resultSet,"SOURCE_CHANNEL_CODE"));
				vo.setPreviousSourceChannelCode(getString(resultSet,"BEFORE_SOURCE_CHANNEL_CODE"));
					
				vo.setConfirmedInd(getString(resultSet,"CONFIRMED_IND"));
					
				// set the current change user information
				vo.setCurrentUser(createdUserInfo);
				// set the previous change user information
				vo.setPreviousUser(previousUserInfo);
				
                // This pass runs after the current-value pass, so for any column with history this
                // entry, which also carries previous values and users, replaces the one built from
                // the contract row.
                result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
			}
			
			// Closed here because the same variables are reused for the address query, and finally
			// closes only the last ones assigned.
			resultSet.close();
			stmt.close();
			
			// get current and previous address for the participant.
			sqlString = "select PROFILE_ID,CONTRACT_ID,EMPLOYEE_ADDR_EFF_TS,EMPLOYEE_ADDR_END_TS," +
				"ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,CREATED_USER_ID," +
				"CREATED_FIRST_NAME,CREATED_LAST_NAME,SOURCE_SYSTEM_CODE,SDB_SUBMISSION_ID," +
				"CREATED_USER_ID_TYPE,CREATED_TS from " + 
				"PSW100.EMPLOYEE_ADDRESS_HISTORY " +
				"where profile_id = ? and contract_id = ? " +
				"order by EMPLOYEE_ADDR_EFF_TS desc fetch first 2 rows only ";
			
			stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement (address): " + sqlString);

			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);

			resultSet = stmt.executeQuery();

			ArrayList<EmployeeChangeHistoryVO> list = new ArrayList<EmployeeChangeHistoryVO>();

			// Rows come newest effective timestamp first, at most two: the first is the current
			// address, the second the previous one. With no rows no address entries are added.
			// With one row the previous value, user, timestamp and channel stay unset.
			if ( resultSet.next() ) {

				// For addresses the effective timestamp, not CREATED_TS, is reported as the change
				// time. The channel comes from SOURCE_SYSTEM_CODE, and the names are read from the
				// history row rather than joined.
				Timestamp currentUpdatedTs = resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS");
				createdUserId = getString(resultSet, "CREATED_USER_ID");
				firstName = getString(resultSet, "CREATED_FIRST_NAME");
				lastName = getString(resultSet, "CREATED_LAST_NAME");				
				sourceChannelCode = getString(resultSet, "SOURCE_SYSTEM_CODE");
				createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");				
	                
				EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
						createdUserId, createdUserIdType, lastName, firstName);

				// columns 5 to 10 are the address fields
				for (int i = 5; i < 11; i++) {

					// Positions 5 to 10 of the select list are ADDR_LINE1 through COUNTRY_NAME.
					// Inserting or reordering columns before or among them changes which fields
					// are read.
					EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
					vo.setProfileId(profileId.longValue());
					vo.setContractId(contractId.intValue());
					vo.setSourceChannelCode(sourceChannelCode);

					String value = ObjectUtils.toString(resultSet.getObject(i), null);
					vo.setTableName(resultSet.getMetaData().getTableName(i));
					vo.setColumnName(resultSet.getMetaData().getColumnName(i));
					vo.setCurrentValue(StringUtils.trimToEmpty(value));
					vo.setCurrentUser(currentUserInfo);
					vo.setCurrentUpdatedTs(currentUpdatedTs);
					
					// Index i-5 runs from 0 to 5, so the previous-row loop can fetch the same
					// object by the same position.
					list.add(i-5, vo);
					
					result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
				}

				if ( resultSet.next() ) {

					Timestamp lastUpdatedTs = resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS");
					createdUserId = getString(resultSet, "CREATED_USER_ID");
					firstName = getString(resultSet, "CREATED_FIRST_NAME");
					lastName = getString(resultSet, "CREATED_LAST_NAME");				
					sourceChannelCode = getString(resultSet, "SOURCE_SYSTEM_CODE");
					createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");

					EmployeeChangeHistoryVO.ChangeUserInfo previousUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
							createdUserId, createdUserIdType, lastName, firstName);

					// Fills only the previous side of the six entries created above; their current
					// side is left as it is.
					for (int i = 5; i < 11; i++) {

						// Retrieve the EmployeeChangeHistoryVO instance we created previously.
						EmployeeChangeHistoryVO vo = list.get(i-5);

						String value = ObjectUtils.toString(resultSet.getObject(i), null);
						vo.setPreviousValue(StringUtils.trimToEmpty(value));

						vo.setPreviousUser(previousUserInfo);
						vo.setPreviousUpdatedTs(lastUpdatedTs);
						vo.setPreviousSourceChannelCode(sourceChannelCode);
					}
				}
			}
			
		} catch (SQLException e) {
		    
			// A SQLException from any of the queries is rethrown as SystemException carrying both
			// inputs.
			throw new SystemException(	e, 
										className, 
										"getEmployeeChangeHistory", 
										"Problem occurred during retrieve of the EMPLOYEE_CHANGE_HISTORY. " + 
										"Input parameters are profileId=" + profileId + ", contractId=" + 
										contractId);
		} finally {
			close(resultSet);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeChangeHistoryCurrentAndPreviousOnly");

		// the map keys remove duplicates; return its values as an ArrayList
		return new ArrayList<EmployeeChangeHistoryVO>(result.values());
	}
    
    /**
     * Returns employee detail data for the specified participant
     * @param profileId - PK for the Participant
     * @param contractId - PK for the Contract
     * @return an instance of the EmployeeDetailVO class.
     * @exception SystemException Thrown if there is a problem getting the database connection
     *            or if an exception occurs while reading the data.
     */
    public static EmployeeDetailVO getEmployeeDetail(Long profileId, Integer contractId) throws SystemException {
        
        logger.debug("entry -> getEmployeeDetail (" + profileId + "," + contractId + ")");
            
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        EmployeeDetailVO vo = null;
    
        try {
            conn = getConnection();
            
            StringBuffer queryString = new StringBuffer();
            
            queryString.append("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, ");
            queryString.append("NAME_PREFIX, FIRST_NAME, MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, "); 
            queryString.append("PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, ");
            queryString.append("BIRTH_DATE, HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, "); 
            queryString.append("EMPLOYMENT_STATUS_EFF_DATE, UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, ");
            queryString.append("EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY, BEFORE_TAX_DEFER_PCT, ");
            queryString.append("DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT, ");
            queryString.append("DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS, ");
            queryString.append("EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT, ");
            queryString.append("DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ");
            queryString.append("ACI_SETTING_LAST_UPDATED_TS ");
            queryString.append("from PSW100.EMPLOYEE_CONTRACT where PROFILE_ID = ? and CONTRACT_ID = ? ");
            queryString.append("FOR FETCH ONLY ");

            stmt = conn.prepareStatement(queryString.toString());
            logger.debug("Prepared statement: " + queryString.toString());
                
            // profileId is converted through its string form into a BigDecimal for the first
            // parameter.
            stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
            stmt.setInt(2, contractId);
            
            resultSet = stmt.executeQuery();
            
            // When no row matches, vo stays null and null is returned. Only the first row is read.
            if (resultSet.next()) {
                
                vo = new EmployeeDetailVO();
                
                // Reads are positional and must follow the select list exactly: 42 columns in that
                // order. A column added to the query needs its getter inserted at the same
                // position, or every later field shifts.
                int i = 1;
                vo.setProfileId(resultSet.getLong(i++));
                vo.setContractId(resultSet.getInt(i++));
                vo.setSocialSecurityNumber(getString(resultSet, i++));
                vo.setEmployeeId(getString(resultSet, i++));
                vo.setNamePrefix(getString(resultSet, i++));
                vo.setFirstName(getString(resultSet, i++));
                vo.setMiddleInitial(getString(resultSet, i++));
                vo.setLastName(getString(resultSet, i++));
                vo.setResidenceStateCode(getString(resultSet, i++)); 
                vo.setPhoneNo(getString(resultSet, i++));
                vo.setEmployerDivision(getString(resultSet, i++));
                vo.setGenderCode(getString(resultSet, i++));
                vo.setLegallyMariedIndicator(getString(resultSet, i++));
                vo.setBirthDate(resultSet.getDate(i++));
                vo.setHireDate(resultSet.getDate(i++));
                vo.setPlanParticipationDate(resultSet.getDate(i++));
                vo.setNormalRetirmentDate(resultSet.getDate(i++));
                vo.setEmploymentStatusCode(getString(resultSet, i++));
                vo.setEmploymentStatusEffDate(resultSet.getDate(i++));
                vo.setUnionMemberIndicator(getString(resultSet, i++));
                vo.setNonResidentAlienInd(getString(resultSet, i++));
                vo.setEmployeeTypeCode(getString(resultSet, i++));
                vo.setEmploymentScheduleTypeCode(getString(resultSet, i++));
                vo.setAnnualBaseSalary(resultSet.getBigDecimal(i++));
                vo.setBeforeTaxDeferralPct(resultSet.getBigDecimal(i++));
                vo.setDesignatedRothDeferralPct(resultSet.getBigDecimal(i++));
                vo.setPayrollVendorClient(getString(resultSet, i++));
                vo.setSourceChannelCode(getString(resultSet, i++));
                vo.setBeforeTaxFlatDollarDeferral(resultSet.getBigDecimal(i++));
                vo.setDesignatedRothDeferralAmt(resultSet.getBigDecimal(i++));
                vo.setAutoEnrollOptOutInd(getString(resultSet,i++));
                vo.setMaskSensitiveInfoInd(getString(resultSet,i++));
                vo.setMaskSensitiveInfoComments(getString(resultSet,i++));
                vo.setEmployerProvidedEmailAddress(getString(resultSet,i++));
                vo.setDeferralIncreasePct(resultSet.getBigDecimal(i++));
                vo.setDeferralIncreaseAmt(resultSet.getBigDecimal(i++));
                vo.setDeferralMaxLimitPct(resultSet.getBigDecimal(i++));
                vo.setDeferralMaxLimitAmt(resultSet.getBigDecimal(i++));
                vo.setAciAnniversaryDate(resultSet.getDate(i++));
                vo.setAciSettingInd(getString(resultSet, i++));
                vo.setPsACIOverrideInd(getString(resultSet, i++));
                vo.setAciSettingLastUpdatedTS(resultSet.getTimestamp(i++));
            }
        }
        catch  (SQLException e) {
                
            throw new SystemException(  e, 
                                        className, 
                                        "getEmployeeDetail", 
                                        "Problem occurred during retrieve of the EMPLOYEE_DETAIL. " + 
                                        "Input parameters are profileId=" + profileId + ", contractId=" + 
                                        contractId);
        }
        finally {
            close(resultSet);
            close(stmt, conn);
        }

        logger.debug("exit <- getEmployeeDetail");
        
        return vo;
    }
    
}
