/*
 * Saves employee records from i-kit enrollment data to the customer-service database and updates
 * selected employee and contract columns. createEmployee first derives an opt-out flag with
 * checkOptOutIndicatorFlag, then uses it to decide whether deferral values are kept and whether
 * the record is confirmed. It builds a full EmployeeData with most fields cleared and hands it to
 * EmployeeDataValidatorHelper over a connection it opens and closes itself. The other two writers
 * each send one statement through a pelrofen handler bound to the same data source.
 */
package com.teldelor.pension.service.ikit.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SingleRowUpdateHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidatorHelper;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 *         Enq DAO class for all data returned from the EZK100.employee tables
 */
public class EmployeeDAO extends BaseDatabaseDAO {

	/**
	 * Passed as the first argument when createEmployee asks BaseDatabaseDAO for its connection.
	 */
	private final static String className = EmployeeDAO.class.getName();
    /**
     * Typed null constants used to clear EmployeeData fields explicitly in createEmployee.
     */
    private final static String NULL_STRING = null;
    private final static String EMPTY_STRING = "";
    private final static Date NULL_DATE = null;
    private final static Integer NULL_INTEGER = null;
    private final static BigDecimal NULL_BIGDECIMAL = null;
    private final static Timestamp NULL_TIMESTAMP = null;
    /**
     * Nine placeholders, bound in this order by updateEmployeeEnrollmentData with profile_id last;
     * the contact timestamp is set by the database, not bound.
     */
    private final static String SQL_UPDATE_EMPLOYEE_ENROLLMENT_DATA ="update EZK100.employee set GENDER_CODE = ?," + 
                " MARITAL_STATUS_CODE = ?, RESIDENCE_STATE_CODE = ?, RESIDENCE_ZIP_CODE = ?, " + 
                "BIRTH_DATE = ?, CONTACT_INFO_LAST_UPDATED_TS = current timestamp," + 
                " SELECTED_RETIREMENT_AGE = ?," + 
                " REGISTRATION_FIRST_NAME = ?," +
				" REGISTRATION_LAST_NAME = ?" +
                " where profile_id = ? "; 
    /**
     * Seven input placeholders, bound in the order of the type array in
     * updateEmployeeContractOptOutcolumns.
     */
    private final static String SQL_CALL_UPDATE_EMPLOYEE_CONTRACT ="CALL EZK100.UPDATE_EMPLOYEE_CONTRACT_OPT_OUT_COLUMNS(?,?,?,?,?,?,?)";

    /**
     * Returns the profile id from the EmployeeData that updateEmployee hands back, not from the
     * one built here, so a new employee gets its id from that call.
     */
    public static Long createEmployee(IKitEnrollmentData enrollmentData) throws DAOException, SystemException {

            EmployeeData employeeData = new EmployeeData();
            // This instance is replaced by the result of updateEmployee before it is read.
            EmployeeData newEmployeeData = new EmployeeData();
            //compare Deferral values to set Opt Out Indicator correctly
            String optOutIndFlag = checkOptOutIndicatorFlag(enrollmentData); 

        try {
            // A null profile id stays null, and the user profile id below then falls back to "10";
            // a non-numeric id is wrapped in SystemException.
            if (enrollmentData.getProfileId() == null)
                employeeData.setProfileId(null);
            else            
                employeeData.setProfileId(new Long(enrollmentData.getProfileId()));
        } catch (NumberFormatException e) {                
            throw new SystemException(e, "EmployeeDAO.createEmployee() - problem  converting enrollmentData.getProfileId() to Long");                
        }

        // Unlike the profile id, a non-numeric contract number is not caught here, so
        // NumberFormatException leaves this method as is.
        employeeData.setContractId(Integer.parseInt(enrollmentData.getContractNumber()));    
        employeeData.setSsn(enrollmentData.getSocialSecurityNumber());
        employeeData.setEmployeeNumber(NULL_STRING);
        employeeData.setNamePrefix(NULL_STRING);
        employeeData.setFirstName(enrollmentData.getFirstName());
        employeeData.setMiddleInit(enrollmentData.getMiddleInitial());
        employeeData.setLastName(enrollmentData.getLastName());
        employeeData.setStateOfResidence(NULL_STRING);
        employeeData.setDivision(NULL_STRING);

        // intouch Employee contact data
        employeeData.setBirthDate(enrollmentData.getDateOfBirth());    
        employeeData.setHireDate(NULL_DATE); // not storing
        employeeData.setEmploymentStatus(NULL_STRING);
        employeeData.setEmploymentStatusDate(NULL_DATE);    
        employeeData.setAnnualBaseSalary(NULL_BIGDECIMAL);    

        //keep the deferral values only if opt out indicator is "Y", otherwise initialize to null
        if ("Y".equals(optOutIndFlag)) {            
            // Deferral values are copied only for an opt-out; for example, before-tax and Roth
            // percentages of 0.00 give "Y" and are stored as zeros, while any other result stores
            // nulls.
            employeeData.setBeforeTaxFlatDollarDeferral(enrollmentData
                    .getBeforeTaxDollarAmountDeferral());
            employeeData.setBeforeTaxDeferralPercentage(enrollmentData
                    .getBeforeTaxPercentageDeferral());
            
            employeeData.setDesignatedRothDeferralAmt(enrollmentData
                    .getRothDollarAmountDeferral());
            employeeData.setDesignatedRothDeferralPct(enrollmentData
                    .getRothPercentageDeferral());
        } else {
            employeeData.setBeforeTaxFlatDollarDeferral(NULL_BIGDECIMAL);
            employeeData.setBeforeTaxDeferralPercentage(NULL_BIGDECIMAL);
            employeeData.setDesignatedRothDeferralAmt(NULL_BIGDECIMAL);
            employeeData.setDesignatedRothDeferralPct(NULL_BIGDECIMAL);
        }    
        
        employeeData.setDeferalValuesLastUpdatedTS(NULL_TIMESTAMP);
        employeeData.setOptOutIndicator(optOutIndFlag);
        employeeData.setEmployerProvidedEmail(NULL_STRING);
        employeeData.setEligibilityIndicator(NULL_STRING);
        employeeData.setEligibilityDate(NULL_DATE);
        employeeData.setPreviousYearsOfService(NULL_INTEGER);
        employeeData.setPreviousYearsOfServiceEffectiveDate(NULL_DATE);
        employeeData.setPlanYTDHoursWorked(NULL_INTEGER);
        employeeData.setPlanYTDHoursWorkedEffectiveDate(NULL_DATE);
        employeeData.setPlanYTDCompensation(NULL_BIGDECIMAL);

        // Address data
        employeeData.setAddressLine1(NULL_STRING);
        employeeData.setAddressLine2(NULL_STRING);
        employeeData.setCityName(NULL_STRING);
        employeeData.setStateCode(NULL_STRING);
        employeeData.setZipCode(NULL_STRING);
        employeeData.setCountryName(NULL_STRING);    

        // System fields 
        employeeData.setSubmissionId(0);    // triggers create of new submission 
        employeeData.setSourceChannelCode("PA");
        // Uses the profile id set above, so this must stay after that step.
        employeeData.setUserProfileId(employeeData.getProfileId() != null ? employeeData.getProfileId().toString() :"10"); 
        employeeData.setUserTypeCode("PAR");
        // Only an opt-out record is marked confirmed.
        if ("Y".equals(optOutIndFlag)) {
            employeeData.setConfirmed(true);
        } else {
            employeeData.setConfirmed(false);
        }            
        employeeData.setCreatedUserFirstName(NULL_STRING);
        employeeData.setCreatedUserLastName(NULL_STRING);
        employeeData.setFullyVestedInd("");
        employeeData.setFullyVestedEffectiveDate(NULL_DATE);
        employeeData.setAe90DaysOptOutInd(NULL_STRING);
        // Writes the computed flag back into the caller's enrollment object, which callers may
        // read after this returns.
        enrollmentData.setOptOutIndicatorFlag(optOutIndFlag);
        
        Connection csdbConn = null;
        
        try {
            // The connection is closed in the finally block whether updateEmployee succeeds or
            // throws.
            csdbConn = BaseDatabaseDAO.getDefaultConnection(className, "jdbc/customerService");
            newEmployeeData = EmployeeDataValidatorHelper
                    .updateEmployee(employeeData, csdbConn);            
        } catch (SQLException se) {
            // SQLException is wrapped in DAOException; the connection is still closed by the
            // finally block.
            throw new DAOException("Problem occurred during call to EmployeeDataValidatorHelper.updateEmployee(). ", se);
        } finally {
        	close(null, csdbConn);
		}        

        return newEmployeeData.getProfileId();
    }    
    
    /**
     * Updates the employee row matching profileId with the given enrollment details; every
     * nullable string is trimmed and turned into "", and a null retirement age becomes 0, before
     * binding.
     */
    public static void updateEmployeeEnrollmentData(
            BigDecimal profileId, 
            String genderCode,
            String maritalStatusCode,
            String residenceStateCode,
            String residenceZipCode,
            java.util.Date dateOfBirth,
            Integer selectedRetirementAge,
            String registrationFirstName,
            String registrationLastName) throws DAOException {

        try {
            // The type array must match the placeholder order in
            // SQL_UPDATE_EMPLOYEE_ENROLLMENT_DATA; birth date and profile id are bound without
            // handleNull.
            SingleRowUpdateHandler handler = new SingleRowUpdateHandler ( "jdbc/customerService", SQL_UPDATE_EMPLOYEE_ENROLLMENT_DATA, 
                    new int [] {Types.CHAR,
                    		Types.CHAR,
                    		Types.CHAR,
                    		Types.CHAR,
                    		Types.DATE,
                    		Types.SMALLINT,
                    		Types.CHAR,
                    		Types.CHAR,
                    		Types.DECIMAL} ) ;
              handler.update( new Object [] {handleNull(genderCode),
                      handleNull(maritalStatusCode),
                      handleNull(residenceStateCode),
                      handleNull(residenceZipCode),
                      		dateOfBirth,
                      handleNull(selectedRetirementAge),
                      handleNull(registrationFirstName),
                      handleNull(registrationLastName),
                              profileId
                      } ) ;

        } catch (Exception ex) {
            // Any failure, including one from building the handler, is wrapped in DAOException.
            throw new DAOException(ex);
        }


    }
    

	/**
	 * Converts null to "" and trims others, for example " F " becomes "F", so blank input is
	 * stored as an empty string rather than NULL.
	 */
	public static String handleNull(String str) {
		if (str != null) {
			return new String(str.trim());
		} else {
			return new String("");
		}
	}

	/**
	 * Returns 0 for null so the SMALLINT column gets a number instead of NULL.
	 */
	public static Integer handleNull(Integer str) {
		if (str != null) {
			return str;
		} else {
			return new Integer(0);
		}
	}
	


    /**
     * Returns "Y" when the deferral values mean an opt out, otherwise null.
     */
    public static String checkOptOutIndicatorFlag(IKitEnrollmentData  applicant) {
        // Percentage pairs are tested before amount pairs, and compareTo is used so 0, 0.0 and
        // 0.00 all count as zero; for example, a before-tax percentage of 0.00 with a null Roth
        // percentage gives "Y", but a before-tax percentage of 0 with a Roth percentage of 5 falls
        // through to the amount checks.
        String optFlag=NULL_STRING;

        if ( applicant.getBeforeTaxDeferPct()!=null && BigDecimal.ZERO.compareTo(applicant.getBeforeTaxDeferPct())==0 && applicant.getDesigRothDefPct()!=null && BigDecimal.ZERO.compareTo(applicant.getDesigRothDefPct())==0 )
            optFlag = "Y"; // opt out
        else if (   applicant.getBeforeTaxDeferAmt()!=null && BigDecimal.ZERO.compareTo( applicant.getBeforeTaxDeferAmt() )==0
                        	&&    applicant.getDesigRothDefAmt()!=null && BigDecimal.ZERO.compareTo( applicant.getDesigRothDefAmt() )==0 )
            optFlag = "Y"; // opt out
        else if ( applicant.getBeforeTaxDeferPct()!=null && BigDecimal.ZERO.compareTo(applicant.getBeforeTaxDeferPct())==0 && applicant.getDesigRothDefPct()==null)
        	optFlag = "Y"; // opt out
        else if (   applicant.getBeforeTaxDeferAmt()!=null && BigDecimal.ZERO.compareTo( applicant.getBeforeTaxDeferAmt() )==0
        		&&    applicant.getDesigRothDefAmt()==null )
        	optFlag = "Y"; // opt out
        return optFlag;
    }
    
    /**
     * Calls the contract opt-out stored procedure with seven inputs and no outputs; arguments are
     * passed as given, with no null handling.
     */
    public static void updateEmployeeContractOptOutcolumns( BigDecimal profileID,   Integer contractNumber,
    		String userID,  String UserType,  String sourceChannelCode,
			String optoutFlag,  String optout90Flag) throws DAOException {
    	
    	// The type array order must match the argument order in the execute call.
    	StoredProcedureHandler handler = new StoredProcedureHandler( 
    			"jdbc/customerService", 
    			SQL_CALL_UPDATE_EMPLOYEE_CONTRACT,
    			new StoredProcedureHandler.OutputDefinition[] {   }, 
    			new int[] { 
    					Types.DECIMAL, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
    					Types.CHAR});
    	
    	handler.execute(new Object[] {  profileID , contractNumber, userID,
    			UserType, sourceChannelCode, optoutFlag, optout90Flag
    	});
    	
    }

}
