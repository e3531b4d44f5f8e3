/*
 * Stateless session bean behind EmployeeContractEntityTransaction that reads and writes employee
 * contract records through entity homes fetched with the inherited getHome. Two private mappers
 * copy fields between the EmployeeContract record and its value objects, one per direction. The
 * two SSN lookups also attach contract-level additional data and derive a state code, preferring
 * the address from EmployeeServiceDelegate and falling back to the client's mailing address.
 * Errors are logged to generalLog and mostly rethrown as EJBException. A FinderException in an SSN
 * lookup instead yields null, and the confirmed lookup reads through EmployeeContractDAO rather
 * than an entity.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.dao.EmployeeContractDAO;
import com.teldelor.pension.service.party.entity.Client;
import com.teldelor.pension.service.party.entity.ClientEntity;
import com.teldelor.pension.service.party.entity.ClientEntityHome;
import com.teldelor.pension.service.party.entity.ClientEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

public class EmployeeContractEntityTransactionBean extends BaseTransactionBean implements SessionBean {

	public void ejbCreate() throws CreateException {
	}

	/**
	 * Finds the record by its composite key of profile id and contract number and copies it into a
	 * new value object. A missing row surfaces as an EJBException wrapping the FinderException,
	 * never as null.
	 */
	public EmployeeContractValueObject getEmployeeContract(BigDecimal profileId, Integer contractNumber) {
		EmployeeContract employeeContract = null;
		try {
			EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
			EmployeeContractEntityKey key = new EmployeeContractEntityKey(profileId, contractNumber);
			EmployeeContractEntity employeeContractEntity = employeeContractEntityHome
					.findByPrimaryKey(key);

			employeeContract = employeeContractEntity.getEmployeeContract();

		} catch (FinderException fe) {
			generalLog.error(fe);
			throw new EJBException(fe);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}

		EmployeeContractValueObject vo = new EmployeeContractValueObject();
		populateEmployeeContractVO(vo, employeeContract);

		return vo;
	}

	/**
	 * Loads the stored record for the value object's key, overwrites its fields from vo, then
	 * hands the principal and record back to the entity. The profile id and contract number must
	 * match an existing row, otherwise the finder fails and EJBException is thrown.
	 */
	public void setEmployeeContract(CustomerServicePrincipal principal, EmployeeContractValueObject vo) {
		EmployeeContract employeeContract = null;
		try {
			EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);

			EmployeeContractEntityKey key = new EmployeeContractEntityKey(vo.getProfileId(), vo
					.getContractNumber());

			EmployeeContractEntity employeeContractEntity = employeeContractEntityHome
					.findByPrimaryKey(key);

			employeeContract = employeeContractEntity.getEmployeeContract();

			// Fields are copied into the local record before the guard below, so the mapper runs
			// on every call that finds the row.
			populateEmployeeContract(vo, employeeContract);
			
			// For a CAR principal with isSubmittedFromCARHomePage false, the method returns before
			// setPrincipal and setEmployeeContract are called. Non-CAR principals always reach
			// those calls.
			if(principal.isCAR() && !vo.isSubmittedFromCARHomePage())
				return;

			employeeContractEntity.setPrincipal(principal);
			employeeContractEntity.setEmployeeContract(employeeContract);

		} catch (FinderException fe) {
			generalLog.error(fe);
			throw new EJBException(fe);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}
	}

	/**
	 * Finds the record by SSN and contract number, then builds a full value object from it, the
	 * contract entity's additional data and a state code. Returns null when any of the three
	 * finders used here fails, rather than throwing.
	 */
	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(String ssn, Integer contractNumber) {
		EmployeeContractFullValueObject vo = null;
		try {
			EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
			EmployeeContractEntity employeeContractEntity = employeeContractEntityHome.findBySSNAndContract(ssn,contractNumber);
			EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();
			// Logged at error level, with profile id and contract id joined with no separator, so
			// profile 500 and contract 12 print as 50012.
			generalLog.error("Debug: EmployeeContract = " + employeeContract.getProfileId().toString() + employeeContract.getContractId());
			ContractEntityHome contractEntityHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			// The contract entity is keyed by the number's decimal string, so 1234 becomes key
			// "1234".
			ContractEntityKey contractEntityKey = new ContractEntityKey(contractNumber.toString());
			ContractEntity contractEntity = contractEntityHome.findByPrimaryKey(contractEntityKey);
			vo = new EmployeeContractFullValueObject();
			populateEmployeeContractVO(vo, employeeContract);
			vo.setAdditionalContractData(contractEntity.getAdditionalContractData());
			EmployeeServiceDelegate esDelegate = EmployeeServiceDelegate.getInstance("unknown");
			AddressVO addrVO = null;
			try{
				// profileId is a BigDecimal narrowed with longValue, which drops any fractional
				// part. A SystemException here is swallowed so the lookup goes on to the fallback.
				addrVO = esDelegate.getAddressByProfileId(employeeContract.getProfileId().longValue(),employeeContract.getContractId().intValue());
			}catch(SystemException e)
			{
				// on failure the state code falls back to the client mailing address below
			}
			// With no address, the state code keeps whatever the freshly built value object held,
			// and the blank test below judges that value.
			if(addrVO != null )
			{
			vo.setStateCode(addrVO.getStateCode());
			}
			// Fallback when the delegate gave no usable state: null, empty or whitespace-only,
			// such as "  ", which trims to length 0. The client is found by the clientId from the
			// additional contract data attached above, so that step must come first.
			if(vo.getStateCode()==null || vo.getStateCode().trim().length() < 1) {
			
			ClientEntityHome clientEntityHome = (ClientEntityHome) getHome(ClientEntityHome.class);
			ClientEntityKey clientEntityKey = new ClientEntityKey(vo.getAdditionalContractData().getClientId());
			ClientEntity clientEntity = clientEntityHome.findByPrimaryKey(clientEntityKey);
			this.populateEmployeeMailingAddress(vo, clientEntity.getClient());
			}
		} catch (FinderException fe) {
			// Any FinderException, including one from the contract or client finder after vo was
			// built, discards the partial result and returns null. A RemoteException still escapes
			// as EJBException.
			generalLog.error(fe);
			vo = null;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}
		return vo;
	}

	/**
	 * Differs from getEmployeeContractBySSNAndContract only in calling
	 * findBySSNAndContractApolloEnrolled. Contract data, state code derivation, fallback and error
	 * handling follow the same steps and the same null-on-FinderException rule.
	 */
	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContractApolloEnrolled(String ssn, Integer contractNumber) {
		EmployeeContractFullValueObject vo = null;
		try {
			EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
			EmployeeContractEntity employeeContractEntity = employeeContractEntityHome.findBySSNAndContractApolloEnrolled(ssn,contractNumber);
			EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();
			generalLog.error("Debug: EmployeeContract = " + employeeContract.getProfileId().toString() + employeeContract.getContractId());
			ContractEntityHome contractEntityHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			ContractEntityKey contractEntityKey = new ContractEntityKey(contractNumber.toString());
			ContractEntity contractEntity = contractEntityHome.findByPrimaryKey(contractEntityKey);
			vo = new EmployeeContractFullValueObject();
			populateEmployeeContractVO(vo, employeeContract);
			vo.setAdditionalContractData(contractEntity.getAdditionalContractData());
			EmployeeServiceDelegate esDelegate = EmployeeServiceDelegate.getInstance("unknown");
			AddressVO addrVO = null;
			try{
				addrVO = esDelegate.getAddressByProfileId(employeeContract.getProfileId().longValue(),employeeContract.getContractId().intValue());
			}catch(SystemException e)
			{
				// on failure the state code falls back to the client mailing address below
			}
			if(addrVO != null )
			{
			vo.setStateCode(addrVO.getStateCode());
			}
			if(vo.getStateCode()==null || vo.getStateCode().trim().length() < 1) {
			
			ClientEntityHome clientEntityHome = (ClientEntityHome) getHome(ClientEntityHome.class);
			ClientEntityKey clientEntityKey = new ClientEntityKey(vo.getAdditionalContractData().getClientId());
			ClientEntity clientEntity = clientEntityHome.findByPrimaryKey(clientEntityKey);
			this.populateEmployeeMailingAddress(vo, clientEntity.getClient());
			}
		} catch (FinderException fe) {
			generalLog.error(fe);
			vo = null;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}
		return vo;
	}
	
	/**
	 * Reads through the static EmployeeContractDAO call instead of an entity home and returns the
	 * DAO's result as is. A DAOException is logged and rethrown as EJBException.
	 */
	public EmployeeContract getConfirmedEmployeeContractBySSN(String SSN, int productId) {
		EmployeeContract employeeContract;
		try {
			employeeContract = EmployeeContractDAO.getConfirmedEmployeeContractBySSN(SSN, productId);
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
		return employeeContract;
	}
	
	/**
	 * Copies the value object's fields onto the record, renaming where the two differ:
	 * contractNumber to contractId, employerDesignatedId to employeeId, organizationUnitId to
	 * employerDivision. It does not set the confirmed indicator, which only the reverse mapper
	 * reads.
	 */
	private void populateEmployeeContract(EmployeeContractValueObject vo,
			EmployeeContract employeeContract) {
		employeeContract.setProfileId(vo.getProfileId());
		employeeContract.setContractId(vo.getContractNumber());
		employeeContract.setMacValidatedTs(vo.getMacValidatedTS());
		employeeContract.setMacStatusCode(vo.getMacStatusCode());
		employeeContract.setTrustedDataLastUpdTs(vo.getTrustedDataLastUpdTS());
		// The Boolean becomes "Y" or "N". getIsWebEnrolled must be non-null, since it is unboxed
		// with booleanValue.
		employeeContract.setWebEnrolledInd(vo.getIsWebEnrolled().booleanValue() ? "Y":"N");
		employeeContract.setEnrolledHmLastVisitedTs(vo.getEnrolledLastVisitTS());
		employeeContract.setNonenrolledHmLastVisitedTs(vo.getNonEnrolledLastVisitTS());
		employeeContract.setFirstName(vo.getFirstName());
		employeeContract.setMiddleInitial(vo.getMiddleInitial());
		employeeContract.setLastName(vo.getLastName());
		employeeContract.setSalutation(vo.getSalutation());
		employeeContract.setSocialSecurityNo(vo.getSocialSecurityNumber());
		employeeContract.setBirthDate(vo.getBirthDate());
		employeeContract.setResidenceStateCode(vo.getResidenceStateCode());
		employeeContract.setNormalRetirementDate(vo.getNormalRetirementDate());
		employeeContract.setGrossAnnualIncomeClientAmt(vo.getGrossAnnualIncAmt());
		employeeContract.setGrossAnnIncLastUpdDate(vo.getGrossAnnualIncLastUpdate());
		employeeContract.setEmployeeId(vo.getEmployerDesignatedId());
		employeeContract.setEmployerDivision(vo.getOrganizationUnitId());
		employeeContract.setSpecialSortCategoryCode(vo.getSpecialSortCategoryId());
		employeeContract.setPrefOutgoingContactCode(vo.getOutgoingContactPrefCode());
		employeeContract.setPrefInboundServiceCode(vo.getInboundServicePrefCode()); 
		employeeContract.setDefaultInvestmentInstructDate(vo.getDefaultInvestmentInstructDate()); 
		employeeContract.setDefaultInvestmentInstructEndDate(vo.getDefaultInvestmentInstructEndDate());
		employeeContract.setAciAnniversaryDate(vo.getAciAnniversaryDate());
		employeeContract.setAciSettingInd(vo.getAciSettingInd());
		employeeContract.setAciSettingLastUpdatedTs(vo.getAciSettingLastUpdatedTs());
		employeeContract.setDeferValuesLastUpdatedTs(vo.getDeferValuesLastUpdatedTs());
		employeeContract.setDeferMaxLimitAmt(vo.getDeferMaxLimitAmt());
		employeeContract.setDeferMaxLimitPct(vo.getDeferMaxLimitPct());
		employeeContract.setDeferIncAmt(vo.getDeferIncAmt());
		employeeContract.setDeferIncPct(vo.getDeferIncPct());
		employeeContract.setPsAciSettingOverrideInd(vo.getPsAciSettingOverrideInd());
	}
	
	/**
	 * Reverse of populateEmployeeContract over the same fields, plus confirmIndicator from
	 * getConfirmedInd. It sets no state code, address or additional data; the SSN lookups add
	 * those afterwards.
	 */
	private void populateEmployeeContractVO(EmployeeContractValueObject vo,
			EmployeeContract employeeContract) {
		vo.setProfileId(employeeContract.getProfileId());
		vo.setContractNumber(employeeContract.getContractId());
		vo.setMacValidatedTS(employeeContract.getMacValidatedTs());
		vo.setMacStatusCode(employeeContract.getMacStatusCode());
		vo.setTrustedDataLastUpdTS(employeeContract.getTrustedDataLastUpdTs());
		// Case-insensitive match on the literal, so "Y" or "y" give TRUE, while "N", any other
		// text or null give FALSE.
		vo.setIsWebEnrolled(new Boolean("Y".equalsIgnoreCase(employeeContract.getWebEnrolledInd())));
		vo.setEnrolledLastVisitTS(employeeContract.getEnrolledHmLastVisitedTs());
		vo.setNonEnrolledLastVisitTS(employeeContract.getNonenrolledHmLastVisitedTs());
		vo.setFirstName(employeeContract.getFirstName());
		vo.setMiddleInitial(employeeContract.getMiddleInitial());
		vo.setLastName(employeeContract.getLastName());
		vo.setSalutation(employeeContract.getSalutation());
		vo.setSocialSecurityNumber(employeeContract.getSocialSecurityNo());
		vo.setBirthDate(employeeContract.getBirthDate());
		vo.setResidenceStateCode(employeeContract.getResidenceStateCode());
		vo.setNormalRetirementDate(employeeContract.getNormalRetirementDate());
		vo.setGrossAnnualIncAmt(employeeContract.getGrossAnnualIncomeClientAmt());
		vo.setGrossAnnualIncLastUpdate(employeeContract.getGrossAnnIncLastUpdDate());
		vo.setEmployerDesignatedId(employeeContract.getEmployeeId());
		vo.setOrganizationUnitId(employeeContract.getEmployerDivision());
		vo.setSpecialSortCategoryId(employeeContract.getSpecialSortCategoryCode());
		vo.setOutgoingContactPrefCode(employeeContract.getPrefOutgoingContactCode());
		vo.setInboundServicePrefCode(employeeContract.getPrefInboundServiceCode());
		vo.setDefaultInvestmentInstructDate(employeeContract.getDefaultInvestmentInstructDate());
		vo.setDefaultInvestmentInstructEndDate(employeeContract.getDefaultInvestmentInstructEndDate());
		vo.setAciAnniversaryDate(employeeContract.getAciAnniversaryDate());
		vo.setAciSettingInd(employeeContract.getAciSettingInd());
		vo.setAciSettingLastUpdatedTs(employeeContract.getAciSettingLastUpdatedTs());
		vo.setDeferValuesLastUpdatedTs(employeeContract.getDeferValuesLastUpdatedTs());
		vo.setDeferMaxLimitAmt(employeeContract.getDeferMaxLimitAmt());
		vo.setDeferMaxLimitPct(employeeContract.getDeferMaxLimitPct());
		vo.setDeferIncAmt(employeeContract.getDeferIncAmt());
		vo.setDeferIncPct(employeeContract.getDeferIncPct());
		vo.setPsAciSettingOverrideInd(employeeContract.getPsAciSettingOverrideInd());
		vo.setConfirmIndicator(employeeContract.getConfirmedInd());
	}
	
	/**
	 * Marks the value object as using the client's address and stores the client's mailing state
	 * trimmed, so " NY " becomes "NY". The mailing state code must be non-null for trim to
	 * succeed.
	 */
	private void populateEmployeeMailingAddress(EmployeeContractFullValueObject vo,
			Client client) {
		vo.setUseClientAddress(true);
		vo.setStateCode(client.getMailingAddressStateCode().trim());
	}

}
