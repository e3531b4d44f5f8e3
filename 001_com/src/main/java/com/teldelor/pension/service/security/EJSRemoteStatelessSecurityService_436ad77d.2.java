package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.valueobject.ContactInfo;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Remote wrapper for SecurityService. Each method borrows an EJSDeployedSupport from the
 * container, calls preInvoke to get a SecurityServiceBean, delegates to it, then calls postInvoke
 * and hands the support object back. The integer passed to preInvoke and postInvoke identifies the
 * method to the container. Both calls in one method must carry the same value, and no two methods
 * may share one.
 */
public class EJSRemoteStatelessSecurityService_436ad77d extends EJSWrapper implements SecurityService {
   
  /**
   * @see SecurityService#reactivateEmployeeForAddressChange(String, String, String)
   */
  public boolean reactivateEmployeeForAddressChange(String userId, String contractId, String SSN) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
  {
    // One support object per call. It goes back to the container in the innermost finally on every
    // path.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] objArray = null;
    boolean flag = false;

    try
    {
      // Arguments are packed only when the container asks for them for JACC authorization;
      // otherwise null goes to preInvoke. The array order must follow the parameter order of the
      // method.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[3];
        objArray[0] = userId;
        objArray[1] = contractId;
        objArray[2] = SSN;
      }  

       // Index 18 must match the postInvoke call below.
       SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 18, s, objArray);
       flag = beanRef.reactivateEmployeeForAddressChange(userId, contractId, SSN);
    }
    catch (java.rmi.RemoteException ex)
    {
      // A RemoteException is recorded but not rethrown here, so control falls through to the
      // finally block. Unless postInvoke throws, the method then returns the initial false.
      s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
    {
      // The declared application exception is recorded as checked and rethrown unchanged, so the
      // caller still sees its own type.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      // Anything else, runtime exceptions and errors included, is recorded as unchecked. It
      // reaches the caller wrapped in a RemoteException with the original as cause, since the
      // method declares nothing else it could throw.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Runs on every path, after any exception has been recorded on the support object.
        container.postInvoke(this, 18, s);
      }
      finally
      {
        // Nested finally so the support object is returned even when postInvoke itself throws.
        container.putEJSDeployedSupport(s);
      }
    }
    // Holds the bean's answer, or false when a RemoteException was recorded and postInvoke
    // returned normally.
    return flag;
  }

  /**
   * Registers a user with <code>SecurityService</code>.
   * 
   * @param userRegistrationInfo
   *            <code>UserRegistrationInfo</code> object carrying the information needed to
   *            finish registration.
   *  
   * @return A boolean flag indicating if the registration completed successfully.  
   */
  public boolean register(UserRegistrationInfo userRegistrationInfo) throws RemoteException, EZKSecurityException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean registered = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = userRegistrationInfo;
            }
            // Index 19, paired with the postInvoke call below.
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 19, ejsDeployedSupport, args);
            registered = ejb.register(userRegistrationInfo);
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (EZKSecurityException sex) {
            ejsDeployedSupport.setCheckedException(sex);
            throw sex;
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 19, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return registered;
    }

    /**
     * Removes the passcode exempt status through the <code>SecurityService</code>.
     * 
     * @param passcodeExempt
     *          <code>PasscodeExemptInfo</code> object carrying the information needed to
     *          remove passcode exempt status. 
     * @param signon
     *          Current user <code>Principal</code>    
     *  
     * @return A boolean flag indicating if passcode exempt was removed successfully   
     */
    public boolean removePasscodeExempt(PasscodeExemptInfo passcodeExempt, Principal signon)
  throws SystemException, RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean removed = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = passcodeExempt;
                args[1] = signon;
            }

            // Index 20. SystemException is caught before RemoteException and passes through
            // unchanged.
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 20, ejsDeployedSupport, args);
            removed = ejb.removePasscodeExempt(passcodeExempt, signon);
        } catch (SystemException sex) {
            ejsDeployedSupport.setCheckedException(sex);
            throw sex;
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 20, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return removed;
    }

    /**
     * Delegates password reset to the bean. SystemException and SecurityServiceException each pass
     * through unchanged; any other failure except RemoteException becomes a RemoteException. Uses
     * index 21.
     */
    public boolean resetPassword(PasswordResetRequestEntity resetRequest) throws SystemException, 
  SecurityServiceException, RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean tempPassword = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = resetRequest;
            }
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 21, ejsDeployedSupport, args);
            tempPassword = ejb.resetPassword(resetRequest);
        } catch (SystemException sex) {
            ejsDeployedSupport.setCheckedException(sex);
            throw sex;
        } catch (SecurityServiceException ssex) {
            ejsDeployedSupport.setCheckedException(ssex);
            throw ssex;
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 21, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return tempPassword;
    }

    /**
     * Tells whether the participant mobile campaign overlay is to be shown.
     * @param contractId
     * @param username
     * @return true if the overlay is to be shown
     */
    public boolean showParticipantMobileCampaignOverlay(int contractId,
            String username) throws RemoteException, SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean showParticipantMobileCampaignOverlay = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // The argument array holds objects only, so the int contract id is boxed.
                args[0] = new Integer(contractId);
                args[1] = username;
            }

            // Index 22, paired with the postInvoke call below.
            SecurityServiceBean ejb = (SecurityServiceBean) container
                    .preInvoke(this, 22, ejsDeployedSupport, args);
            showParticipantMobileCampaignOverlay = ejb
                    .showParticipantMobileCampaignOverlay(contractId, username);
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (SystemException sex) {
            ejsDeployedSupport.setCheckedException(sex);
            throw sex;
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception",
                    t);
        } finally {
            try {
                container.postInvoke(this, 22, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return showParticipantMobileCampaignOverlay;
    }

    /**
     * Delegates the returned-mail suspension to the bean. No application exception is declared, so
     * every failure other than a RemoteException reaches the caller as a RemoteException. Uses
     * index 23.
     */
    public boolean suspendEmployeeForReturnedMail(java.lang.String userId, java.lang.String contractId)
  throws java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean suspended = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = userId;
                args[1] = contractId;
            }
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 23, ejsDeployedSupport, args);
            suspended = ejb.suspendEmployeeForReturnedMail(userId, contractId);
        } catch (java.rmi.RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 23, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return suspended;
    }

    /**
     * Delegates suspension for a missing mailing address. EZKSecurityException passes through
     * unchanged. Uses index 24.
     */
    public boolean suspendEmployeeMailingAddressMissing(java.lang.String userId, java.lang.String contractId, java.lang.String SSN)
      throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean suspended = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = userId;
                args[1] = contractId;
                args[2] = SSN;
            }

            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 24, ejsDeployedSupport, args);
            suspended = ejb.suspendEmployeeMailingAddressMissing(userId, contractId, SSN);
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return suspended;
    }
  
    /**
     * Delegates passcode unlock to the bean. SecurityServiceException and SystemException each
     * pass through unchanged. Uses index 25.
     */
    public boolean unlockPasscode(String username, Principal cisoPrincipal, RequestDetails requestDetails)
            throws SecurityServiceException, SystemException, RemoteException {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean unlocked = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = username;
                args[1] = cisoPrincipal;
                args[2] = requestDetails;
            }
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 25, ejsDeployedSupport, args);
            unlocked = ejb.unlockPasscode(username, cisoPrincipal, requestDetails);
        } catch (SecurityServiceException ssex) {
            ejsDeployedSupport.setCheckedException(ssex);
            throw ssex;
        } catch (SystemException sx) {
            ejsDeployedSupport.setCheckedException(sx);
            throw sx;
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 25, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return unlocked;
    }

    /**
     * Delegates the profile update to the bean with all nine arguments in the same order.
     * EZKSecurityException passes through unchanged. Uses index 26.
     */
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal customerServicePrincipal, String userName, int contractNumber, String SSN,
  String phoneNumber, String timeZoneCode, Collection selectedRoles, int roleId, String preferredCommunicationMedium)
  throws RemoteException, EZKSecurityException {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean updated = false;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Nine entries in parameter order. The int contract number and role id are boxed
                // at positions 2 and 7.
                args = new Object[9];
                args[0] = customerServicePrincipal;
                args[1] = userName;
                args[2] = new Integer(contractNumber);
                args[3] = SSN;
                args[4] = phoneNumber;
                args[5] = timeZoneCode;
                args[6] = selectedRoles;
                args[7] = new Integer(roleId);
                args[8] = preferredCommunicationMedium;
            }

            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 26, ejsDeployedSupport, args);
            updated = ejb.updateProfileForTransitionEmployee(customerServicePrincipal, userName, contractNumber, SSN,
                                                             phoneNumber, timeZoneCode, selectedRoles, roleId, preferredCommunicationMedium);

        } catch (java.rmi.RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (EZKSecurityException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 26, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return updated;
       }

    /**
     * Delegates the staging contact update. SystemException and SecurityServiceException pass
     * through unchanged. Uses index 27.
     */
    public boolean updateStagingContact(Principal cisoPrincipal,
            int contractId,
            String userName,
            int userRoleId,
            BigDecimal companyId)
        throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException, SecurityServiceException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean updated = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The ints at positions 1 and 3 are boxed. The BigDecimal company id goes in as
                // passed, null included.
                args = new Object[5];
                args[0] = cisoPrincipal;
                args[1] = new Integer(contractId);
                args[2] = userName;
                args[3] = new Integer(userRoleId);
                args[4] = companyId;
            }
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 27, ejsDeployedSupport, args);
            updated = ejb.updateStagingContact(cisoPrincipal, contractId, userName, userRoleId, companyId);
        } catch (SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        } 
        catch (SecurityServiceException ssex) {
            ejsDeployedSupport.setCheckedException(ssex);
            throw ssex;
        }
        catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException(
                "bean method raised unchecked exception",
                t
            );
        }
        finally {
            try {
                container.postInvoke(this, 27, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return updated;
    }

    /**
     * Delegates the employee contract check. EZKSecurityException passes through unchanged. Uses
     * index 28.
     */
    public boolean validateEmployeeContract(String userProfileId, int contractNumber, String SSNUnmasked)
  throws RemoteException, EZKSecurityException {

        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean validated = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = userProfileId;
                // The int contract number is boxed. The SSN string goes into the array as passed.
                args[1] = new Integer(contractNumber);
                args[2] = SSNUnmasked;
            }

            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 28, ejsDeployedSupport, args);
            validated = ejb.validateEmployeeContract(userProfileId, contractNumber, SSNUnmasked);
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (EZKSecurityException ez) {
            ejsDeployedSupport.setCheckedException(ez);
            throw ez;
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 28, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return validated;
    }
    
    /**
     * Verify a Post Login Passcode (Step up) is correct or not
     * @param profileId       The profileId of the user
     * @param stepUpPasscode  The step up passcode entered by user
     * @return boolean        Return true if the step up passcode is correct
     * @exception             RemoteException
     */
    public boolean verifyStepupPasscode(String profileId, PasscodeVO stepUpPasscode)
        throws RemoteException {
        // Only RemoteException is declared, so every bean failure reaches the caller as one. Uses
        // index 29.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[]  args = null;
        boolean isValid = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = profileId;
                args[1] = stepUpPasscode;
            }

            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 29, ejsDeployedSupport, args);
            isValid = ejb.verifyStepupPasscode(profileId, stepUpPasscode);
        }
        catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        }
        finally {
            try {
                container.postInvoke(this, 29, ejsDeployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // False means either the bean rejected the passcode, or a RemoteException was recorded and
        // postInvoke returned normally.
        return isValid;
    }
    
    /**
     * @see SecurityService#refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType, int, int, String, String, String, String)
     */
  public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType runDateType,
  int batchSize, int pageSize, String caller, String requestID, String correlationID,
  String command) throws SystemException, SecurityServiceException, RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    MyPlanParticipantCacheRefreshMessage messageVO = null;
    
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Seven entries in parameter order. The batchSize and pageSize ints are boxed at positions
        // 1 and 2.
        objArray = new Object[7];
        objArray[0] = runDateType;
        objArray[1] = new Integer(batchSize);
        objArray[2] = new Integer(pageSize);
        objArray[3] = caller;
        objArray[4] = requestID;
        objArray[5] = correlationID;
        objArray[6] = command;
      }
      
      // Index 30, paired with the postInvoke call below. SystemException and
      // SecurityServiceException pass through unchanged.
      SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 30, ejsDeployedSupport, objArray);
      messageVO = beanRef.refreshMyPlanParticipantCache(runDateType, batchSize, pageSize, caller, requestID, correlationID, command);    
    }
    catch (SystemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (SecurityServiceException ex)
    {
        ejsDeployedSupport.setCheckedException(ex);
        throw ex;
    }        
    catch (java.rmi.RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 30, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    // Null when a RemoteException was recorded and postInvoke returned normally.
    return messageVO;
  }
  
  /**
   * @see SecurityService#getAuthTokenUserRegistrationInfo(long)
   */
  public com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long userId)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] objArray = null;
    com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO authTokenRegistrationVO = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[1];
        // The long user id is boxed as a Long for the argument array.
        objArray[0] = new Long(userId);
      }  

       // Index 31, paired with the postInvoke call below.
       SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 31, ejsDeployedSupport, objArray);
       authTokenRegistrationVO = beanRef.getAuthTokenUserRegistrationInfo(userId);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 31, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    // Null when a RemoteException was recorded and postInvoke returned normally.
    return authTokenRegistrationVO;
  }

  /**
   * @see SecurityService#getContactComment(ContactInfo)
   */
  public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(ContactInfo contact)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] objArray = null;
    com.teldelor.pension.service.contract.valueobject.ContactCommentVO contactCommentVO = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[1];
        objArray[0] = contact;
      }  

       // Index 32, paired with the postInvoke call below. SystemException passes through
       // unchanged.
       SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 32, ejsDeployedSupport, objArray);
       contactCommentVO = beanRef.getContactComment(contact);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 32, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    return contactCommentVO;
  }
  
  /**
   * @see SecurityService#getCurrentAddress(AtRiskDetailsInputVO)
   */
  public AtRiskAddressChangeVO getCurrentAddress(AtRiskDetailsInputVO atRiskDetailsInputVO) throws java.rmi.RemoteException
  {
    // Only RemoteException is declared, so every bean failure reaches the caller as one. Uses
    // index 33.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    AtRiskAddressChangeVO atRiskAddressChangeVO = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[1];
        objArray[0] = atRiskDetailsInputVO;
      }

      SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 33, ejsDeployedSupport, objArray);
      atRiskAddressChangeVO = beanRef.getCurrentAddress(atRiskDetailsInputVO);
    } catch (java.rmi.RemoteException ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex)
    {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally
    {
      try
      {
        container.postInvoke(this, 33, ejsDeployedSupport);
      } finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    // Null when a RemoteException was recorded and postInvoke returned normally.
    return atRiskAddressChangeVO;
  }

  /**
   * @see SecurityService#getAtRiskActivitiesForgotUserName(AtRiskDetailsInputVO)
   */
    public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(AtRiskDetailsInputVO atRiskDetailsInputVO) throws java.rmi.RemoteException
    {
      // Only RemoteException is declared, so every bean failure reaches the caller as one. Uses
      // index 34, the highest in this class.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] objArray = null;
      AtRiskForgetUserName atRiskForgetUserName = null;

      try
      {
        if (container.doesJaccNeedsEJBArguments(this))
        {
          objArray = new Object[1];
          objArray[0] = atRiskDetailsInputVO;
        }

        SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 34, ejsDeployedSupport, objArray);
        atRiskForgetUserName = beanRef.getAtRiskActivitiesForgotUserName(atRiskDetailsInputVO);
      } catch (java.rmi.RemoteException ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
      } catch (Throwable ex)
      {
        ejsDeployedSupport.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
        try
        {
          container.postInvoke(this, 34, ejsDeployedSupport);
        } finally
        {
          container.putEJSDeployedSupport(ejsDeployedSupport);
        }
      }
      // Null when a RemoteException was recorded and postInvoke returned normally.
      return atRiskForgetUserName;
    }


}
