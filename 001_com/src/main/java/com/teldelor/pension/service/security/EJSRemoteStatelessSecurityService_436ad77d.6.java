package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserPreferences;

import java.rmi.RemoteException;

/**
 * Remote wrapper for SecurityService. Every method follows the same steps: borrow a support
 * object, preInvoke to get the SecurityServiceBean, call the bean, sort its exception into checked
 * or unchecked, then postInvoke and return the support object.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
   extends EJSWrapper
   implements SecurityService
{
   // implementation of registerUser(UserInfo, String, String)
   public UserInfo registerUser(UserInfo param0, String param1, String param2) throws RemoteException, SystemException, SecurityServiceException
   { 
      // The support object is taken before the try so the finally block can always hand it back;
      // it belongs to this call only and goes back to the container as the very last step.
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      // Stays null unless JACC asks for the arguments, so preInvoke must accept a null argument
      // array.
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         // arguments are only passed on when JACC authorization needs them
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Array slots follow the parameter order exactly, one slot per parameter, here three.
            args = new Object[3];
            args[0] = param0;
            args[1] = param1;
            args[2] = param2;
         }
         // preInvoke hands back the bean instance for this call. The number passed here must be
         // the same one given to postInvoke below, and each method in this class uses its own
         // number.
         SecurityServiceBean beanRef = (SecurityServiceBean)container.preInvoke(this, 86, ejsDeployedSupport, args);
         result = beanRef.registerUser(param0, param1, param2);
      }
      catch (java.rmi.RemoteException ex)
      {
         ejsDeployedSupport.setUncheckedException(ex);
      }
      catch (com.teldelor.pension.exception.SystemException ex)
      {
         // Declared exceptions are recorded as checked and rethrown unchanged, so the caller
         // receives the same SystemException the bean threw.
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
         // Anything the signature does not declare, including runtime errors, is recorded as
         // unchecked and wrapped in a RemoteException that keeps the original as its cause, since
         // the remote interface can only throw declared types.
         ejsDeployedSupport.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         // postInvoke sits in its own try so the support object is returned to the container even
         // when postInvoke itself throws; dropping the inner finally would leave it unreturned on
         // that path.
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
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserInfo result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = param0;
            // The primitive long is boxed because the argument array holds objects; the bean still
            // receives the primitive value.
            args[1] = new Long(param1);
         }
         // Number 88 belongs to this method alone and is repeated in postInvoke below.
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
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      UserPreferences result = null;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            // The long is boxed into a Long only for the argument array.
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
      EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      int result = 0;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            // Both primitives are boxed for the argument array, the int as Integer and the long as
            // Long.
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

}
