package com.teldelor.pension.service.security.registration;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.ServiceConstants;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.DOBDoesNotExistException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.InvalidDOBException;
import com.teldelor.pension.service.security.transaction.InvalidLastNameException;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode01Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode91Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode92Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode93Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode94Exception;
import com.teldelor.pension.service.security.transaction.MissingMailingAddressException;
import com.teldelor.pension.service.security.transaction.UserAlreadyRegisteredException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Static census checks. validateEmployeeCensusData runs them in order (last name, date of birth,
 * registration, mailing address, confirmed indicator) and stops at the first failure, which mostly
 * arrives as a specific exception.
 */
public class EmployeeCensusValidator implements ServiceConstants
{
    private static final Logger log = Logger.getLogger(EmployeeCensusValidator.class);
    
    /**
     * This method validates the census data of a user
     * @param censusData
     * @param empContract
     * @param employee
     * @return boolean value of a user census data
     *  
     */
    public static boolean validateEmployeeCensusData(
            AuthenticateCensusValueObject censusData, EmployeeContract empContract,
            Employee employee) throws EZKSecurityException
    { 	
        //Validate the Last Name with INPUT LNAME and Contract Information Last Name. 
        //If the validation fails it will throw InvalidLastNameException
        if (!isValidLastName(censusData.getLastName(), empContract.getLastName()))
        	return false;
           
        //Validate the DOB with the INPUT DOB and Contract Information DOB.. 
        //If the validation fails it will throw InvalidDOBException    
    	if (!isValidaDOB(censusData.getDob(), empContract.isDefaultBirthDate()? null : empContract.getBirthDate()))
    		return false;
          
        //This is to check if the user is already registered.. 
        //If the user is already registered throw UserAlreadyRegisteredException
        if (isWebRegistered(empContract.getProfileId().toString(), employee))
        {
        	// Reached only after name and date of birth matched. The registration date on the
        	// employee decides this check.
        	throw new UserAlreadyRegisteredException("User already registered ");
        }

         //CHECK if ML address exists. If it does not exists then throw MissingMailingAddressException Exception. 
         if (!isValidMailingAddress(empContract.getProfileId().toString(), empContract.getContractId()))
         	return false;

		//Check if the confirmed indicator is set
		//If it is not confirmed throw InvalidMacStatusCode01Exception
         if (!StringUtils.equals("Y", empContract.getConfirmedInd()))
         {
  		   // Only an exact, case-sensitive "Y" passes; null or any other value throws.
  		   throw new InvalidMacStatusCode01Exception("Invalid employee census data ");
         }

      // Reached only when every check passed. The only false result comes from isValidaDOB with a
      // null entered date, because the other helpers throw instead.
      return true; 
    }
    /**
     * 
     * This function is used to check if the value entered in the 
     * text box for last name matches the last name found in the database
     * @param inputLastName
     * @param empContractLastName
     * @return
     * @throws InvalidLastNameException
     */
    public static boolean isValidLastName(String inputLastName, String empContractLastName) throws InvalidLastNameException{
    	boolean isValid = false;
    	
    	if(log.isDebugEnabled()){
    		log.debug("EmployeeCensusValidator.isValidaLastName(): Input LName: "+inputLastName+" && Emp Contract Lname: "+empContractLastName);
    	}
    	
    	// Both names must be non-blank. A blank on either side throws, even when both are blank.
    	if(StringUtils.isNotBlank(inputLastName) && StringUtils.isNotBlank(empContractLastName)){
    		
    		// Whitespace and non-word characters are dropped and case is folded. "O'Brien-Smith"
    		// and "obrien smith" both become "OBRIENSMITH", and letters outside A-Z, such as
    		// accented ones, are dropped too.
    		inputLastName = inputLastName.replaceAll("\\s", "");
    		empContractLastName = empContractLastName.replaceAll("\\s", "");
    		
    	 	inputLastName = inputLastName.toUpperCase();
    		empContractLastName = empContractLastName.toUpperCase();
    		
    		inputLastName = inputLastName.replaceAll("\\W", "");
    		empContractLastName = empContractLastName.replaceAll("\\W", "");
    		
    		if(inputLastName.equalsIgnoreCase(empContractLastName)){
    			isValid = true;
    		}
    	}
    	
    	if(!isValid){
    		// When both names were non-blank, the message shows the normalized forms rather than
    		// the raw input.
    		log.error("Invalid CensusData: LastName: InputLastName "+inputLastName+" && DB Lastname: "+empContractLastName);
    		throw new InvalidLastNameException("Invalid CensusData: LastName: InputLastName "+inputLastName+" && DB Lastname: "+empContractLastName);
    	}
    	
    	// Only ever true; a mismatch is reported by the exception.
    	return isValid;
    }
    
    /**
     * 
     * This function is used to compare the input value from
     * the text box against the value in the database
     * @param inputDOB
     * @param empContractDOB
     * @return
     * @throws InvalidDOBException
     */
    public static boolean isValidaDOB(Date inputDOB, Date empContractDOB) throws InvalidDOBException,DOBDoesNotExistException{
    	boolean isValid = false;
    	
    	// Checked before the entered date, so a missing contract birth date always fails whatever
    	// was entered. The caller passes null here when the contract holds a default birth date.
    	if(empContractDOB == null){
    		log.error("CensusData-DOB Validation Failure: Information provided is not valid: [R16]");
    		throw new DOBDoesNotExistException(" Invalid employee census data  : Information provided is not valid: "+inputDOB);
    	}
    	   	
    	// A null entered date returns false without throwing. Otherwise only the calendar day must
    	// match and the time of day is ignored.
    	if(inputDOB != null){
    		if(! DateUtils.isSameDay(inputDOB, empContractDOB)){
    			log.error("CensusData-DOB Validation Failure: Information provided is not valid: [R17]");
    			throw new InvalidDOBException(" Invalid employee census data : Information provided is not valid: inputDOB: "+inputDOB+" && empContractDOB: "+empContractDOB);
    		}
    		isValid = true;
    	}
    	return isValid;
    }
    
    /**
     * 
     * This function is used to determine if a user
     * is already registered on the web.
     * @param profileID
     * @param employee
     * @return true if the employee has a registration date
     */
    public static boolean isWebRegistered(String profileID, Employee employee)
            throws EZKSecurityException
    {
    			
            //Check if the employee has a registration date
            boolean isWebRegistered = false;

            // A null employee counts as not registered.
            if (employee != null && employee.getRegistrationDate() != null)
                    isWebRegistered = true;

            return isWebRegistered;
    }
    
    /**
     * 
     * This function checks if the MAC Status is valid
     * @param macStatusCode
     * @return
     * @throws EZKSecurityException
     */
    public static boolean isValidMacStatus(String macStatusCode) throws EZKSecurityException
    {
    	boolean isValid = false;
    	// Codes are compared case-insensitively. Each listed code throws its own exception type,
    	// an empty code throws the general one, and any other code is valid.
    	if (!macStatusCode.isEmpty())
    	{
    		if (macStatusCode.equalsIgnoreCase("01"))
    		{
    			throw new InvalidMacStatusCode01Exception("Invalid employee census data ");
    		}
    		else if (macStatusCode.equalsIgnoreCase("91"))
    		{
    			throw new InvalidMacStatusCode91Exception("Invalid employee census data ");
    		}
    		else if (macStatusCode.equalsIgnoreCase("92"))
    		{
    			throw new InvalidMacStatusCode92Exception("Invalid employee census data ");
    		}
    		
    		else if (macStatusCode.equalsIgnoreCase("93"))
    		{
    			throw new InvalidMacStatusCode93Exception("Invalid employee census data ");
    		}
    		else if (macStatusCode.equalsIgnoreCase("94"))
    		{
    			throw new InvalidMacStatusCode94Exception("Invalid employee census data ");
    		}
    		else
    			isValid = true;
    		
    	}else
    		throw new EZKSecurityException("Invalid Mac Status code : MacStatusCode: "+macStatusCode);
    	return isValid; 
    }
    
    /**
     * 
     * This function checks if the user has a valid mailing address
     * @param profileId
     * @param contractId
     * @return true if a mailing address exists
     * @throws EZKSecurityException
     */
    public static boolean isValidMailingAddress(String profileId, int contractId) throws EZKSecurityException
    {
        //Look up the user mailing address using profile ID & Contract ID 
    	String message;
    	boolean hasValidMailingAddress = false;
    	AddressVO address;
    	
    	try{
	    	EmployeeServiceDelegate employeeService = EmployeeServiceDelegate.getInstance("EZK");
			DateFormat formatter; 
			Date date; 
			Timestamp endTS = null; 
			// The end timestamp is parsed in the JVM default time zone, so the instant it denotes
			// depends on that zone. The literal always parses, but ParseException is checked and
			// must be caught.
			formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			date = formatter.parse("9999-12-31 00:00:00"); 
			endTS = new java.sql.Timestamp(date.getTime());
			
			// profileId must parse as a long. A non-numeric value throws NumberFormatException,
			// which neither catch block wraps.
			address = employeeService.getAddressByProfileId(new Long(profileId).longValue(), new Integer(contractId).intValue(), endTS);
			// A null address and one flagged as missing are treated alike.
			if (address == null || address.isAddressNotFound())
			{
				message = "Mailing Address is Missing for the employee census data : ProfileId: "+profileId+" && ContractId: "+contractId;
				throw new MissingMailingAddressException (message);
			}
			hasValidMailingAddress = true;
			return hasValidMailingAddress;
    	
    	}catch(SystemException e){
             // The new exception keeps e's message and e's cause, but not e itself.
             throw new EZKSecurityException("Error while looking up Employee service at isValidMailingAddress. "+
            		 e.getMessage(), e.getCause());
    	}catch(ParseException pe){
			throw new EZKSecurityException("Error while parsing date at isValidMailingAddress. "+pe.getMessage(),pe.getCause());			
		}
    }

}
