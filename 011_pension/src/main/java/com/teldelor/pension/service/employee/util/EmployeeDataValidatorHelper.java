package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationConstants;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * Helper class for the validations being performed by {@link EmployeeDataValidator}. The class
 * should contain methods that can be shared by different validation classes like: {@link
 * EmployeeDataValidator} and corresponding validation methods within
 * {@link EmployeeAnnualBaseSalaryValidatorHelper} class. Here we try to concentrate generic
 * low level service methods across validation streams corresponding to same record here in a common
 * class.
 * 
 * Also, class contains methods that are shared by its consumers, like merging submitted and
 * existing employee data and writing employee data to the CSDB.
 */
public class EmployeeDataValidatorHelper {

    private static final Logger logger = Logger.getLogger(EmployeeDataValidatorHelper.class);

    // error code constants
    public static final String ERROR_CODE_FIELDS_HAVE_ERRORS = "ER";
    /**
     * These prefixes start the string built by getErrorCondString: ER when any error was found,
     * otherwise W1 when any warning was found.
     */
    public static final String ERROR_CODE_FIELDS_HAVE_WARNINGS = "W1";
    public static final String DEFAULT_OK_ERROR_CODE = "OK";

    /**
     * This separator precedes every entry, including the first, and the colon separates a field
     * name from its STP code.
     */
    public static final String FIELD_SEPARATOR = ",";
    public static final String ERROR_CODE_SEPARATOR = ":";

    public static final String YES = "Y";
    public static final String NO = "N";
    public static final String PARTICIPANT_ID = "participantId";
    public static final String CONTRACT_ID = "contractId";
    
    
    /**
     * There are 46 input placeholders followed by one output. Their order must match the binding
     * order in updateEmployee.
     */
    private static final String SQL_CALL_UPDATE_EMPLOYEE_MINIMAL =
	    "call EZK100.CREATE_OR_UPDATE_EMPLOYEE "
	    + "(" 
			+ "?, " // i-profile_id
			+ "?, " // i-contract_id
			+ "?, " // i-social_security_number
			+ "?, " // i-employee_number
			+ "?, " // i-name_prefix
			+ "?, " // i-first_name
			+ "?, " // i-middle_initial
			+ "?, " // i-last_name
			+ "?, " // i-state_of_residence_code
			+ "?, " // i-divison_id
			+ "?, " // i-birth_date
			+ "?, " // i-hire_date
			+ "?, " // i-employment_status_code
			+ "?, " // i-emp_status_effective_date
			+ "?, " // i-annual_base_salary_amount
			+ "?, " // i-before_tax_deferral_pct
			+ "?, " // i-desgntd_roth_deferral_pct
			+ "?, " // i-before_deferral_flat_dollar_amt
			+ "?, " // i-desgnted_roth_deferral_amount
			+ "?, " // i-deferral_values_last_updated_ts
			+ "?, " // i-opt_out_ind
			+ "?, " // i-employer_provided_email
			+ "?, " // i-eligibility_ind
			+ "?, " // i-eligibility_date
			+ "?, " // i-prev_plan_yrs_of_service_cnt
			+ "?, " // i-prev_plan_yrs_of_serv_effective_date
			+ "?, " // i-plan_year_to_date_hours_num
			+ "?, " // i-plan_year_to_date_hrs_effective_date
			+ "?, " // i-plan_year_to_date_compensation_amt
			+ "?, " // i-address1
			+ "?, " // i-address2
			+ "?, " // i-city
			+ "?, " // i-postal_state_code
			+ "?, " // i-postal_full_zip_code
			+ "?, " // i-postal_country_code
			+ "?, " // i-submission_id
			+ "?, " // i-source_channel_code
			+ "?, " // i-user_id
			+ "?, " // i-user_type_code
			+ "?, " // i-confirmed_ind
			+ "?, " // i-created_user_first_name
			+ "?, " // i-created_user_last_name
			+ "?, " // i-fully_vested_ind
			+ "?, " // i-fully_vested_effective_date
			+ "?, " // i-ae_90_days_opt_out_ind
			+ "?, "	// i-autoplan_eligibility_ind
			
			+ "?" // o-new_profile_id
		+ ")";	
    
	/**
	 * There are eight inputs followed by one integer output at position 9.
	 */
	private static final String SQL_CALL_UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE =
	        "call EZK100.UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE" 
	              + "(" 
	                      + "?, " // i-employee_profile_id 
	                      + "?, " // i-contract_id
	                      + "?, " // i-previous_plan_yrs_of_service_cnt 
	                      + "?, " // i-prev_plan_yrs_of_service_effective_date 
	                      + "?, " // i-user_id 
	                      + "?, " // i-user_type_code 
	                      + "?, " // i-source_channel_code
	                      + "?, " // i-confirmed_ind 
	                      + "?" // o-result
	              + ")";

    // restrictions to be followed by error conditions
    private static final String[] RECORD_ERROR_CONTRACT_ID_STP_CODES =
        new String[] {EmployeeValidationErrorCode.InvalidContractNumber.getStpCode(),
            EmployeeValidationErrorCode.CRCVContract.getStpCode(),
            EmployeeValidationErrorCode.DIContract.getStpCode()};
    /**
     * This is the only STP code that isParticipantStatusErrorCode accepts.
     */
    private static final String RECORD_ERROR_PARTICIPANT_ID_STP_CODE = EmployeeValidationErrorCode.CancelledParticipant
        .getStpCode();

    // util methods used by external code in validator

    /**
     * Convenient method for partial contribution updates to create the employee data processing. It
     * merges value not empty from {@code submitted} data whenever value present in {@code submitted}
     * empty for the emrployee but non empty in {@code systemOfRecord}. If both are empty, then
     * result from submission should be used as is.
     * 
     * @param submitted
     * @param systemOfRecord
     * @param isParticipantSortOptionEE
     * @return the merged employee data
     */
    public static final EmployeeData mergeEmployeeData(EmployeeData submitted, EmployeeData systemOfRecord,
        boolean isParticipantSortOptionEE) {
        // Passing null as the deferral type skips overrideDeferralFields, so deferral values stay
        // as the merge loop left them.
        return mergeEmployeeData(submitted, systemOfRecord, isParticipantSortOptionEE, null);
    }

    public static final EmployeeData mergeEmployeeData(EmployeeData submitted, EmployeeData systemOfRecord,
        boolean isParticipantSortOptionEE, boolean isDeferralTypeDollar) {
        return mergeEmployeeData(submitted, systemOfRecord, isParticipantSortOptionEE, Boolean.valueOf(isDeferralTypeDollar));
    }
    
    private static final EmployeeData mergeEmployeeData(EmployeeData submitted, EmployeeData systemOfRecord,
        boolean isParticipantSortOptionEE, Boolean isDeferralTypeDollar) {

        EmployeeData mergedEmployeeData = new EmployeeData();

        // First populate default values from submitted data, using system of record data for fields
        // not included in the submitted data (but treating empty submitted fields as non-existent)
        for (EmployeeData.Property property : EmployeeData.Property.values()) {
            try {
                String propertyValue = submitted.getProperty(property);
                if (propertyValue == null && systemOfRecord != null) {
                    // If submitted field is absent, use value from DB
                    propertyValue = systemOfRecord.getProperty(property);
                }
                if (propertyValue != null) {
                    mergedEmployeeData.setProperty(property, propertyValue);
                }
            }
            catch (Exception e) {
                // Checked exceptions from property access are rethrown unchecked, so this method
                // declares none.
                throw new RuntimeException(e);
            }
        }

        // Override some fields with submitted data if any is provided
        overrideRelatedProperties(mergedEmployeeData, submitted, EmployeeData.ADDRESS_PROPERTIES);

        // A related group is copied as a whole once any member is submitted non-empty, and members
        // the submission left out become null. For example, submitting only the year-to-date hours
        // clears the stored compensation and effective date in the merged record.
        overrideRelatedProperties(mergedEmployeeData, submitted, new EmployeeData.Property[] {
            EmployeeData.Property.PLAN_YTD_HOURS_WORKED,
            EmployeeData.Property.PLAN_YTD_COMPENSATION,
            EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE });
        overrideRelatedProperties(mergedEmployeeData, submitted, new EmployeeData.Property[] {
            EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE,
            EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE });

        // When a status is submitted without a date, this group copy sets the date to null. The
        // next step relies on that and must stay after it.
        overrideRelatedProperties(mergedEmployeeData, submitted, new EmployeeData.Property[] {
            EmployeeData.Property.EMPLOYMENT_STATUS,
            EmployeeData.Property.EMPLOYMENT_STATUS_DATE });
        
        // If EmployeeData does not have EmploymentStatusDate, use the SystemOfRecord's value
        overrideEmployeeStatusDate(mergedEmployeeData, submitted, systemOfRecord);
        
        // If the system of record is not confirmed, use the submitted names
        overrideNamesBasedOnConfirmedIndicator(mergedEmployeeData, submitted, systemOfRecord);

        // For EE (EmployeeNumber) ParticipantSortOption, we allow an existing participant's EmployeeNumber to change. In this case we need to use the submitted EmployeeNumber
        overrideEmployeeIdForEEContact(mergedEmployeeData, submitted, systemOfRecord, isParticipantSortOptionEE);
        
        // The deferral override runs before the opt-out and payroll-feedback steps below, which
        // can still clear or replace what it sets.
        if (isDeferralTypeDollar != null) {
            overrideDeferralFields(mergedEmployeeData, submitted, systemOfRecord, isDeferralTypeDollar);
        }

        // System-determined values
        mergedEmployeeData.setProfileId((Long) ObjectUtils.defaultIfNull(submitted.getProfileId(), systemOfRecord == null ? null : systemOfRecord.getProfileId()));
        // Identifiers and submission bookkeeping prefer the submitted value and fall back to the
        // system of record. A null system record leaves them as submitted.
        mergedEmployeeData.setSubmissionId((Integer) ObjectUtils.defaultIfNull(submitted.getSubmissionId(), systemOfRecord == null ? null : systemOfRecord.getSubmissionId()));
        mergedEmployeeData.setContractId((Integer) ObjectUtils.defaultIfNull(submitted.getContractId(), systemOfRecord == null ? null : systemOfRecord.getContractId()));
        mergedEmployeeData.setParticipantId((Long) ObjectUtils.defaultIfNull(submitted.getParticipantId(), systemOfRecord == null ? null : systemOfRecord.getParticipantId()));
        mergedEmployeeData.setSourceRecordNo((Integer) ObjectUtils.defaultIfNull(submitted.getSourceRecordNo(), systemOfRecord == null ? null : systemOfRecord.getSourceRecordNo()));
        mergedEmployeeData.setSequenceNumber((Integer) ObjectUtils.defaultIfNull(submitted.getSequenceNumber(), systemOfRecord == null ? null : systemOfRecord.getSequenceNumber()));
        mergedEmployeeData.setSubmissionTimestamp((Timestamp)ObjectUtils.defaultIfNull(submitted.getSubmissionTimestamp(), systemOfRecord == null ? null : systemOfRecord.getSubmissionTimestamp()));
        mergedEmployeeData.setSubmissionCaseTypeCode((String) ObjectUtils.defaultIfNull(submitted.getSubmissionCaseTypeCode(), systemOfRecord == null ? null : systemOfRecord.getSubmissionCaseTypeCode()));
        mergedEmployeeData.setSubmissionCaseTypeCode((String) ObjectUtils.defaultIfNull(submitted.getSubmissionCaseTypeCode(), systemOfRecord == null ? null : systemOfRecord.getSubmissionCaseTypeCode()));
        mergedEmployeeData.setErrorCondString((String) ObjectUtils.defaultIfNull(submitted.getErrorCondString(), systemOfRecord == null ? null : systemOfRecord.getErrorCondString()));
        mergedEmployeeData.setProcessStatusCode((String) ObjectUtils.defaultIfNull(submitted.getProcessStatusCode(), systemOfRecord == null ? null : systemOfRecord.getProcessStatusCode()));
        mergedEmployeeData.setEmployerDesignatedId((String) ObjectUtils.defaultIfNull(submitted.getEmployerDesignatedId(), systemOfRecord == null ? null : systemOfRecord.getEmployerDesignatedId()));
        mergedEmployeeData.setUserProfileId((String) ObjectUtils.defaultIfNull(submitted.getUserProfileId(), systemOfRecord == null ? null : systemOfRecord.getUserProfileId()));
        mergedEmployeeData.setUserTypeCode((String) ObjectUtils.defaultIfNull(submitted.getUserTypeCode(), systemOfRecord == null ? null : systemOfRecord.getUserTypeCode()));
        mergedEmployeeData.setCreatedUserFirstName((String) ObjectUtils.defaultIfNull(submitted.getCreatedUserFirstName(), systemOfRecord == null ? null : systemOfRecord.getCreatedUserFirstName()));
        mergedEmployeeData.setCreatedUserLastName((String) ObjectUtils.defaultIfNull(submitted.getCreatedUserLastName(), systemOfRecord == null ? null : systemOfRecord.getCreatedUserLastName()));
        // These two are always taken from the submission, never from the system of record.
        mergedEmployeeData.setFullNameParsingErrorInd(submitted.getFullNameParsingErrorInd());
        mergedEmployeeData.setConfirmed(submitted.isConfirmed());
        
        // Reset the AE 90 days opt-out indicator if opt-out is 'Y' in CSDB and 'N' is submitted
        if( systemOfRecord != null && systemOfRecord.getParticipantId() != null &&
        		("Y".equals(systemOfRecord.getOptOutIndicator()) && "N".equals(submitted.getOptOutIndicator()))){
        	// This applies only to an existing participant whose stored opt-out is Y and whose
        	// submission says N.
        	mergedEmployeeData.setAe90DaysOptOutInd(null);
        }

        // If opt out flag is submitted as Y and if system of record has
        // empty value/N then clear the submitted zero deferral values
        if ("Y".equals(submitted.getOptOutIndicator())
            && systemOfRecord != null
            && (StringUtils.isEmpty(systemOfRecord.getOptOutIndicator()) || "N".equals(systemOfRecord
                .getOptOutIndicator()))) {
            // Only deferrals submitted as exactly zero (compareTo, so scale is ignored) are
            // cleared. Non-zero submitted deferrals are kept.
            if (submitted.getBeforeTaxDeferralPercentage() != null
                && submitted.getBeforeTaxDeferralPercentage().compareTo(EmployeeValidationConstants.Zero) == 0) {
                mergedEmployeeData.setBeforeTaxDeferralPercentage(null);
            }
            if (submitted.getBeforeTaxFlatDollarDeferral() != null
                && submitted.getBeforeTaxFlatDollarDeferral().compareTo(EmployeeValidationConstants.Zero) == 0) {
                mergedEmployeeData.setBeforeTaxFlatDollarDeferral(null);
            }

            if (submitted.getDesignatedRothDeferralPct() != null
                && submitted.getDesignatedRothDeferralPct().compareTo(EmployeeValidationConstants.Zero) == 0) {
                mergedEmployeeData.setDesignatedRothDeferralPct(null);
            }
            if (submitted.getDesignatedRothDeferralAmt() != null
                && submitted.getDesignatedRothDeferralAmt().compareTo(EmployeeValidationConstants.Zero) == 0) {
                mergedEmployeeData.setDesignatedRothDeferralAmt(null);
            }
        }
       
        // If payroll feedback flag is Y then overwrite the Employees Deferral fields with their previous values in the system of record.
        // New employees have no system of record, so nothing is overwritten for them.
        if (systemOfRecord != null && submitted != null && submitted.isPayrollFeedbackServiceEnabled()) {
            if (logger.isDebugEnabled()) {
             logger.debug("Overwriting Deferral Properties for Submitted Employee with System of Record for ["
                 + submitted.getLastName() + ", " + submitted.getFirstName() + "]");
            }
            
            // This step runs last, so with payroll feedback enabled the system-of-record deferrals
            // win over every earlier deferral adjustment, including the opt-out clearing and
            // overrideDeferralFields. A null system value clears the merged field.
            mergedEmployeeData.setBeforeTaxDeferralPercentage(systemOfRecord.getBeforeTaxDeferralPercentage());
            mergedEmployeeData.setBeforeTaxFlatDollarDeferral(systemOfRecord
                .getBeforeTaxFlatDollarDeferral());
            mergedEmployeeData.setDesignatedRothDeferralAmt(systemOfRecord.getDesignatedRothDeferralAmt());
            mergedEmployeeData.setDesignatedRothDeferralPct(systemOfRecord.getDesignatedRothDeferralPct());
        }
        
        // Reflection-based dumping is costly, so it runs only when debug logging is on.
        if (logger.isDebugEnabled()) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("mergedEmployeeData=[").append(
                ToStringBuilder.reflectionToString(mergedEmployeeData)).append("]");
            
            logger.debug(messageBuilder);
        }
        return mergedEmployeeData;
    }
    
    /**
     * If EmployeeData does not have EmploymentStatusDate, use the SystemOfRecord's value
     * 
     * @param mergedEmployeeData
     * @param submittedEmployeeData
     * @param systemOfRecordEmployeeData
     */
    public static void overrideEmployeeStatusDate(EmployeeData mergedEmployeeData,
    		EmployeeData submittedEmployeeData, EmployeeData systemOfRecordEmployeeData) {
        // A null merged or submitted record is a silent no-op. A null system record also changes
        // nothing.
        if (mergedEmployeeData == null || submittedEmployeeData == null) {
            return;
        }
        if (systemOfRecordEmployeeData != null) {
        	String submittedEmploymentStatus = submittedEmployeeData.getEmploymentStatus();
        	Date submittedEmploymentStatusDate = submittedEmployeeData.getEmploymentStatusDate();
        	String systemOfRecordEmploymentStatus = systemOfRecordEmployeeData.getEmploymentStatus();
        	Date systemOfRecordEmploymentStatusDate = systemOfRecordEmployeeData.getEmploymentStatusDate();
        	if (logger.isDebugEnabled()) {
        		logger.debug("Submitted: EmploymentStatus[" + submittedEmploymentStatus + "], " +
        				"EmploymentStatusDate[" +  submittedEmploymentStatusDate+ "] and " +
        				"SystemOfRecord: EmploymentStatus[" + systemOfRecordEmploymentStatus + "], " +
        				"EmploymentStatusDate[" +  systemOfRecordEmploymentStatusDate + "]");
        	}
        	// If Status is 'Active' and Database has 'Active' as its Status and a non empty StatusDate,
        	// then use the SystemOfRecord's StatusDate
        	if (StringUtils.equals(submittedEmploymentStatus, "A")
            && submittedEmploymentStatusDate == null
            && StringUtils.equals(systemOfRecordEmploymentStatus, "A")
            && systemOfRecordEmploymentStatusDate != null) {
        		if (logger.isDebugEnabled()) {
        			logger.debug("Using existing Employment Status Date[" + 
        					systemOfRecordEmploymentStatusDate + "]");
        		}
        		// The stored date is reused only when both records are Active ("A"), the
        		// submission has no date, and the stored date exists. In every other case the date
        		// from the group copy stands.
        		mergedEmployeeData.setEmploymentStatusDate(systemOfRecordEmploymentStatusDate);
        	}
        }        
    }
    
    
    
	/**
     * This method is used to Override Employment Status Effective Date with Hire Date,
     * when the warning of Employment Status Effective Date is missing and the employee status value is 'A'.
     * 
     * 
     * @param submittedEmployeeData
     * @param systemOfRecordEmployeeData
     * @param errors
     * @return EmployeeData
     */
    public static EmployeeData overrideEmploymentStatusEffectiveDateWithHireDate(
    		EmployeeData submittedEmployeeData, EmployeeData systemOfRecordEmployeeData, EmployeeValidationErrors errors) {
        // Nothing happens unless the validator already raised this exact warning on the status
        // date. The method changes and returns the submitted object itself, not a copy.
        if (errors != null && !errors.isEmpty() &&
        		errors.contains(EmployeeData.Property.EMPLOYMENT_STATUS_DATE, 
        				EmployeeValidationErrorCode.MissingEmpStatusEffDateAndActiveEmpStatusWithNonEmptyHireDate, 
        				EmployeeValidationError.ErrorType.warning)) {
        	if(submittedEmployeeData != null && StringUtils.equals(submittedEmployeeData.getEmploymentStatus(), "A")
            		&& submittedEmployeeData.getEmploymentStatusDate() == null) {
        		// The message is built only when debug is on and stays null otherwise. It is read
        		// only inside debug checks.
        		String logMessage = null;
        		if (logger.isDebugEnabled()) {
        			logMessage = "Warning for missing employmentStatusEffectiveDate with Active Status. " 
        					+ "Submitted values: [employmentStatus=" + submittedEmployeeData.getEmploymentStatus()
        					+ ", employmentStatusDate=" + submittedEmployeeData.getEmploymentStatusDate()
        					+ ", hireDate=" + submittedEmployeeData.getHireDate() + "]";
        		} 
        		// If there is no systemOfRecordData, then this is a new Employee.
        		// Take hire date value of submitted data.
        		if (systemOfRecordEmployeeData == null) {
        			// For a new employee only the submitted hire date is used. If none was
        			// submitted, the status date stays null.
        			if(submittedEmployeeData.getHireDate() !=null){
        				if (logger.isDebugEnabled()) {
        					logger.debug("Using submitted HireDate to set EmploymentStatusDate\n"
        						+ logMessage + "]");
        				}
        				submittedEmployeeData.setEmploymentStatusDate(submittedEmployeeData.getHireDate());
        			}
        		} else {
        			// This means that the participant exists
	       			if (logger.isDebugEnabled()) {
	       				logMessage +=	" and SystemOfRecord: [employmentStatus=" + systemOfRecordEmployeeData.getEmploymentStatus()
	       					+ ", employmentStatusDate=" + systemOfRecordEmployeeData.getEmploymentStatusDate()
	       					+ ", hireDate=" + systemOfRecordEmployeeData.getHireDate() + "]";
	       			}	       			
        			// If the existing employment Status is blank or empty
        			if(StringUtils.isBlank(systemOfRecordEmployeeData.getEmploymentStatus())
        					&& systemOfRecordEmployeeData.getEmploymentStatusDate() == null) {   	    				
    	       			// If hire date is present in submitted record, use that value.
       					if(submittedEmployeeData.getHireDate() !=null) {    	    					
       						// For an existing employee, the date is filled only when the stored
       						// status and stored date are both empty. The submitted hire date is
       						// preferred over the stored one.
       						if (logger.isDebugEnabled()) {
   								logger.debug("Using submitted HireDate to set EmploymentStatusDate.\n"
   									+ logMessage + "]");
   							}
   							submittedEmployeeData.setEmploymentStatusDate(submittedEmployeeData.getHireDate());
   						// Else, pick up the value from database.    					
       					} else if (systemOfRecordEmployeeData.getHireDate() !=null) {
       						if (logger.isDebugEnabled()) {
   								logger.debug("Using existing (CSDB) HireDate to set EmploymentStatusDate\n" 
   									+ logMessage);
   							}
   							submittedEmployeeData
   								.setEmploymentStatusDate(systemOfRecordEmployeeData.getHireDate());
        				}
        			}
        		}
        	}
        }
        return submittedEmployeeData;
    }	
	
	/**
	 * When the stored record is not confirmed, the submitted first and last names replace the
	 * stored ones, even when they are null.
	 */
	private static void overrideNamesBasedOnConfirmedIndicator(EmployeeData mergedEmployeeData,
		EmployeeData submittedEmployeeData, EmployeeData systemOfRecordEmployeeData) 
	{
        if (mergedEmployeeData == null || submittedEmployeeData == null) {
            return;
        }
        
        //This override only happens if existing participant has confimedInd = 'N', otherwise we don't need to override.
        if (systemOfRecordEmployeeData != null 
        	&& !systemOfRecordEmployeeData.isConfirmed()) {
        	
        	if (logger.isDebugEnabled()) {
    			logger.debug("Using submitted names (firstName=" + submittedEmployeeData.getFirstName() 
    			+ ", lastName=" + submittedEmployeeData.getLastName() + ") instead of systemOfRecord data (firstName=" 
    			+ systemOfRecordEmployeeData.getFirstName() + ", lastName=" + systemOfRecordEmployeeData.getLastName()
    			+ ") since confirmedIndicator for System record is not Yes" );
    		}
        	
            //override the employee full name as in submitted record. 
        	mergedEmployeeData.setFirstName(submittedEmployeeData.getFirstName());
        	mergedEmployeeData.setLastName(submittedEmployeeData.getLastName());
        }
        
        return;
	}
	
    /**
     * for existing participant, if the participant sort option is EE, we need to use the new employeeID from submitted record.
     * @param mergedEmployeeData
     * @param submittedEmployeeData
     * @param systemOfRecordEmployeeData
     * @param isParticipantSortOptionEE
     */
    private static void overrideEmployeeIdForEEContact(EmployeeData mergedEmployeeData,
    		EmployeeData submittedEmployeeData, EmployeeData systemOfRecordEmployeeData, boolean isParticipantSortOptionEE) {
        // With the EE sort option, the submitted employee number replaces the stored one for
        // existing participants, even when it is null. New participants already took it from the
        // submission in the merge loop.
        if (mergedEmployeeData == null || submittedEmployeeData == null) {
            return;
        }
        
        //This override only happens for participants sort by EE.  For participants sorted by SSN, we don't need to override.
        if (systemOfRecordEmployeeData != null 
                && isParticipantSortOptionEE) {
            
            if (logger.isDebugEnabled()) {
                logger.debug("Using submitted employeeID=" + submittedEmployeeData.getEmployeeNumber() 
                        + " instead of systemOfRecord employeeID=" + systemOfRecordEmployeeData.getEmployeeNumber() + " since ParticipantSortOption is EE" );
            }
            
            mergedEmployeeData.setEmployeeNumber(submittedEmployeeData.getEmployeeNumber());            
        }
        
        return;
    }
    
    
    
    /**
     * Adjusts the merged before tax and designated Roth deferral fields (percentage and dollar)
     * based on the submitted and system values.
     * @param mergedEmployeeData
     * @param submittedEmployeeData
     * @param systemEmployeeData
     * @param isDeferralTypeDollar
     */
    public static void overrideDeferralFields(EmployeeData mergedEmployeeData,
        EmployeeData submittedEmployeeData, EmployeeData systemEmployeeData, boolean isDeferralTypeDollar) {
        // The same four arrays are filled twice, first for the before-tax pair and then for the
        // designated Roth pair. Index 0 is always the percentage and index 1 the dollar amount.
        String[] subVals = new String[2];
        BigDecimal[] parsedSubVals = new BigDecimal[2];
        BigDecimal[] sysVals = new BigDecimal[2];
        String[] mergedVals = new String[2];
        
        // The raw strings tell an absent field (null) apart from a submitted one, and the parsed
        // values below tell zero from non-zero. The helper needs both.
        subVals[DFT_PERCENT_FIELD_INDEX] = submittedEmployeeData.getProperty(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE);
        subVals[DFT_DOLLAR_FIELD_INDEX] = submittedEmployeeData.getProperty(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL);
        parsedSubVals[DFT_PERCENT_FIELD_INDEX] = submittedEmployeeData.getBeforeTaxDeferralPercentage();
        parsedSubVals[DFT_DOLLAR_FIELD_INDEX] = submittedEmployeeData.getBeforeTaxFlatDollarDeferral();
        // A null system record is passed as null system values, which makes the helper keep a
        // submitted zero instead of borrowing a system value.
        sysVals[DFT_PERCENT_FIELD_INDEX] = (systemEmployeeData == null) ? null : systemEmployeeData.getBeforeTaxDeferralPercentage();
        sysVals[DFT_DOLLAR_FIELD_INDEX] = (systemEmployeeData == null) ? null : systemEmployeeData.getBeforeTaxFlatDollarDeferral();        
        mergedVals[DFT_PERCENT_FIELD_INDEX] = mergedEmployeeData.getProperty(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE);
        mergedVals[DFT_DOLLAR_FIELD_INDEX] = mergedEmployeeData.getProperty(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL);
        overrideDeferralFieldsHelper(mergedVals, subVals, parsedSubVals, sysVals, isDeferralTypeDollar);
        // The helper changes mergedVals in place, so the results must be written back before the
        // arrays are refilled for the Roth pair.
        mergedEmployeeData.setProperty(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, mergedVals[DFT_PERCENT_FIELD_INDEX]);
        mergedEmployeeData.setProperty(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, mergedVals[DFT_DOLLAR_FIELD_INDEX]);
        
        subVals[DFT_PERCENT_FIELD_INDEX] = submittedEmployeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE);
        subVals[DFT_DOLLAR_FIELD_INDEX] = submittedEmployeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL);
        parsedSubVals[DFT_PERCENT_FIELD_INDEX] = submittedEmployeeData.getDesignatedRothDeferralPct();
        parsedSubVals[DFT_DOLLAR_FIELD_INDEX] = submittedEmployeeData.getDesignatedRothDeferralAmt();   
        sysVals[DFT_PERCENT_FIELD_INDEX] = (systemEmployeeData == null) ? null : systemEmployeeData.getDesignatedRothDeferralPct();
        sysVals[DFT_DOLLAR_FIELD_INDEX] = (systemEmployeeData == null) ? null : systemEmployeeData.getDesignatedRothDeferralAmt();        
        mergedVals[DFT_PERCENT_FIELD_INDEX] = mergedEmployeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE);
        mergedVals[DFT_DOLLAR_FIELD_INDEX] = mergedEmployeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL);
        overrideDeferralFieldsHelper(mergedVals, subVals, parsedSubVals, sysVals, isDeferralTypeDollar);
        mergedEmployeeData.setProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, mergedVals[DFT_PERCENT_FIELD_INDEX]);
        mergedEmployeeData.setProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, mergedVals[DFT_DOLLAR_FIELD_INDEX]);
    }
    
    // Indices of the percentage and dollar deferral fields within the value arrays
    private static final int DFT_PERCENT_FIELD_INDEX = 0;
    /**
     * These indices match index 0 (percent) and 1 (dollar) in the arrays that
     * overrideDeferralFields builds.
     */
    private static final int DFT_DOLLAR_FIELD_INDEX = 1;

    /**
     * Index values into the array built by {@link #buildIndexArray(String[], BigDecimal[])}, which
     * records which deferral field is null, zero or non-zero in a submitted record.
     */
    private static final int VALUE_NULL_INDEX       =  0;
    private static final int VALUE_ZERO_INDEX       =  1;
    private static final int VALUE_NONZERO_INDEX    =  2;
    private static final int NEITHER_DFT_FIELD      = -1;
    /**
     * NEITHER_DFT_FIELD and BOTH_DFT_FIELDS lie outside the field index range 0..1, so they cannot
     * be confused with a field index. Their values are also used directly as array indices and in
     * index arithmetic.
     */
    private static final int BOTH_DFT_FIELDS        =  2;

    /**
     * Utility method for {@link #overrideDeferralFields(EmployeeData, EmployeeData, EmployeeData, boolean)}.
     * Depending on which submitted deferral fields are null, zero or non-zero:
     * - a non-zero submitted value is used, and the other field is cleared.
     * - if both submitted values are zero, zero is set in the field matching the deferral type
     *   and the other field is cleared.
     * - if one submitted value is zero and the other is absent, a non-zero system value for the
     *   absent field is used; a zero system value sets zero according to the deferral type; with
     *   no system value the submitted zero is kept.
     * - if neither field is submitted, the merged values are left unchanged.
     * - if both submitted values are non-zero, the submitted values are used.
     *   
     * @param mergedVals the merged values. When this method returns, the merged values may be
     *                   updated. Index values are {@link #DFT_PERCENT_FIELD_INDEX}, {@link #DFT_DOLLAR_FIELD_INDEX}.
     * @param subVals the submitted values. Index values are {@link #DFT_PERCENT_FIELD_INDEX},
     *                {@link #DFT_DOLLAR_FIELD_INDEX}.
     * @param parsedSubVals the submitted values, with empty values converted to null. Index values
     *                      are {@link #DFT_PERCENT_FIELD_INDEX}, {@link #DFT_DOLLAR_FIELD_INDEX}.
     * @param sysVals the system values. Index values are {@link #DFT_PERCENT_FIELD_INDEX},
     *                {@link #DFT_DOLLAR_FIELD_INDEX}.
     * @param isDefDollar true if the deferral type is dollar for the record in which the fields
     *                    occur; false otherwise.
     */
    private static void overrideDeferralFieldsHelper(String[] mergedVals, String[] subVals,
        BigDecimal[] parsedSubVals, BigDecimal[] sysVals, boolean isDefDollar) {
        
        int[] isNull = buildIndexArray(subVals, parsedSubVals);
        
        // When the other field was absent, its merged value, possibly taken from the system of
        // record, is still cleared, so percent and dollar never both survive alongside a non-zero
        // submission.
        if (isNull[VALUE_NONZERO_INDEX] != NEITHER_DFT_FIELD
        && (isNull[VALUE_NULL_INDEX] != NEITHER_DFT_FIELD || isNull[VALUE_ZERO_INDEX] != NEITHER_DFT_FIELD)) {
            // This branch covers exactly one non-zero field with the other one null or zero. The
            // other field's index is null + zero + 1, because the unset slot holds -1. For
            // example, non-zero at 0 with null at 1 gives 1 + (-1) + 1 = 1, and non-zero at 1 with
            // zero at 0 gives (-1) + 0 + 1 = 0. This arithmetic depends on NEITHER_DFT_FIELD being
            // -1.
            mergedVals[isNull[VALUE_NONZERO_INDEX]] = subVals[isNull[VALUE_NONZERO_INDEX]];
            // the other field is whichever of the null/zero indices is set (the unset one is -1)
            mergedVals[isNull[VALUE_NULL_INDEX] + isNull[VALUE_ZERO_INDEX] + 1] = null;
        }
        else if (isNull[VALUE_ZERO_INDEX] == BOTH_DFT_FIELDS) {
            // Both fields were submitted as zero. A single zero is kept in the field that matches
            // the deferral type, so {0, 0} with a dollar type becomes {null, "0"}.
            if (isDefDollar) {
                mergedVals[DFT_PERCENT_FIELD_INDEX] = null;
                mergedVals[DFT_DOLLAR_FIELD_INDEX] = BigDecimal.ZERO.toPlainString();
            } else {
                mergedVals[DFT_PERCENT_FIELD_INDEX] = BigDecimal.ZERO.toPlainString();
                mergedVals[DFT_DOLLAR_FIELD_INDEX] = null;
            }
        }
        else if (isNull[VALUE_ZERO_INDEX] != NEITHER_DFT_FIELD && isNull[VALUE_NULL_INDEX] != NEITHER_DFT_FIELD) {
            // One field was submitted as zero and the other was absent, so the system value of the
            // absent field decides. For example, submitted {"0", null} with system dollar 25
            // becomes {null, "25"}.
            BigDecimal zeroSYS = sysVals[isNull[VALUE_NULL_INDEX]];
            if (zeroSYS != null) {
                if (zeroSYS.signum() != 0) {
                    mergedVals[isNull[VALUE_ZERO_INDEX]] = null;
                    mergedVals[isNull[VALUE_NULL_INDEX]] = zeroSYS.toPlainString();
                } else {
                    // A zero system value is treated like two submitted zeros, and the deferral
                    // type picks which field holds the zero.
                    if (isDefDollar) {
                        mergedVals[DFT_PERCENT_FIELD_INDEX] = null;
                        mergedVals[DFT_DOLLAR_FIELD_INDEX] = BigDecimal.ZERO.toPlainString();
                    }                    
                    else {
                        mergedVals[DFT_PERCENT_FIELD_INDEX] = BigDecimal.ZERO.toPlainString();
                        mergedVals[DFT_DOLLAR_FIELD_INDEX] = null;
                    }
                }
            }
            else {
                // Without a system value for the absent field, the submitted zero stays where it
                // was submitted and the absent field is cleared.
                mergedVals[isNull[VALUE_ZERO_INDEX]] = BigDecimal.ZERO.toPlainString();
                mergedVals[isNull[VALUE_NULL_INDEX]] = null;
            }
        }
        else if (isNull[VALUE_NULL_INDEX] == BOTH_DFT_FIELDS) {
            
            // merged is already correct, since merged is initialized from submitted
            assert (sysVals[DFT_PERCENT_FIELD_INDEX] == null && mergedVals[DFT_PERCENT_FIELD_INDEX] == null) || (sysVals[DFT_PERCENT_FIELD_INDEX] != null && mergedVals[DFT_PERCENT_FIELD_INDEX] != null);
            // Like the assert above, this is checked only when assertions are enabled. In this
            // branch the merged values came from the system of record through the merge loop.
            assert (sysVals[DFT_DOLLAR_FIELD_INDEX] == null && mergedVals[DFT_DOLLAR_FIELD_INDEX] == null) || (sysVals[DFT_DOLLAR_FIELD_INDEX] != null && mergedVals[DFT_DOLLAR_FIELD_INDEX] != null);            
        }
        else {
            // Every null/zero/non-zero combination of the two fields is handled by one of the
            // branches above, so the error below is reached only if buildIndexArray's categories
            // change.
            if (isNull[VALUE_NONZERO_INDEX] == BOTH_DFT_FIELDS) {
                
                // both submitted values are non-zero; use them as submitted
                mergedVals[DFT_PERCENT_FIELD_INDEX] = subVals[DFT_PERCENT_FIELD_INDEX];
                mergedVals[DFT_DOLLAR_FIELD_INDEX] = subVals[DFT_DOLLAR_FIELD_INDEX];
            }
            else {
                // This should never happen
                StringBuilder buf = new StringBuilder("\n");
                
                buf.append("Merged %/$: ").append(mergedVals[DFT_PERCENT_FIELD_INDEX] == null ? "null" : mergedVals[DFT_PERCENT_FIELD_INDEX]).append("/"
                    ).append(mergedVals[DFT_DOLLAR_FIELD_INDEX] == null ? "null" : mergedVals[DFT_DOLLAR_FIELD_INDEX]).append("\n");
                buf.append("Submitted %/$: ").append(subVals[DFT_PERCENT_FIELD_INDEX] == null ? "null" : subVals[DFT_PERCENT_FIELD_INDEX]).append("/"
                    ).append(subVals[DFT_DOLLAR_FIELD_INDEX] == null ? "null" : subVals[DFT_DOLLAR_FIELD_INDEX]).append("\n");
                buf.append("System %/$: ").append(sysVals[DFT_PERCENT_FIELD_INDEX] == null ? "null" : sysVals[DFT_PERCENT_FIELD_INDEX].toPlainString()).append("/"
                    ).append(sysVals[DFT_DOLLAR_FIELD_INDEX] == null ? "null" : sysVals[DFT_DOLLAR_FIELD_INDEX].toPlainString()).append("\n");
                buf.append("Indices null/zero/non-zero: ").append(isNull[VALUE_NULL_INDEX]).append("/"
                    ).append(isNull[VALUE_ZERO_INDEX]).append("/"
                    ).append(isNull[VALUE_NONZERO_INDEX]).append("\n");
                
               // This is thrown explicitly, so it fires whether or not assertions are enabled with
               // -ea.
               throw new AssertionError("Unhandled deferral submission condition [" + buf.toString() + "]");
            }
        }
    }
    
    /**
     * Utility method for {@link #overrideDeferralFields(EmployeeData, EmployeeData, EmployeeData, boolean)}.
     * Categorizes the submitted deferral fields by their empty-ness (as indicated by array isNull)
     * and their parsed value.
     * 
     * @param isNull the submitted values
     * @param envs the parsed submitted values
     * @return array indexed by {@link #VALUE_NULL_INDEX}, {@link #VALUE_ZERO_INDEX} and
     *         {@link #VALUE_NONZERO_INDEX}, holding the matching field index, {@link #BOTH_DFT_FIELDS}
     *         or {@link #NEITHER_DFT_FIELD}
     */
    private static int[] buildIndexArray(String[] isNull, BigDecimal[] envs) {
        // Each slot of the returned array names the field (0 = percent, 1 = dollar) in that state,
        // BOTH_DFT_FIELDS if both fields are in it, or NEITHER_DFT_FIELD. For example, submitted
        // strings {"0", null} parsed to {0, null} give null=1, zero=0, non-zero=-1, and {"5", "0"}
        // give null=-1, zero=1, non-zero=0.
        int[] vStatus = new int[3];
        Arrays.fill(vStatus, NEITHER_DFT_FIELD);
                
        // Both fields absent is recorded only in the null slot, leaving zero and non-zero at
        // NEITHER_DFT_FIELD, which is the state the helper's null-both branch tests for.
        if (isNull[DFT_PERCENT_FIELD_INDEX] == null && isNull[DFT_DOLLAR_FIELD_INDEX] == null) {
            vStatus[VALUE_NULL_INDEX] = BOTH_DFT_FIELDS;
        }
        else {
            if (isNull[DFT_PERCENT_FIELD_INDEX] == null) {
                vStatus[VALUE_NULL_INDEX] = DFT_PERCENT_FIELD_INDEX;
            }
            else if (envs[DFT_PERCENT_FIELD_INDEX] != null && envs[DFT_PERCENT_FIELD_INDEX].signum() == 0) {
                vStatus[VALUE_ZERO_INDEX] = DFT_PERCENT_FIELD_INDEX;
            } else {
                vStatus[VALUE_NONZERO_INDEX] = DFT_PERCENT_FIELD_INDEX;
            }
            
            if (isNull[DFT_DOLLAR_FIELD_INDEX] == null) {
                vStatus[VALUE_NULL_INDEX] = DFT_DOLLAR_FIELD_INDEX;
            }
            else if (envs[DFT_DOLLAR_FIELD_INDEX] != null && envs[DFT_DOLLAR_FIELD_INDEX].signum() == 0) {
                if (vStatus[VALUE_ZERO_INDEX] != NEITHER_DFT_FIELD) {
                    vStatus[VALUE_ZERO_INDEX] = BOTH_DFT_FIELDS;
                } else {
                    vStatus[VALUE_ZERO_INDEX] = DFT_DOLLAR_FIELD_INDEX;
                }
            } else {
                if (vStatus[VALUE_NONZERO_INDEX] != NEITHER_DFT_FIELD) {
                    vStatus[VALUE_NONZERO_INDEX] = BOTH_DFT_FIELDS;
                }
                else {
                    vStatus[VALUE_NONZERO_INDEX] = DFT_DOLLAR_FIELD_INDEX;
                }
            }
        }

        return vStatus;
    }
    
    /**
     * Determines the participant fields that need to be validated.
     *
     * @param submittedEmployee has the employeeData from the submission that needs to be validated
     * @param systemOfRecord employeeData can be null, if it is new participant submission
     * @param isParticipantSortOptionEE true if the participant sort option is EE
     * 
     * @return the set of participant fields that will need to be validated, given the provided 
     *   employee data.
     */
    public static Set<EmployeeData.Property> getFieldsToValidate(EmployeeData submittedEmployee,
        EmployeeData systemOfRecord, boolean isParticipantSortOptionEE) {
        if (logger.isDebugEnabled()) {
            logger.debug("submittedEmployee=[" + submittedEmployee + "]");
            logger.debug("systemOfRecord=[" + systemOfRecord + "]");
        }
        // A TreeSet keeps the properties in enum declaration order.
        Set<EmployeeData.Property> result = new TreeSet<EmployeeData.Property>();
        // For a new participant (no system record) every property is validated. For an existing
        // one, only properties with a non-null submitted value are validated.
        for (EmployeeData.Property property : EmployeeData.Property.values()) {
            // For new participants add all fields. For existing participants, only add fields
            // that have been submitted;
            if (systemOfRecord == null || isPropertySubmitted(submittedEmployee, property)) {
                result.add(property);
            }
        }

        // Add some fields/groupings even if only one or a few of the member fields were supplied
        addRelatedProperties(result, submittedEmployee, EmployeeData.ADDRESS_PROPERTIES);
        // With the EE sort option a blank employee number is still validated, so a missing number
        // can be reported. This dereferences the submitted record, so it must not be null.
        if (isParticipantSortOptionEE && StringUtils.isBlank(submittedEmployee.getEmployeeNumber())) {
            result.add(EmployeeData.Property.EMPLOYEE_NUMBER);
        }

        // These fields are validated whether or not they were submitted, because validation of
        // related fields depends on them.
        result.add(EmployeeData.Property.DATE_OF_BIRTH);
        result.add(EmployeeData.Property.HIRE_DATE);
        result.add(EmployeeData.Property.ELIGIBILITY_INDICATOR);
        result.add(EmployeeData.Property.ELIGIBILITY_DATE);
        // The last one will be needed for validation of the related fields
        result.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED);
        result.add(EmployeeData.Property.PLAN_YTD_COMPENSATION);
        result.add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE);
        // The last one will be needed for validation of the related fields
        result.add(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE);
        result.add(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE);
        result.add(EmployeeData.Property.EMPLOYMENT_STATUS);
        result.add(EmployeeData.Property.EMPLOYMENT_STATUS_DATE);
        
        // Add First and Last Name --START
        result.add(EmployeeData.Property.FIRST_NAME);
        result.add(EmployeeData.Property.LAST_NAME);
        // Add First and Last Name -- END
        
        boolean clearDeferralProperties = 
            (systemOfRecord != null && submittedEmployee != null && submittedEmployee.isPayrollFeedbackServiceEnabled());
        
        if (logger.isDebugEnabled()) {
        	logger.debug("clearDeferralProperties=[" + clearDeferralProperties + "]");
        }
        
        // The removal runs after all the additions so that it wins over them. This mirrors the
        // merge, where payroll feedback replaces submitted deferrals with stored ones.
        if (clearDeferralProperties) {
            if (logger.isDebugEnabled()) {
            	logger.debug("result before remove = ["  + result + "]");
            	logger.debug("Removing Deferral Properties");
            }
            
            result.remove(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE);
            result.remove(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL);
            
            result.remove(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE);
            result.remove(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL);
        } 
        
        if (logger.isDebugEnabled()) {
            logger.debug("Returned Fields To Validate = [" + result + "]");
        }
        
        return result;
    }
    

    /**
     * Check whether the given {@code property} value has been submitted within {@code submittedEmployee} <br>
     * returns true if some non <code> null </code> value is present for the property, else false.
     * 
     * @throws RuntimeException if the property value could not be retrieved successfully
     */
    public static boolean isPropertySubmitted(EmployeeData submittedEmployee, EmployeeData.Property property) {
        try {
            String propertyValue = submittedEmployee.getProperty(property);
            // Only null counts as not submitted, so an empty string counts as submitted. This is
            // unlike isAllPropertyEmpty, which treats empty as missing.
            return propertyValue != null;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * This method takes an {@link EmployeeValidationErrors} object and
     * returns the appropriate {@link EmployeeData#getErrorCondString()} value.
     * @param errors
     * @return the error condition string
     */
    public static String getErrorCondString(EmployeeValidationErrors errors) {
        // An empty errors object short-circuits to "OK" without building a string.
        if(errors.isEmpty()) {
            return DEFAULT_OK_ERROR_CODE;
        }
        StringBuffer errorCondString = new StringBuffer(128);
        boolean foundError = false;
        boolean foundWarning = false;
        List<EmployeeValidationError> recordErrors = errors.getRecordErrors();
        
        // When any record-level errors exist, property errors are not reported at all. Record
        // errors with an STP code always count as errors, never as warnings.
        if (!recordErrors.isEmpty()) {
        	
            for (EmployeeValidationError recordError : recordErrors) {
                
                String stpCode = recordError.getErrorCode().getStpCode();
                if(!StringUtils.isEmpty(stpCode)) {
                    foundError = true;
                    
                    String errorAttribute = null;
                    if(recordError.getErrorCode().isContractTypeError()) {
                        errorAttribute = CONTRACT_ID;
                    }
                    else {
                        errorAttribute = PARTICIPANT_ID;
                    }
                    // Each entry is separator, attribute, ":", code. For example, a contract-type
                    // record error with code S gives ",contractId:S", and the final string becomes
                    // "ER,contractId:S".
                    errorCondString.append(FIELD_SEPARATOR).append(errorAttribute).append(ERROR_CODE_SEPARATOR).append(stpCode);
                    
                }
            }
        }
        else {
            for(EmployeeData.Property property : EmployeeData.Property.values()) {
                List<EmployeeValidationError> propertyErrors = errors.getErrors(property);
                if(propertyErrors != null && propertyErrors.size() > 0) {
                    if (logger.isDebugEnabled()) {
                        StringBuffer stpErrorCodeBfr = new StringBuffer();
                        int i = 0;
                        for (EmployeeValidationError error : propertyErrors) {
                            if (i++ != 0) {
                                stpErrorCodeBfr.append(", ");
                            }
                            stpErrorCodeBfr.append("errorCode=").append(error.getErrorCode()).append(", stpErrorCode=").append(error.getErrorCode().getStpCode());
                        }
                        
                        logger.debug("All the errors of Property: [" + property.getName() + "], PropertyErrors: " + stpErrorCodeBfr.toString());
                    }
                    
                    //Take the first one that has an STP code.
                    String stpCode = null;
                    int errorIndex = 0;
                    // The size check above guarantees at least one element. The loop stops at the
                    // first error with an STP code, so each property contributes at most one
                    // entry.
                    do {
                        EmployeeValidationError error = propertyErrors.get(errorIndex++);
                        stpCode = error.getErrorCode().getStpCode();
                        if(!StringUtils.isEmpty(stpCode)) {
                            // An STP-coded error whose type is neither warning nor error is still
                            // appended but sets no flag. If nothing sets a flag, the result is
                            // "OK" and these entries are dropped.
                            if(EmployeeValidationError.ErrorType.warning.equals(error.getType())) {
                                foundWarning = true;
                            }
                            else if(EmployeeValidationError.ErrorType.error.equals(error.getType())) {
                                foundError = true;
                            }
                            
                            errorCondString.append(FIELD_SEPARATOR);
                            errorCondString.append(property.getName());
                            errorCondString.append(ERROR_CODE_SEPARATOR);
                            errorCondString.append(stpCode);
                        }
                    } while (StringUtils.isEmpty(stpCode) && errorIndex < propertyErrors.size());
                }
            }
        }
        
        if (foundError) {
            // The prefix goes in front of the leading separator. For example, one warning with
            // code W on property p gives "W1,p:W".
            errorCondString.insert(0, ERROR_CODE_FIELDS_HAVE_ERRORS);
        }
        else if(foundWarning) {
            errorCondString.insert(0, ERROR_CODE_FIELDS_HAVE_WARNINGS);
        }
        else {
            // Errors without any STP code are reported as "OK", even though the errors object was
            // not empty.
            return DEFAULT_OK_ERROR_CODE;
        }
        
        return errorCondString.toString();
        
    }

    /**
     * Utility method, checks if ALL properties are empty.
     * 
     * @param employeeData
     * @param properties
     * @return true if every given property is empty
     */
    private static boolean isAllPropertyEmpty(EmployeeData employeeData,
        EmployeeData.Property[] properties) {
        for (EmployeeData.Property property : properties) {
            // StringUtils.isEmpty treats both null and "" as empty. An empty properties array
            // returns true.
            if (!StringUtils.isEmpty(employeeData.getProperty(property))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overrides whole related group of properties with the submitted values, if any of them are
     * non empty in {@code submitted}.
     * 
     * @param mergedData
     * @param submitted
     * @param properties
     */
    private static void overrideRelatedProperties(EmployeeData mergedData, EmployeeData submitted,
        EmployeeData.Property[] properties) {
        // If every member of the group is null or empty in the submission, the merged values are
        // left untouched.
        if (!isAllPropertyEmpty(submitted, properties)) {
            for (EmployeeData.Property property : properties) {
                String value = submitted.getProperty(property);
                mergedData.setProperty(property, value);
            }
        }
        return;
    }

    /**
     * add related properties if atleast one member field is non empty in {@code submitted}
     * 
     * @param properties
     * @param submitted
     * @param relatedProperties
     */
    private static void addRelatedProperties(Set<EmployeeData.Property> properties, EmployeeData submitted,
        EmployeeData.Property[] relatedProperties) {
        // Adds the whole group even if only one member was submitted, so group-level checks can
        // see all members.
        if (!isAllPropertyEmpty(submitted, relatedProperties)) {
            for (EmployeeData.Property property : relatedProperties) {
                properties.add(property);
            }
        }
    }

    /**
     * Simply checks if errorCode is one of the error codes, which represents error on submission
     * from whole contract perspective.
     * 
     * @param errorCode
     * @return true for error codes representing contractNumber failure.
     */
    public static boolean isContractIdErrorCode(String errorCode) {
        // A null errorCode never matches, so it returns false.
        for (String contractIdErrorCode : RECORD_ERROR_CONTRACT_ID_STP_CODES) {
            if (contractIdErrorCode.equals(errorCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Simply checks if errorCode is one of the error code, which represents error on submission
     * from whole participant perspective.
     * 
     * @param errorCode
     * @return true for the error code representing a participant status failure.
     */
    public static boolean isParticipantStatusErrorCode(String errorCode) {
        return RECORD_ERROR_PARTICIPANT_ID_STP_CODE.equals(errorCode);
    }
    
    /**
     * Writes an employee record to the CSDB.
     *
     * @param employee the Employee to be updated. This will contain the new ProfileID upon return.
     *
     * @return the Employee passed in, which will now contain the new ProfileID (if the CSDB
     * operation did not throw an exception).
     *
     * @throws SQLException thrown if the CSDB operation attempted to use the provided Connection
     * encounters SQL problems.
     *
     */
	public static EmployeeData updateEmployee(EmployeeData employee, Connection conn) throws SQLException {

		Long newProfileId = null;
	    CallableStatement stmt = null;
	    boolean ex = true;
	        
        // context printed if the call fails
        String info = "@@@@@   updateEmployee "
        		+ " profile = " + employee.getProfileId()
        		+ " SSN = " + employee.getSsn()
        		+ " contract = " + employee.getContractId()
        		+ " submissionId = " + employee.getSubmissionId()
        		+ " case type = " + employee.getSubmissionCaseTypeCode()
        		;
	            
		try {
	        
			// Parameters are bound by position, so the binding order below must match the 47
			// placeholders of the call: 46 inputs followed by the output profile id. The
			// designated Roth percentage comes before the before-tax dollar amount.
			stmt = conn.prepareCall(
					SQL_CALL_UPDATE_EMPLOYEE_MINIMAL
					);
		
	        if(employee.getProfileId() != null) {
	        	// The profile id is passed as a DECIMAL. A null id is bound as a typed DECIMAL
	        	// null rather than through setParam's VARCHAR null.
	        	stmt.setBigDecimal(1,new BigDecimal(employee.getProfileId().toString()));
	        } else {
	        	stmt.setNull(1, Types.DECIMAL);
	        }
	
	        int index = 2;
	        
	        setParam(stmt, index++, employee.getContractId(), Integer.class);
	        setParam(stmt, index++, employee.getSsn(), String.class);
	        setParam(stmt, index++, employee.getEmployeeNumber(), String.class);
	        setParam(stmt, index++, employee.getNamePrefix(), String.class);
	        setParam(stmt, index++, employee.getFirstName(), String.class);
	        setParam(stmt, index++, employee.getMiddleInit(), String.class);
	        setParam(stmt, index++, employee.getLastName(), String.class);
	        setParam(stmt, index++, employee.getStateOfResidence(), String.class);
	        setParam(stmt, index++, employee.getDivision(), String.class);
	        setParam(stmt, index++, employee.getBirthDate(), java.sql.Date.class);
	        setParam(stmt, index++, employee.getHireDate(), java.sql.Date.class);        
	        setParam(stmt, index++, employee.getEmploymentStatus(), String.class);
	        setParam(stmt, index++, employee.getEmploymentStatusDate(), java.sql.Date.class);
	
	        setParam(stmt, index++, employee.getAnnualBaseSalary(), BigDecimal.class);
	        setParam(stmt, index++, employee.getBeforeTaxDeferralPercentage(), BigDecimal.class);
	        setParam(stmt, index++, employee.getDesignatedRothDeferralPct(), BigDecimal.class);
	        setParam(stmt, index++, employee.getBeforeTaxFlatDollarDeferral(), BigDecimal.class);
	        setParam(stmt, index++, employee.getDesignatedRothDeferralAmt(), BigDecimal.class);
	        setParam(stmt, index++, employee.getDeferalValuesLastUpdatedTS(), Timestamp.class);
	        setParam(stmt, index++, employee.getOptOutIndicator(), String.class);
	        setParam(stmt, index++, employee.getEmployerProvidedEmail(), String.class);
	        setParam(stmt, index++, employee.getEligibilityIndicator(), String.class);
	        setParam(stmt, index++, employee.getEligibilityDate(), java.sql.Date.class);
	        setParam(stmt, index++, employee.getPreviousYearsOfService(), Integer.class);
	        setParam(stmt, index++, employee.getPreviousYearsOfServiceEffectiveDate(), java.sql.Date.class);
	        setParam(stmt, index++, employee.getPlanYTDHoursWorked(), Integer.class);
	        setParam(stmt, index++, employee.getPlanYTDHoursWorkedEffectiveDate(), java.sql.Date.class);
	        setParam(stmt, index++, employee.getPlanYTDCompensation(), BigDecimal.class);
	        setParam(stmt, index++, employee.getAddressLine1(), String.class);
	        setParam(stmt, index++, employee.getAddressLine2(), String.class);
	        setParam(stmt, index++, employee.getCityName(), String.class);
	        setParam(stmt, index++, employee.getStateCode(), String.class);
	        setParam(stmt, index++, employee.getZipCode(), String.class);
	        setParam(stmt, index++, employee.getCountryName(), String.class);
	        setParam(stmt, index++, employee.getSubmissionId(), Integer.class);
	        stmt.setString(index++, employee.getSourceChannelCode());
	        setParam(stmt, index++, employee.getUserProfileId(), String.class);
	        setParam(stmt, index++, employee.getUserTypeCode(), String.class);
	        // The confirmed indicator is always sent as Y or N, never null.
	        stmt.setString(index++,  employee.isConfirmed() ? YES : NO);
	        setParam(stmt, index++, employee.getCreatedUserFirstName(), String.class);
	        setParam(stmt, index++, employee.getCreatedUserLastName(), String.class);
	        
	        // fully vested is set to N by default, if empty
	        setParam(stmt, index++, StringUtils.defaultIfEmpty(employee.getFullyVestedInd(), NO), String.class);
	        setParam(stmt, index++, employee.getFullyVestedEffectiveDate(), java.sql.Date.class);
	        
	        setParam(stmt, index++, employee.getAe90DaysOptOutInd(), String.class);
	        
	        stmt.setString(index++, employee.isAutoPlanEligibleIndicator() ? "Y" : "N");
	        
	        // add the output parameter for the above call
	        stmt.registerOutParameter(index, Types.DECIMAL);
	        
	        stmt.executeUpdate();
	        // This is cleared only after the procedure ran, so the failure message below covers
	        // prepare, bind and execute errors. It does not cover a failure while reading the
	        // output.
	        ex = false;
	        // longValueExact throws ArithmeticException if the returned id has a fraction or
	        // exceeds the long range.
	        newProfileId = stmt.getBigDecimal(index) != null ? stmt.getBigDecimal(index).longValueExact() : null;
		} 
			
		finally 
		{        	
			if (ex)
			{
				System.out.println("Exception in CREATE_OR_UPDATE_EMPLOYEE: " + info );
			}
			// The statement is closed on every path. The connection belongs to the caller and
			// stays open.
			if (stmt != null) { stmt.close(); stmt = null; }
		}

        // A null output leaves the caller's profile id unchanged.
        if (newProfileId != null)
        {
        	employee.setProfileId(newProfileId);
        }

		return employee;
	}

	/**
     * Update a single employee record in the CSDB with new values for vested YOS fields.
     * 
     * @param profileId the profile ID of the employee record to be updated.
     * @param contractId the contract ID of the employee record.
     * @param previousYearsOfService the submitted YOS value.
     * @param previousYearsOfServiceEffectiveDate the date on which the submitted YOS is effective.
     * @param userId the user ID for the user submitting this change.
     * @param userIdType the type of user ID for the user submitting this change.
     * @param sourceChannelCode the platform of the user submitting this change.
     * @param confirmedIndicator the confirmed indicator to store.
     * @param connection the database Connection against the employee will be updated.
     * 
     * @return the result value returned by the stored procedure.
	 * @throws SQLException if the database operation fails.
     */
	public static int updateEmployee(Long profileId, Integer contractId, 
			Integer previousYearsOfService,
			java.sql.Date previousYearsOfServiceEffectiveDate, String userId, String userIdType,
			String sourceChannelCode, boolean confirmedIndicator, Connection connection) 
					throws SQLException {

        CallableStatement stmt = null;
  
        try {
        	
        	stmt = connection.prepareCall(
        			SQL_CALL_UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE
	            );

        	int index = 1;
        	
            // profileId must not be null, because it is converted before binding.
            stmt.setBigDecimal(index++, new BigDecimal(profileId.toString()));

            setParam(stmt, index++, contractId, Integer.class);
            setParam(stmt, index++, previousYearsOfService, Integer.class);
            setParam(stmt, index++, previousYearsOfServiceEffectiveDate, java.sql.Date.class);
            setParam(stmt, index++, userId, String.class);
            setParam(stmt, index++, userIdType, String.class);
            setParam(stmt, index++, sourceChannelCode, String.class);
            // The confirmed indicator is always bound as Y or N.
            stmt.setString(index++, confirmedIndicator ? YES : NO);

            // add the output parameter for the above call
            stmt.registerOutParameter(index, Types.INTEGER);

                // The procedure's result is read from the ninth parameter, the only output of this
                // call.
                stmt.executeUpdate();
                return stmt.getInt(index);
                
        } 
            
        finally {
        	
            if (stmt != null) {

                stmt.close();
            }
        }
    }

    /**
     * Utility method to set a parameter of a stored procedure call. setNull is called if the value
     * is null, otherwise setXXX is called based on the provided class.
     * 
     * @param stmt the CallableStatement being set up
     * @param index the parameter index
     * @param value the value to set (as an object)
     * @param clazz the class to associate the value with
     * 
     * @throws SQLException thrown if the database call throws an exception.
     */
    public static void setParam(CallableStatement stmt, int index, Object value, Class clazz)
    throws SQLException {

        if (value == null) {
            // Every null is bound as a VARCHAR null, whatever clazz says.
            stmt.setNull(index, Types.VARCHAR);
        }
        else if (clazz.equals(String.class)) {
            stmt.setString(index, (String)value);
        }
        else if (clazz.equals(java.sql.Date.class)) {
            stmt.setDate(index, BaseDatabaseDAO.getSqlDate(value));
        }
        else if (clazz.equals(Integer.class)) {
            // The value must really be an Integer, otherwise the cast throws ClassCastException.
            stmt.setInt(index, (Integer)value);
        }
        else if (clazz.equals(BigDecimal.class)) {
            stmt.setBigDecimal(index, (BigDecimal)value);
        }
        else if (clazz.equals(Character.class)) {
            stmt.setString(index, ((Character)value).toString());
        }
        else if (clazz.equals(Timestamp.class)) {
            // A clazz not listed here leaves the parameter unbound, with no error raised at this
            // point.
            stmt.setTimestamp(index, (Timestamp)value);
        }
    }

}
