package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.psr.dao.AtRiskActivitiesDAO;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.dao.PasswordResetDAO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.dao.GenericSecurityServiceDAO;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;
import com.teldelor.pension.service.security.dao.SerialNumberDAO;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityActivityEntityHome;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.ium.dao.ManageUserDAO;
import com.teldelor.pension.service.security.ium.valueobject.RelationshipManagerRole;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionStub;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.PerformanceLogRecord;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

/**
 * Session bean facade for security operations. Most methods create a new
 * SecurityServiceTransaction from its home on each call and delegate to it. The rest call DAOs
 * directly with no transaction bean. Only upsert, both changePassword methods and
 * insertSecurityActivityRecord release the transaction in a finally block.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * Logger Instance
	 */
	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);

	/**
	 * Creates an IVR PIN through a new transaction bean. CreateException is logged and rethrown as
	 * EZKSecurityException with the cause attached. RemoteException propagates unchanged.
	 */
	public SecurityProfileValueObject ivrCreatePIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {
		SecurityProfileValueObject securityProfileVO = null;

		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			securityProfileVO = securityServiceTransaction.ivrCreatePIN(
					profileID, contractNumber, pin, clientVersion);
		} catch (CreateException e) {
			generalLog.error(e.getLocalizedMessage(), e);
			throw new EZKSecurityException(e.getLocalizedMessage(), e);
		}

		return securityProfileVO;
	}

	/**
	 * Resets an IVR PIN. Failure handling is the same as ivrCreatePIN.
	 */
	public SecurityProfileValueObject ivrResetPIN(String profileID,
			String contractNumber, String pin, String clientVersion)
			throws RemoteException, EZKSecurityException {

		SecurityProfileValueObject securityProfileVO = null;

		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			securityProfileVO = securityServiceTransaction.ivrResetPIN(
					profileID, contractNumber, pin, clientVersion);
		} catch (CreateException e) {
			generalLog.error(e.getLocalizedMessage(), e);
			throw new EZKSecurityException(e.getLocalizedMessage(), e);
		}

		return securityProfileVO;

	}

	public boolean validateEmployeeContract(String ssn, int contractNumber,
			String location) throws RemoteException, EZKSecurityException {

		boolean validEmp = false;
		EmployeeContract contract = null;
		LDAPUser ldapUser = null;
		try {
			// The 'Y' argument limits the lookup to confirmed employee-contract rows. The profile
			// ID of that row keys the LDAP lookup below.
			contract = GenericSecurityServiceDAO
					.selectEmployeeContractBySSNAndContractAndConfirmedInd(ssn,
							contractNumber, 'Y');

			ldapUser = com.teldelor.pension.service.security.ldap.LdapDao
					.getEmployeeByProfileId(contract.getProfileId().toString(),
							location);
			if (generalLog.isDebugEnabled()) {
				generalLog
						.debug("SecurityServiceBean.validateEmployeeContract(): LdapUser : "
								+ ldapUser);
			}
			if (ldapUser != null) {
				// The employee counts as valid only when the LDAP entry exists and its IVR PIN
				// status is non-empty. A found user with an empty status yields false.
				if (!ldapUser.getIvrPINStatus().equalsIgnoreCase("")) {
					validEmp = true;
				}
			}

		} catch (DAOException e) {
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(e.getMessage(), e);
		}
		return validEmp;
	}

	
	/**
	 * Looks up a user name from identity details through the transaction bean. RemoteException and
	 * CreateException are logged with their message only and then wrapped by
	 * ExceptionHandlerUtility.
	 */
	public String getUserNameByAuthenticationInfo(String lastName,
			int contractNumber, String ssn, Date dob, String ipAddress)
			throws EZKSecurityException, SystemException, RemoteException,
			SecurityServiceException {

		BigDecimal profile = BigDecimal.ZERO;
		String userName = "";
		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			// Call Transaction Object secure method
			userName = securityServiceTransaction
					.getUserNameByAuthenticationInfo(lastName, contractNumber,
							ssn, dob, ipAddress);

		} catch (RemoteException e) {
			generalLog
					.error("SecurityServiceBean.getUserNameByAuthenticationInfo(): xCeption :"
							+ e.getMessage());
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			generalLog
					.error("SecurityServiceBean.getUserNameByAuthenticationInfo(): xCeption :"
							+ e.getMessage());
			throw ExceptionHandlerUtility.wrap(e);
		}
		return userName;
	}

	
	/**
	 * Delegates the reset to the transaction bean and returns its result. Both failures are
	 * wrapped without logging.
	 */
	public boolean resetPassword(PasswordResetRequestEntity passwordResetRequestEntity) throws SystemException, SecurityServiceException, RemoteException {

		boolean result = false;
		
		try {

			// Create Security Transaction Object
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);

			securityServiceTransaction = home.create();

			result = securityServiceTransaction.resetPassword(passwordResetRequestEntity);

		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return result;		
	}

	
	/**
	 * Delegates delivery-mode resolution to the transaction bean for the given contract and
	 * profile.
	 */
	public String determineStatementDeliveryMode(String contractNumber, String profileId)throws RemoteException, EZKSecurityException {
		String deliveryMode = ""; 
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			deliveryMode = securityServiceTransaction.determineStatementDeliveryMode(contractNumber, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return deliveryMode;
	}

	
	/**
	 * Same as determineStatementDeliveryMode but calls the transition variant on the transaction
	 * bean.
	 */
	public String determineStatementDeliveryModeForTransition(String contractNumber, String profileId)throws RemoteException, EZKSecurityException {
		String deliveryMode = ""; 
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			deliveryMode = securityServiceTransaction.determineStatementDeliveryModeForTransition(contractNumber, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return deliveryMode;
	}

	public EmployeeContract getEmployeeContractBYUserName(String userName) throws RemoteException{
		EmployeeContract employeeContract=null;
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			employeeContract = securityServiceTransaction.getEmployeeContractBYUserName(userName);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.getEmployeeContractBYUserName(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return employeeContract;
		
	}

	/**
	 * Returns the terms-and-conditions id that the transaction bean reports for this contract and
	 * profile.
	 */
	public int getWebRegistrationTandCId(String contractId, BigDecimal profileId)throws RemoteException {
		int tANdcId=0;
		try {
			SecurityServiceTransaction securityServiceTransaction = null;
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			tANdcId = securityServiceTransaction.getWebRegistrationTandCId(contractId, profileId);
		} catch (CreateException e) {
			 generalLog.error("SecurityServiceBean.getWebRegistrationTandCId(): xCeption :" +e.getMessage());
			 ExceptionHandlerUtility.wrap(e);
		}
		return tANdcId;
	}

	public String generateSerialNoforDirectMail(BigDecimal profileId) throws RemoteException {
		String dmsn = null;
		try {
			dmsn = SerialNumberDAO.generateSerialNumber(profileId);
		} catch (SystemException e) {			
			generalLog.error(e);
			// Only e.toString() is carried into the EJBException, not the cause, so the stack
			// trace survives only in the log entry above.
			throw new EJBException(e.toString());
		} 
		return dmsn;
	}

	
	public String upsert(String profileId, String pinStatus, String pin, String location) throws EZKSecurityException {
		String returnValue = null;

		SecurityServiceTransaction securityServiceTransaction = null;

		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			// profileId must not be null, since toString() is called on it for the performance key
			// before the transaction is used. The two records bracket only the transaction call.
			PerformanceLogRecord.log(profileId.toString(), "",
					"Before SecurityServiceTransaction", "upsert", this
							.getClass().getName());

			returnValue = securityServiceTransaction.upsert(profileId, pinStatus, pin,location);

			PerformanceLogRecord.log(profileId.toString(), "",
					"After SecurityServiceTransaction", "upsert", this
							.getClass().getName());

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException e) {
			// Rethrown as is, so callers see the checked type. The other two failures become
			// EJBException.
			generalLog.error(e);
			throw e;
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			// Releases the transaction on every exit. It receives null if getHome or create
			// failed.
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}

		return returnValue;
	}

	

	public void changePassword(CustomerServicePrincipal principal,
			String contractId, String userName, Challenge challengeQA,
			String newPassword, String ipAddress, String ssn)
			throws EZKSecurityException {
		
		// When the stub flag in SecurityUtils is set, the call goes to a locally built
		// SecurityServiceTransactionStub. In that branch there is no home lookup, no interaction
		// log and no cleanup.
		if (SecurityUtils.stubSecurityServiceTransaction) {
			// Call the SecurityServiceTransactionStub instead...
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changePassword(principal, contractId, userName, challengeQA,
					newPassword, ipAddress, ssn);
		} else {

			SecurityServiceTransaction securityServiceTransaction = null;

			try {

				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.changePassword(principal,
						contractId, userName, challengeQA, newPassword,
						ipAddress, ssn);

				// An interaction is logged only when there is no principal or the principal is not
				// a CAR, and it is recorded as a forgot-password change. It runs after the
				// transaction call returns, so a thrown EZKSecurityException skips it.
				if(principal == null
						|| !principal.isCAR()) {
					logInteraction("changePassword using forgotpassword",
							"userName:" + userName, userName);
				}
				
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally {
				// Runs on every path, including rethrows. The variable is still null here if
				// getHome or create threw, so cleanup receives null in that case.
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}

	/**
	 * Profile-based password change. Unlike the overload above, it logs no interaction.
	 */
	public void changePassword(String profileId, String contractId,
			String newPassword, String ipAddress, String ssn)
			throws EZKSecurityException {

		if (SecurityUtils.stubSecurityServiceTransaction) {
			// Call the SecurityServiceTransactionStub instead...
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changePassword(profileId, contractId, newPassword, ipAddress,
					ssn);
		} else {

			SecurityServiceTransaction securityServiceTransaction = null;

			try {
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = home.create();
				securityServiceTransaction.changePassword(profileId,
						contractId, newPassword, ipAddress, ssn);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally {
				cleanupSecurityServiceTransaction(securityServiceTransaction);
			}
		}
	}
	

	
	/**
	 * Returns the restrictions the transaction bean reports as violated, out of those passed in.
	 * This method does not release the transaction bean.
	 */
	public Set<PasswordResetRequestEntity.RequestRestriction> validateResetPasswordRequest(int contractId,
			long profileId, Set<PasswordResetRequestEntity.RequestRestriction> restrictionsOfInterest)
			throws SystemException, PasswordResetEligibilityException {

		SecurityServiceTransaction securityServiceTransaction = null;

		Set<PasswordResetRequestEntity.RequestRestriction> pwdResetEligibilityViolations = null;
		try {

			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();
			pwdResetEligibilityViolations = securityServiceTransaction
					.validateResetPasswordRequest(contractId, profileId,
							restrictionsOfInterest);

		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (CreateException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return pwdResetEligibilityViolations;
	}

	
	/**
	 * Declares SystemException, but both failure paths here raise EJBException after logging.
	 */
	public void insertSecurityActivityRecord(
			SecurityActivity securityActivity) throws SystemException {

		SecurityServiceTransaction securityServiceTransaction = null;

		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			securityServiceTransaction
					.insertSecurityActivityRecord(securityActivity);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
	}

	/**
	 * Reads straight from SecurityActivityDAO; no transaction bean is involved.
	 */
	public Map<String, Timestamp> getSpecialActivityCodes(int profileId,
			int contractId) throws SystemException, RemoteException {
		return SecurityActivityDAO.getSpecialActivityCodes(profileId,
				contractId);

	}

	/**
	 * The at-risk lookups from here down pass the input straight to AtRiskActivitiesDAO.
	 */
	public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getForgotUserNameAtRiskActivities(atRiskDetils);
	}

	public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO atRiskDetils)
			throws SystemException {
		return AtRiskActivitiesDAO.isRegistrationAtRiskPeriod(atRiskDetils);
		
	}

	public AtRiskWebRegistrationVO getWebRigistrationInfo(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getWebRigistrationAtRiskActivities(atRiskDetils);
	}

	public AtRiskAddressChangeVO getCurrentAddress(AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getAtRiskCurrentAddress(atRiskDetils);
		
	}

	public ArrayList<AtRiskPasswordResetVO> getForgotUserNameAndPassowordFunction(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getForgotUserNameAndPassowordFunction(atRiskDetils);
	}

	public AtRiskPasswordResetVO getForgotPasswordFunction(
			AtRiskDetailsInputVO atRiskDetils) throws SystemException {
		return AtRiskActivitiesDAO.getPasswordResetAtRiskActivities(atRiskDetils);
	}
	
	public boolean suspendEmployeeForReturnedMail(String profileId,
			String contractNumber) throws RemoteException, EZKSecurityException {

		boolean isSuspended = false; 
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction=home.create();
			isSuspended = securityServiceTransaction.suspendEmployeeForReturnedMail(profileId, contractNumber);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			// Only the message is carried over and the CreateException is not attached as cause,
			// unlike the IVR methods, so the log entry holds the stack trace.
			throw new EZKSecurityException("xCeption at SuspendEmployeeForReturnedMail. "+e.getMessage());
		} 
		return isSuspended;
	
	}
	
	public boolean isSecurityActivityRecordExitsByActivityType(
			BigDecimal profileId, Integer ContractId, String activityTypeCodeList)
			throws RemoteException {
		boolean isExist = false;

		try {
			SecurityActivityEntityHome securityActivityEntityHome = (SecurityActivityEntityHome) getHome(SecurityActivityEntityHome.class);
			Collection securityActivity = securityActivityEntityHome
					.findByProfileContractActivityCodeList(profileId,
							ContractId, activityTypeCodeList,
							1);
			// Any matching row at all means the activity exists. The count of matches is not used.
			if (!securityActivity.isEmpty()) {
				isExist = true;
			}
		} catch (FinderException e) {
			generalLog.error(e.getMessage(), e);
			// The method declares only RemoteException, so wrap's result for a FinderException
			// must be unchecked or a RemoteException.
			throw ExceptionHandlerUtility.wrap(e);
		}

		return isExist;
	}

	/**
	 * Returns the profile id that the transaction bean matches to the verification code and
	 * identity details. CreateException is logged and wrapped.
	 */
	public BigDecimal authenticateVerificationCode(String verificationCode,
			int contractNumber, String ssn, Date dob, String ipAddress)
			throws RemoteException, EZKSecurityException {
		BigDecimal profileId = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			profileId = securityServiceTransaction.authenticateVerificationCode(verificationCode, contractNumber, ssn, dob, ipAddress);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return profileId; 
	}

	/**
	 * Reads through the PasswordResetDAO instance rather than through the transaction bean.
	 */
	public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(
			Integer contractId, BigDecimal profileId) {
		PasswordResetEmailVO passwordResetEmailVO = null;
		try {
			PasswordResetDAO objPasswordResetDAO = PasswordResetDAO.getInstance();
			passwordResetEmailVO = objPasswordResetDAO.selectActiveEmpEmailPwdResetRequest(contractId, profileId);
		} catch (DAOException e) {
			generalLog.error(e.getMessage(), e);
			// This method declares no checked exceptions, so the value returned by wrap for a
			// DAOException must be unchecked for this throw to compile.
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return passwordResetEmailVO;
	}
	
	/**
	 * Forwards a bounce-back on a password-reset email to the transaction bean. CreateException is
	 * logged and wrapped.
	 */
	public void handleEmployeePasswordResetEmailBounceBackEvent(
			int requestId, String hashedSecurityToken, String bbEmailAddress,
			String failureReasonCode) throws RemoteException, SystemException {
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			securityServiceTransaction.handleEmployeePasswordResetEmailBounceBackEvent(
					requestId, hashedSecurityToken, bbEmailAddress, failureReasonCode);
			} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		
		
	}
	
	public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(
			int requestEmailId) throws RemoteException, SystemException {
		BouncebackDao.PasswordResetEmailBouncebackOriginal passwordResetEmailBouncebackOriginal = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			passwordResetEmailBouncebackOriginal = securityServiceTransaction.getBouncebackOriginal(requestEmailId);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return passwordResetEmailBouncebackOriginal;	
	}
	
	/**
	 * Static DAO call; no transaction bean and no exception conversion here.
	 */
	public void updatePasswordResetHashSecurityToken(PasswordResetEmailVO pwdResetVo) throws RemoteException, SystemException {
		PasswordResetDAO.updatePasswordResetHashSecurityToken(pwdResetVo);
	}

	public void validateContractToResetPassword(String contractNumber) throws RemoteException, EZKSecurityException {
		
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			SecurityServiceTransaction securityServiceTransaction = home.create();
			// Reuses the transaction's registration contract check for the password-reset path.
			securityServiceTransaction.validateContractForReg(contractNumber);
			
		}catch(CreateException e){
			generalLog.error(e.getMessage(), e);
			throw ExceptionHandlerUtility.wrap(e);
		}		
	}

	/**
	 * User-party operations go straight to ManageUserDAO, which raises its exceptions directly.
	 */
	public void validateUserParty(String partyId) throws SystemException,
			SecurityServiceException {
		
		ManageUserDAO.validateUserParty(partyId);
	}
	
	public List<RelationshipManagerRole> getAllRMs() throws SystemException {
		List<RelationshipManagerRole> rmList = ManageUserDAO.getAllRMs();
		return rmList;

	}

	public void addUserParty(long profileId, long partyId, UserPartyStatus status, long updateUserProfileId) throws SystemException {
		ManageUserDAO.addUserParty(profileId, partyId, status, updateUserProfileId);
	}
}
