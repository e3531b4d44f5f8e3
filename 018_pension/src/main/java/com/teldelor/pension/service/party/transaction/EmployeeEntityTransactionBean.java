/*
 * Session bean logic that reads and writes an employee's general profile data: names, birth date,
 * SSN, phones, marital status, residence, and a life-stage categorization row keyed by profile id
 * and "01". Reads go through one private builder that always loads the Employee entity. Unless it
 * is called for enrollment, the builder also overlays name, birth date and SSN from the employee's
 * contract record wherever that record has them. Writes first pass a gate on the caller kind and
 * the contract's demo flag; setGeneralInformation(principal, valueObject) then copies the value
 * object onto the Employee entity and updates or inserts the categorization row.
 * setGeneralAndAddressInformation runs that write and then updates the address through the
 * employee service delegate.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeCategorization;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeEntity;
import com.teldelor.pension.service.party.entity.EmployeeEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityKey;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;

/**
 * Utility methods for Employee Information (including Contract Employee Information)
 * 
 *
 */
public class EmployeeEntityTransactionBean extends BaseTransactionBean implements SessionBean {
    /**
     * Only the contract-lookup failure in the read path logs here; the other methods log through
     * the inherited generalLog.
     */
    private Category logger = Category.getInstance(this.getClass());
    /**
     * Second half of every EmployeeCategorizationEntityKey built here, and the category code
     * stored by insertLifestageCategory, so reads, updates and inserts all address the same
     * categorization row.
     */
    private static final String LIFESTAGE_CATEG_CODE = "01";

    /**
     * default constructor
     */
    public EmployeeEntityTransactionBean() {
        super();
    }

    /**
     * dummy paramaterless create
     */
    public void ejbCreate() {
    }

    /**
     * dummy remove method
     */
    public void ejbRemove() {
    }
    
    /**
     * Builds the value object in three stages: an optional contract-level load, a required
     * Employee load, then a demo-contract check and an optional life-stage lookup. Only the
     * Employee load, the demo check and a remote failure on the life-stage lookup abort the call.
     * A failed contract load just falls back to Employee data, and a missing life-stage row leaves
     * that code unset.
     */
    private GeneralInformationValueObject getGeneralInformationValueObject(String profileId, String contractNumber, boolean useEmployeeContract) {        
        GeneralInformationValueObject valueObject = new GeneralInformationValueObject();
		Employee employee = null;
		EmployeeCategorization employeeCategorization = null;
		
		// Each flag starts true and is cleared on its own when the contract record lacks that
		// value, so name, birth date and SSN are chosen field by field.
		boolean useEmployeeContractName = true;
		boolean useEmployeeContractBirthDate = true;
		boolean useEmployeeContractSocialSecurityNumber = true;
		
		// Stays null when the contract load fails; every later read of it is guarded by
		// useEmployeeContract, which the catch clears.
		EmployeeContract employeeContract = null;
		
		// Load From Employee Contract data is useEmployeeContract is true.
		if ( useEmployeeContract ) {				
			try {
				EmployeeContractEntityHome employeeContractEntityHome = 
					(EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
				// A non-numeric profile id or contract number throws NumberFormatException here,
				// which the broad catch below turns into the Employee-only fallback.
				EmployeeContractEntityKey key = 
					new EmployeeContractEntityKey(new BigDecimal(profileId), new Integer(contractNumber));		
				
				EmployeeContractEntity employeeContractEntity = employeeContractEntityHome.findByPrimaryKey(key);
				employeeContract = employeeContractEntity.getEmployeeContract();
				
				String firstName = employeeContract.getFirstName();
				if ( employeeContract.getBirthDate() == null ) {
					useEmployeeContractBirthDate = false;
				}
				
				// The choice rests on the first name only; when it is present, the last name is
				// also taken from the contract even if that one is null.
				if ( firstName == null || firstName.length() == 0 ) {
					useEmployeeContractName = false;
				} else {
					useEmployeeContractName = true;
				}
				
				if ( employeeContract.getSocialSecurityNo() == null ) {
					useEmployeeContractSocialSecurityNumber = false;
				}
				
			} catch (Exception e) {
				// Catches everything, including a missing contract row from findByPrimaryKey and
				// parse errors, so a contract problem never fails the read.
				logger.error("EmployeeEntityTransactionBean:getGeneralInformationValueObject", e);
				// we failed to load the employee contract information.  Just use the Employee Information.
				useEmployeeContract = false;
			} 			
		}
		
		// Load some data from Employee Information in all cases.
		try {
			// Unlike the contract lookup, a missing Employee or a remote failure is rethrown as
			// EJBException, because every later field depends on this object.
			EmployeeEntityHome employeeEntityHome = (EmployeeEntityHome) getHome(EmployeeEntityHome.class);
			EmployeeEntityKey employeeEntityKey = new EmployeeEntityKey(profileId);
			EmployeeEntity employeeEntity = employeeEntityHome.findByPrimaryKey(employeeEntityKey);
			
			employee = employeeEntity.getEmployee();						
		} catch (FinderException e) {
			throw new EJBException(e);
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
		
		// Example: a contract record with first name "Ann", no birth date and an SSN gives the
		// contract's names, the Employee's birth date and the contract's SSN.
		if ( useEmployeeContract && useEmployeeContractName ) {
			valueObject.setFirstname(employeeContract.getFirstName());
			valueObject.setLastname(employeeContract.getLastName());
		} else {
			valueObject.setFirstname(employee.getRegistrationFirstName());
			valueObject.setLastname(employee.getRegistrationLastName());
		}
		
		// Registration names always come from the Employee, so callers see them even when the
		// display names came from the contract.
		valueObject.setRegistrationFirstName(employee.getRegistrationFirstName());
		valueObject.setRegistrationLastName(employee.getRegistrationLastName());
		
		if ( useEmployeeContract && useEmployeeContractBirthDate ) {
			valueObject.setBirthdate(employeeContract.getBirthDate());
		} else {
			valueObject.setBirthdate(employee.getBirthDate());
		}
		
		valueObject.setEmail(employee.getEmailAddr());
		valueObject.setGenderCode(employee.getGenderCode());
		
		// Null or blank maps to null (unknown), "M" to TRUE, and any other non-blank code to
		// FALSE. Because the write path stores " " for null, a blank stored code reads back as
		// null.
		if (employee.getMaritalStatusCode() != null && employee.getMaritalStatusCode().trim().length() > 0) {
			valueObject.setMarried(new Boolean(
					"M".equals(employee.getMaritalStatusCode())));
		} else {
			valueObject.setMarried(null);
		}
		valueObject.setProfileId(employee.getProfileId().toString());
		
		if ( useEmployeeContract && useEmployeeContractSocialSecurityNumber ) {
			valueObject.setSsn(employeeContract.getSocialSecurityNo());
		} else {
			valueObject.setSsn(employee.getSocialSecurityNo());
		}
			
		valueObject.setState(employee.getResidenceStateCode());
		valueObject.setZip(employee.getResidenceZipCode());
		valueObject.setMobilePhone(employee.getCellPhoneNo());
		// Converted with String.valueOf, so the value object holds the text form of the stored
		// age.
		valueObject.setSelectedRetirementAge(String.valueOf(employee.getSelectedRetirementAge()));
		valueObject.setAlternatePhoneNo(employee.getAlternatePhoneNo());
		valueObject.setAlternatePhoneExtension(employee.getAlternatePhoneExtension());
		valueObject.setMobilePhoneEffects(employee.getMobilePhoneEffects());
		valueObject.setAlternatePhoneEffects(employee.getAlternatePhoneEffects());
		valueObject.setMobilePhoneUpdatedUser(employee.getMobilePhoneUpdatedUser());
		valueObject.setAlternatePhoneUpdatedUser(employee.getAlternatePhoneUpdatedUser());
		valueObject.setMobileUpdatedUserType(employee.getMobileUpdatedUserType());
		valueObject.setAlternateUpdatedUserType(employee.getAlternateUpdatedUserType());
		valueObject.setMobileConfirmInd(employee.getMobileConfirmInd());
		valueObject.setAlternateConfirmInd(employee.getAlternateConfirmInd());
		
		try {
			// Integer.parseInt is not guarded here, so a non-numeric contract number throws at
			// this point even though the contract lookup above tolerated it.
			valueObject.setDemoContract(ContractDAO.isDemoContract(Integer.parseInt(contractNumber)));
		} catch (DAOException se) {
			throw new EJBException(se);
		}
		
		try {
			EmployeeCategorizationEntityHome employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
			// Catch order matters: ObjectNotFoundException extends FinderException, so it must
			// come first. Both finder cases leave the life-stage code unset instead of failing the
			// read; only the log level differs.
			EmployeeCategorizationEntityKey employeeCategorizationEntityKey = new EmployeeCategorizationEntityKey(profileId, LIFESTAGE_CATEG_CODE);
			EmployeeCategorizationEntity employeeCategorizationEntity = employeeCategorizationEntityHome.findByPrimaryKey(employeeCategorizationEntityKey);
			
			employeeCategorization = employeeCategorizationEntity.getEmployeeCategorization();
			
			valueObject.setLifeStageCode(employeeCategorization.getEmployeeCategValueCode());
		} catch (ObjectNotFoundException e){
			generalLog.debug("there is no lifestage for user : "+employee.getProfileId());
		} catch (FinderException e) {
			generalLog.error(e);
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
		
		return valueObject;
    }

    /**
     * Default read: prefers contract-level name, birth date and SSN when present.
     */
    public GeneralInformationValueObject getGeneralInformationValueObject(String profileId, String contractNumber) {
    	return getGeneralInformationValueObject(profileId, contractNumber, true);
    }

    /**
     * Enrollment read: skips the contract record and uses Employee data only.
     */
    public GeneralInformationValueObject getGeneralInformationValueObjectForEnrollment(String profileId, String contractNumber) {
    	return getGeneralInformationValueObject(profileId, contractNumber, false);
    }
    
	/**
	 * Writes general information under the demo and caller gate, then always updates the address,
	 * whether or not the gate let the general write through.
	 */
	public void setGeneralAndAddressInformation(
											CustomerServicePrincipal principal,
											GeneralInformationValueObject valueObject,
			                                String contractNumber, 
			                                long profileId, 
			                                AddressVO addressVO,
			                                String appId) {
		
		try {
			// Runs first, so an EJBException from it stops the call before the address is touched.
			setGeneralInformation(principal, valueObject, contractNumber);
			
			EmployeeServiceDelegate employeeService = EmployeeServiceDelegate.getInstance(appId);
            // The contract number is parsed again here; a non-numeric value throws
            // NumberFormatException rather than SystemException, so it is not logged by the catch
            // below.
            employeeService.updateAddressByProfileId(profileId, Integer.parseInt(contractNumber), addressVO);
            
		} catch(SystemException se) {
			generalLog.error("System Exception in setGeneralAndAddressInformation:" + se, se);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	 
    
	/**
	 * The gate skips the write silently. A demo contract always skips it. Outside the CAR page, a
	 * CAR principal also skips it. From the CAR page, any principal may write to a non-demo
	 * contract. Example: a CAR principal on a non-demo contract writes only when isFromCarPage is
	 * true.
	 */
	public void setGeneralInformation(CustomerServicePrincipal principal,
		GeneralInformationValueObject valueObject, String contractNumber) {
		
		try {
			if ( !valueObject.isFromCarPage() ) {
				if ( !principal.isCAR() && !ContractDAO.isDemoContract(Integer.parseInt(contractNumber)) ) {
					setGeneralInformation(principal, valueObject);
				}
			} else {
				if ( !ContractDAO.isDemoContract(Integer.parseInt(contractNumber)) ) {
					setGeneralInformation(principal, valueObject);
				}
			}
			
		} catch (DAOException e) {
			generalLog.error("Couldn't check demo contract", e);
			throw new EJBException(e);
		}		
	}
	
    /**
     * Writes with no demo or caller check of its own. The target is the principal's name, except
     * for CAR-page edits, which target the value object's profile id. The same id keys both the
     * Employee and the categorization row.
     */
    public void setGeneralInformation(CustomerServicePrincipal principal,
            				  		  GeneralInformationValueObject valueObject) {     
        Employee employee = null;
        EmployeeCategorization employeeCategory = null;
        
        String profileId = principal.getName();
        
		if ( valueObject.isFromCarPage() ) {
			profileId = valueObject.getProfileId();
		}
          
		// Updating the employee
        try {
            EmployeeEntityHome employeeEntityHome = (EmployeeEntityHome) getHome(EmployeeEntityHome.class);
            EmployeeEntityKey employeeEntityKey = new EmployeeEntityKey(profileId);
            EmployeeEntity employeeEntity = employeeEntityHome.findByPrimaryKey(employeeEntityKey);
                        
            employee = employeeEntity.getEmployee();
			
            // Both numbers are trimmed only when non-empty and compared case-insensitively.
            // Example: stored " 5551234" and submitted "5551234 " compare equal, so no change is
            // flagged. Two nulls also compare equal, but null against "" does not.
            String employeeMobileNumber = employee.getCellPhoneNo();
			String voMobileNumber = valueObject.getMobilePhone();
			
			if (StringUtils.isNotEmpty(employee.getCellPhoneNo())) {
				employeeMobileNumber = employee.getCellPhoneNo().trim();
			}
            if (StringUtils.isNotEmpty(valueObject.getMobilePhone())) {
            	voMobileNumber = valueObject.getMobilePhone().trim();
            }
            
            if (!StringUtils.equalsIgnoreCase(employeeMobileNumber, voMobileNumber)) {
            	// Only ever set true here; the write never clears it.
            	employee.setMobileNumberChanged(true);
            }
                    
            employee.setBirthDate(valueObject.getBirthdate());
            employee.setEmailAddr(valueObject.getEmail());
            employee.setGenderCode(valueObject.getGenderCode());
            employee.setRegistrationLastName(valueObject.getLastname());
            employee.setRegistrationFirstName(valueObject.getFirstname());
            // Inverse of the read mapping: TRUE to "M", FALSE to "S", null to a single space.
            employee.setMaritalStatusCode(valueObject.getMarried() != null ? (valueObject.getMarried().booleanValue() ? "M" : "S") : " ");
			employee.setResidenceStateCode(valueObject.getState());
			employee.setResidenceZipCode(valueObject.getZip());
			employee.setSocialSecurityNo(valueObject.getSsn());
			employee.setCellPhoneNo(valueObject.getMobilePhone());
			employee.setAlternatePhoneNo(valueObject.getAlternatePhoneNo());
			employee.setAlternatePhoneExtension(valueObject.getAlternatePhoneExtension());
			employee.setPhoneSourceChannelCode(valueObject.getPhoneSourceChannelCode());
			// Uses the value object's profile id, not the principal's.
			employee.setPhoneUpdatedUserID(valueObject.getProfileId());
			if ( valueObject.isFromCarPage() ) {
				employee.setLoginProfileId(principal.getProfileId());
			}
			
			// The user type code depends on the principal kind and one role. CAR principals get
			// "CAR" with the CAR role and "UPI" without it. Other principals get "PAR" with the
			// Participant role and "UPE" without it.
			if ( principal.isCAR() ) {
				if ( principal.containsRole("CAR") ) {
					employee.setPhoneUpdatedUserTypeCode("CAR");
				} else {
					employee.setPhoneUpdatedUserTypeCode("UPI");
				}
			} else {
				if ( principal.containsRole("Participant") ) {
					employee.setPhoneUpdatedUserTypeCode("PAR");
				} else {
					employee.setPhoneUpdatedUserTypeCode("UPE");
				}
			}
			
			employee.setMobileNumberConfirmed(valueObject.isMobileNumberConfirmed());
			employee.setAlternateNumberConfirmed(valueObject.isAlternateNumberConfirmed());
			employee.setFromCarPage(valueObject.isFromCarPage());
            
            // All changes made above, including the mobile-changed flag, reach the entity in this
            // one call.
            employeeEntity.setEmployee(employee);            
        } catch (FinderException e) {
            throw new EJBException(e);
        } catch (RemoteException e) {
            throw new EJBException(e);
        }

        // CAR-page edits never touch the life-stage row.
        if ( !valueObject.isFromCarPage() ) {
	        // Updating EmployeeCategorization - LifeStage Categorization
	        try {
	            EmployeeCategorizationEntityHome employeeCatHome = 
	                (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
	            EmployeeCategorizationEntityKey catKey =
	                new EmployeeCategorizationEntityKey(profileId, LIFESTAGE_CATEG_CODE);
	            EmployeeCategorizationEntity employeeCatEntity = employeeCatHome.findByPrimaryKey(catKey);
	            employeeCategory = employeeCatEntity.getEmployeeCategorization();                
	            
	            employeeCategory.setEmployeeCategValueCode(valueObject.getLifeStageCode());
	            
	            employeeCatEntity.setEmployeeCategorization(employeeCategory);
	            
	        } catch (FinderException e) {
	            // Any FinderException, not only a missing row, leads to an insert; a
	            // CreateException from that insert surfaces as EJBException.
	            insertLifestageCategory(profileId, valueObject);
	        } catch (RemoteException e) {
	            throw new EJBException(e);
	        }
        }
    }

        
    /**
     * Creates the categorization row for this profile and code "01", with the value object's
     * life-stage code, fixed flag "E" and the current time. A non-numeric profile id throws
     * NumberFormatException from the BigDecimal conversion.
     */
    public void insertLifestageCategory(String profileId, GeneralInformationValueObject valueObject) {
        try {
            EmployeeCategorizationEntityHome employeeCatHome = 
                (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
            EmployeeCategorizationEntityKey catKey =
                new EmployeeCategorizationEntityKey(profileId, LIFESTAGE_CATEG_CODE);
            
            EmployeeCategorization employeeCat = new EmployeeCategorization(
            		new BigDecimal(profileId), LIFESTAGE_CATEG_CODE, valueObject.getLifeStageCode(), "E", 
                    new Date(System.currentTimeMillis()));
            
            employeeCatHome.create(employeeCat);
        } catch (CreateException e) {
            throw new EJBException(e);
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }
}
