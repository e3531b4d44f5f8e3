package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeChannel;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote wrapper for SecurityService. Every method runs one call to SecurityServiceBean between
 * container.preInvoke and container.postInvoke, using an EJSDeployedSupport taken from the
 * container for that call and handed back afterwards.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
  extends EJSWrapper
  implements SecurityService
{
  public boolean checkChangePasswordForNewUser(String userName, String password)
    throws SystemException, SecurityServiceException, RemoteException
  {
    // Taken before the try, so the finally block always has this call's support object to pass to
    // postInvoke and return.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    // Default result; only the bean call assigns it.
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      // The argument array is built only when the container's authorization needs the call
      // arguments; otherwise null goes to preInvoke. The user name and the password both go into
      // it, in parameter order.
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[2];arrayOfObject[0] = userName;arrayOfObject[1] = password;
      }
      // preInvoke gets method index 0 and returns the bean instance to call. postInvoke below must
      // be given the same index, so the two literals change together. Indices run from 0 to 17 in
      // the order the methods appear in this class.
      bool = ((SecurityServiceBean)container.preInvoke(this, 0, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).checkChangePasswordForNewUser(userName, password);
    }
    catch (SystemException localSystemException) {
      // Declared application exceptions are recorded as checked, unlike the Throwable branch
      // below, and are rethrown to the caller unchanged.
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (SecurityServiceException localSecurityServiceException) {
      localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
      throw localSecurityServiceException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      // Anything this method does not declare, such as a runtime exception or an Error, is
      // recorded as unchecked and reaches the caller wrapped in a RemoteException whose cause is
      // the original throwable.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      // The nested try/finally returns the support object to the container even when postInvoke
      // itself throws, so a failure while ending the call does not leak the per-call state.
      try {
        container.postInvoke(this, 0, localEJSDeployedSupport);
      } finally {
        // Handing the support object back is always the last step of a call, after postInvoke.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean checkUserActive(List users) throws RemoteException, SystemException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = users;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 1, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).checkUserActive(users);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 1, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws RemoteException, SystemException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = userInfo;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 2, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).checkUserProfileDisclaimerTS(userInfo);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 2, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean deleteStagingContact(Principal principal, int contractId, String type, int sequenceNumber, BigDecimal profileId)
    throws SystemException, RemoteException, SecurityServiceException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The int arguments are boxed into Integer because the array holds objects. Slots follow
        // the parameter list: principal 0, contractId 1, type 2, sequenceNumber 3, profileId 4.
        arrayOfObject = new Object[5];arrayOfObject[0] = principal;arrayOfObject[1] = new Integer(contractId);arrayOfObject[2] = type;arrayOfObject[3] = new Integer(sequenceNumber);arrayOfObject[4] = profileId;
      }
      // Index 3. SecurityServiceException is rethrown as a declared checked exception alongside
      // SystemException.
      bool = ((SecurityServiceBean)container.preInvoke(this, 3, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).deleteStagingContact(principal, contractId, type, sequenceNumber, profileId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (SecurityServiceException localSecurityServiceException) {
      localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
      throw localSecurityServiceException;
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 3, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean displayBrokerContactsTab(int contractId) throws SystemException, RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A single int argument is boxed into Integer at slot 0.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 4, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).displayBrokerContactsTab(contractId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 4, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean doesContractHasTrusteeUser(int contractId) throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Same layout as displayBrokerContactsTab: one boxed contractId at slot 0.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 5, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).doesContractHasTrusteeUser(contractId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 5, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean exemptPasscode(PasscodeExemptInfo exemptInfo, Principal principal) throws SystemException, IllegalPasscodeExemptException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[2];arrayOfObject[0] = exemptInfo;arrayOfObject[1] = principal;
      }
      // Index 6. IllegalPasscodeExemptException is recorded as checked and rethrown, as
      // SystemException is.
      bool = ((SecurityServiceBean)container.preInvoke(this, 6, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).exemptPasscode(exemptInfo, principal);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (IllegalPasscodeExemptException localIllegalPasscodeExemptException) {
      localEJSDeployedSupport.setCheckedException(localIllegalPasscodeExemptException);
      throw localIllegalPasscodeExemptException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 6, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean hasRia338DesignationForUser(int contractId, BigDecimal profileId) throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The int contractId is boxed at slot 0. profileId is already a BigDecimal and goes in at
        // slot 1 as is.
        arrayOfObject = new Object[2];arrayOfObject[0] = new Integer(contractId);arrayOfObject[1] = profileId;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 7, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).hasRia338DesignationForUser(contractId, profileId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 7, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String password) throws SecurityServiceException, SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The long profileId is boxed into Long at slot 0, with the password at slot 1.
        arrayOfObject = new Object[2];arrayOfObject[0] = new Long(profileId);arrayOfObject[1] = password;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 8, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isAllowedToChangePasswordViaForgotPassword(profileId, password);
    }
    catch (SecurityServiceException localSecurityServiceException) {
      localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
      throw localSecurityServiceException;
    } catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 8, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isAllowedToUpdatePassword(String password, long profileId) throws SecurityServiceException, SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The parameters come in the reverse order from
        // isAllowedToChangePasswordViaForgotPassword, and the array follows them: password at slot
        // 0, boxed profileId at slot 1.
        arrayOfObject = new Object[2];arrayOfObject[0] = password;arrayOfObject[1] = new Long(profileId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 9, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isAllowedToUpdatePassword(password, profileId);
    }
    catch (SecurityServiceException localSecurityServiceException) {
      localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
      throw localSecurityServiceException;
    } catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 9, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  /**
   * This method declares only RemoteException, so any other throwable from the bean takes the
   * Throwable branch and arrives wrapped.
   */
  public boolean isContextSpecificWords(String word) throws RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = word;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 10, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isContextSpecificWords(word);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 10, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isFirmHolding404a5FeeAccessPermission(int firmId) throws SystemException, RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // firmId is boxed at slot 0. Index 11 is used for both preInvoke and postInvoke.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(firmId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 11, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isFirmHolding404a5FeeAccessPermission(firmId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 11, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isICCDesignateEligible(int contractId) throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 12, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isICCDesignateEligible(contractId);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 12, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isPartyAssociatedWithUserProfile(String partyId) throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = partyId;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 13, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isPartyAssociatedWithUserProfile(partyId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 13, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  /**
   * As with isContextSpecificWords, the only declared exception is RemoteException, so any other
   * failure arrives wrapped in one.
   */
  public boolean isPasscodeChannelDown(PasscodeChannel channel) throws RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = channel;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 14, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isPasscodeChannelDown(channel);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 14, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isRMUser(long profileId) throws SystemException, RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The long profileId is boxed into Long at slot 0.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Long(profileId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 15, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isRMUser(profileId);
    }
    catch (SystemException localSystemException) {
      localEJSDeployedSupport.setCheckedException(localSystemException);
      throw localSystemException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 15, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  /**
   * Declares only RemoteException. Any other throwable from the bean reaches the caller wrapped,
   * with the original as its cause.
   */
  public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO inputVO) throws RemoteException {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = inputVO;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 16, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isRegistrationAtRiskPeriod(inputVO);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 16, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  public boolean isSecurityActivityRecordExitsByActivityType(BigDecimal profileId, Integer contractId, String activityType) throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // contractId is already an Integer and goes into the array as is. Elsewhere the contract
        // ids are int and are boxed.
        arrayOfObject = new Object[3];arrayOfObject[0] = profileId;arrayOfObject[1] = contractId;arrayOfObject[2] = activityType;
      }
      // Index 17, the last one in this class. A new method's index must not collide with it.
      bool = ((SecurityServiceBean)container.preInvoke(this, 17, 
      


        localEJSDeployedSupport, 
        
        arrayOfObject)).isSecurityActivityRecordExitsByActivityType(profileId, contractId, activityType);
    }
    catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        container.postInvoke(this, 17, localEJSDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    
    return bool;
  }
  
  /**
   * Public no-argument constructor. It declares RemoteException but does no work of its own.
   */
  public EJSRemoteStatelessSecurityService_436ad77d()
    throws RemoteException
  {}
}
