/*
 * Routes remote SecurityService calls to a SecurityServiceBean through the container field
 * inherited from EJSWrapper, with every method running the same sequence. Each borrows an
 * EJSDeployedSupport, builds a boxed argument array only when doesJaccNeedsEJBArguments answers
 * true, and calls preInvoke with a fixed number to obtain the bean. It then forwards the call with
 * the same arguments. Declared checked exceptions are recorded with setCheckedException and
 * rethrown unchanged, while other Throwables are recorded with setUncheckedException and wrapped
 * in a RemoteException. A finally block calls postInvoke with the same number and then returns the
 * support object through putEJSDeployedSupport. The numbers rise by one from 0 to 194 in the order
 * the methods appear, so overloads such as the two login methods get different numbers.
 */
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
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.distribution.valueobject.AtRiskAddressChangeVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import java.util.Collection;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import java.util.Date;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException;
import java.util.Map;
import java.util.Set;

public class EJSRemoteStatelessSecurityService_436ad77d
  extends EJSWrapper
  implements SecurityService
{
  /**
   * Forwards checkChangePasswordForNewUser to the bean under number 0. SystemException and
   * SecurityServiceException reach the caller as their own types, and the boolean result starts
   * false so that it is definitely assigned for the return statement after the try block.
   */
  public boolean checkChangePasswordForNewUser(String userName, String password)
    throws SystemException, SecurityServiceException, RemoteException
  {
    // The support object taken here is handed back only in the inner finally below. Every exit
    // from the method, including a postInvoke that throws, therefore returns it to the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      // The array is built only when the container reports that JACC needs the EJB arguments.
      // Otherwise null goes to preInvoke and nothing is allocated.
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[2];arrayOfObject[0] = userName;arrayOfObject[1] = password;
      }
      // preInvoke receives number 0, the support object and the argument array. Its return value
      // is cast to SecurityServiceBean and the bean method is called on it in the same expression,
      // with the unboxed originals rather than the array.
      bool = ((SecurityServiceBean)container.preInvoke(this, 0, 
      


        s, 
        
        arrayOfObject)).checkChangePasswordForNewUser(userName, password);
    }
    catch (SystemException ex) {
      // The exception is recorded on s before the rethrow because postInvoke, which receives s,
      // runs in the finally block only after this catch has finished.
      s.setCheckedException(ex);
      throw ex;
    } catch (SecurityServiceException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything not matched above, such as a RuntimeException or an Error, lands here. It is
      // recorded as unchecked and then wrapped with the message "bean method raised unchecked
      // exception", with the caught exception kept as the cause.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // postInvoke sits in its own try, so a failure inside it still lets the inner finally return
      // the support object before that failure propagates.
      try {
        container.postInvoke(this, 0, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Sends the users list to the bean's checkUserActive under number 1. The list reference is
   * passed as is, with no inspection in this wrapper, and SystemException is the one business
   * exception rethrown unchanged.
   */
  public boolean checkUserActive(List users) throws RemoteException, SystemException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The one-slot array holds the same list reference that the bean call below receives, so
        // JACC and the bean are given the identical object.
        arrayOfObject = new Object[1];arrayOfObject[0] = users;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 1, 
      


        s, 
        
        arrayOfObject)).checkUserActive(users);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      // Throwable must stay the last clause, because Java rejects a catch placed after a broader
      // one as unreachable. The specific SystemException clause therefore has to come first.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 1, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 2 routes this call. The UserInfo argument is forwarded unchanged, and a SystemException
   * from the bean is rethrown after being recorded as checked.
   */
  public boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws RemoteException, SystemException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = userInfo;
      }
      // If preInvoke ever returned something other than a SecurityServiceBean, this cast would
      // throw ClassCastException. That is a RuntimeException, so it would fall to the Throwable
      // catch and come back wrapped in a RemoteException.
      bool = ((SecurityServiceBean)container.preInvoke(this, 2, 
      


        s, 
        
        arrayOfObject)).checkUserProfileDisclaimerTS(userInfo);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // postInvoke uses number 2, as preInvoke did, so both container calls for this invocation
        // carry the same number.
        container.postInvoke(this, 2, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Forwards deleteStagingContact under number 3. SystemException and SecurityServiceException are
   * rethrown as they are, and the bean's boolean is returned, starting false until assigned.
   */
  public boolean deleteStagingContact(Principal principal, int contractId, String type, int sequenceNumber, BigDecimal profileId)
    throws SystemException, RemoteException, SecurityServiceException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The two int parameters are boxed into Integer at slots 1 and 3 to keep parameter order.
        // For contractId 5001 and sequenceNumber 2, the array reads principal, Integer 5001, type,
        // Integer 2, profileId.
        arrayOfObject = new Object[5];arrayOfObject[0] = principal;arrayOfObject[1] = new Integer(contractId);arrayOfObject[2] = type;arrayOfObject[3] = new Integer(sequenceNumber);arrayOfObject[4] = profileId;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 3, 
      


        s, 
        
        arrayOfObject)).deleteStagingContact(principal, contractId, type, sequenceNumber, profileId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (SecurityServiceException ex) {
      s.setCheckedException(ex);
      // SecurityServiceException gets its own clause, so it leaves as its own type. The Throwable
      // clause below would otherwise wrap it into a RemoteException.
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 3, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 4 identifies this call to the container. The int contractId is the only input, and
   * SystemException is the only business exception passed through unchanged.
   */
  public boolean displayBrokerContactsTab(int contractId) throws SystemException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // contractId is boxed with new Integer because the argument array holds objects only. For
        // example, 77 becomes an Integer holding 77 in slot 0.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 4, 
      


        s, 
        
        arrayOfObject)).displayBrokerContactsTab(contractId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // The finally block runs whether the bean returned, a checked exception was rethrown or a
        // RemoteException was created by the catch-all.
        container.postInvoke(this, 4, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Same route as displayBrokerContactsTab, but with number 5 and the bean's
   * doesContractHasTrusteeUser. The boolean is returned as the bean gives it.
   */
  public boolean doesContractHasTrusteeUser(int contractId) throws SystemException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The boxed contractId in slot 0 is a new Integer instance each call; the bean itself
        // receives the primitive int.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 5, 
      


        s, 
        
        arrayOfObject)).doesContractHasTrusteeUser(contractId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      // The RemoteException created here keeps the caught exception as its cause, so its stack
      // trace stays reachable through getCause.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 5, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Forwards exemptPasscode under number 6. IllegalPasscodeExemptException and SystemException are
   * each recorded as checked and rethrown without wrapping, and the boolean result starts false.
   */
  public boolean exemptPasscode(PasscodeExemptInfo exemptInfo, Principal principal) throws SystemException, IllegalPasscodeExemptException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Slot 0 carries exemptInfo and slot 1 the principal, in the same order as the bean call.
        // Neither needs boxing since both are objects.
        arrayOfObject = new Object[2];arrayOfObject[0] = exemptInfo;arrayOfObject[1] = principal;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 6, 
      


        s, 
        
        arrayOfObject)).exemptPasscode(exemptInfo, principal);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IllegalPasscodeExemptException ex) {
      // This clause sits before the Throwable catch so the exception keeps its own type. The
      // catch-all would otherwise wrap it in a RemoteException.
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 6, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 7. The int contractId and the BigDecimal profileId go to the bean as given, and a
   * SystemException passes back unchanged after being recorded.
   */
  public boolean hasRia338DesignationForUser(int contractId, BigDecimal profileId) throws SystemException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Only contractId needs boxing because profileId is already an object. For contractId 12,
        // the array is Integer 12 followed by the same BigDecimal reference the bean receives.
        arrayOfObject = new Object[2];arrayOfObject[0] = new Integer(contractId);arrayOfObject[1] = profileId;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 7, 
      


        s, 
        
        arrayOfObject)).hasRia338DesignationForUser(contractId, profileId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 7, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 8. The long profileId and the password string are passed through, and both
   * SecurityServiceException and SystemException come back to the caller as declared.
   */
  public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String password) throws SecurityServiceException, SystemException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // profileId is boxed as a Long in slot 0 and the password follows. The order is profileId
        // then password, the reverse of isAllowedToUpdatePassword below.
        arrayOfObject = new Object[2];arrayOfObject[0] = new Long(profileId);arrayOfObject[1] = password;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 8, 
      


        s, 
        
        arrayOfObject)).isAllowedToChangePasswordViaForgotPassword(profileId, password);
    }
    catch (SecurityServiceException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 8, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 9. It has the same checked exceptions as the forgot-password variant above, but the
   * parameter order is password first and profileId second.
   */
  public boolean isAllowedToUpdatePassword(String password, long profileId) throws SecurityServiceException, SystemException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Slot 1 holds the boxed profileId. For example, 98765L becomes a Long at index 1,
        // matching the bean call's second argument.
        arrayOfObject = new Object[2];arrayOfObject[0] = password;arrayOfObject[1] = new Long(profileId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 9, 
      


        s, 
        
        arrayOfObject)).isAllowedToUpdatePassword(password, profileId);
    }
    catch (SecurityServiceException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 9, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 10. No business exception is declared, so the only clauses are for RemoteException and
   * for Throwable, and every other bean failure is wrapped.
   */
  public boolean isContextSpecificWords(String word) throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The word string is the sole slot. A null word is placed in the array as null, and no
        // check happens here.
        arrayOfObject = new Object[1];arrayOfObject[0] = word;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 10, 
      


        s, 
        
        arrayOfObject)).isContextSpecificWords(word);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 10, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 11. firmId is boxed for the argument array, and SystemException is the one declared
   * business type that is rethrown.
   */
  public boolean isFirmHolding404a5FeeAccessPermission(int firmId) throws SystemException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // For firmId 340, slot 0 holds Integer 340, while the bean call receives the plain int
        // 340.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(firmId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 11, 
      


        s, 
        
        arrayOfObject)).isFirmHolding404a5FeeAccessPermission(firmId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 11, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 12. contractId is boxed for JACC, and a SystemException from the bean is recorded as
   * checked and rethrown unchanged.
   */
  public boolean isICCDesignateEligible(int contractId) throws RemoteException, SystemException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = new Integer(contractId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 12, 
      


        s, 
        
        arrayOfObject)).isICCDesignateEligible(contractId);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      // The catch-all records the Throwable before wrapping it, so postInvoke in the finally block
      // runs with the failure already noted on the support object.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 12, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 13. partyId is a String and goes into the array and to the bean without any conversion.
   */
  public boolean isPartyAssociatedWithUserProfile(String partyId) throws SystemException, RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        arrayOfObject = new Object[1];arrayOfObject[0] = partyId;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 13, 
      


        s, 
        
        arrayOfObject)).isPartyAssociatedWithUserProfile(partyId);
    }
    catch (SystemException ex) {
      // SystemException is the only declared business exception here, so it alone is rethrown in
      // its own type.
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 13, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 14. The PasscodeChannel value is passed through as one reference. With no declared
   * business exception, bean failures other than RemoteException are wrapped by the catch-all.
   */
  public boolean isPasscodeChannelDown(PasscodeChannel channel) throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The channel object itself fills slot 0, with nothing boxed, so JACC receives the same
        // instance as the bean.
        arrayOfObject = new Object[1];arrayOfObject[0] = channel;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 14, 
      


        s, 
        
        arrayOfObject)).isPasscodeChannelDown(channel);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 14, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 15. profileId is boxed into a Long for the array, while the bean receives the primitive
   * long directly.
   */
  public boolean isRMUser(long profileId) throws SystemException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // For profileId 2048L, slot 0 holds a Long of 2048. Long covers the full range of the
        // primitive, so nothing is narrowed.
        arrayOfObject = new Object[1];arrayOfObject[0] = new Long(profileId);
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 15, 
      


        s, 
        
        arrayOfObject)).isRMUser(profileId);
    }
    catch (SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 15, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 16. The AtRiskDetailsInputVO reference is handed on as is, and the method declares no
   * business exceptions besides RemoteException.
   */
  public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO inputVO) throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The single slot holds the input VO, the same reference the bean method receives.
        arrayOfObject = new Object[1];arrayOfObject[0] = inputVO;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 16, 
      


        s, 
        
        arrayOfObject)).isRegistrationAtRiskPeriod(inputVO);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 16, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Number 17. All three parameters are already objects, so the array copies the references in
   * order: profileId, contractId, activityType.
   */
  public boolean isSecurityActivityRecordExitsByActivityType(BigDecimal profileId, Integer contractId, String activityType) throws RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    boolean bool = false;
    Object[] arrayOfObject = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // contractId is an Integer here, not an int, so it goes in without boxing and may be null.
        arrayOfObject = new Object[3];arrayOfObject[0] = profileId;arrayOfObject[1] = contractId;arrayOfObject[2] = activityType;
      }
      bool = ((SecurityServiceBean)container.preInvoke(this, 17, 
      


        s, 
        
        arrayOfObject)).isSecurityActivityRecordExitsByActivityType(profileId, contractId, activityType);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        container.postInvoke(this, 17, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    
    return bool;
  }
  
  /**
   * Public no-argument constructor with an empty body. Only the implicit EJSWrapper superclass
   * constructor runs, though RemoteException is declared in the throws clause.
   */
  public EJSRemoteStatelessSecurityService_436ad77d()
    throws RemoteException
  {}

   
  /**
   * @see SecurityService#reactivateEmployeeForAddressChange(String, String, String)
   */
  public boolean reactivateEmployeeForAddressChange(String userId, String contractId, String SSN) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
  {
    // Number 18. The three strings are forwarded in order, and EZKSecurityException is the only
    // business exception rethrown unchanged. flag starts false so the return below is definitely
    // assigned.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] objArray = null;
    boolean flag = false;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[3];
        objArray[0] = userId;
        objArray[1] = contractId;
        objArray[2] = SSN;
      }  

       // The cast result is held in beanRef before the call. This two-statement form behaves the
       // same as the one-expression form used in the earlier methods.
       SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 18, s, objArray);
       flag = beanRef.reactivateEmployeeForAddressChange(userId, contractId, SSN);
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
    {
      s.setCheckedException(ex);
      // The rethrow follows setCheckedException, so the support object knows of the failure before
      // postInvoke runs in the finally block.
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 18, s);
      }
      finally
      {
        container.putEJSDeployedSupport(s);
      }
    }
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
        // Number 19. registered starts false and takes the bean's answer once register returns,
        // and EZKSecurityException comes back to the caller unchanged.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean registered = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The single slot holds the UserRegistrationInfo reference, the same object passed
                // to register below.
                args = new Object[1];
                args[0] = userRegistrationInfo;
            }
            SecurityServiceBean ejb = (SecurityServiceBean)container.preInvoke(this, 19, ejsDeployedSupport, args);
            registered = ejb.register(userRegistrationInfo);
        } catch (RemoteException rex) {
            ejsDeployedSupport.setUncheckedException(rex);
        } catch (EZKSecurityException sex) {
            ejsDeployedSupport.setCheckedException(sex);
            throw sex;
        } catch (Throwable t) {
            ejsDeployedSupport.setUncheckedException(t);
            // Any failure besides RemoteException and EZKSecurityException is wrapped here, with
            // the Throwable kept as the cause of the new RemoteException.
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
        // Number 20. passcodeExempt and signon travel in that order, and SystemException is
        // recorded as checked and rethrown.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean removed = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = passcodeExempt;
                args[1] = signon;
            }

            // The bean reference is held in ejb only for the next statement; it is not kept beyond
            // this call.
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

    public boolean resetPassword(PasswordResetRequestEntity resetRequest) throws SystemException, 
  SecurityServiceException, RemoteException {
        // Number 21. This overload takes a PasswordResetRequestEntity and returns a boolean held
        // in tempPassword. It is separate from the three-argument resetPassword under number 107,
        // which returns a String.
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
            // SystemException and SecurityServiceException are caught in separate clauses, each
            // recording the exception before rethrowing it in its own type.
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
        // Number 22. contractId is boxed, username passes as is, and a SystemException from the
        // bean is rethrown after being recorded.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean showParticipantMobileCampaignOverlay = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // For contractId 4321, slot 0 holds Integer 4321 and slot 1 the username string,
                // matching the bean call's order.
                args[0] = new Integer(contractId);
                args[1] = username;
            }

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

    public boolean suspendEmployeeForReturnedMail(java.lang.String userId, java.lang.String contractId)
  throws java.rmi.RemoteException {
        // Number 23. Only RemoteException is declared, so there is no business exception clause,
        // and the two strings go straight through.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean suspended = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // userId fills slot 0 and contractId slot 1. contractId is a String here, so
                // nothing is boxed.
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

    public boolean suspendEmployeeMailingAddressMissing(java.lang.String userId, java.lang.String contractId, java.lang.String SSN)
      throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 24. It takes the same three string inputs as reactivateEmployeeForAddressChange,
        // with EZKSecurityException as the declared checked type.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean suspended = false;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three string slots in parameter order: userId, contractId, SSN.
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

  
    public boolean unlockPasscode(String username, Principal cisoPrincipal, RequestDetails requestDetails)
            throws SecurityServiceException, SystemException, RemoteException {

        // Number 25. username, cisoPrincipal and requestDetails keep their order in slots 0 to 2,
        // and SecurityServiceException and SystemException each have their own rethrow clause.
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
            // Wrapping uses the same fixed message as every other method, so the cause, not the
            // message, identifies what the bean threw.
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

    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal customerServicePrincipal, String userName, int contractNumber, String SSN,
  String phoneNumber, String timeZoneCode, Collection selectedRoles, int roleId, String preferredCommunicationMedium)
  throws RemoteException, EZKSecurityException {

        // Number 26. Nine parameters go into a nine-slot array, with the two ints, contractNumber
        // and roleId, boxed at slots 2 and 7. EZKSecurityException is rethrown unchanged.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean updated = false;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[9];
                args[0] = customerServicePrincipal;
                args[1] = userName;
                // For contractNumber 300 and roleId 4, the array holds Integer 300 at index 2 and
                // Integer 4 at index 7. The rest are references in parameter order.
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

    public boolean updateStagingContact(Principal cisoPrincipal,
            int contractId,
            String userName,
            int userRoleId,
            BigDecimal companyId)
        throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException, SecurityServiceException {
        // Number 27. contractId and userRoleId are boxed, companyId is already a BigDecimal, and
        // both SystemException and SecurityServiceException are rethrown as they are.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean updated = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                args[0] = cisoPrincipal;
                // contractId goes to slot 1 and userRoleId to slot 3, so for 15 and 6 the array is
                // cisoPrincipal, Integer 15, userName, Integer 6, companyId.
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

    public boolean validateEmployeeContract(String userProfileId, int contractNumber, String SSNUnmasked)
  throws RemoteException, EZKSecurityException {

        // Number 28. The int contractNumber is boxed at slot 1 between the two strings, and
        // EZKSecurityException is the declared checked type.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean validated = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = userProfileId;
                // For contractNumber 909, slot 1 holds Integer 909, while userProfileId and
                // SSNUnmasked occupy slots 0 and 2 unchanged.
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
        // Number 29. isValid starts false and only changes when the bean returns. With only
        // RemoteException declared, other failures go through the catch-all wrap.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[]  args = null;
        boolean isValid = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId is a String here, so both slots hold references and nothing is boxed.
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
        return isValid;
    }

    
    /**
     * @see SecurityService#refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType, int, int, String, String, String, String)
     */
  public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType runDateType,
  int batchSize, int pageSize, String caller, String requestID, String correlationID,
  String command) throws SystemException, SecurityServiceException, RemoteException
  {
    // Number 30. messageVO starts null and takes the bean's message when the call returns, and
    // both SystemException and SecurityServiceException are recorded and rethrown.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    MyPlanParticipantCacheRefreshMessage messageVO = null;
    
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[7];
        objArray[0] = runDateType;
        // batchSize and pageSize are the two ints, boxed at slots 1 and 2. For batchSize 500 and
        // pageSize 50, those slots hold Integer 500 and Integer 50.
        objArray[1] = new Integer(batchSize);
        objArray[2] = new Integer(pageSize);
        objArray[3] = caller;
        objArray[4] = requestID;
        objArray[5] = correlationID;
        objArray[6] = command;
      }
      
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
    return messageVO;
  }

  
  /**
   * @see SecurityService#getAuthTokenUserRegistrationInfo(long)
   */
  public com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long userId)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    // Number 31. The return type is written with its full package name, and userId is boxed into a
    // Long for the argument array.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object [] objArray = null;
    com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO authTokenRegistrationVO = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        objArray = new Object[1];
        // For userId 7L, slot 0 holds a Long of 7. The bean gets the primitive value.
        objArray[0] = new Long(userId);
      }  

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
    return authTokenRegistrationVO;
  }

  /**
   * @see SecurityService#getContactComment(ContactInfo)
   */
  public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(ContactInfo contact)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    // Number 32. The ContactInfo reference goes through unchanged, and a SystemException from the
    // bean is rethrown after being recorded.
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

       SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 32, ejsDeployedSupport, objArray);
       contactCommentVO = beanRef.getContactComment(contact);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
      ejsDeployedSupport.setCheckedException(ex);
      // The rethrow keeps SystemException's own type, so callers can catch it directly instead of
      // unwrapping a RemoteException.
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
    // Number 33. It declares only RemoteException, and the AtRiskAddressChangeVO result starts
    // null until the bean returns one.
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
      // The bean receives the same AtRiskDetailsInputVO reference that JACC is given in slot 0.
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
    return atRiskAddressChangeVO;
  }

  /**
   * @see SecurityService#getAtRiskActivitiesForgotUserName(AtRiskDetailsInputVO)
   */
    public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(AtRiskDetailsInputVO atRiskDetailsInputVO) throws java.rmi.RemoteException
    {
      // Number 34. It takes the same single AtRiskDetailsInputVO input as getCurrentAddress but
      // uses a different bean method and number.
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
        // The return type AtRiskForgetUserName comes straight from the bean, with no conversion
        // here.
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
      return atRiskForgetUserName;
    }

    public AtRiskPasswordResetVO getForgotPasswordFunction(AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException
    {
        // Number 35. The argument array is declared inside the try, so it is not visible in the
        // catch or finally blocks, which do not use it. beanRef is declared before the try.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        AtRiskPasswordResetVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = atRiskDetailsInputVO;
            }
            // preInvoke is called with number 35 and the same number reappears in postInvoke
            // below.
            beanRef = (SecurityServiceBean)container.preInvoke(this, 35, s, _EJS_parms);
            _EJS_result = beanRef.getForgotPasswordFunction(atRiskDetailsInputVO);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public AtRiskWebRegistrationVO getWebRigistrationInfo(AtRiskDetailsInputVO atRiskDetailsInputVO) throws RemoteException
    {
        // Number 36. The name getWebRigistrationInfo must be spelled exactly as on the bean,
        // because Java binds the call by name.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        AtRiskWebRegistrationVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = atRiskDetailsInputVO;
            }
            // The result type AtRiskWebRegistrationVO starts null and is set from the bean call
            // that follows.
            beanRef = (SecurityServiceBean)container.preInvoke(this, 36, s, _EJS_parms);
            _EJS_result = beanRef.getWebRigistrationInfo(atRiskDetailsInputVO);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public EmployeeContract getEmployeeContractBYUserName(String userName) throws RemoteException
    {
        // Number 37. The userName string is the sole argument, and the EmployeeContract comes back
        // as the bean returns it, null until assigned.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        EmployeeContract _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = userName;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 37, s, _EJS_parms);
            // The bean method name getEmployeeContractBYUserName, with its capital BY, has to
            // match the bean exactly.
            _EJS_result = beanRef.getEmployeeContractBYUserName(userName);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int requestId) throws SystemException, RemoteException
    {
        // Number 38. The result type is the nested PasswordResetEmailBouncebackOriginal inside
        // BouncebackDao, and requestId is boxed as an Integer.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        BouncebackDao.PasswordResetEmailBouncebackOriginal _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(requestId);
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 38, s, _EJS_parms);
            _EJS_result = beanRef.getBouncebackOriginal(requestId);
        } catch(SystemException ex)
        {
            s.setCheckedException(ex);
            // SystemException is the only declared business exception; after being recorded it
            // leaves in its own type.
            throw ex;
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(Integer contractNumber, BigDecimal profileId) throws RemoteException
    {
        // Number 39. contractNumber is already an Integer, so unlike the int-based methods it goes
        // into slot 0 without boxing and may be null.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        PasswordResetEmailVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = contractNumber;
                _EJS_parms[1] = profileId;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 39, s, _EJS_parms);
            // Both arguments are forwarded as references, so the bean sees exactly what the caller
            // passed.
            _EJS_result = beanRef.selectActiveEmpEmailPwdResetRequest(contractNumber, profileId);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public Principal getRoleForContract(Principal user, int contractNumber) throws RemoteException, SystemException
    {
        // Number 40. It returns a Principal from the bean, with contractNumber boxed at slot 1
        // after the user reference.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        Principal _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = user;
                _EJS_parms[1] = new Integer(contractNumber);
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 40, s, _EJS_parms);
            _EJS_result = beanRef.getRoleForContract(user, contractNumber);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(SystemException ex)
        {
            s.setCheckedException(ex);
            // A SystemException from the bean is recorded as checked and rethrown without
            // wrapping.
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 40, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public ChallengeQuestion getNextChallengeQuestionForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String questionId) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 41. It takes a CustomerServicePrincipal and a questionId, and
        // EZKSecurityException is rethrown from its own clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        ChallengeQuestion _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = principal;
                _EJS_parms[1] = questionId;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 41, s, _EJS_parms);
            _EJS_result = beanRef.getNextChallengeQuestionForEmployee(principal, questionId);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            // Recording before rethrowing lets postInvoke, called in the finally block with s, run
            // after the exception is noted.
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 41, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public ChallengeQuestionsValueObject getChallengeQuestionIds(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String userName, String userType, Date lastLoginTimeStamp) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 42. Four references, including a Date, pass through in order, and
        // EZKSecurityException is the declared checked type.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        ChallengeQuestionsValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Array slots follow the argument order, so slot 0 is principal through slot 3 for
                // lastLoginTimeStamp, matching the bean call below.
                _EJS_parms = new Object[4];
                _EJS_parms[0] = principal;
                _EJS_parms[1] = userName;
                _EJS_parms[2] = userType;
                _EJS_parms[3] = lastLoginTimeStamp;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 42, s, _EJS_parms);
            _EJS_result = beanRef.getChallengeQuestionIds(principal, userName, userType, lastLoginTimeStamp);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            // EZKSecurityException is the only business exception with a rethrow clause in this
            // method.
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 42, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public LDAPUser getLdapProfileByUserName(String userName, String password) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 43 belongs to the two-argument getLdapProfileByUserName. The three-argument form
        // below uses 44, so each overload has its own number at preInvoke and postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LDAPUser _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = userName;
                // userName and password fill slots 0 and 1 as given, with no boxing.
                _EJS_parms[1] = password;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 43, s, _EJS_parms);
            _EJS_result = beanRef.getLdapProfileByUserName(userName, password);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 43, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public LDAPUser getLdapProfileByUserName(String userName, String password, boolean isMobile) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 44. Same flow as the two-argument overload, with an added isMobile flag.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LDAPUser _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = userName;
                _EJS_parms[1] = password;
                // isMobile is boxed with new Boolean so the third slot holds an object. For
                // example, true becomes a Boolean holding true.
                _EJS_parms[2] = new Boolean(isMobile);
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 44, s, _EJS_parms);
            _EJS_result = beanRef.getLdapProfileByUserName(userName, password, isMobile);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 44, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public LoginValueObject getAuthTokenUserInfo(long profileId, String token) throws SystemException, RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 45. SystemException and EZKSecurityException each have a clause that records and
        // rethrows them, and profileId is boxed as a Long.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                // For profileId 123456L, slot 0 holds a Long of 123456 and slot 1 the token
                // string.
                _EJS_parms[0] = new Long(profileId);
                _EJS_parms[1] = token;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 45, s, _EJS_parms);
            _EJS_result = beanRef.getAuthTokenUserInfo(profileId, token);
        } catch(SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 45, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public LoginValueObject login(String userName, String password, com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 46, for the login overload whose third parameter is an AdaptiveAuthenticationVO.
        // The String-role overload below uses 47.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = userName;
                _EJS_parms[1] = password;
                // The AdaptiveAuthenticationVO reference fills slot 2 without conversion.
                _EJS_parms[2] = adaptiveAuthenticationVO;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 46, s, _EJS_parms);
            _EJS_result = beanRef.login(userName, password, adaptiveAuthenticationVO);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 46, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public LoginValueObject login(String userName, String password, String role) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 47. The flow is identical to the overload above, with the role string in slot 2
        // and EZKSecurityException rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = userName;
                _EJS_parms[1] = password;
                _EJS_parms[2] = role;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 47, s, _EJS_parms);
            // Because both login overloads take three arguments, the compiler picks this one from
            // the static type String of role.
            _EJS_result = beanRef.login(userName, password, role);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 47, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public SecurityProfileValueObject getSecurityProfile(String userName, String password, String userType) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 48. Three strings in parameter order, EZKSecurityException rethrown, and a result
        // that stays null until the bean returns.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = userName;
                _EJS_parms[1] = password;
                _EJS_parms[2] = userType;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 48, s, _EJS_parms);
            // The SecurityProfileValueObject returned here is the bean's object, passed back
            // without copying in this method.
            _EJS_result = beanRef.getSecurityProfile(userName, password, userType);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 48, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public SecurityProfileValueObject ivrChangePIN(String phoneNumber, String oldPin, String newPin, String policyNumber, String userType) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 49. Five strings fill slots 0 to 4 in the order phoneNumber, oldPin, newPin,
        // policyNumber, userType.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[5];
                _EJS_parms[0] = phoneNumber;
                _EJS_parms[1] = oldPin;
                _EJS_parms[2] = newPin;
                _EJS_parms[3] = policyNumber;
                _EJS_parms[4] = userType;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 49, s, _EJS_parms);
            // The bean call uses the same five values in the same order as the array.
            _EJS_result = beanRef.ivrChangePIN(phoneNumber, oldPin, newPin, policyNumber, userType);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 49, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public SecurityProfileValueObject ivrCreatePIN(String phoneNumber, String pin, String policyNumber, String userType) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 50. Like ivrChangePIN but with a single pin, so the array has four slots.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[4];
                _EJS_parms[0] = phoneNumber;
                _EJS_parms[1] = pin;
                _EJS_parms[2] = policyNumber;
                _EJS_parms[3] = userType;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 50, s, _EJS_parms);
            // EZKSecurityException from this call is recorded and rethrown by the clause that
            // follows.
            _EJS_result = beanRef.ivrCreatePIN(phoneNumber, pin, policyNumber, userType);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 50, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    public SecurityProfileValueObject ivrResetPIN(String phoneNumber, String newPin, String contractNumber, String userType) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Number 51. The third slot is contractNumber here, rather than policyNumber as in the
        // create and change variants.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[4];
                _EJS_parms[0] = phoneNumber;
                _EJS_parms[1] = newPin;
                _EJS_parms[2] = contractNumber;
                _EJS_parms[3] = userType;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 51, s, _EJS_parms);
            // The bean receives phoneNumber, newPin, contractNumber and userType, the same order
            // as slots 0 to 3.
            _EJS_result = beanRef.ivrResetPIN(phoneNumber, newPin, contractNumber, userType);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 51, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    @Override
    public SecurityProfileValueObject ivrValidatePINorWebPassword(
            String phoneNumber,
            String pin,
            String webPassword,
            String policyNumber,
            String userType)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        // Number 52. The array is built with an initializer in one statement, in the same order as
        // the bean call: phoneNumber, pin, webPassword, policyNumber, userType.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {phoneNumber, pin, webPassword, policyNumber, userType};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    52,
                    __s,
                    __args);
            __result = __ejb.ivrValidatePINorWebPassword(
                    phoneNumber,
                    pin,
                    webPassword,
                    policyNumber,
                    userType);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            __s.setCheckedException(ex);
            // EZKSecurityException is recorded and rethrown, while other failures except
            // RemoteException go to the catch-all.
            throw ex;
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        52,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal profileId)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 53. profileId is a BigDecimal and needs no boxing, and SystemException is
        // rethrown from its own clause.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        StepupAuthStatisticsValueObject __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {profileId};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    53,
                    __s,
                    __args);
            // The StepupAuthStatisticsValueObject result starts null and is set only by this call.
            __result = __ejb.getStepupAuthenticationStatistics(profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        53,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeDeliveryPreference getPasscodeDeliveryPreference(long profileId)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 54. The long profileId is boxed inline in the array initializer.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeDeliveryPreference __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // For profileId 55L, the one-element array holds a Long of 55.
                __args = new Object[] {new Long(profileId)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    54,
                    __s,
                    __args);
            __result = __ejb.getPasscodeDeliveryPreference(profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        54,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeExemptInfo getPasscodeExemptInfo(long profileId)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 55. Same shape as getPasscodeDeliveryPreference, returning a PasscodeExemptInfo
        // that stays null until the bean call returns.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeExemptInfo __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {new Long(profileId)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    55,
                    __s,
                    __args);
            // SystemException from this call is recorded as checked and rethrown in its own type.
            __result = __ejb.getPasscodeExemptInfo(profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        55,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeGenerationResult generatePasscodeForUser(
            String userName,
            long profileId,
            PasscodeRecipient recipient,
            Company company,
            RequestDetails request)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException,
                SmsServerInactiveException,
                MailServerInactiveException,
                VoiceServerInactiveException {
        // Number 56. Six exception types are declared. SystemException,
        // IllegalPasscodeStateException and the SMS, mail and voice inactive exceptions each get a
        // clause that records and rethrows them.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeGenerationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only profileId needs boxing. The other parameters are already objects and go in as
                // they are.
                __args = new Object[] {userName, new Long(profileId), recipient, company, request};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    56,
                    __s,
                    __args);
            __result = __ejb.generatePasscodeForUser(
                    userName,
                    profileId,
                    recipient,
                    company,
                    request);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IllegalPasscodeStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (SmsServerInactiveException ex) {
            // Each inactive-server exception has its own clause, so the caller receives the exact
            // type rather than a RemoteException wrapper.
            __s.setCheckedException(ex);
            throw ex;
        } catch (MailServerInactiveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (VoiceServerInactiveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        56,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeGenerationResult resendPasscode(
            String userName,
            long profileId,
            String excludePhoneNumber,
            Company company,
            RequestDetails requestDetails)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException,
                SmsServerInactiveException,
                VoiceServerInactiveException {
        // Number 57. The declared set omits MailServerInactiveException, so only the SMS and voice
        // inactive types get their own clauses here.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeGenerationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId is boxed into a Long, the same way as in generatePasscodeForUser.
                __args = new Object[] {userName, new Long(profileId), excludePhoneNumber, company, requestDetails};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    57,
                    __s,
                    __args);
            // excludePhoneNumber takes the place that PasscodeRecipient holds in
            // generatePasscodeForUser.
            __result = __ejb.resendPasscode(
                    userName,
                    profileId,
                    excludePhoneNumber,
                    company,
                    requestDetails);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IllegalPasscodeStateException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (SmsServerInactiveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (VoiceServerInactiveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        57,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeVerificationResult verifyPasscode(
            long profileId,
            PasscodeSecurity.RsaSession rsaSessionBO,
            String userName,
            String roleInit,
            RequestDetails requestDetails,
            Company tpa,
            LoginPSValueObject loginPS)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException {
        // Number 58. Seven inputs, including the nested PasscodeSecurity.RsaSession type.
        // SystemException and IllegalPasscodeStateException are rethrown as declared.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeVerificationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId is the only primitive here and is boxed first to keep parameter order.
                __args = new Object[] {new Long(profileId), rsaSessionBO, userName, roleInit, requestDetails, tpa, loginPS};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    58,
                    __s,
                    __args);
            __result = __ejb.verifyPasscode(
                    profileId,
                    rsaSessionBO,
                    userName,
                    roleInit,
                    requestDetails,
                    tpa,
                    loginPS);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IllegalPasscodeStateException ex) {
            // IllegalPasscodeStateException is recorded before the rethrow, like the other checked
            // types in this wrapper.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        58,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public UserPasscodeInfo getUserPasscodeInfo(long profileId)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 59. The long profileId is boxed, and the UserPasscodeInfo result stays null until
        // assigned.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserPasscodeInfo __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {new Long(profileId)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    59,
                    __s,
                    __args);
            // The bean gets the primitive profileId, not the boxed copy placed in the array.
            __result = __ejb.getUserPasscodeInfo(profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        59,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public UserRole getTpaUserRoleForContract(UserInfo user, int contractNumber)
            throws java.rmi.RemoteException {
        // Number 60. Only RemoteException is declared, and contractNumber is boxed after the
        // UserInfo reference.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserRole __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // For contractNumber 42, the array is the user reference followed by Integer 42.
                __args = new Object[] {user, new Integer(contractNumber)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    60,
                    __s,
                    __args);
            __result = __ejb.getTpaUserRoleForContract(
                    user,
                    contractNumber);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        60,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public UserRole getUserRoleByRoleCode(String roleCode)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 61. The roleCode string is the only argument, and SystemException is the only
        // business exception rethrown.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserRole __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {roleCode};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    61,
                    __s,
                    __args);
            // The UserRole result is returned as the bean produces it.
            __result = __ejb.getUserRoleByRoleCode(roleCode);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        61,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 62. The value returned is whatever the bean returns, not necessarily the
        // AdaptiveAuthenticationVO passed in.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {adaptiveAuthenticationVO};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    62,
                    __s,
                    __args);
            // SystemException from analyze is recorded and rethrown by the next clause.
            __result = __ejb.analyze(adaptiveAuthenticationVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        62,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public AdaptiveAuthenticationVO executeService(
            AdaptiveAuthenticationVO adaptiveAuthenticationVO,
            AdaptiveAuthenticationClient.RsaCall.Type serviceName,
            int selector)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 63. serviceName is the nested AdaptiveAuthenticationClient.RsaCall.Type, and
        // selector is boxed. For example, 2 becomes Integer 2 in the third slot.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {adaptiveAuthenticationVO, serviceName, new Integer(selector)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    63,
                    __s,
                    __args);
            // The bean receives the primitive selector and the same serviceName value as the
            // array.
            __result = __ejb.executeService(
                    adaptiveAuthenticationVO,
                    serviceName,
                    selector);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        63,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO adaptiveAuthenticationVO)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 64. This notify takes an AdaptiveAuthenticationVO, so it overloads rather than
        // overrides Object.notify(), which has no parameters.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {adaptiveAuthenticationVO};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    64,
                    __s,
                    __args);
            // Calls the bean's one-argument notify, not the monitor method inherited from Object.
            __result = __ejb.notify(adaptiveAuthenticationVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        64,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO adaptiveAuthenticationVO)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        // Number 65. This updateUser returns an AdaptiveAuthenticationVO and is separate from the
        // void updateUser overloads numbered 182 to 184.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {adaptiveAuthenticationVO};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    65,
                    __s,
                    __args);
            // SystemException is recorded and rethrown, matching its declaration on this overload.
            __result = __ejb.updateUser(adaptiveAuthenticationVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        65,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public PasscodeVO getStepupPasscode()
            throws java.rmi.RemoteException {
        // Number 66. With no parameters, the array is empty rather than null when the container
        // asks for arguments.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    66,
                    __s,
                    __args);
            // The PasscodeVO result starts null and is set from this no-argument bean call.
            __result = __ejb.getStepupPasscode();
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        66,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    @Override
    public RegistrationValueObject validateRegistration(
            String userName,
            AuthenticateCensusValueObject acvo)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        // Number 67. userName and the AuthenticateCensusValueObject go in that order, and
        // EZKSecurityException is rethrown.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RegistrationValueObject __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {userName, acvo};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    67,
                    __s,
                    __args);
            // The RegistrationValueObject comes straight from the bean without copying here.
            __result = __ejb.validateRegistration(
                    userName,
                    acvo);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(
                        this,
                        67,
                        __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

	@Override
	public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(
			String userName, String phoneNumber, String userType, String passcode, String tpaClientId)
			throws RemoteException {
		// Number 68. The result is the nested PasscodeSMSSender.PasscodeSmsResponse, declared
		// before the support object is fetched, and only RemoteException is declared.
		PasscodeSMSSender.PasscodeSmsResponse passcodeSmsResponse = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five strings fill the initializer in the same order as the bean call: userName,
				// phoneNumber, userType, passcode, tpaClientId.
				arguments = new Object[] { userName, phoneNumber, userType, passcode, tpaClientId };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 68, s,
							arguments);

			passcodeSmsResponse = beanRef
					.sendStepupPasscodeSMS(userName, phoneNumber, userType, passcode, tpaClientId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {

			try {
				container.postInvoke(this, 68, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return passcodeSmsResponse;
	}

	@Override
	public ContactInfo getStagingContactInfo(int contactId) throws SystemException,
			RemoteException {
		// Number 69. contactId is boxed into an Integer inside the array initializer, and
		// SystemException is rethrown.
		ContactInfo contactInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// For contactId 81, the array holds Integer 81; the bean receives the plain int.
				arguments = new Object[] { new Integer(contactId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 69, s,
					arguments);

			contactInfo = beanRef.getStagingContactInfo(contactId);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 69, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return contactInfo;
	}

	@Override
	public ContactInfo updateContactComments(ContactInfo arg0)
			throws SystemException, RemoteException {
		// Number 70. Returns a ContactInfo from the bean, which is not necessarily the arg0
		// instance passed in.
		ContactInfo contactInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 70, s,
					arguments);

			// arg0 is forwarded as the only argument, and SystemException is rethrown unchanged.
			contactInfo = beanRef.updateContactComments(arg0);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {

			try {
				container.postInvoke(this, 70, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return contactInfo;
	}

	@Override
	public ContractPermission getTpaFirmContractPermission(int firmId)
			throws SystemException, RemoteException {
		// Number 71. firmId is boxed, and a SystemException is recorded and then rethrown.
		ContractPermission contractPermission = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { new Integer(firmId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 71, s,
					arguments);

			// The ContractPermission result is null until the bean call returns.
			contractPermission = beanRef.getTpaFirmContractPermission(firmId);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 71, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return contractPermission;
	}

	@Override
	public DefaultRolePermissions getDefaultRolePermissions(String roleCode)
			throws RemoteException, SystemException {
		// Number 72. roleCode is forwarded, and the DefaultRolePermissions result stays null until
		// the bean call completes.
		DefaultRolePermissions defaultRolePermissions = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { roleCode };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 72, s,
					arguments);

			defaultRolePermissions = beanRef.getDefaultRolePermissions(roleCode);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			// SystemException is rethrown after being recorded, the only business type declared
			// here.
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 72, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return defaultRolePermissions;
	}

	@Override
	public LoginPSValueObject forgotPasswordPS(String userName, String ssn, RequestDetails requestDetails, String contractId, boolean isSignInOverlay) 
			throws RemoteException, SystemException, SecurityServiceException {
		// Number 73. isSignInOverlay is boxed as a Boolean in the last slot, and SystemException
		// and SecurityServiceException are each rethrown.
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport s = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// userName, ssn, requestDetails and contractId go in as references, and the fifth
				// slot holds the boxed flag.
				arguments = new Object[] { userName, ssn, requestDetails, contractId,
				new Boolean(isSignInOverlay) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 73, s,
					arguments);

			loginPSValueObject = beanRef.forgotPasswordPS(userName, ssn, requestDetails, contractId, isSignInOverlay);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 73, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return loginPSValueObject;
	}

	@Override
	public LoginPSValueObject loginPS(String userName, String password, String contractId, RequestDetails requestDetails) 
			throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
		// Number 74, for the four-argument loginPS. The six-argument overload below uses 75.
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport s = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// All four arguments are references, so the initializer lists them in order with
				// no boxing.
				arguments = new Object[] { userName, password, contractId, requestDetails };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 74, s,
					arguments);

			loginPSValueObject = beanRef.loginPS(userName, password, contractId, requestDetails);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 74, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return loginPSValueObject;
	}

	@Override
	public LoginPSValueObject loginPS(String userName, String password, String contractId, RequestDetails requestDetails, String eventTarget, boolean forDRP)
			throws RemoteException, SystemException, SecurityServiceException {
		// Number 75. It adds eventTarget and forDRP to the four-argument form, with forDRP boxed
		// as a Boolean at index 5.
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { userName, password, contractId, requestDetails, eventTarget, new Boolean(forDRP) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 75, s,
					arguments);

			// The bean gets the primitive forDRP, while the array carries its boxed copy.
			loginPSValueObject = beanRef.loginPS(userName, password, contractId, requestDetails, eventTarget, forDRP);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 75, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return loginPSValueObject;
	}

	@Override
	public RelationshipManagerVO getUserParty(long contractNumber, long profileId)
			throws SystemException, RemoteException {
		// Number 76. Returns a RelationshipManagerVO and rethrows SystemException.
		RelationshipManagerVO relationshipManagerVO = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both longs are boxed in parameter order, first contractNumber and then profileId.
				arguments = new Object[] { new Long(contractNumber), new Long(profileId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 76, s,
					arguments);

			relationshipManagerVO = beanRef.getUserParty(contractNumber, profileId);

		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			// A SystemException is recorded before being rethrown in its own type.
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 76, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return relationshipManagerVO;
	}

	@Override
	public UserInfo addUser(Principal arg0, UserInfo arg1, String arg2)
			throws RemoteException, SystemException, SecurityServiceException {
		// Number 77, for the three-argument addUser. The four-argument form with a trailing
		// boolean uses 78.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0, arg1, arg2 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 77, s,
					arguments);

			// SystemException and SecurityServiceException from this call are each rethrown by
			// their own clause below.
			userInfo = beanRef.addUser(arg0, arg1, arg2);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {

			try {
				container.postInvoke(this, 77, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo addUser(Principal arg0, UserInfo arg1, String arg2, boolean arg3)
			throws RemoteException, SystemException, SecurityServiceException {
		// Number 78. Same flow as the three-argument addUser with an extra flag.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// arg3 is boxed as a Boolean in slot 3. For example, false becomes a Boolean
				// holding false.
				arguments = new Object[] { arg0, arg1, arg2, new Boolean(arg3) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 78, s,
					arguments);

			userInfo = beanRef.addUser(arg0, arg1, arg2, arg3);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {

			try {
				container.postInvoke(this, 78, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getChallengeQuestion(UserInfo arg0) throws RemoteException, SystemException, SecurityServiceException  {
		// Number 79. One UserInfo in, one UserInfo out, with SystemException and
		// SecurityServiceException rethrown.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 79, s,
					arguments);

			// The returned UserInfo is the bean's result, not necessarily the arg0 object.
			userInfo = beanRef.getChallengeQuestion(arg0);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 79, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getContactByProfileId(Long in_profileId) throws RemoteException {
		// Number 80. Only RemoteException is declared, so there are no business exception clauses.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// in_profileId is already a Long and goes into the array as is; a null stays null there.
				arguments = new Object[] { in_profileId };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 80, s, arguments);

			// in_profileId reaches the bean as the same Long reference placed in the array.
			userInfo = beanRef.getContactByProfileId(in_profileId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 80, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	

	@Override
	public UserInfo getContactByProfileIdAndContractId(Long in_profileId, int in_contractId) throws RemoteException {
		// Number 81. in_profileId goes in unboxed since it is already a Long, while in_contractId
		// is boxed into an Integer.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// For in_contractId 19, the array is the Long reference followed by Integer 19.
				arguments = new Object[] { in_profileId, new Integer(in_contractId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 81, s, arguments);

			userInfo = beanRef.getContactByProfileIdAndContractId(in_profileId, in_contractId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 81, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getDatabaseUserByProfileId(Long in_profileId)
			throws RemoteException {
		// Number 82. Takes the same single Long input as getContactByProfileId, routed to a
		// different bean method.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { in_profileId };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 82, s,
					arguments);

			// The result is null until this call returns a UserInfo.
			userInfo = beanRef.getDatabaseUserByProfileId(in_profileId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 82, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserDetailsFromDatabase(Principal principal, long profileId)
			throws RemoteException {
		// Number 83. The primitive long profileId is boxed after the principal; for example, 1001L
		// becomes a Long at index 1.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { principal, new Long(profileId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 83, s,
					arguments);

			// The bean receives the principal and the primitive profileId in that order.
			userInfo = beanRef.getUserDetailsFromDatabase(principal, profileId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 83, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserProfileByProfileId(Long profileId) throws RemoteException {
		// Number 84. Takes a Long object, not a long, so no boxing is done here.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { profileId };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 84, s,
					arguments);

			// A null profileId would be passed to the bean as null, since this wrapper does not
			// check it.
			userInfo = beanRef.getUserProfileByProfileId(profileId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 84, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserProfileWithUserNameByProfileId(long profileId)
			throws RemoteException {
		// Number 85. Here profileId is a primitive long and is boxed, unlike
		// getUserProfileByProfileId above.
		UserInfo userInfo = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// For profileId 64L, slot 0 holds a Long of 64.
				arguments = new Object[] { new Long(profileId) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 85, s,
					arguments);

			userInfo = beanRef.getUserProfileWithUserNameByProfileId(profileId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 85, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return userInfo;

	}

   // implementation of registerUser(UserInfo, String, String)
   public UserInfo registerUser(UserInfo param0, String param1, String param2) throws RemoteException, SystemException, SecurityServiceException
   { 
      // Number 86. param0 to param2 go to slots 0 to 2, and SystemException and
      // SecurityServiceException are rethrown after being recorded.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         // arguments are only passed on when JACC authorization needs them
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = param0;
            args[1] = param1;
            args[2] = param2;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 86, ejsDeployedSupport, args);
         // The UserInfo result is null until the bean returns.
         result = beanRef.registerUser(param0, param1, param2);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         ejsDeployedSupport.setCheckedException(ex);
         throw ex;
      }
      catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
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
            container.postInvoke(this, 86, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of searchBgaCarByUserName(String)
   public UserInfo searchBgaCarByUserName(String param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
   { 
      // Number 87. The single string is forwarded, and SystemException is rethrown.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 87, ejsDeployedSupport, args);
         // The UserInfo from the bean is returned as is.
         result = beanRef.searchBgaCarByUserName(param0);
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
            container.postInvoke(this, 87, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of searchByProfileId(Principal, long)
   public UserInfo searchByProfileId(Principal param0, long param1) throws java.rmi.RemoteException
   { 
      // Number 88. param1 is a long boxed into a Long at index 1, and only RemoteException is
      // declared.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            // For param1 3000L, slot 1 holds a Long of 3000 after the principal.
            args[1] = new Long(param1);
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 88, ejsDeployedSupport, args);
         result = beanRef.searchByProfileId(param0, param1);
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
            container.postInvoke(this, 88, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of searchByUserName(Principal, String)
   public UserInfo searchByUserName(Principal param0, String param1) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
   { 
      // Number 89. Both inputs are references and pass unboxed, and SystemException and
      // SecurityServiceException each have a rethrow clause.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            args[1] = param1;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 89, ejsDeployedSupport, args);
         // The bean call mirrors the two array slots exactly.
         result = beanRef.searchByUserName(param0, param1);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         ejsDeployedSupport.setCheckedException(ex);
         throw ex;
      }
      catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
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
            container.postInvoke(this, 89, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of searchInternalUserByUserName(Principal, String)
   public UserInfo searchInternalUserByUserName(Principal param0, String param1) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
   { 
      // Number 90. Same inputs and checked types as searchByUserName, routed to a different bean
      // method.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            args[1] = param1;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 90, ejsDeployedSupport, args);
         // The result is null until searchInternalUserByUserName returns.
         result = beanRef.searchInternalUserByUserName(param0, param1);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         ejsDeployedSupport.setCheckedException(ex);
         throw ex;
      }
      catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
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
            container.postInvoke(this, 90, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of validateChallengeAnswer(UserInfo)
   public UserInfo validateChallengeAnswer(UserInfo param0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
   { 
      // Number 91. One UserInfo is forwarded, and a UserInfo result, null until assigned, is
      // returned.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 91, ejsDeployedSupport, args);
         // SystemException and SecurityServiceException from this call leave in their own types.
         result = beanRef.validateChallengeAnswer(param0);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         ejsDeployedSupport.setCheckedException(ex);
         throw ex;
      }
      catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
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
            container.postInvoke(this, 91, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of validationForRegistration(UserInfo, String, String)
   public UserInfo validationForRegistration(UserInfo param0, String param1, String param2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
   { 
      // Number 92. The three parameters fill a three-slot array in order.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = param0;
            args[1] = param1;
            args[2] = param2;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 92, ejsDeployedSupport, args);
         // The bean's UserInfo is returned without change.
         result = beanRef.validationForRegistration(param0, param1, param2);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         ejsDeployedSupport.setCheckedException(ex);
         throw ex;
      }
      catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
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
            container.postInvoke(this, 92, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getUserPreferences(Principal)
   public UserPreferences getUserPreferences(Principal param0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
   { 
      // Number 93, for the Principal overload of getUserPreferences. The long overload below uses
      // 94.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserPreferences result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 93, ejsDeployedSupport, args);
         // The overload is picked by the Principal static type of param0.
         result = beanRef.getUserPreferences(param0);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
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
            container.postInvoke(this, 93, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getUserPreferences(long)
   public UserPreferences getUserPreferences(long param0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
   { 
      // Number 94. param0 is boxed into a Long for the array.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserPreferences result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // For param0 11L, slot 0 holds a Long of 11.
            args[0] = new Long(param0);
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 94, ejsDeployedSupport, args);
         result = beanRef.getUserPreferences(param0);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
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
            container.postInvoke(this, 94, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getEmpCampaignStatus(int, long, String)
   public int getEmpCampaignStatus(int param0, long param1, String param2) throws java.rmi.RemoteException
   { 
      // Number 95. The int result starts at 0. param0 becomes an Integer and param1 a Long in the
      // array, and only RemoteException is declared.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      int result = 0;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            // For param0 8 and param1 900L, the array is Integer 8, Long 900, then param2.
            args[0] = new Integer(param0);
            args[1] = new Long(param1);
            args[2] = param2;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 95, ejsDeployedSupport, args);
         result = beanRef.getEmpCampaignStatus(param0, param1, param2);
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
            container.postInvoke(this, 95, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getWebRegistrationTandCId(String, java.math.BigDecimal)
   public int getWebRegistrationTandCId(String param0, java.math.BigDecimal param1) throws java.rmi.RemoteException
   { 
      // Number 96. The BigDecimal passes unboxed, and the int result starts at 0.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      int result = 0;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            args[1] = param1;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 96, ejsDeployedSupport, args);
         // The bean's int is stored directly in result.
         result = beanRef.getWebRegistrationTandCId(param0, param1);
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
            container.postInvoke(this, 96, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getDeletedByProfileId(String)
   public Long getDeletedByProfileId(String param0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
   { 
      // Number 97. Returns a Long object, so the result starts as null and stays null until the
      // bean returns.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      Long result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 97, ejsDeployedSupport, args);
         // SystemException from this call is recorded and rethrown by the second clause.
         result = beanRef.getDeletedByProfileId(param0);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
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
            container.postInvoke(this, 97, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of determineStatementDeliveryMode(String, String)
   public String determineStatementDeliveryMode(String param0, String param1) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
   { 
      // Number 98. The two strings go through, and EZKSecurityException is rethrown.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            args[1] = param1;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 98, ejsDeployedSupport, args);
         // The String result comes straight from the bean.
         result = beanRef.determineStatementDeliveryMode(param0, param1);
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
            container.postInvoke(this, 98, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of determineStatementDeliveryModeForTransition(String, String)
   public String determineStatementDeliveryModeForTransition(String param0, String param1) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
   { 
      // Number 99. Same shape as determineStatementDeliveryMode, with a separate number and bean
      // method.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            args[1] = param1;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 99, ejsDeployedSupport, args);
         // EZKSecurityException is recorded before its rethrow below.
         result = beanRef.determineStatementDeliveryModeForTransition(param0, param1);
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
            container.postInvoke(this, 99, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of generateSerialNoforDirectMail(java.math.BigDecimal)
   public String generateSerialNoforDirectMail(java.math.BigDecimal param0) throws java.rmi.RemoteException
   { 
      // Number 100. The BigDecimal is forwarded, and only RemoteException is declared.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 100, ejsDeployedSupport, args);
         // The String result is null until this returns.
         result = beanRef.generateSerialNoforDirectMail(param0);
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
            container.postInvoke(this, 100, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getInternalUserNameByProfileId(Long)
   public String getInternalUserNameByProfileId(Long param0) throws java.rmi.RemoteException
   { 
      // Number 101. Takes a Long object, which goes into the array without boxing.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = param0;
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 101, ejsDeployedSupport, args);
         // The bean receives the same Long reference as the array.
         result = beanRef.getInternalUserNameByProfileId(param0);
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
            container.postInvoke(this, 101, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getLDAPUserNameByProfileId(long)
   public String getLDAPUserNameByProfileId(long param0) throws java.rmi.RemoteException
   { 
      // Number 102. Takes a primitive long, which is boxed for the array.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // For param0 77L, slot 0 holds a Long of 77.
            args[0] = new Long(param0);
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 102, ejsDeployedSupport, args);
         result = beanRef.getLDAPUserNameByProfileId(param0);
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
            container.postInvoke(this, 102, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

   // implementation of getPasscodeCreatedTS(long)
   public String getPasscodeCreatedTS(long param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
   { 
      // Number 103. SystemException is caught before RemoteException here and rethrown, and the
      // result is a String.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      String result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = new Long(param0);
         }
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 103, ejsDeployedSupport, args);
         // The String from the bean is returned as is.
         result = beanRef.getPasscodeCreatedTS(param0);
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
            container.postInvoke(this, 103, ejsDeployedSupport);
         }
         finally
         {
            container.putEJSDeployedSupport(ejsDeployedSupport);
         }
      }
      return result;
   }

    // Remote interface methods

    public java.lang.String getUserNameByAuthenticationInfo(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws com.teldelor.pension.service.security.transaction.EZKSecurityException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
        // Number 104. Four exception types are declared, and EZKSecurityException, SystemException
        // and SecurityServiceException are each recorded and rethrown.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[5];
                objArray[0] = $p0;
                // $p1 is the one int, boxed at slot 1. For $p1 = 555, the slot holds Integer 555
                // between the two strings.
                objArray[1] = new java.lang.Integer($p1);
                objArray[2] = $p2;
                objArray[3] = $p3;
                objArray[4] = $p4;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 104, s, objArray);
            result = target.getUserNameByAuthenticationInfo($p0, $p1, $p2, $p3, $p4);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 104, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String getUserNameByProfileId(long $p0) throws java.rmi.RemoteException   {
        // Number 105. The long $p0 is boxed with new java.lang.Long, and only RemoteException is
        // declared.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                // For $p0 = 31L, slot 0 holds a Long of 31.
                objArray[0] = new java.lang.Long($p0);
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 105, s, objArray);
            result = target.getUserNameByProfileId($p0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 105, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String passwordStrengthValidation(java.lang.String $p0, java.lang.String $p1, boolean $p2) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException   {
        // Number 106. $p2 is a boolean boxed at index 2, and SystemException and
        // SecurityServiceException are rethrown.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[3];
                objArray[0] = $p0;
                objArray[1] = $p1;
                // For $p2 true, slot 2 holds a Boolean of true after the two strings.
                objArray[2] = new java.lang.Boolean($p2);
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 106, s, objArray);
            result = target.passwordStrengthValidation($p0, $p1, $p2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 106, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String resetPassword(Principal $p0, com.teldelor.pension.service.security.valueobject.UserInfo $p1, java.lang.String $p2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
        // Number 107, for the three-argument resetPassword returning a String. The entity-based
        // overload returning boolean uses 21.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[3];
                objArray[0] = $p0;
                objArray[1] = $p1;
                objArray[2] = $p2;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 107, s, objArray);
            // $p0, $p1 and $p2 reach the bean in the same order as the array slots.
            result = target.resetPassword($p0, $p1, $p2);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 107, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String upsert(java.lang.String $p0, java.lang.String $p1, java.lang.String $p2, java.lang.String $p3) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        // Number 108. Four strings fill slots 0 to 3, and EZKSecurityException is rethrown.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[4];
                objArray[0] = $p0;
                objArray[1] = $p1;
                objArray[2] = $p2;
                objArray[3] = $p3;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 108, s, objArray);
            // The String result from upsert is returned unchanged.
            result = target.upsert($p0, $p1, $p2, $p3);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 108, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String validateContract(java.lang.String $p0) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        // Number 109, for the one-string validateContract. The two-string overload uses 110.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                objArray[0] = $p0;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 109, s, objArray);
            // EZKSecurityException from this call is recorded and rethrown.
            result = target.validateContract($p0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 109, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.lang.String validateContract(java.lang.String $p0, java.lang.String $p1) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        // Number 110. The second string occupies slot 1.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[2];
                objArray[0] = $p0;
                objArray[1] = $p1;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 110, s, objArray);
            // The two-string overload is chosen by argument count.
            result = target.validateContract($p0, $p1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 110, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.math.BigDecimal authenticateEmployeeCensusData(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        // Number 111. Same parameter shape as getUserNameByAuthenticationInfo, with $p1 boxed, but
        // it returns a BigDecimal and declares only EZKSecurityException as its business type.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.math.BigDecimal result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[5];
                objArray[0] = $p0;
                // For $p1 = 100, slot 1 holds Integer 100; the Date $p3 goes in by reference.
                objArray[1] = new java.lang.Integer($p1);
                objArray[2] = $p2;
                objArray[3] = $p3;
                objArray[4] = $p4;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 111, s, objArray);
            result = target.authenticateEmployeeCensusData($p0, $p1, $p2, $p3, $p4);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 111, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.math.BigDecimal authenticateVerificationCode(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        // Number 112. Identical argument layout to authenticateEmployeeCensusData, routed to a
        // different bean method.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.math.BigDecimal result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[5];
                objArray[0] = $p0;
                objArray[1] = new java.lang.Integer($p1);
                objArray[2] = $p2;
                objArray[3] = $p3;
                objArray[4] = $p4;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 112, s, objArray);
            // The BigDecimal result is null until the bean returns.
            result = target.authenticateVerificationCode($p0, $p1, $p2, $p3, $p4);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 112, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.ArrayList getForgotUserNameAndPassowordFunction(com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO $p0) throws java.rmi.RemoteException   {
        // Number 113. The method name is kept exactly as spelled on the bean, and the result is a
        // raw ArrayList.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.ArrayList result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                objArray[0] = $p0;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 113, s, objArray);
            // The list returned by the bean is handed back without copying here.
            result = target.getForgotUserNameAndPassowordFunction($p0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 113, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.ArrayList searchUser(Principal $p0, com.teldelor.pension.service.security.valueobject.UserSearchCriteria $p1) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
        // Number 114. A Principal and a UserSearchCriteria go in order, and the raw ArrayList
        // result is null until assigned.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.ArrayList result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[2];
                objArray[0] = $p0;
                objArray[1] = $p1;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 114, s, objArray);
            // SystemException and SecurityServiceException are rethrown by the clauses below.
            result = target.searchUser($p0, $p1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 114, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.HashMap getAllChallengeQuestionsText() throws java.rmi.RemoteException   {
        // Number 115. With no parameters, the JACC array has length zero, not null, when the
        // container asks for arguments.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.HashMap result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A zero-length array still signals that arguments were prepared, unlike the null
                // passed otherwise.
                objArray = new Object[0];
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 115, s, objArray);
            result = target.getAllChallengeQuestionsText();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 115, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException   {
        // Number 116. Same empty-array handling as getAllChallengeQuestionsText.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.HashMap result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[0];
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 116, s, objArray);
            // The raw HashMap result is null until the bean returns.
            result = target.getCurrentChallengeQuestionsText();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 116, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.HashMap getPermPrefNames() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException   {
        // Number 117. No inputs, SystemException rethrown, and a raw HashMap returned.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.HashMap result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[0];
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 117, s, objArray);
            // The map comes straight from the bean.
            result = target.getPermPrefNames();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 117, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.List getAllContactsforSDU(int $p0, java.lang.String $p1, java.lang.String $p2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        // Number 118. $p0 is boxed into an Integer at slot 0, ahead of the two strings.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[3];
                // For $p0 = 4, slot 0 holds Integer 4.
                objArray[0] = new java.lang.Integer($p0);
                objArray[1] = $p1;
                objArray[2] = $p2;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 118, s, objArray);
            result = target.getAllContactsforSDU($p0, $p1, $p2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 118, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.List getAllRMs() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        // Number 119. No inputs, so the array has length zero when needed.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[0];
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 119, s, objArray);
            // SystemException from getAllRMs is recorded and rethrown.
            result = target.getAllRMs();
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 119, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.List getAllSysAdminUsers(java.lang.String $p0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        // Number 120. One string in, a raw List out.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                objArray[0] = $p0;
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 120, s, objArray);
            // The list is returned as the bean gives it.
            result = target.getAllSysAdminUsers($p0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 120, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public java.util.List getAllUserPartyForUser(long $p0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        // Number 121. The long $p0 is boxed with new java.lang.Long.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                // For $p0 = 600L, slot 0 holds a Long of 600.
                objArray[0] = new java.lang.Long($p0);
            }
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 121, s, objArray);
            result = target.getAllUserPartyForUser($p0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 121, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

/**
 * Number 122. The three inputs are all references, so none is boxed, and EZKSecurityException is
 * rethrown.
 */
public List getChallengeQuestionsListForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String password, String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        // The array length and order must match the bean method's parameters: principal, password, contractNumber in
        // slots 0 to 2.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[3];
            args[0] = principal;
            args[1] = password;
            args[2] = contractNumber;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 122, __s, args);
        // The List result from the bean is returned without copying.
        result = bean.getChallengeQuestionsListForEmployee(principal, password, contractNumber);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 122, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 123. SystemException is recorded and rethrown.
 */
public List getContractStagingContactList(int contractNumber) throws SystemException, java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            // The int is boxed because the argument array only holds objects; the bean itself
            // still receives the primitive contractNumber.
            args[0] = new Integer(contractNumber);
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 123, __s, args);
        // The bean receives the primitive contractNumber.
        result = bean.getContractStagingContactList(contractNumber);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 123, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 124. profileId is a BigDecimal placed directly in slot 0.
 */
public List getStepupAuthenticationTransactions(java.math.BigDecimal profileId) throws SystemException, java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = profileId;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 124, __s, args);
        // SystemException is recorded and rethrown by the next clause.
        result = bean.getStepupAuthenticationTransactions(profileId);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 124, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 125. Same shape as getStepupAuthenticationTransactions, with its own number.
 */
public List getUserInfoForLock(java.math.BigDecimal profileId) throws SystemException, java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = profileId;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 125, __s, args);
        // The List result stays null until the bean returns.
        result = bean.getUserInfoForLock(profileId);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 125, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 126. Only RemoteException is declared, so there is no business exception clause.
 */
public List getUserProfilesByEmailAddress(String emailAddress) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = emailAddress;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 126, __s, args);
        // emailAddress reaches the bean as the same reference placed in the array.
        result = bean.getUserProfilesByEmailAddress(emailAddress);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 126, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 127. contractNumber is boxed and rolePermissionList passes as is. The next five search
 * methods share this exact layout with numbers 128 to 132.
 */
public List searchContactsByPermissionForContract(int contractNumber, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            // For contractNumber 2020, slot 0 holds Integer 2020 and slot 1 the list reference.
            args[0] = new Integer(contractNumber);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 127, __s, args);
        result = bean.searchContactsByPermissionForContract(contractNumber, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 127, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 128. firmId takes the place of contractNumber and is boxed the same way.
 */
public List searchContactsByPermissionForTpaFirm(int firmId, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            // For firmId 9, slot 0 holds Integer 9.
            args[0] = new Integer(firmId);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 128, __s, args);
        result = bean.searchContactsByPermissionForTpaFirm(firmId, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 128, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 129. Only RemoteException is declared.
 */
public List searchContactsByRoleAndPermissionForContract(int contractNumber, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(contractNumber);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 129, __s, args);
        // The bean receives the primitive contractNumber and the list reference.
        result = bean.searchContactsByRoleAndPermissionForContract(contractNumber, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 129, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 130. The firm variant of the role-and-permission search.
 */
public List searchContactsByRoleAndPermissionForTpaFirm(int firmId, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(firmId);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 130, __s, args);
        // The List result is null until this returns.
        result = bean.searchContactsByRoleAndPermissionForTpaFirm(firmId, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 130, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 131. Only RemoteException is declared, like the other contact searches.
 */
public List searchContactsByRoleForContract(int contractNumber, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(contractNumber);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 131, __s, args);
        // The bean method is searchContactsByRoleForContract with the same two arguments as the
        // array.
        result = bean.searchContactsByRoleForContract(contractNumber, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 131, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 132. The last of the int-plus-List contact searches.
 */
public List searchContactsByRoleForTpaFirm(int firmId, List rolePermissionList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(firmId);
            args[1] = rolePermissionList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 132, __s, args);
        // The firm id is passed as a primitive to the bean.
        result = bean.searchContactsByRoleForTpaFirm(firmId, rolePermissionList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 132, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 133. A Collection of firm ids goes in as one reference, and SystemException is rethrown.
 */
public List searchTpaUserFirmPermissions(java.util.Collection firmIds) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = firmIds;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 133, __s, args);
        // The List result comes straight from the bean.
        result = bean.searchTpaUserFirmPermissions(firmIds);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 133, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 134. contractId is an Integer object, placed without boxing.
 */
public List searchUserAllContractPermissions(java.lang.Integer contractId) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = contractId;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 134, __s, args);
        // SystemException from this call leaves in its own type.
        result = bean.searchUserAllContractPermissions(contractId);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 134, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 135. Same Integer input as the previous method, with a different bean method.
 */
public List searchUsersByContractId(java.lang.Integer contractId) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[1];
            args[0] = contractId;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 135, __s, args);
        // The result is null until the bean returns.
        result = bean.searchUsersByContractId(contractId);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 135, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 136. contractNumber is boxed, and the roles and permissions lists follow in slots 1 and
 * 2. Numbers 138 and 141 use the same layout.
 */
public java.util.Map getExternalUsersWithRolePermission(int contractNumber, List roles, List permissions) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[3];
            // For contractNumber 70, slot 0 holds Integer 70.
            args[0] = new Integer(contractNumber);
            args[1] = roles;
            args[2] = permissions;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 136, __s, args);
        result = bean.getExternalUsersWithRolePermission(contractNumber, roles, permissions);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 136, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 137. Both int parameters are boxed; for example, 10 and 20 become Integer 10 at slot 0
 * and Integer 20 at slot 1.
 */
public java.util.Map getSpecialActivityCodes(int managementSsn, int atRiskParticipantSsn) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(managementSsn);
            args[1] = new Integer(atRiskParticipantSsn);
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 137, __s, args);
        // The raw Map result is returned as the bean gives it.
        result = bean.getSpecialActivityCodes(managementSsn, atRiskParticipantSsn);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 137, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 138. Same three-slot layout as getExternalUsersWithRolePermission.
 */
public java.util.Map getTPAUsersWithRolePermission(int contractNumber, List roles, List permissions) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[3];
            args[0] = new Integer(contractNumber);
            args[1] = roles;
            args[2] = permissions;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 138, __s, args);
        // SystemException is rethrown by the clause below.
        result = bean.getTPAUsersWithRolePermission(contractNumber, roles, permissions);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 138, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 139. contractNumber is boxed and userProfiles follows, and only RemoteException is
 * declared.
 */
public java.util.Map getUserRolePermissions(int contractNumber, List userProfiles) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(contractNumber);
            args[1] = userProfiles;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 139, __s, args);
        // The bean receives the primitive contractNumber.
        result = bean.getUserRolePermissions(contractNumber, userProfiles);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 139, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 140. The firm variant, with firmId boxed ahead of userInfoList.
 */
public java.util.Map getUserRolePermissionsForTpaFirm(int firmId, List userInfoList) throws java.rmi.RemoteException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[2];
            args[0] = new Integer(firmId);
            args[1] = userInfoList;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 140, __s, args);
        // The Map result is null until assigned.
        result = bean.getUserRolePermissionsForTpaFirm(firmId, userInfoList);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 140, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Number 141. SystemException is rethrown, and the result is a raw Map.
 */
public java.util.Map getUsersWithRolePermission(int contractNumber, List roles, List permissions) throws java.rmi.RemoteException, SystemException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    SecurityServiceBean bean = null; 

    try
    {
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[3];
            args[0] = new Integer(contractNumber);
            args[1] = roles;
            args[2] = permissions;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 141, __s, args);
        // Same argument order as the array: contractNumber, roles, permissions.
        result = bean.getUsersWithRolePermission(contractNumber, roles, permissions);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.exception.SystemException ex)
    {
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        __s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            container.postInvoke(this, 141, __s); 
        }
        finally { 
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

    /**
     * Number 142. result is declared without a value and set to null on its own line, which makes
     * it definitely assigned for the return.
     */
    public Set getBGAAccessibleContracts(java.lang.String userId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        Set result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        result=null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = userId;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 142, s, parms);
            // The Set from the bean is returned unchanged.
            result = beanRef.getBGAAccessibleContracts(
                userId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 142, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return result;
    }

    /**
     * Number 143. transactionId becomes an Integer and contractId a Long, and
     * PasswordResetEligibilityException has its own rethrow clause next to SystemException.
     */
    public Set validateResetPasswordRequest(int transactionId, long contractId, Set parameters)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, PasswordResetEligibilityException {
        Set result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        result=null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                // For transactionId 7 and contractId 8800L, the array is Integer 7, Long 8800,
                // then the Set reference.
                parms[0] = new Integer(transactionId);
                parms[1] = new Long(contractId);
                parms[2] = parameters;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 143, s, parms);
            result = beanRef.validateResetPasswordRequest(
                transactionId,
                contractId,
                parameters);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 143, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return result;
    }

    /**
     * Number 144. A void forward, so nothing is returned, and the three longs are boxed around the
     * UserPartyStatus at slot 2.
     */
    public void addUserParty(long appId, long userId, UserPartyStatus userStatus, long partyId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                // For appId 1, userId 2 and partyId 3, the array is Long 1, Long 2, userStatus,
                // Long 3.
                parms[0] = new Long(appId);
                parms[1] = new Long(userId);
                parms[2] = userStatus;
                parms[3] = new Long(partyId);
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 144, s, parms);
            beanRef.addUserParty(
                appId,
                userId,
                userStatus,
                partyId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 144, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 145. Six references fill six slots, and EZKSecurityException is rethrown.
     */
    public void changeChallengeQuestions(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String old_challenge_text, java.lang.String newPassword, Challenge challenge, java.lang.String challengeAnswer)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[6];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = old_challenge_text;
                parms[3] = newPassword;
                parms[4] = challenge;
                parms[5] = challengeAnswer;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 145, s, parms);
            // Being void, this method ends normally when the bean returns, and its only results
            // are thrown exceptions.
            beanRef.changeChallengeQuestions(
                requester,
                userId,
                old_challenge_text,
                newPassword,
                challenge,
                challengeAnswer);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 145, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 146, for the seven-argument changePassword. The overloads use 147, 148 and 149 and
     * differ only in their parameter lists.
     */
    public void changePassword(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String oldPassword, Challenge newChallenge, java.lang.String password1, java.lang.String password2, java.lang.String password3)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[7];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = oldPassword;
                parms[3] = newChallenge;
                parms[4] = password1;
                parms[5] = password2;
                parms[6] = password3;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 146, s, parms);
            // All seven values reach the bean in array order.
            beanRef.changePassword(
                requester,
                userId,
                oldPassword,
                newChallenge,
                password1,
                password2,
                password3);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 146, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 147. The six-argument overload with two challenge answers.
     */
    public void changePassword(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String old_challenge_password, java.lang.String newPassword, java.lang.String challengeAnswer1, java.lang.String challengeAnswer2)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[6];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = old_challenge_password;
                parms[3] = newPassword;
                parms[4] = challengeAnswer1;
                parms[5] = challengeAnswer2;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 147, s, parms);
            // EZKSecurityException from this call is recorded and rethrown.
            beanRef.changePassword(
                requester,
                userId,
                old_challenge_password,
                newPassword,
                challengeAnswer1,
                challengeAnswer2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 147, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 148. The Principal-based overload, which declares SystemException and
     * SecurityServiceException instead of EZKSecurityException.
     */
    public void changePassword(Principal partyEntity, UserInfo securitySystemUserInfo, java.lang.String newPassword)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

            EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            Object [] parms = null;
            SecurityServiceBean beanRef;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    parms = new Object[3];
                    parms[0] = partyEntity;
                    parms[1] = securitySystemUserInfo;
                    parms[2] = newPassword;
                }
                beanRef = (SecurityServiceBean) container.preInvoke(this, 148, s, parms);
                // The three references pass to the bean unchanged.
                beanRef.changePassword(
                    partyEntity,
                    securitySystemUserInfo,
                    newPassword);
            }
            catch(java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
            }
            catch(com.teldelor.pension.exception.SystemException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(SecurityServiceException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(Throwable ex) {
                s.setUncheckedException(ex);
                throw new RemoteException("bean method raised unchecked exception", ex);
            }
            finally {
                try {
                    container.postInvoke(this, 148, s);
                }
                finally {
                    container.putEJSDeployedSupport(s);
                }

            }
    }

    /**
     * Number 149. The five-string overload without a requester.
     */
    public void changePassword(java.lang.String userId, java.lang.String oldPassword, java.lang.String newPassword, java.lang.String answer1, java.lang.String answer2)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = userId;
                parms[1] = oldPassword;
                parms[2] = newPassword;
                parms[3] = answer1;
                parms[4] = answer2;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 149, s, parms);
            // The overload is chosen by the five String arguments.
            beanRef.changePassword(
                userId,
                oldPassword,
                newPassword,
                answer1,
                answer2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 149, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 150. A UserInfo and the new password string go in that order.
     */
    public void changePasswordThroughForgotPassword(UserInfo securitySystemUserInfo, java.lang.String newPassword)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

            EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            Object [] parms = null;
            SecurityServiceBean beanRef;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    parms = new Object[2];
                    parms[0] = securitySystemUserInfo;
                    parms[1] = newPassword;
                }
                beanRef = (SecurityServiceBean) container.preInvoke(this, 150, s, parms);
                // SystemException and SecurityServiceException are rethrown by the clauses below.
                beanRef.changePasswordThroughForgotPassword(
                    securitySystemUserInfo,
                    newPassword);
            }
            catch(java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
            }
            catch(com.teldelor.pension.exception.SystemException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(SecurityServiceException ex) {
                s.setCheckedException(ex);
                throw ex;
            }
            catch(Throwable ex) {
                s.setUncheckedException(ex);
                throw new RemoteException("bean method raised unchecked exception", ex);
            }
            finally {
                try {
                    container.postInvoke(this, 150, s);
                }
                finally {
                    container.putEJSDeployedSupport(s);
                }

            }
    }

    /**
     * Number 151. The challenges list fills slot 4 after the requester, userId and two password
     * strings.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String password1, java.lang.String password2, List challenges)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = password1;
                parms[3] = password2;
                parms[4] = challenges;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 151, s, parms);
            // The list reference is forwarded without copying.
            beanRef.changeSomeChallengeQuestions(
                requester,
                userId,
                password1,
                password2,
                challenges);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 151, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 152. newPassword comes before oldPassword in both the array and the bean call.
     */
    public void changeUserName(CustomerServicePrincipal requester, java.lang.String userId, java.lang.String newPassword, java.lang.String oldPassword, java.lang.String newUserName)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = requester;
                parms[1] = userId;
                parms[2] = newPassword;
                parms[3] = oldPassword;
                parms[4] = newUserName;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 152, s, parms);
            // EZKSecurityException is recorded and rethrown.
            beanRef.changeUserName(
                requester,
                userId,
                newPassword,
                oldPassword,
                newUserName);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 152, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 153. The method is void, so a caller learns the outcome here only from whether an
     * exception is thrown. EZKSecurityException is rethrown as is.
     */
    public void checkLdapUserAlreadyLockedStatus(java.lang.String userId)
       throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = userId;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 153, s, parms);
            // The userId string is the only argument.
            beanRef.checkLdapUserAlreadyLockedStatus(
                userId);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 153, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 154. A single Map is forwarded, with SystemException and SecurityServiceException
     * rethrown.
     */
    public void convertToCSDB(java.util.Map ldapToCSDBEntityMap)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = ldapToCSDBEntityMap;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 154, s, parms);
            // The map reference reaches the bean unchanged.
            beanRef.convertToCSDB(
                ldapToCSDBEntityMap);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 154, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 155. contractId is boxed between the principal and the users collection.
     */
    public void convertUsers(Principal principal, int contractId, java.util.Collection users)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = principal;
                // For contractId 333, slot 1 holds Integer 333.
                parms[1] = new Integer(contractId);
                parms[2] = users;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 155, s, parms);
            beanRef.convertUsers(
                principal,
                contractId,
                users);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 155, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 156. Same principal and boxed contractId as convertUsers, but with a Map in slot 2.
     */
    public void createClientAddressChangeEvent(Principal principal, int contractId, java.util.Map addressChangeMap)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = principal;
                parms[1] = new Integer(contractId);
                parms[2] = addressChangeMap;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 156, s, parms);
            // SystemException is the only business exception rethrown here.
            beanRef.createClientAddressChangeEvent(
                principal,
                contractId,
                addressChangeMap);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 156, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 157. The boolean addSigningAuthority is boxed at index 2 and contractId at index 4.
     */
    public void createHistoryForSigningAuthorityChange(Principal partyEntity, UserRole signingAuthority, boolean addSigningAuthority, UserInfo securitySystemUserInfo, int contractId)
       throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = partyEntity;
                parms[1] = signingAuthority;
                // For addSigningAuthority true and contractId 50, slot 2 holds Boolean true and
                // slot 4 Integer 50.
                parms[2] = new Boolean(addSigningAuthority);
                parms[3] = securitySystemUserInfo;
                parms[4] = new Integer(contractId);
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 157, s, parms);
            beanRef.createHistoryForSigningAuthorityChange(
                partyEntity,
                signingAuthority,
                addSigningAuthority,
                securitySystemUserInfo,
                contractId);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 157, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 158. partyIdToBeRemoved is a String and passes unboxed in slot 2.
     */
    public void deleteUser(Principal partyEntity, UserInfo securitySystemUserInfo, java.lang.String partyIdToBeRemoved)
       throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] parms = null;
        SecurityServiceBean beanRef;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = partyEntity;
                parms[1] = securitySystemUserInfo;
                parms[2] = partyIdToBeRemoved;
            }
            beanRef = (SecurityServiceBean) container.preInvoke(this, 158, s, parms);
            // SystemException and SecurityServiceException are each recorded and rethrown.
            beanRef.deleteUser(
                partyEntity,
                securitySystemUserInfo,
                partyIdToBeRemoved);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(SecurityServiceException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 158, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }

    /**
     * Number 159. contractNumber is boxed ahead of three strings, and SystemException is rethrown.
     */
    public void handleEmployeePasswordResetEmailBounceBackEvent(
            int contractNumber,
            java.lang.String participantLastName,
            java.lang.String chargedReferenceId,
            java.lang.String header)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                // For contractNumber 600, slot 0 holds Integer 600.
                callerParams[0] = new Integer(contractNumber);
                callerParams[1] = participantLastName;
                callerParams[2] = chargedReferenceId;
                callerParams[3] = header;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 159, s, callerParams);
            beanRef.handleEmployeePasswordResetEmailBounceBackEvent(
                    contractNumber,
                    participantLastName,
                    chargedReferenceId,
                    header);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 159, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 160. One SecurityActivity reference in, nothing out, and only RemoteException
     * declared.
     */
    public void insertSecurityActivityRecord(
            com.teldelor.pension.service.security.entity.SecurityActivity securityActivity)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[1];
                callerParams[0] = securityActivity;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 160, s, callerParams);
            // The activity object is forwarded as is.
            beanRef.insertSecurityActivityRecord(
                    securityActivity);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 160, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 161. contractNumber is boxed and the userAgent string follows.
     */
    public void insertUserAgentString(
            int contractNumber,
            java.lang.String userAgent)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = new Integer(contractNumber);
                callerParams[1] = userAgent;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 161, s, callerParams);
            // SystemException from this call is rethrown unchanged.
            beanRef.insertUserAgentString(
                    contractNumber,
                    userAgent);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 161, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 162. The type and userName strings pass in that order.
     */
    public void lockUserAccountStepupAuthFailure(
            java.lang.String type,
            java.lang.String userName)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = type;
                callerParams[1] = userName;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 162, s, callerParams);
            // Only RemoteException is declared, so there is no business exception clause.
            beanRef.lockUserAccountStepupAuthFailure(
                    type,
                    userName);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 162, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 163. Four references pass through, and only RemoteException is declared.
     */
    public void logout(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String userName,
            java.lang.String userType,
            java.lang.String userUniqueId)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                callerParams[0] = principal;
                callerParams[1] = userName;
                callerParams[2] = userType;
                callerParams[3] = userUniqueId;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 163, s, callerParams);
            // The bean receives principal, userName, userType and userUniqueId in array order.
            beanRef.logout(
                    principal,
                    userName,
                    userType,
                    userUniqueId);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 163, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 164. The transaction and statistics objects and the userAgent string go in slots 0 to
     * 2.
     */
    public void saveStepupAuthenticationData(
            com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject transaction,
            com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject statistics,
            java.lang.String userAgent)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = transaction;
                callerParams[1] = statistics;
                callerParams[2] = userAgent;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 164, s, callerParams);
            // SystemException is recorded and rethrown.
            beanRef.saveStepupAuthenticationData(
                    transaction,
                    statistics,
                    userAgent);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 164, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 165. statistics and profileId are both references and go into a two-slot array
     * unboxed.
     */
    public void saveStepupAuthenticationStatistics(
            com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject statistics,
            java.math.BigDecimal profileId)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = statistics;
                callerParams[1] = profileId;
            }
            // preInvoke still runs with number 165 here, paired with the postInvoke in the finally
            // block.
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 165, s, callerParams);
            SecurityServiceBean.saveStepupAuthenticationStatistics(
                    statistics,
                    profileId);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 165, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 166. Same two-slot layout as the statistics method, with the transaction object
     * first.
     */
    public void saveStepupAuthenticationTransactions(
            com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject transaction,
            java.math.BigDecimal profileId)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = transaction;
                callerParams[1] = profileId;
            }
            // The same number 166 is passed to postInvoke below.
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 166, s, callerParams);
            SecurityServiceBean.saveStepupAuthenticationTransactions(
                    transaction,
                    profileId);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 166, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 167. Five strings fill slots 0 to 4 in parameter order.
     */
    public void sendStepupPasscodeEmail(
            java.lang.String userName,
            java.lang.String emailAddress,
            java.lang.String userType,
            java.lang.String passcode,
            java.lang.String tpaClientId)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = userName;
                callerParams[1] = emailAddress;
                callerParams[2] = userType;
                callerParams[3] = passcode;
                callerParams[4] = tpaClientId;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 167, s, callerParams);
            // Only RemoteException is declared for this void call.
            beanRef.sendStepupPasscodeEmail(
                    userName,
                    emailAddress,
                    userType,
                    passcode,
                    tpaClientId);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 167, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 168. The PermissionType value and roleCode follow the principal and TPAFirmInfo, and
     * SystemException is rethrown.
     */
    public void sendTPAFirmGrantedPermissionEmail(
            Principal principal,
            com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo tpaFirm,
            com.teldelor.pension.service.security.role.permission.PermissionType permissionRoleTypeEnum,
            java.lang.String roleCode)
            throws java.rmi.RemoteException, SystemException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                callerParams[0] = principal;
                callerParams[1] = tpaFirm;
                callerParams[2] = permissionRoleTypeEnum;
                callerParams[3] = roleCode;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 168, s, callerParams);
            // The four references reach the bean in array order.
            beanRef.sendTPAFirmGrantedPermissionEmail(
                    principal,
                    tpaFirm,
                    permissionRoleTypeEnum,
                    roleCode);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 168, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 169. Like the firm email method, but with userProfiles inserted at index 3.
     */
    public void sendTPAUserGrantedPermissionEmail(
            Principal principal,
            com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo tpaFirm,
            com.teldelor.pension.service.security.role.permission.PermissionType permissionRoleTypeEnum,
            java.util.List userProfiles,
            java.lang.String roleCode)
            throws java.rmi.RemoteException, SystemException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = principal;
                callerParams[1] = tpaFirm;
                callerParams[2] = permissionRoleTypeEnum;
                callerParams[3] = userProfiles;
                callerParams[4] = roleCode;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 169, s, callerParams);
            // SystemException from this call leaves in its own type.
            beanRef.sendTPAUserGrantedPermissionEmail(
                    principal,
                    tpaFirm,
                    permissionRoleTypeEnum,
                    userProfiles,
                    roleCode);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 169, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 170. The principal, the user to suspend and the reason go in order, and
     * SystemException and SecurityServiceException are rethrown.
     */
    public void suspendUser(
            Principal principal,
            com.teldelor.pension.service.security.valueobject.UserInfo userToSuspend,
            java.lang.String reason)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = principal;
                callerParams[1] = userToSuspend;
                callerParams[2] = reason;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 170, s, callerParams);
            // A void call, so success means the bean returned without throwing.
            beanRef.suspendUser(
                    principal,
                    userToSuspend,
                    reason);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
s.setCheckedException(ex); throw ex;
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 170, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 171. Two references are forwarded, with the same business exceptions as suspendUser.
     */
    public void unlockPassword(
            Principal principal,
            com.teldelor.pension.service.security.valueobject.UserInfo userToUnlock)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = principal;
                callerParams[1] = userToUnlock;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 171, s, callerParams);
            // The two arguments reach the bean unchanged.
            beanRef.unlockPassword(
                    principal,
                    userToUnlock);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
s.setCheckedException(ex); throw ex;
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 171, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 172. Mirrors suspendUser's layout under its own number.
     */
    public void unsuspendUser(
            Principal principal,
            com.teldelor.pension.service.security.valueobject.UserInfo userToUnsuspend,
            java.lang.String reason)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = principal;
                callerParams[1] = userToUnsuspend;
                callerParams[2] = reason;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 172, s, callerParams);
            // SystemException and SecurityServiceException are each rethrown below.
            beanRef.unsuspendUser(
                    principal,
                    userToUnsuspend,
                    reason);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
s.setCheckedException(ex); throw ex;
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 172, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 173. SecurityServiceException is caught first, then SystemException, each recorded
     * and rethrown.
     */
    public void updateDBTransactionPassword(
            Principal userPrincipal,
            com.teldelor.pension.service.security.valueobject.UserInfo ldapUserInfo,
            java.lang.String newPassword,
            java.lang.String oldPassword,
            java.lang.String invoiceNumber)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = userPrincipal;
                callerParams[1] = ldapUserInfo;
                callerParams[2] = newPassword;
                callerParams[3] = oldPassword;
                callerParams[4] = invoiceNumber;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 173, s, callerParams);
            // The five arguments reach the bean in the same order as the array.
            beanRef.updateDBTransactionPassword(
                    userPrincipal,
                    ldapUserInfo,
                    newPassword,
                    oldPassword,
                    invoiceNumber);
        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
s.setCheckedException(ex); throw ex;
        } catch (SystemException ex) {
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 173, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 174. Only RemoteException is declared.
     */
    public void updateEmpCampaignStatus(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            int contractNumber,
            long partyId,
            int userCampaignStatus,
            java.lang.String emailAddress)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = principal;
                // The two ints become Integer and the long becomes Long. For example, partyId = 42L is
                // stored as a Long holding 42 at index 2.
                callerParams[1] = new Integer(contractNumber);
                callerParams[2] = new Long(partyId);
                callerParams[3] = new Integer(userCampaignStatus);
                callerParams[4] = emailAddress;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 174, s, callerParams);
            // The bean receives the primitives, not the boxed copies.
            beanRef.updateEmpCampaignStatus(
                    principal,
                    contractNumber,
                    partyId,
                    userCampaignStatus,
                    emailAddress);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 174, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 175. policyNumber becomes a Long at index 3 and isAddressChanged a Boolean at index
     * 5.
     */
    public void updateGeneralAndAddressInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject gender,
            java.lang.String password,
            long policyNumber,
            com.teldelor.pension.service.employee.valueobject.AddressVO addressVo,
            boolean isAddressChanged,
            java.lang.String reason)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[7];
                callerParams[0] = principal;
                callerParams[1] = gender;
                callerParams[2] = password;
                // For policyNumber 12345L and isAddressChanged true, slots 3 and 5 hold Long 12345
                // and Boolean true.
                callerParams[3] = new Long(policyNumber);
                callerParams[4] = addressVo;
                callerParams[5] = new Boolean(isAddressChanged);
                callerParams[6] = reason;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 175, s, callerParams);
            beanRef.updateGeneralAndAddressInformation(
                    principal,
                    gender,
                    password,
                    policyNumber,
                    addressVo,
                    isAddressChanged,
                    reason);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 175, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 176. Same boxing as the method above, but without the address and reason parameters,
     * giving five slots.
     */
    public void updateParticipantGeneralInfo(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject gender,
            java.lang.String password,
            long policyNumber,
            boolean isAddressChanged)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = principal;
                callerParams[1] = gender;
                callerParams[2] = password;
                callerParams[3] = new Long(policyNumber);
                callerParams[4] = new Boolean(isAddressChanged);
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 176, s, callerParams);
            // Only RemoteException is declared.
            beanRef.updateParticipantGeneralInfo(
                    principal,
                    gender,
                    password,
                    policyNumber,
                    isAddressChanged);
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
container.postInvoke(this, 176, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 177. preInvoke and the bean call are chained in one statement, and participantId is
     * boxed at index 1.
     */
    public void updateParticipantMobileCampaignStatus(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal cssPrincipal, int participantId, java.lang.String pin, java.lang.String campaignName, java.lang.String mobilePhoneNumber) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = cssPrincipal;
				// For participantId 88, slot 1 holds Integer 88.
				args[1] = new java.lang.Integer(participantId);
				args[2] = pin;
				args[3] = campaignName;
				args[4] = mobilePhoneNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 177, s, args)).updateParticipantMobileCampaignStatus(cssPrincipal, participantId, pin, campaignName, mobilePhoneNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 177, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 178. approveInd is the one int, boxed at slot 2, and SystemException is rethrown.
	 */
	public void updatePassiveTrusee(Principal principal, com.teldelor.pension.service.security.role.UserRole userRole, int approveInd, java.lang.String approver, java.lang.String pin) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = principal;
				args[1] = userRole;
				// For approveInd 1, slot 2 holds Integer 1.
				args[2] = new java.lang.Integer(approveInd);
				args[3] = approver;
				args[4] = pin;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 178, s, args)).updatePassiveTrusee(principal, userRole, approveInd, approver, pin);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 178, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 179. Five references are forwarded, with SystemException and SecurityServiceException
	 * each rethrown.
	 */
	public void updatePassword(Principal userInfo, com.teldelor.pension.service.security.valueobject.UserInfo pinInfo, java.lang.String oldPassword, java.lang.String newPassword, java.lang.String oldQuestion) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				// Slots 0 to 4 follow the parameter order userInfo, pinInfo, oldPassword,
				// newPassword, oldQuestion.
				args = new java.lang.Object[5];
				args[0] = userInfo;
				args[1] = pinInfo;
				args[2] = oldPassword;
				args[3] = newPassword;
				args[4] = oldQuestion;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 179, s, args)).updatePassword(userInfo, pinInfo, oldPassword, newPassword, oldQuestion);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 179, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 180. One PasswordResetEmailVO is forwarded and SystemException rethrown.
	 */
	public void updatePasswordResetHashSecurityToken(com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO passwordResetEmailVO) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				// The VO reference fills the single slot.
				args[0] = passwordResetEmailVO;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 180, s, args)).updatePasswordResetHashSecurityToken(passwordResetEmailVO);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 180, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 181. The principal and TPAFirmInfo go in slots 0 and 1.
	 */
	public void updateTpaFirm(Principal pinInfo, com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo tpaFirmInfo) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				// Both are references, so nothing is boxed.
				args[0] = pinInfo;
				args[1] = tpaFirmInfo;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 181, s, args)).updateTpaFirm(pinInfo, tpaFirmInfo);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 181, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 182, for the three-argument updateUser. Numbers 183 and 184 add one and two trailing
	 * booleans.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				// pinInfo, user and url fill slots 0 to 2.
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 182, s, args)).updateUser(pinInfo, user, url);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 182, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 183. Same flow with one extra flag.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url, boolean bool) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[4];
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
				// bool is boxed at index 3; for example, true becomes Boolean true.
				args[3] = new java.lang.Boolean(bool);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 183, s, args)).updateUser(pinInfo, user, url, bool);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 183, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 184. The five-argument updateUser.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url, boolean notify, boolean selfRegister) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
				// notify and selfRegister become Booleans at indexes 3 and 4; for example, true
				// and false give Boolean true then Boolean false.
				args[3] = new java.lang.Boolean(notify);
				args[4] = new java.lang.Boolean(selfRegister);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 184, s, args)).updateUser(pinInfo, user, url, notify, selfRegister);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 184, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 185. Two references forwarded, with SystemException rethrown.
	 */
	public void updateUserDisclaimerTS(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				// pinInfo fills slot 0 and user slot 1.
				args[0] = pinInfo;
				args[1] = user;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 185, s, args)).updateUserDisclaimerTS(pinInfo, user);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 185, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 186. The three longs are each boxed.
	 */
	public void updateUserParty(long userProfileId, long partyId, long profileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				// For userProfileId 1, partyId 2 and profileId 3, the array is Long 1, Long 2,
				// Long 3 in that order.
				args[0] = new java.lang.Long(userProfileId);
				args[1] = new java.lang.Long(partyId);
				args[2] = new java.lang.Long(profileId);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 186, s, args)).updateUserParty(userProfileId, partyId, profileId);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 186, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 187. preferenceName and preferenceValue follow the principal.
	 */
	public void updateUserPreference(Principal pinInfo, java.lang.String preferenceName, java.lang.String preferenceValue) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = pinInfo;
				// Both strings pass unboxed in slots 1 and 2.
				args[1] = preferenceName;
				args[2] = preferenceValue;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 187, s, args)).updateUserPreference(pinInfo, preferenceName, preferenceValue);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 187, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 188, for the two-argument updateUserPreferences. The three-argument form with partyId
	 * uses 189.
	 */
	public void updateUserPreferences(Principal pinInfo, java.util.Map map) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				args[0] = pinInfo;
				// The map reference fills slot 1.
				args[1] = map;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 188, s, args)).updateUserPreferences(pinInfo, map);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 188, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 189. partyId is boxed into a Long between the principal and the map.
	 */
	public void updateUserPreferences(Principal pinInfo, long partyId, java.util.Map map) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = pinInfo;
				// For partyId 500L, slot 1 holds Long 500.
				args[1] = new java.lang.Long(partyId);
				args[2] = map;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 189, s, args)).updateUserPreferences(pinInfo, partyId, map);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 189, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 190. ignoreUser is boxed as a Boolean in the last slot, and EZKSecurityException is
	 * rethrown.
	 */
	public void validateChallengeAnswers(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer, boolean ignoreUser) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[4];
				args[0] = userName;
				args[1] = challenge;
				args[2] = answer;
				// For ignoreUser false, slot 3 holds Boolean false.
				args[3] = new java.lang.Boolean(ignoreUser);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 190, s, args)).validateChallengeAnswers(userName, challenge, answer, ignoreUser);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 190, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 191. Takes the same first three inputs as validateChallengeAnswers, without the
	 * boolean.
	 */
	public void validateChallengeAnswersForUserName(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				// userName, challenge and answer fill slots 0 to 2.
				args[0] = userName;
				args[1] = challenge;
				args[2] = answer;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 191, s, args)).validateChallengeAnswersForUserName(userName, challenge, answer);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 191, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 192. The contract number arrives as a String and is not converted.
	 */
	public void validateContractToResetPassword(java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				// The single slot holds the contractNumber string.
				args[0] = contractNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 192, s, args)).validateContractToResetPassword(contractNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 192, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 193. ssn is an int boxed at index 2, and dob is a Date passed by reference at index
	 * 5.
	 */
	public void validateCredentialsForforgotPassword(com.teldelor.pension.service.security.entity.LDAPUser ldapUser, com.teldelor.pension.service.party.entity.EmployeeContract employeeContract, int ssn, java.lang.String firstName, java.lang.String lastName, java.util.Date dob, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[7];
				args[0] = ldapUser;
				args[1] = employeeContract;
				// For ssn 1234, slot 2 holds Integer 1234 after ldapUser and employeeContract.
				args[2] = new java.lang.Integer(ssn);
				args[3] = firstName;
				args[4] = lastName;
				args[5] = dob;
				args[6] = contractNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 193, s, args)).validateCredentialsForforgotPassword(ldapUser, employeeContract, ssn, firstName, lastName, dob, contractNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 193, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}

	/**
	 * Number 194, the last in the file. The userId string is forwarded, and SystemException and
	 * SecurityServiceException are rethrown.
	 */
	public void validateUserParty(java.lang.String userId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				// userId fills the only slot.
				args[0] = userId;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 194, s, args)).validateUserParty(userId);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 194, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
}
