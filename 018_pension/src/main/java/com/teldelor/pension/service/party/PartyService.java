/*
 * Remote business interface of the party service, the type that PartyServiceHome.create returns.
 * It groups reads and writes on participant data: general information, retirement goals, risk
 * profiles, employee contracts and parameters, email addresses, preferences, message history, and
 * phone and email change history. Calls name the participant by SSN, often with a
 * CustomerServicePrincipal, or by a BigDecimal employee id, often with a contract number. Most
 * exchange value objects, though two return entity types. Every method declares RemoteException,
 * so each call must handle remote failure.
 */
package com.teldelor.pension.service.party;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Extends EJBObject, so a reference also offers the standard remote-object methods such as remove
 * and getHandle beside the party operations.
 */
public interface PartyService extends EJBObject {

    /**
     * Selects by SSN plus investment provider and product ids, all strings. isRetirementGoalExists
     * takes the SSN and product id but no provider.
     */
    public RetirementGoalValueObject getRetirementGoal(
            CustomerServicePrincipal principal, String ssn,
            String investmentProviderID, String productID)
            throws RemoteException;

    /**
     * Takes the contract number as a String, whereas getEmployeeContract and the other contract
     * lookups take an Integer.
     */
    public GeneralInformationValueObject getGeneralInformation(
            CustomerServicePrincipal principal, String ssn, String contractNo)
            throws RemoteException;

    /**
     * Same parameters and return type as getGeneralInformation; only the method name separates the
     * two, so callers must pick by name.
     */
    public GeneralInformationValueObject getGeneralInformationForEnrollment(
            CustomerServicePrincipal principal, String ssn, String contractNo)
            throws RemoteException;

    /**
     * The overload below takes these same arguments plus an updatedBy string.
     */
    public void setGeneralInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject generalInformationVO)
            throws RemoteException;

    public void setGeneralInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject generalInformationVO, String updatedBy)
            throws RemoteException;

    /**
     * Pairs a general-information write with an AddressVO. The contract number is a long here,
     * against Integer and int elsewhere in this interface.
     */
    public void setGeneralAndAddressInformation(
            CustomerServicePrincipal principal,
            GeneralInformationValueObject generalInformationVO, String ssnTo,
            long contractNumber, AddressVO clientVO, String updatedBy)
            throws RemoteException;
    
    /**
     * Raw HashMap with no declared key or value types, so callers cast entries themselves.
     * getRetirementLifestyleRecords returns the same raw type.
     */
    public HashMap getRiskToleranceRecords()
    throws RemoteException;

    /**
     * The only method here that declares ObjectNotFoundException and FinderException, so callers
     * must handle a failed lookup as a separate exception. The value comes back as a String.
     */
    public String getEmployeeParameterValue(
            CustomerServicePrincipal principal, BigDecimal employeeId,
            String parmID) throws ObjectNotFoundException,
            FinderException, RemoteException;

    /**
     * Takes the same five arguments as insertEmployeeParameter, in the same order, so only the
     * method name chooses between them.
     */
    public void setEmployeeParameterValue(
            CustomerServicePrincipal principal, BigDecimal employeeId,
            String parmID, String parmValue, String lastUpdatedUser)
            throws RemoteException;

    public void insertEmployeeParameter(CustomerServicePrincipal principal,
            BigDecimal employeeId, String parmID, String strParmVal,
            String updatedUser) throws RemoteException;

    /**
     * Returns a raw TreeMap, so iteration follows its key ordering, not insertion order.
     */
    public TreeMap getStateRecords() throws RemoteException;

    /**
     * Identified by SSN alone with no principal, as are isRiskQuizTaken, getRetirementAge and
     * getRiskProfile.
     */
    public String getRiskTolerance(String strSsn) throws RemoteException;
    
    public boolean isRiskQuizTaken(String ssn) throws RemoteException;

     
    /**
     * Takes only a contract id string; no principal or participant is passed.
     */
    public ClientValueObject getClient(String contractId)
            throws RemoteException;

    /**
     * Keyed by employee id and an Integer contract number. The next method reaches a full value
     * object through a String primary key and an Integer contract key instead.
     */
    public EmployeeContractValueObject getEmployeeContract(
            CustomerServicePrincipal principal, BigDecimal employeeId,
            Integer contractNumber) throws RemoteException;

    public EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(
            CustomerServicePrincipal principal, String primaryKey,
            Integer contractKey) throws RemoteException;

    /**
     * Write counterpart to getEmployeeContract, taking the same EmployeeContractValueObject type
     * that it returns.
     */
    public void setEmployeeContract(CustomerServicePrincipal principal,
            EmployeeContractValueObject employeeContract)
            throws RemoteException;

    public HashMap getRetirementLifestyleRecords() throws RemoteException;

    /**
     * Returns a primitive short, so a call that returns normally always yields a number, never
     * null.
     */
    public short getRetirementAge(String strSsn) throws RemoteException;

    public RiskProfileValueObject getRiskProfile(String strSsn)
            throws RemoteException;

    public ParticipantRORHistoryValueObject getParticipantRORHistoryValueObject(
            CustomerServicePrincipal principal, BigDecimal employeeId,
            Integer contractId) throws RemoteException;

    /**
     * Takes no arguments, like getBusinessParmMap, which returns a Map<String, String> instead of
     * a value object.
     */
    public BusinessParameterValueObject getBusinessParameterValueObject()
            throws RemoteException;

    public boolean isRetirementGoalExists(CustomerServicePrincipal principal,
            String strSsn, String productID) throws RemoteException;

    public void setRetirementGoal(CustomerServicePrincipal customerServicePrincipal,
            RetirementGoalValueObject retirementGoalVO)
            throws RemoteException;

    /**
     * lastUpdatedOn is passed as a String, and riskScore as a short, so a score outside -32768 to
     * 32767 cannot be sent.
     */
    public void setRiskProfile(CustomerServicePrincipal customerServicePrincipal,
            String securityId, String riskProfileCode, String lastUpdatedOn,
            short riskScore) throws RemoteException;

    /**
     * Returns an EmployeeEmailAddressValueObject that holds the most current Email address for this Participant.
     * 
     * @param employeeId
     * @return EmployeeEmailAddressValueObject
     * @throws RemoteException
     */
    @Deprecated
    public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress( BigDecimal employeeId) throws RemoteException;

    /**
     * Returns an EmployeeEmailAddressValueObject that holds the most current
     * Email address for this Participant.
     * 
     * @param employeeId
     * @param origin
     * @return EmployeeEmailAddressValueObject
     * @throws RemoteException
     */
    public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(
			BigDecimal employeeId, String origin) throws RemoteException;
    /**
     * Returns EmployeeEmailAddressValueObjects that hold the most current primary
     * and secondary Email addresses for this Participant.
     * 
     * @param employeeId
     * @param origin
     * @return EmployeeEmailAddressValueObject[]
     * @throws SystemException
     * @throws RemoteException
     */
    public EmployeeEmailAddressValueObject[] selectBothEmployeeEmailAddresses(BigDecimal employeeId, String origin) 
    	throws SystemException, RemoteException;
    
    /**
     * Takes the value object alone, with no principal, like the other email-address methods here.
     */
    public void setEmployeeEmailAddressValueObject(
            EmployeeEmailAddressValueObject employeeEmailAddressVO)
            throws RemoteException;

    /**
     * Overloaded with the create below. Java picks the overload from the argument's static type,
     * so an address object and a message object reach different methods.
     */
    public void create(EmployeeEmailAddressValueObject employeeEmailAddressVO)
            throws RemoteException;

    /**
     * Unlike the address overload, this one declares SystemException as well.
     */
    public void create(EmployeeEmailMessageValueObject employeeEmailMsgVO)
            throws SystemException, RemoteException;

    /**
     * Returns history of Email messages for a participant.
     * 
     * @param employeeId
     * @param contractSEQn
     * @throws RemoteException
     */
    public EmployeeEmailMessageValueObject[] getEmailMessageHistory(
            BigDecimal employeeId, Integer contractSEQn)
            throws RemoteException;

    /**
     * Returns the complete history of Email messages for a participant.
     * 
     * @param employeeId
     * @param contractSEQn
     * @throws RemoteException
     */
    public EmployeeEmailMessageValueObject[] getEmailMessageCompleteHistory(
            BigDecimal employeeId, Integer contractSEQn)
            throws RemoteException;

    /**
     * Same leading arguments as updateEmployeeEmailAddress plus an EmployeeContractValueObject.
     * isThirdPartyAdmin and changedInParticipantWeb are both boolean, so swapping them still
     * compiles; keep the order exact.
     */
    public void performUpdateEmailInformation(BigDecimal employeeId,
            boolean isThirdPartyAdmin, String lastUpdatedBy,
            String newEmailAddress, 
            EmployeeContractValueObject employeeContractVO,
            boolean changedInParticipantWeb)
            throws RemoteException;

    public void updateEmployeeEmailAddress(BigDecimal employeeId,
            boolean isThirdPartyAdmin, String lastUpdatedBy,
            String newEmailAddress, boolean changedInParticipantWeb)
            throws RemoteException;
    
    /**
     * The contract key is a String here, and the indicator arrives as a name and boolean pair.
     */
    public void setParticipantDefaultInvestmentInd(
            CustomerServicePrincipal principal, 
            String primaryKey, String contractKey, String indicatorName,
            boolean indicatorVal) throws RemoteException;

    /**
     * Shares its signature with updateNonEnrolledLastVisitTS below; only the method name tells
     * them apart.
     */
    public void updateEnrolledLastVisitTS(
            CustomerServicePrincipal customerServicePrincipal,
            EmployeeContractValueObject employeeContractVO ) throws RemoteException;
    
    public void updateNonEnrolledLastVisitTS(
            CustomerServicePrincipal customerServicePrincipal,
            EmployeeContractValueObject employeeContractVO ) throws RemoteException;
    
    /**
     * sendEmailMsg and preferencesNeedToBeUpdate are adjacent booleans, so a swapped pair compiles
     * unnoticed. The contract number comes in as a String.
     */
    public void updateEmailInformationAndPreferences(boolean sendEmailMsg,
            boolean preferencesNeedToBeUpdate, String contractNumber,
            String currentEmailAddress,
            EmployeeContractValueObject employeeContractVO,
            EmployeeEmailPreferenceValueObject employeeEmailPreferenceVO)
            throws RemoteException;
    
    /**
     * recordExists is passed by the caller, along with both the preference and contract value
     * objects and an Integer contract sequence.
     */
    public void insertOrDeleteEmployeeEmailPreference( 
            EmployeeEmailPreferenceValueObject employeeEmailPreferenceVO,
            Integer employeeContractSequence, boolean recordExists,
            EmployeeContractValueObject employeeContractVO)
            throws RemoteException;
    
    /**
     * Returns a String, not a boolean, for the given participant id and receiveEmailInd.
     */
    public String selectEmployeeEmailPreference(BigDecimal sysParticipantID,
			String receiveEmailInd) throws RemoteException;
    
    /**
     * The contract is a primitive int, so null cannot be passed, unlike the Integer-keyed methods
     * above.
     */
    public boolean verifyRegisteredUser(BigDecimal sysParticipantID,
			int contractId) throws RemoteException;
    
    /**
     * The only method here with a generic return type, so entries need no casts.
     */
    public Map<String, String> getBusinessParmMap() throws RemoteException;

    /**
     * Returns the EmployeeContract entity itself, as getEmployee returns Employee, rather than a
     * value object.
     */
    public EmployeeContract getConfirmedEmployeeContractBySSN(String ssn, int contractNumber) 
    																throws RemoteException;
    
    public Employee getEmployee(BigDecimal employeeId) throws RemoteException;
    
    /**
     * Both history inserts declare SystemException beside RemoteException, as do
     * selectBothEmployeeEmailAddresses, the message create and extensionAlreadyExistORNot.
     */
    public void insertChangeHistoryDetailsForMobileandAlternateMobile(PhoneHistoryValueObject phoneHistoryObject)
	throws SystemException,RemoteException;
    
    public void insertChangeHistoryDetailsForEmail(EmailHistoryValueObject emailHistoryValueObject) throws SystemException,RemoteException;
    
    /**
     * Returns an int, not a boolean, and takes the participant id alone.
     */
    public int extensionAlreadyExistORNot(BigDecimal participantId) throws SystemException,RemoteException;
}
