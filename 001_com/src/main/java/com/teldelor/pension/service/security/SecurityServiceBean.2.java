package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.security.dao.CampaignDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionStub;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean
{

    private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

    
    public void changePassword(CustomerServicePrincipal principal, String contractId, String userName, String oldPassword, String newPassword, String ipAddress) throws EZKSecurityException
    {
        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.changePassword(principal, contractId,  userName,
                    oldPassword, newPassword, ipAddress);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;

            try {
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome)getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = (SecurityServiceTransaction)home.create();
                securityServiceTransaction.changePassword(principal, contractId, userName, oldPassword, newPassword, ipAddress);
                if (!principal.isCAR()) {
                    logInteraction("changePassword using old password", "userName:"+userName, userName);
                }
            }
            catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
            catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
            finally
            {
                this.cleanupSecurityServiceTransaction(securityServiceTransaction);
            }        
        }
    }

    /**
     * This method updates general and address information for a user in Security.
     * 
     * @param contractNumber the number of the contract that represents in which GUI this is being performed.
     * @param valueObject the GeneralInformationValueObject containing the information to update. 
     */
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject valueObject,
            String contractNumber,
            long profileId,
            AddressVO addressVO,
            boolean isPhoneChanged, String appId) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId, addressVO, isPhoneChanged, appId);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId, addressVO, isPhoneChanged, appId);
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
    }

    public void updateParticipantGeneralInfo(
            CustomerServicePrincipal principal,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject valueObject,
                    String contractNumber, long profileId,boolean isPhoneChanged) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateParticipantGeneralInfo(principal, valueObject, contractNumber, profileId,isPhoneChanged);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateParticipantGeneralInfo(principal, valueObject, contractNumber, profileId,isPhoneChanged);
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
    }

    public void updateParticipantMobileCampaignStatus(
            CustomerServicePrincipal principal, int contractId, String profileId,
            String phoneNumber, String type) {

        if(SecurityUtils.stubSecurityServiceTransaction)
        {
            SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
            stub.updateParticipantMobileCampaignStatus(principal, contractId, profileId,
                    phoneNumber, type);
        }
        else
        {
            SecurityServiceTransaction securityServiceTransaction = null;
    
            try {
                    
                SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
                securityServiceTransaction = home.create();
                securityServiceTransaction.updateParticipantMobileCampaignStatus(principal, contractId, profileId,
                        phoneNumber, type);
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
    }


	public boolean showParticipantMobileCampaignOverlay(int contractId, String profileId)
			throws SystemException {

		try {

			// check if we are in between the right start and end date
			boolean result = false;
			String DATE_FORMAT = "yyyy-MM-dd";

			EnvironmentServiceDelegate delegator = EnvironmentServiceDelegate.getInstance();
			String startDate = delegator
					.getBusinessParam("MOBILE_CAMPAIGN_START_DATE");
			String endDate = delegator
					.getBusinessParam("MOBILE_CAMPAIGN_END_DATE");

			if (StringUtils.isNotEmpty(startDate)
					&& StringUtils.isNotEmpty(endDate)) {
				Date beginDate = DateUtils.parseDate(startDate,
						new String[] { DATE_FORMAT });
				Date closeDate = DateUtils.parseDate(endDate,
						new String[] { DATE_FORMAT });
				Date today = DateUtils.truncate(new Date(), Calendar.DATE);

				if ((today.equals(beginDate) || today.after(beginDate))
						&& (today.equals(closeDate) || today.before(closeDate))) {
					result = true;
				}
			}

			if (result) {
				result = CampaignDAO.showParticipantMobileCampaignOverlay(contractId, profileId);
			}

			return result;
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
		catch  (ParseException e) {
			generalLog.error(e);
			throw new EJBException(e);			
		}
	}

	public int getEmpCampaignStatus(int contractId, long profileId, String campaignType) {
		try {
			return CampaignDAO.getEmpCampaignStatus(contractId, profileId, campaignType);
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}

	}

	public void updateEmpCampaignStatus(CustomerServicePrincipal principal, int contractId, long profileId, int response, String campaignType)
    {
		try
        {
            if (!principal.isCAR())
            {
               CampaignDAO.updateEmpCampaignStatus(contractId, profileId,
                                               response, campaignType);
            }
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString()); 
		}

	}

            
	private String stripPhoneNumber(String phone){
		Pattern pt = Pattern.compile("[^0-9]"); 
		return StringUtils.isNotEmpty(phone) ? pt.matcher(phone).replaceAll(""):phone;
	}
	
	/**
	 * This method sends the new user email to the newly created user with the proper message type based on his role
	 * and contract permissions.
	 * 
	 * @param principal the principal of the administrator adding the user.
	 * @param userInfo the UserInfo object with the data of the newly created user
	 * @param siteLocation the site location used to create the message
	 * @throws MailMessageUtilityException if there is an error creating or sending the message
	 */
	private void sendNewUserEmail(Principal principal, UserInfo userInfo, String siteLocation) throws SystemException,
			SecurityServiceException, MailMessageUtilityException {

		Class mailMessageType = null;
		boolean hasTrusteeRole = false;
		boolean hasAtLeastOneRoleAsPrimaryContact = false;
		boolean hasTrusteeRoleAsPrimaryContact = false;
		
		if (userInfo.getRole() == null
				|| userInfo.getRole() instanceof NoAccess
				|| userInfo.getRole() instanceof InternalUser) {
			
			//new internal user
			mailMessageType = MailMessageFactory.ADD_INTERNAL_USER_MESSAGE;
			
		} else if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
			
			//new TPA user
			mailMessageType = MailMessageFactory.ADD_TPA_USER_MESSAGE;
		} else {
		    
		    //new external user
            List<Integer> contracts = new ArrayList<Integer>();
            ContractPermission[] contractPermissions = userInfo.getContractPermissions();
            for (ContractPermission contractPermission : contractPermissions) {
                //don't include contracts with no-access
                if (!(contractPermission.getRole() instanceof NoAccess)) {
                    contracts.add(Integer.valueOf(contractPermission.getContractNumber()));
                    if (contractPermission.isPrimaryContact()) {
                        hasAtLeastOneRoleAsPrimaryContact = true;
                    }
                    if (contractPermission.getRole() instanceof Trustee) {
                        hasTrusteeRole = true;
                        if (contractPermission.isPrimaryContact()) {
                            hasTrusteeRoleAsPrimaryContact = true;
                        }                    
                    }
                }
            }
            
            boolean result = ContractServiceDelegate.getInstance().isAnyContractInACorCForDIStatus(contracts);

            if (result) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE;
            } else if (hasTrusteeRoleAsPrimaryContact) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT_TRUSTEE_ROLE;
            } else if (hasTrusteeRole) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT_TRUSTEE_ROLE;
            } else if (hasAtLeastOneRoleAsPrimaryContact) {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT;
            } else {
                mailMessageType = MailMessageFactory.ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT;
            }
		}

		// create the message object with the detected type
		MailMessage message = MailMessageFactory
				.getInstance().createMailMessage(mailMessageType, siteLocation);

		// set dynamic variables
		message.addMessageInfo("FIRST_NAME",
				userInfo.getFirstName());
		message.addMessageInfo("LAST_NAME",
				userInfo.getLastName());
		message.addMessageInfo("PASSWORD",
				userInfo.getPassword());

		// set the TO address of the email
		message.setTo(userInfo.getEmail());

		// set the second dynamic variable
		if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
            //TPA User messages append TPA firm name
            message.addMessageInfo(
                    "TPA_FIRM_NAME",
			        userInfo.getTpaFirms()[0].getName());			
        } else if (userInfo.getRole() instanceof ExternalUser) {
			// External User messages append company name
			message.addMessageInfo(
					"CONTRACT_NAME",
					userInfo.getContractPermissions()[0].getCompanyName());

		}
		
        // set the sender of the email using the info of the principal creating the user
		if (
				(principal.getRole().isExternalUser() && principal.getRole().hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)) ||
				(principal.getRole().isTPA() && principal.getRole().hasPermission(PermissionType.MANAGE_TPA_USERS))){
		    //profile 4 is excluded from setting the sender
            if (principal.getProfileId() != 4){
                UserInfo principalUser = SearchDAO.searchUserByProfileId(principal, Long.toString(principal.getProfileId()));
                message.setFrom(principalUser.getEmail());
            }
		}
		// send the message
		message.sendMessage();

	}

	public void changeUserName(CustomerServicePrincipal principal, String contractId, String oldUserName, String newUserName, String password) throws EZKSecurityException
	{
		if(SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.changeUserName(principal, contractId, oldUserName,newUserName, password);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try {
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome)getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = (SecurityServiceTransaction)home.create();
				securityServiceTransaction.changeUserName(principal, contractId, oldUserName, newUserName, password);
                if (!principal.isCAR()) {
                    logInteraction("changeUserName", "oldUserName:"+oldUserName+", newUserName:"+newUserName, newUserName);
                }
			}
			catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
			finally
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
	}

	public void logout(CustomerServicePrincipal principal, String userName, String profileId, String contractId)
	{
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			stub.logout(principal, profileId, contractId);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = (SecurityServiceTransaction) home
						.create();
				securityServiceTransaction.logout(principal, profileId, contractId);
				String logMethod = "logout";
				if (principal.isCAR()) {
					logMethod = "carlogout";
				}
				logInteraction(logMethod, "userName:"+userName+", profileId:"+profileId+", contractNumber:"+contractId, userName, principal.getName());
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		
	}
	public SecurityProfileValueObject getSecurityProfile(String contract, String SSN, String version) throws EZKSecurityException,SystemException
	{
	    SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.getSecurityProfile(contract, SSN);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = (SecurityServiceTransaction) home.create();
				result=securityServiceTransaction.getSecurityProfile(contract, SSN, version);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
			    generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		if(contract != null)
		{
			try {
				boolean isBundledGaContract = ContractServiceDelegate.getInstance().isBundledGaContract(Integer.parseInt(contract));
				if(isBundledGaContract)
				   result.setBundledIndicator("Y");
				else
				   result.setBundledIndicator("N");
			}  catch (SystemException e) {
				generalLog.error(e);
				throw e;
			}
		}
		
		return result;
	}
	
	public SecurityProfileValueObject ivrValidatePINorWebPassword(String profileID, String contractID, String PIN, String sessionLoginFailureCount, String clientVersion) throws EZKSecurityException,RemoteException
	{
	    SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.ivrValidatePINorWebPassword(profileID, contractID, PIN, sessionLoginFailureCount, clientVersion);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = (SecurityServiceTransaction) home.create();
				result=securityServiceTransaction.ivrValidatePINorWebPassword(profileID, contractID, PIN, sessionLoginFailureCount, clientVersion);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
			    generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		return result;
	}
    
	public SecurityProfileValueObject ivrChangePIN(String profileID, String contractID, String oldPIN, String newPIN, String clientVersion) throws EZKSecurityException{
		SecurityProfileValueObject result=null;
		if (SecurityUtils.stubSecurityServiceTransaction)
		{
			SecurityServiceTransactionStub stub = new SecurityServiceTransactionStub();
			result = stub.ivrChangePIN(profileID, contractID, oldPIN, newPIN, clientVersion);
		}
		else
		{
			SecurityServiceTransaction securityServiceTransaction = null;

			try 
			{
				SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
				securityServiceTransaction = (SecurityServiceTransaction) home.create();
				result=securityServiceTransaction.ivrChangePIN(profileID, contractID, oldPIN, newPIN, clientVersion);
			} catch (CreateException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (EZKSecurityException e) {
				generalLog.error(e);
				throw e;
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} finally 
			{
				this.cleanupSecurityServiceTransaction(securityServiceTransaction);
			}		
		}
		return result;
	}
    /**
     * This method creates a new user in Security without checking for a duplicate SSN.
     * 
     * @param principal the principal of the administrator creating the user.
     * @param userInfo the UserInfo object with the data of the new user.
     * @throws SecurityServiceException if the call to Security fails.
     */
    public UserInfo addUser(Principal principal, 
                            UserInfo userInfo,
                            String siteLocation) throws SystemException, SecurityServiceException {
        return addUser(principal, userInfo, siteLocation, false);
    }
    
    
}
