package com.teldelor.pension.service.environment;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.dao.EnvironmentDAO;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for calculating the Contract Disability Duration
 *
 */
public class ContractDiDurationCalculator {
	
	/**
	 * Calculates the contract Di duration based on following logic - 
	 * for internal user or tpa - irrespective of pre or post cutoff date, 
	 * return internal or tpa value
	 * for external user -   
	 * if pre cutoff -  return current value
	 * if post cutoff - return new value 
	 * 
	 * @param userRole
	 * @param contractId
	 * @param diContractStatusEffectiveDate
	 * @return contractDiMonths
	 * @throws SystemException
	 */
	public static int getContractDiDurationAfterParamValidation(UserRole userRole, int contractId, Date diContractStatusEffectiveDate)
			throws SystemException {
		// Every branch assigns a value from a business param, and a blank or non-numeric param
		// throws instead of giving a default.
		int contractDiDuration;
		// Internal users and TPAs always get the internal/TPA value. The contract id and date are
		// never looked at.
		if(userRole instanceof InternalUser || userRole instanceof ThirdPartyAdministrator){ 
			//get di duration from the business param for internal user or tpa and return
			contractDiDuration = getContractDiDurationInternalOrTpa();
		} else if(contractId == 0){
			//if contract id is 0, return default value
			contractDiDuration = getContractDiDurationExternalAfterCutOff(); 
		} else {			
			// The date is read from the contract only when the caller passes null.
			if(null == diContractStatusEffectiveDate){ 
				diContractStatusEffectiveDate = EnvironmentDAO.getDiContractStatusEffectiveDate(contractId);
			} 
			
			// Contracts with no effective date, and roles that are not ExternalClientUser, get the
			// after-cutoff value.
			if(null != diContractStatusEffectiveDate && userRole instanceof ExternalClientUser){
				//get the cutoff date
				Date diBusinessEffectiveDate = getDiBusinessEffectiveDate(new ContractRecordKeepingCharges.BusinessParameterUtility(){
					public String getBusinessParam(String paramName) throws SystemException {
						// The parameter name given is ignored; the cutoff param is always read.
						return EnvironmentServiceDelegate.getInstance().getBusinessParam("DI_DURATION_CHANGE_EFF_DATE");
					}
				}); 
			
				//based on comparison, get contract Di
				if (diContractStatusEffectiveDate.equals(diBusinessEffectiveDate) || diContractStatusEffectiveDate.after(diBusinessEffectiveDate)){
					// The cutoff instant itself counts as after: a status date at midnight on the
					// cutoff day, or any later instant, gets the after-cutoff value.
					contractDiDuration = getContractDiDurationExternalAfterCutOff();
				} else {
					contractDiDuration = getContractDiDurationExternalBeforeCutOff();
				}
			} else {
				contractDiDuration = getContractDiDurationExternalAfterCutOff(); 
			}
		}
		
		return contractDiDuration;
	}

	

	 /**
     * Reads and parses the Di duration change cutoff date business param.
     * 
     * @return Date 
     * @throws SystemException
     */    
    private static Date getDiBusinessEffectiveDate(ContractRecordKeepingCharges.BusinessParameterUtility businessParameterUtility)
            throws SystemException {
        	
    	String diBusinessEffectiveDate = null;
        Date d1 = null;
        diBusinessEffectiveDate = businessParameterUtility.getBusinessParam("DI_DURATION_CHANGE_EFF_DATE");
        
        if(!StringUtils.isBlank(diBusinessEffectiveDate)){
	         try{
	         	// Expects yyyy-MM-dd, giving midnight in the JVM default time zone.
	         	// SimpleDateFormat is lenient by default, so a value such as month 13 rolls over
	         	// instead of failing.
	         	DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	        	d1 = formatter.parse(diBusinessEffectiveDate);
	         } catch (ParseException parseException) {
	            throw new SystemException("Invalid Business Param " +
	            		"DI_DURATION_CHANGE_EFF_DATE" + ": " + 
	            		diBusinessEffectiveDate + parseException.getMessage()); 
	         }
        } else {
        	 // A blank or missing cutoff is an error; there is no fallback date.
        	 throw new SystemException("Invalid Business Param " +
             		"DI_DURATION_CHANGE_EFF_DATE" + ": " + 
             		diBusinessEffectiveDate); 
        }
        return d1;
    }
	
	/**
     * private method to centralize the code of getting business param, if present null, throws
     * exception else return values as integer
     * 
     * @param businessParameterUtility
     * @param paramName
     * @return integer
     * @throws SystemException
     */    
    private static int getDiDurationFromBusinessParam(ContractRecordKeepingCharges.BusinessParameterUtility businessParameterUtility,
    		String paramName)
            throws SystemException {
        	
    	String diDuration = businessParameterUtility.getBusinessParam(paramName);
        // Blank values throw SystemException, but a non-numeric value throws NumberFormatException
        // from parseInt instead.
        if(StringUtils.isBlank(diDuration)){
        	throw new SystemException("Invalid Business Param " +
             		 paramName  + diDuration); 
        }
        return  Integer.parseInt(diDuration);
    }

	/**
	 * @return contractDiMonths
	 * @throws SystemException
	 */
	public static int getContractDiDurationInternalOrTpa() throws SystemException {
		return getDiDurationFromBusinessParam(new ContractRecordKeepingCharges.BusinessParameterUtility() {
			public String getBusinessParam(String paramName) throws SystemException {
				// Returns this fixed param whatever name is passed; it matches the name given
				// alongside it, which is used in the error message.
				return EnvironmentServiceDelegate.getInstance().getBusinessParam("DI_DURATION_INTERNAL_OR_TPA");
			}
		}, "DI_DURATION_INTERNAL_OR_TPA");
	}

	/**
	 * @return contractDiMonths
	 * @throws SystemException
	 */
	public static int getContractDiDurationExternalAfterCutOff() throws SystemException {
		return getDiDurationFromBusinessParam(new ContractRecordKeepingCharges.BusinessParameterUtility() {
			public String getBusinessParam(String paramName) throws SystemException {
					return EnvironmentServiceDelegate.getInstance().getBusinessParam("DI_DURATION_CHANGE_EXTERNAL_AFTER");
				}
		}, "DI_DURATION_CHANGE_EXTERNAL_AFTER");
	}

	/**
	 * @return contractDiMonths
	 * @throws SystemException
	 */
	public static int getContractDiDurationExternalBeforeCutOff()
			throws SystemException {
		return getDiDurationFromBusinessParam(new ContractRecordKeepingCharges.BusinessParameterUtility() {
			public String getBusinessParam(String paramName) throws SystemException {
					return EnvironmentServiceDelegate.getInstance().getBusinessParam("DI_DURATION_CHANGE_EXTERNAL_BEFORE");
				}
		}, "DI_DURATION_CHANGE_EXTERNAL_BEFORE");
	}		
	
	
}
