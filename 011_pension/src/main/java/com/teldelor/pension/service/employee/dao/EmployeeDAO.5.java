package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import org.apache.log4j.Logger;

/**
 * Static data access for employee records, done through EZK100 stored procedures and the
 * connection and close helpers of BaseDatabaseDAO.
 */
public class EmployeeDAO extends BaseDatabaseDAO
{
    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);
    
    private static final String className = EmployeeDAO.class.getName();
    
    /**
     * Writes every detail, vesting and address field of the employee in one stored procedure call.
     * It returns the same instance, with the profile id filled in from the procedure's output when
     * one comes back. The detail and vesting VOs must be non-null and the detail VO must carry a
     * contract id, or a NullPointerException is thrown before the call.
     */
    public static Employee updateEmployee(Employee employee, String eventTypeCode, String sourceFunctionCode) throws SystemException  {
        EmployeeDetailVO ed = employee.getEmployeeDetailVO();
        EmployeeVestingVO ev = employee.getEmployeeVestingVO();
        AddressVO ad = employee.getAddressVO();
        Long newProfileId = null;
        final String YES = "Y";
        final String NO = "N";
        
        logger.debug("entry -> updateEmployee (" + employee + ")");

        // With no address, a blank AddressVO supplies the address parameters so their positions
        // are still filled.
        if (ad == null) {
            ad = new AddressVO();
        }
        Connection conn = null;
        CallableStatement stmt = null;

        try {
            int index = 1;
            conn = getConnection();
            // The 76 placeholders are positional. Every input below is bound by the running index,
            // so the order of the set calls must follow the procedure's parameter list exactly.
            // Inserting or removing one call shifts every later parameter.
            stmt = conn.prepareCall(
            		"call EZK100.UPDATE_EMPLOYEE_ALL " +
            		                   "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // This copy of the call text is used only for the debug log below. Any change to the
            // call must be made in both strings.
            String stmtString = "call EZK100.UPDATE_EMPLOYEE_ALL " +
            "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            logger.debug("Calling statement: " + stmtString);
            if (ed.getProfileId() != null) {
                // A null profile id is sent as SQL NULL; the id then comes back through the output
                // parameter.
                stmt.setBigDecimal(index++, new BigDecimal(ed.getProfileId().toString()));
            } else {
                stmt.setNull(index++, Types.DECIMAL);
            }
            stmt.setInt(    index++, ed.getContractId().intValue());
            stmt.setString( index++, ed.getSocialSecurityNumber());
            stmt.setString( index++, ed.getEmployeeId());
            stmt.setString( index++, ed.getNamePrefix());
            stmt.setString( index++, ed.getFirstName());
            stmt.setString( index++, ed.getMiddleInitial());
            stmt.setString( index++, ed.getLastName());
            stmt.setString( index++, ed.getResidenceStateCode());
            stmt.setString( index++, ed.getPhoneNo());//10
            stmt.setString( index++, ed.getEmployerDivision());
            stmt.setString( index++, ed.getGenderCode());
            stmt.setString( index++, ed.getLegallyMariedIndicator());
            stmt.setDate(   index++, convertDate(ed.getBirthDate()));//14
            stmt.setDate(   index++, convertDate(ed.getHireDate()));//15
            stmt.setDate(   index++, convertDate(ed.getPlanParticipationDate()));
            stmt.setDate(   index++, convertDate(ed.getNormalRetirmentDate()));
            stmt.setString( index++, ed.getEmploymentStatusCode());
            stmt.setDate(   index++, convertDate(ed.getEmploymentStatusEffDate()));
            stmt.setString( index++, ed.getUnionMemberIndicator());
            stmt.setString( index++, ed.getNonResidentAlienInd());
            stmt.setString( index++, ed.getEmployeeTypeCode());
            stmt.setString( index++, ed.getEmploymentScheduleTypeCode());
            stmt.setBigDecimal( index++,  ed.getAnnualBaseSalary());
            stmt.setBigDecimal( index++,  ed.getBeforeTaxDeferralPct());
            stmt.setBigDecimal( index++,  ed.getDesignatedRothDeferralPct());
            stmt.setString( index++, ed.getPayrollVendorClient());
            stmt.setBigDecimal( index++,  ed.getBeforeTaxFlatDollarDeferral());
            stmt.setBigDecimal( index++,  ed.getDesignatedRothDeferralAmt());
            stmt.setString( index++, ed.getAutoEnrollOptOutInd());

            stmt.setString( index++, ed.getMaskSensitiveInfoInd());
            stmt.setString( index++, ed.getMaskSensitiveInfoComments());
            stmt.setString( index++, ed.getEmployerProvidedEmailAddress());
            
            if(ed.getDeferralIncreasePct() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralIncreasePct());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }
            
            if(ed.getDeferralIncreaseAmt() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralIncreaseAmt());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }

            if(ed.getDeferralMaxLimitPct() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralMaxLimitPct());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }

            if(ed.getDeferralMaxLimitAmt() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralMaxLimitAmt());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }
            
            if(ed.getAciAnniversaryDate() != null) {
            	stmt.setDate(index++, convertDate(ed.getAciAnniversaryDate()));
            } else {
            	stmt.setNull(index++, Types.DATE);
            }
            
            if(ed.getAciSettingInd() != null){
            	stmt.setString( index++, ed.getAciSettingInd());
            } else {
            	stmt.setNull(index++, Types.CHAR);
            }
            
            // Unlike the optional fields around it, a null override indicator is sent as an empty
            // string rather than SQL NULL.
            if(ed.getPsACIOverrideInd() != null){
            	stmt.setString( index++, ed.getPsACIOverrideInd());
            }else{
            	stmt.setString( index++, "");
            }

            stmt.setTimestamp( index++, ed.getAciSettingLastUpdatedTS());
            
            if(ed.getDeferValuesLastUpdatedTS() != null) {
            	stmt.setTimestamp(index++, ed.getDeferValuesLastUpdatedTS());
            }else {
            	stmt.setNull(index++, Types.TIMESTAMP);
            }
            
            stmt.setString( index++, ed.getAe90DaysOptOutInd());

            
            stmt.setString( index++, ev.getPlanEligibleInd());
            stmt.setString( index++, ev.getEligibilityClass());
            stmt.setDate(   index++, convertDate(ev.getEligibilityDate()));
            stmt.setDate(   index++, convertDate(ev.getCompanyMatchEligibilityDate()));
            // Integer values go through setInt below, which binds them as text, for example 40 as
            // "40", and binds a null as a CHAR NULL.
            setInt(stmt, index++, ev.getPreviousYearHrsWorked());
            setInt(stmt, index++, ev.getPreviousYrsOfService());
            stmt.setDate(   index++, convertDate(ev.getPreviousYearsOfServiceEffectiveDate()));
            setInt( stmt,index++, ev.getYearToDateHrsWorked());
            stmt.setString( index++, ev.getServiceCreditedThisYearInd());
            stmt.setString( index++, ev.getFullyVestedInd());
            stmt.setDate(   index++, convertDate(ev.getFullyVestedIndEffectiveDate()));
            stmt.setString( index++, ev.getVestingClass());
            stmt.setDate(   index++, convertDate(ev.getYearToDateCompEffDt()));
            stmt.setBigDecimal( index++, ev.getYearToDateCompensation());
            stmt.setString( index++, employee.getConfirmedIndicator());
            stmt.setString( index++, ad.getAddressLine1());
            stmt.setString( index++, ad.getAddressLine2());
            stmt.setString( index++, ad.getCity());
            stmt.setString( index++, ad.getStateCode());
            stmt.setString( index++, ad.getZipCode());
            stmt.setString( index++, ad.getCountry());
            stmt.setString( index++, ad.getLastUpdatedByFirstName());
            stmt.setString( index++, ad.getLastUpdatedByLastName());
            stmt.setInt(    index++, ad.getSubmissionId());
            stmt.setString(    index++, ad.getLastUpdatedByUserIdType());
            stmt.setString( index++, ed.getSourceChannelCode());
            stmt.setString( index++, employee.getUserId());
            stmt.setString( index++, employee.getUserIdType());
            stmt.setString( index++, eventTypeCode);
            stmt.setString( index++, sourceFunctionCode);
            stmt.setString( index++, ed.getLanguageInd());
            // The boolean flag is sent as "Y" or "N" and is never NULL.
            stmt.setString( index++, employee.isAutoPlanEligibleIndicator() ? YES : NO);
            // the last parameter returns the profile id
            stmt.registerOutParameter(index, Types.DECIMAL);
            // After the 75 inputs, index is 76. That is the last of the 76 placeholders, which was
            // registered just above as the DECIMAL output.
            stmt.execute();
            // longValueExact throws ArithmeticException when the returned value has a fractional
            // part or lies outside the long range, and that exception is not caught by the
            // SQLException handler below. A NULL output leaves the profile ids as they were.
            newProfileId = (stmt.getBigDecimal(index) == null) ? null : Long.valueOf(stmt.getBigDecimal(index).longValueExact());
            // Only the detail and vesting VOs receive the new id; the address VO is left as it
            // was.
            if (newProfileId != null) {
                ed.setProfileId(newProfileId);
                ev.setProfileId(newProfileId);
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateEmployee", 
                "Problem occurred during UPDATE_EMPLOYEE_ALL stored proc call. Input parameters are employee:" + employee);                  
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateEmployee");
        return employee;
    }
    /**
     * Loads an employee from GET_EMPLOYEE_ALL, whose up to four result sets are read in a fixed
     * order: the main row of detail and vesting fields, the address, the participant contract and
     * the participant account indicator. Only the first row of each is used. Parts that are
     * missing stay unset on the returned Employee, which is never null. profileId and contractId
     * must be non-null.
     */
    public static Employee getEmployeeAllByProfile(Long profileId, Integer contractId) throws SystemException {

        logger.debug("entry -> getAllEmployee (" + profileId + "," + contractId + ")");

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        Employee result = new Employee();

        try {

            // Reads use getCSDBConnection, not the getConnection used by updateEmployee.
            conn = getCSDBConnection();
            int i ;

            stmt = conn.prepareStatement("call EZK100.GET_EMPLOYEE_ALL (?, ?)");
            logger.debug("Prepared statement: call EZK100.GET_EMPLOYEE_ALL (?, ?)");
            
            // setup parameters
            stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
            stmt.setInt(2, contractId);
            stmt.execute();
            resultSet = stmt.getResultSet();
            if (resultSet != null) {
                if (resultSet.next()) {
                    //Get Employee Detail fields
                    i = 1;
                    // Columns are read by position, so the order of the getters must match the
                    // procedure's first result set. That order differs from the update parameter
                    // order: for example, the source channel code here follows the payroll vendor
                    // client.
                    EmployeeDetailVO vo = new EmployeeDetailVO();
                    // getLong and getInt return 0 for SQL NULL, so a missing value shows as 0 here
                    // and in the other primitive reads.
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
                    vo.setAutoEnrollOptOutInd(getString(resultSet, i++));
                    vo.setMaskSensitiveInfoInd(getString(resultSet, i++));
                    vo.setMaskSensitiveInfoComments(getString(resultSet, i++));
                    vo.setEmployerProvidedEmailAddress(getString(resultSet, i++));
                    vo.setAciSettingInd(getString(resultSet, i++));
                    vo.setDeferralIncreasePct(resultSet.getBigDecimal(i++));
                    vo.setDeferralIncreaseAmt(resultSet.getBigDecimal(i++));
                    vo.setDeferralMaxLimitPct(resultSet.getBigDecimal(i++));
                    vo.setDeferralMaxLimitAmt(resultSet.getBigDecimal(i++));
                    vo.setPsACIOverrideInd(getString(resultSet, i++));                
                    vo.setAciSettingLastUpdatedTS(resultSet.getTimestamp(i++));
                    vo.setLanguageInd(getString(resultSet, i++));
                    
                    result.setEmployeeDetailVO(vo);
                    
                    EmployeeVestingVO vo2 = new EmployeeVestingVO();
    
                    vo2.setPlanEligibleInd(getString(resultSet, i++));
                    vo2.setEligibilityClass(getString(resultSet, i++));
                    vo2.setEligibilityDate(resultSet.getDate(i++));
                    vo2.setCompanyMatchEligibilityDate(resultSet.getDate(i++));
                    vo2.setPreviousYearHrsWorked(getInt(resultSet, i++));
                    vo2.setYearToDateHrsWorked(getInt(resultSet, i++));
                    vo2.setPreviousYrsOfService(getInt(resultSet, i++));
                    vo2.setPreviousYearsOfServiceEffectiveDate(resultSet.getDate(i++));                   
                    vo2.setServiceCreditedThisYearInd(getString(resultSet, i++));
                    vo2.setFullyVestedInd(getString(resultSet, i++));
                    vo2.setFullyVestedIndEffectiveDate(resultSet.getDate(i++));
                    vo2.setVestingClass(getString(resultSet, i++));
                    vo2.setYearToDateCompEffDt(resultSet.getDate(i++));
                    vo2.setYearToDateCompensation(resultSet.getBigDecimal(i++));

                    // The last-updated copies start equal to the values just loaded.
                    vo2.setLastUpdatedPreviousYearsOfServiceEffectiveDate(vo2.getPreviousYearsOfServiceEffectiveDate());
                    vo2.setLastUpdatedPreviousYrsOfService(vo2.getPreviousYrsOfService());

    
                    result.setEmployeeVestingVO(vo2);
                    // The row continues past the vesting columns with employee-level fields, then
                    // two more detail fields.
                    result.setConfirmedIndicator(getString(resultSet, i++));

                    result.setSpecialSortCategoryId(resultSet.getLong(i++));
                    result.setUserId(getString(resultSet, i++));
                    result.setUserIdType(getString(resultSet,i++));
                    // vo is still the detail VO, already attached to the result, so these two late
                    // columns land on it.
                    vo.setAciAnniversaryDate(resultSet.getDate(i++));
                    vo.setAe90DaysOptOutInd(resultSet.getString(i++));
                }
                close(resultSet);
            }
            //Get records for second result set, address information.
            if (stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        AddressVO vo = new AddressVO();
                        vo.setProfileId(Long.valueOf((resultSet.getLong(1))));
                        // The address VO holds the contract id as text.
                        vo.setContractId(Integer.valueOf(resultSet.getInt(2)).toString());
                        vo.setEffectiveTS(resultSet.getTimestamp(3));
                        vo.setEndTS(resultSet.getTimestamp(4));
                        vo.setAddressLine1(getString(resultSet, 5));
                        vo.setAddressLine2(getString(resultSet, 6));
                        vo.setCity(getString(resultSet, 7));
                        vo.setStateCode(getString(resultSet, 8));
                        vo.setZipCode(getString(resultSet, 9));
                        vo.setCountry(getString(resultSet, 10));
                        vo.setLastUpdatedByUserId(getString(resultSet, 11));
                        vo.setLastUpdatedByFirstName(getString(resultSet, 12));
                        vo.setLastUpdatedByLastName(getString(resultSet, 13));
                        vo.setLastUpdatedSource(getString(resultSet, 14));
                        vo.setSubmissionId(resultSet.getInt(15));
                        vo.setLastUpdatedByUserIdType(getString(resultSet, 16));
                        vo.setCreatedTS(resultSet.getTimestamp(17));
                        // Set only when an address row exists.
                        vo.setAddressNotFound(false);
                        result.setAddressVO(vo);
                    }
                    close(resultSet);
                }
            }

            //Get records for third result set, Participant contract
            if(stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        ParticipantContractVO vo = new ParticipantContractVO();
                        vo.setProfileId(resultSet.getLong(1));
                        vo.setContractId(resultSet.getInt(2));
                        vo.setParticipantId(resultSet.getLong(3));
                        vo.setLastContribApplicDate(resultSet.getDate(4));
                        vo.setInvestmentInstructionChangeInd(getString(resultSet,5));
                        vo.setParticipantStatusCode(getString(resultSet,6));
                        vo.setParticipantStatusEffDate(resultSet.getDate(7));
                        vo.setMfcContractEnrollmentDate(resultSet.getDate(8));
                        vo.setPbaAccountNumber(resultSet.getBigDecimal(9));
                        vo.setPbaStatusCode(getString(resultSet,10));
                        vo.setFinancialAdvisorInd(getString(resultSet,11));
                        vo.setFinancialAdvisorContactName(getString(resultSet,12));
                        vo.setFinancialAdvisorContactDesc(getString(resultSet,13));
                        vo.setPreferredStmtFormatCode(getString(resultSet,14));
                        vo.setTradingSuspendedEndDate(resultSet.getDate(15));
                        vo.setParticipantBalanceInd(getString(resultSet,16));
                        vo.setDefaultInvestInstructDate(resultSet.getDate(17));
                        vo.setDefaultInvestInstructEndDate(resultSet.getDate(18));
                        vo.setAutoRebalanceStartDate(resultSet.getDate(19));
                        vo.setAutoRebalanceEndDate(resultSet.getDate(20));
                        vo.setLastInvestmentDate(resultSet.getDate(21));
                        vo.setEnrollmentProcessedDate(resultSet.getDate(22));
                        vo.setRothFirstDepositYear(resultSet.getInt(23));
                        vo.setApolloLastUpdatedTs(resultSet.getTimestamp(24));
                        vo.setEnrollmentMethodCode(resultSet.getString(25));
                        vo.setGatewayOptionStatusCode(resultSet.getString(26));
                        result.setParticipantContract(vo);
                    }
                    close(resultSet);
                }
            }

            //Get records for the fourth result set, Participant Account Indicator
            if (stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        // The first column is read by position as a boolean; the other two are
                        // read by name.
                        result.setParticipantAccountInd(resultSet.getBoolean(1));
                        result.setBalanceInd(resultSet.getString("BALANCE_IND"));
                        result.setBalanceType(resultSet.getString("BALANCE_TYPE"));

                    }
                }
            }
            // Closing again in the finally block is harmless: JDBC treats close on a closed result
            // set as a no-op, and close discards any SQLException.
            close(resultSet);
            //retrieve eligibility last invoked date time 
            getEligibilityLastInvokedDateTime(result,contractId, profileId);
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEmployeeChangeHistory", 
                "Problem occurred during retrieve of the GET_EMPLOYEE_ALL. " +
                "Input parameters are " + "profileId=" + profileId +
                ", contractId=" + contractId);	            
        } catch (DAOException e) {
            throw new SystemException(e, className, "getEmployeeChangeHistory", 
                "Problem occurred during retrieve of the GET_EMPLOYEE_ALL. " +
                "Input parameters are " + "profileId=" + profileId +
                ", contractId=" + contractId);
        } finally {
            close(resultSet);
            close(stmt, conn);
        }
        logger.debug("exit <- getAllEmployee");
        return result;
    }
    /**
     * Exceptions from close are discarded so that cleanup in a finally block cannot replace an
     * exception already being thrown.
     */
    protected static void close(Statement stmt) 
    {
        try
        {
            if (stmt != null) {
                stmt.close();
            }
        }
        catch (SQLException e)
        {
            // Ignore
        }
    }
    /**
     * Exceptions are discarded for the same reason as in close(Statement).
     */
    protected static void close(ResultSet rs)
    {
        try
        {
            if (rs != null)
            {
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // ignore
        }
    }
    /**
     * Null in, null out. The millisecond value is carried over unchanged, so any time of day stays
     * in the java.sql.Date. setDate needs a java.sql.Date, so the calls in updateEmployee bind to
     * this overload.
     */
    protected static Date convertDate (java.util.Date date)
    {
        Date result = null;

        if (date != null)
        {
            result = new Date (date.getTime());
        }
        return result;
    }
    /**
     * A java.sql.Date argument selects this overload as the more specific match. The result is a
     * plain java.util.Date with the same milliseconds.
     */
    protected static java.util.Date convertDate (Date date)
    {
        java.util.Date result = null;

        if (date != null)
        {
            result = new java.util.Date (date.getTime());
        }
        return result;
    }    
    /**
     * Set the parameter based on whether intObj is null or not. If null, then 
     * do the stmt.setNull, If not, stmt.setString call.
     * 
     * @param stmt            Statement is the Prepared Statement object 
     * @param paramIndex      index of the parameter to set
     * @param intObj            Integer object 
     * @throws SQLException        if the parameter cannot be set
     */
    protected static void setInt(PreparedStatement stmt, int paramIndex, Integer intObj) throws SQLException {
        
        if (intObj == null) {
            // NULL is typed CHAR to match the text binding used for non-null values.
            stmt.setNull(paramIndex, Types.CHAR);
        } else {
            stmt.setString(paramIndex, intObj.toString());
        }
    }
}
