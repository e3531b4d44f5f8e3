package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportData;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportDetails;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * this class provides the DB Access operations for contracts.
 */

public final class ContractDAO extends ReportServiceBaseDAO {
	
	public static final Logger logger = Logger.getLogger(ContractDAO.class);

	public static final String className = ContractDAO.class.getName();

	/**
	 * Get all employees pending enrollment into the plan.
	 */
	public static List<EmployeeVO> getAllEmployeesPendingEnrollment(int contractNumber, Date nextPED,
			Date previousPED) throws SystemException {
		
		if (logger.isDebugEnabled())
			logger.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");		
		
		// 86400000 ms is 24 × 60 × 60 × 1000, one day. As an exclusive lower bound it lets through
		// any eligibility date after 2 January 1970 UTC.
		if (previousPED == null) {
			// one day after the epoch
			previousPED = new Date(86400000L);
		}

		// The left outer joins keep employees who have no participant, balance or address rows,
		// and their columns come back null. The group by sums balances per employee. The having
		// clause keeps only employees whose total is zero or null, or whose status is NT. Only the
		// address row whose end timestamp is 9999-12-31 is joined.
		String sqlString = 
			"SELECT "+ 
				" ec.PROFILE_ID as profileId, "+ 
				"FIRST_NAME as firstName, "+
				"LAST_NAME as lastName, "+ 
				"MIDDLE_INITIAL as middleInitial, "+ 
				"BEFORE_TAX_DEFER_PCT as beforeTaxDeferralPct, "+ 
				"PARTICIPANT_STATUS_CODE as participantStatusCode, "+ 
				"SOCIAL_SECURITY_NO as ssn, "+ 
				"sum(total_balance_amt) as accountBalance, "+
				"addr_line1 as addressLine1, "+
				"addr_line2 as addressLine2, "+
				"city_name  as cityName, "+
				"state_code as stateCode, "+ 
				"country_name as countryName, "+
				"zip_code as zipCode "+
			"from  "+ 
				"ezk100.EMPLOYEE_CONTRACT        ec left outer join  " + 
				"ezk100.participant_contract pc on ec.contract_id = pc.contract_id " + 
					"and ec.profile_id = pc.profile_id "+ 
				"left outer join  "+ 
				"ezk100.participant_current_balance  pcb on ec.contract_id = pcb.contract_id "+ 
					"and ec.profile_id = pcb.profile_id "+
				"left outer join "+
				"ezk100.employee_address_history eah on eah.profile_id=ec.profile_Id " +
					"and eah.contract_id=ec.contract_id  " +
					"and eah.employee_addr_end_ts='9999-12-31-00.00.00.000000' "+ 
			"where  " +
				"ec.CONTRACT_ID = ? "+ 
				"and  ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL)"+ 
				"and  ec.PLAN_ELIGIBLE_IND\t      = 'Y' "+ 
				"and  ec.ELIGIBILITY_DATE\t      <= ?  "+ 
				"and  ec.ELIGIBILITY_DATE\t      >  ? "+ 
				"and  ( ec.AUTO_ENROLL_OPT_OUT_IND\t      in ('N', ' ') or ec.AUTO_ENROLL_OPT_OUT_IND is NULL )"+ 
				"and  (pc.participant_status_code      in ('NT') or pc.participant_status_code is NULL) " + 
			" group  by ec.PROFILE_ID, FIRST_NAME, LAST_NAME, MIDDLE_INITIAL, BEFORE_TAX_DEFER_PCT, PARTICIPANT_STATUS_CODE, SOCIAL_SECURITY_NO, addr_line1, addr_line2, city_name, state_code, country_name, zip_code "+ 
			"having sum(total_balance_amt) = 0 or sum(total_balance_amt) is NULL or pc.participant_status_code='NT' "+ 
			"order  by ec.PROFILE_ID " ;

		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", sqlString, EmployeeVO.class);
		
		List<EmployeeVO> employees = null;
		try {
			Date eligThreshold = previousPED;
			// A previousPED earlier than the current time is replaced by the one-day-after-epoch
			// floor, so the lower eligibility bound only narrows the search when previousPED is
			// now or later. A null previousPED is earlier than now, so it always ends up at the
			// floor.
			if(previousPED.before(new Date(System.currentTimeMillis())))
				eligThreshold = new Date(86400000L);

			// The bind order follows the placeholders: the contract id, then nextPED as the
			// inclusive upper bound on ELIGIBILITY_DATE, then the exclusive lower bound. The array
			// is copied into an ArrayList so callers get a resizable list.
			employees = new ArrayList<EmployeeVO>(
					Arrays
							.asList((EmployeeVO[])arrayHandler
									.select(new Object[] { new Integer(contractNumber),nextPED, eligThreshold })));

		} catch (DAOException e) {
			throw handleDAOException(e, className, "getAllEmployeesPendingEnrollment", 
					"Problem occurred in prepared call: " + sqlString
							+ " with contractNumber: "+contractNumber);
		}
		
		if (logger.isDebugEnabled())
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		return employees;
	}

	/**
	 * Calls the stored procedure GET_PILOT_CONTRACT_REPORT_PAGE that will return back the pilot
	 * contract report data page view (with details) for a requested page.
	 * 
	 * @param criteria
	 *            contains the various search criteria
	 * @return ReportData
	 * @throws SystemException
	 * @throws ReportServiceException
	 */
	public static ReportData getPilotContractReportData(ReportCriteria criteria)
			throws SystemException, ReportServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData");
			logger.debug("Report criteria -> " + criteria.toString());
		}

		Connection conn = null;
		CallableStatement stmt = null;
		ResultSet resultSet = null;

		PilotContractReportData reportDataVO = null;

		try {
			conn = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = conn.prepareCall("call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)");
			}

			// set null if teamCode is missing or "All"
			if (criteria.getFilters().get("teamCode") == null) {
				stmt.setNull(1, Types.VARCHAR);
			} else {
				String value = (String) criteria.getFilters().get("teamCode");
				if ("All".equals(value)) {
					stmt.setNull(1, Types.VARCHAR);
				} else {
					stmt.setString(1, value);
				}
			}

			// A missing contractNumber filter is sent as 0. A non-numeric value makes parseInt
			// throw NumberFormatException, which is not caught here and leaves the method
			// unwrapped, though the finally block still closes the statement and connection.
			if (criteria.getFilters().get("contractNumber") == null) {
				stmt.setInt(2, 0);
			} else {
				String value = (String) criteria.getFilters().get(
						"contractNumber");
				stmt.setInt(2, Integer.parseInt(value));
			}
			// Setup for sorting
			String sortPhrase = createSortPhrase(criteria);
			if (logger.isDebugEnabled()) {
				logger.debug("Sort phrase: " + sortPhrase);
			}
			stmt.setString(3, sortPhrase);

			// Set the starting index of the record we are interested in
			stmt.setBigDecimal(4, intToBigDecimal(criteria.getStartIndex()));

			// Setup the ending index; calculate it by adding the start index
			// with the page size. This will give us the ending index of the
			// record we are interested in

			stmt.setBigDecimal(5, intToBigDecimal(getEndIndex(criteria.getStartIndex(), criteria.getPageSize())));

			stmt.execute();
			// First get the total count from the resultset
			resultSet = stmt.getResultSet();

			int totalCount = 0;

			if (resultSet != null) {
				// If the count result set has several rows, the first column of the last row wins.
				// With no rows the count stays 0.
				while (resultSet.next()) {
					totalCount = resultSet.getInt(1);
				}
			}

			// Order matters here. The first result set holds the total count and must be read
			// before this call. This call moves to the second result set, which holds the detail
			// rows, and closes the first.
			stmt.getMoreResults();
			resultSet = stmt.getResultSet();

			reportDataVO = new PilotContractReportData(criteria, totalCount);

			// Now iterate through the resultset and load the details list
			List<PilotContractReportDetails> pilotContractDetailsList = new ArrayList<PilotContractReportDetails>();
			if (resultSet != null) {
				while (resultSet.next()) {
					PilotContractReportDetails item = new PilotContractReportDetails();
					item.setTeamCode(trim(resultSet.getString("TEAM_CODE")));

					item.setTeamName(trim(resultSet
							.getString("CLIENT_ACCOUNT_REP_NAME")));
					// getInt returns 0 for SQL NULL, so a missing id shows as "0" rather than
					// null.
					item.setContractNumber(Integer.toString(resultSet
							.getInt("CONTRACT_ID")));
					item.setContractName((resultSet.getString("CONTRACT_NAME")));
					item.setTpaFirmId(Integer.toString(resultSet
							.getInt("THIRD_PARTY_ADMIN_ID")));
					item.setTpaFirmName(trim(resultSet
							.getString("THIRD_PARTY_ADMIN_NAME")));
					Map<String, Boolean> pilotMap = new HashMap<String, Boolean>();
					// Only the exact value "Y" enables a pilot. Null, lower case or any other
					// value maps to FALSE. The map keys are "WD" and "PV".
					pilotMap.put("WD", "Y".equals(resultSet
							.getString("WD_PILOT")) ? Boolean.TRUE
							: Boolean.FALSE);
					pilotMap.put("PV", "Y".equals(resultSet
							.getString("PV_PILOT")) ? Boolean.TRUE
							: Boolean.FALSE);
					item.setPilotEnabledMap(pilotMap);
					item.setClientContactNumber(resultSet
							.getInt("NUM_CLIENT_CONTACTS"));

					pilotContractDetailsList.add(item);
				}
			}
			reportDataVO.setDetails(pilotContractDetailsList);

		} catch (SQLException e) {
			throw new SystemException(e, className, "get pilot report data",
					"Problem occurred during SELECT_PILOT_PAGE stored proc"
							+ " call. Report criteria:" + criteria);
		} finally {
			// Close the connection & statement
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData");
		}

		return reportDataVO;
	}
	
	public static boolean existsParticipantForContract(int contractNumber, int participantProfileId) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> existsParticipantForContract");
		}
		
		
		// Non-positive ids skip the database and return false. Both the debug branch and the
		// fall-through below return false, so the result does not depend on the logging level.
		if (contractNumber > 0 && participantProfileId > 0){
			boolean returnValue = false;
			Connection conn = null;
			CallableStatement stmt = null;
			ResultSet resultSet = null;

			try {
				conn = getDefaultConnection(className,
						"jdbc/customerService");
				stmt = conn.prepareCall("call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)");

				if (logger.isDebugEnabled()) {
					logger.debug("Calling Stored Procedure: call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)");
				}

				stmt.setInt(1, contractNumber);
				stmt.setInt(2, participantProfileId);

				stmt.execute();

				resultSet = stmt.getResultSet();

				// Existence means the procedure returned a result set with at least one row.
				// Getting no result set at all also counts as not found.
				returnValue = resultSet != null && resultSet.next(); 

			} catch (SQLException e) {
				throw new SystemException(e, className, "existsParticipantForContract",
						"Problem occurred during EXISTS_PARTICIPANT_FOR_CONTRACT stored proc"
								+ " call. for contractId"+Integer.toString(contractNumber) + "and participant profile id "+Integer.toString(participantProfileId));
			}finally {
				// Close the connection & statement
				close(stmt, conn);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("exit <- existsParticipantForContract");
			}
			
			return returnValue;
		}else{
			if (logger.isDebugEnabled()) {
				logger.debug("existsParticipantForContract was called incorrectly. Values are"+
						"contract number: "+Integer.toString(contractNumber)+", participant profile id:" +Integer.toString(participantProfileId));
				return false;
			}
		}
		return false;
	}
	


    /**
     * Returns a list of counts of alerts by contract and access for deferrals
     * @param contractNumber
     * @param isExternalUser
     * @return a list with the count of contract alerts & participant alerts 
     * respectively
     * @throws SystemException
     */
    public static List getAlertCountByContract(int contractNumber,
                                               boolean isExternalUser) throws SystemException {
        // On success the list always has two entries: index 0 comes from out parameter 3 (contract
        // alerts) and index 1 from out parameter 4 (participant alerts). A NULL out value reads as
        // 0.
        List countsList = new ArrayList(2);
        Connection conn = null;
        CallableStatement statement = null;

        try {
            //  Retrieve a connection
            conn = getDefaultConnection(className, "jdbc/customerService");

            //  Call stored procedure
            statement = conn.prepareCall("call EZK100.GET_DEFERRAL_ALERT_COUNTS(?, ?, ?, ?)");

            //  Set input parameters, register output parameters and execute the sp.
            statement.setInt(1, contractNumber);
            // The external-user flag is passed to the procedure as "Y" or "N".
            statement.setString(2, (isExternalUser ? "Y" : "N"));
            statement.registerOutParameter(3, Types.INTEGER);
            statement.registerOutParameter(4, Types.INTEGER);

            statement.execute();

            //  Obtain results
            countsList.add(new Integer(statement.getInt(3)));
            countsList.add(new Integer(statement.getInt(4)));
        } catch (SQLException e) {
            throw new SystemException(e, className, "getAlertCountByContract",
                                      "Problem occurred during " + "DEFERRAL_COUNT_SQL stored proc" +
                                      " call. Input parameters are contractNumber:" +
                                      contractNumber + " isExternalUser" + isExternalUser);
        } finally {
            close(statement,conn);
        }

        return countsList;
    }

    /**
     * Updates the fields required by Automatic Contribution Increase (ACI)
     * @param paf
     * @throws SystemException
     */
    public static void updateParticipantAciFields(ParticipantACIFeatureUpdateVO paf)
                                           throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateParticipantAciFields");
        }

        Connection conn = null;
        CallableStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall("call EZK100.update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)");

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)");
            }

            // The parameters are positional and must follow the procedure's order of 13 arguments.
            stmt.setInt(1, paf.getContractNumber());
            stmt.setString(2, paf.getNewDeferralType());
            stmt.setString(3, paf.getAciIndicator());
            stmt.setDate(4,  getSqlDate(paf.getAnnivDate()));
            stmt.setString(5, paf.getAppliesTo());
            
            // a zero limit or increase is passed as null
            if(paf.getDeferralLimitAmt() == 0)
            	stmt.setNull(6, Types.DECIMAL);
            else
            	stmt.setBigDecimal(6, intToBigDecimal(paf.getDeferralLimitAmt()));
            if(paf.getDeferralLimitPct() == 0)
            	stmt.setNull(7, Types.DECIMAL);
            else
                stmt.setBigDecimal(7, intToBigDecimal(paf.getDeferralLimitPct()));
            if(paf.getDeferralIncreaseAmt() == 0)
            	stmt.setNull(8, Types.DECIMAL);
            else
            	stmt.setBigDecimal(8, intToBigDecimal(paf.getDeferralIncreaseAmt()));
            if(paf.getDeferralIncreasePct() == 0)
            	stmt.setNull(9, Types.DECIMAL);
            else
            	stmt.setBigDecimal(9, intToBigDecimal(paf.getDeferralIncreasePct()));
            stmt.setString(10, paf.getUserIdType());
            stmt.setString(11, paf.getUserId());
            stmt.setString(12, paf.getAllowParticipantsToChangeAnniversaryDate());
            stmt.setString(13, paf.getEventTrigger());
	        //  Execute procedure
            stmt.execute();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(e, className, "updateParticipantAciFields",
                                      "Problem occurred during UPDATE_CSF_ACI_PARTICIPANT stored proc" +
                                      " call, input params" + paf.getContractNumber());
        } finally {
            // Close the connection & statement
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateParticipantAciFields");
        }
    }
    
    /**
     * Get Plan Year End date for a contract 
     * @param contractId
     * @return the plan year end date, or null if the contract is not found
     * @throws SystemException
     */
    public static Date getPlanYearEndForAciContract(int contractId) throws SystemException {
        Date planYearEndDate = null;
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT c.PLAN_REPORTING_YEAR_END_DATE, p.PLAN_YEAR_END " +               "from " +
                            "ezk100.contract_cs c left outer join " +
                            "ezk100.plan p on (c.plan_id  = p.plan_id ) " +
                            "where c.contract_id\t= ?");
            preparedStatement.setInt(1, contractId);
            ResultSet resultSet = preparedStatement.executeQuery();
            if(resultSet != null && resultSet.next()) {
                String planYearEnd = resultSet.getString("PLAN_YEAR_END");
                // parse either returns a date or throws, so the fallback below is reached only
                // when PLAN_YEAR_END is null. With no row for the contract, the method returns
                // null.
                if (planYearEnd != null)
                   planYearEndDate = (new SimpleDateFormat("MMddyyyy")).parse(planYearEnd + "1970");
                if (planYearEndDate == null)
                   planYearEndDate = resultSet.getDate("PLAN_REPORTING_YEAR_END_DATE");
            }
        } catch (ParseException pe) {
            throw new SystemException(pe, className,
                                  "getPlanYearEndForAci", "Problem parsing PLAN_YEAR_END.");            
        } catch (SQLException e) {
            throw new SystemException(e, className,
                                  "getPlanYearEndForAci", "Problem occurred during call.");
        } finally {
            close(preparedStatement, conn);
        }

        return planYearEndDate;
    }

    /**
     * Returns true when the plan reporting year end date is missing or the default date (year 9999)
     * @param contractId
     * @return true if the plan reporting year end date is the default
     * @throws SystemException
     */
    public static boolean isDefaultPlanYearEndDate(int contractId)
        throws SystemException {
        boolean isDefaultPlanYearEndDate = false;
        Date planYearEndDate = null;
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT c.PLAN_REPORTING_YEAR_END_DATE, p.PLAN_YEAR_END " +               "from " +
                            "ezk100.contract_cs c left outer join " +
                            "ezk100.plan p on (c.plan_id  = p.plan_id ) " +
                            "where c.contract_id\t= ?");
                            
            preparedStatement.setInt(1, contractId);

            ResultSet resultSet = preparedStatement.executeQuery();

            // A missing contract row, a null reporting date and a year of 9999 all count as the
            // default date. Any other year returns false.
            if (resultSet != null) {
                if (resultSet.next()) {
                    planYearEndDate = resultSet.getDate(
                            "PLAN_REPORTING_YEAR_END_DATE");

                    if (planYearEndDate != null) {
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(planYearEndDate);

                        int year = calendar.get(Calendar.YEAR);

                        if (year == 9999) {
                            isDefaultPlanYearEndDate = true;
                        }
                    } else {
                        isDefaultPlanYearEndDate = true;
                    }
                } else {
                    isDefaultPlanYearEndDate = true;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className,
                "isDefaultPlanYearEndDate",
                "Problem occurred during call."); }

		finally {
			close(preparedStatement, conn);
		}

		return isDefaultPlanYearEndDate;
	}

	public static int processAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease");
		}
		
		Connection conn = null;
		CallableStatement statement = null;
				
		int returnValue = 0;
		
		try{
			// Get a read uncommited connection
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// The call runs on a read-uncommitted connection, so the procedure can see rows that
			// other transactions have not yet committed.
			statement = conn.prepareCall("call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");
			}
			
			statement.setDate(1, getSqlDate(processDate));
			statement.setInt(2, maxValue);
			statement.setString(3, rerunIndicator);
			// Inputs 4 and 5 are fixed at "N" and 0 for every run. Both out parameters are
			// registered before execute, and the method returns only parameter 6.
			statement.setString(4, "N");
			statement.setInt(5, 0);
			
			statement.registerOutParameter(6, Types.INTEGER);
			statement.registerOutParameter(7, Types.INTEGER);

			statement.execute();

			returnValue = statement.getInt(6);

			// The exit message is logged only when the call succeeds.
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- processAutoContributionIncrease");
			}
			
		} catch (SQLException e) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			throw new SystemException(e, className, "processAutoContributionIncrease", 
					"Problem occurred during PROCESS_ACI_CONTRIBUTION_INCREASE stored proc"
							+ " call. Input parameters are processingBatchSize:"+maxValue+"; aciProcessingDate:"+df.format(processDate));
		} finally {
			close(statement,conn);
		}
		
		return returnValue;
	}

}
