/*
 * Forwards remote calls on the SecurityServiceTransaction interface to a
 * SecurityServiceTransactionBean instance that the EJB container supplies, so the container can do
 * its own work before and after each call. Every method runs the same sequence. It takes an
 * EJSDeployedSupport from the inherited container field and builds an argument array only when
 * doesJaccNeedsEJBArguments asks for one. It then calls preInvoke with the method's fixed index to
 * get the bean, delegates the call, and finally runs postInvoke and hands the support object back
 * in nested finally blocks. Declared checked exceptions are recorded with setCheckedException and
 * rethrown unchanged. Other throwables are recorded as unchecked and rethrown wrapped in a
 * RemoteException, and a RemoteException raised in the try block is recorded without being
 * rethrown. The indices run from 0 to 53, and each is used by exactly one method in both its
 * preInvoke and postInvoke calls.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds no state of its own. Every method reaches the container through the container field, which
 * is not declared here and so comes from EJSWrapper. The interface is satisfied purely by
 * delegation. Each method identifies itself to the container by a distinct integer index, so a new
 * method would take an index not yet used in this class and pass that same value to both preInvoke
 * and postInvoke.
 */
public class EJSRemoteStatelessSecurityServiceTransaction_a63c4002 extends EJSWrapper implements SecurityServiceTransaction
{
    /**
     * Index 0. Returns the bean's boolean for the record identified by ldapUserId, contractNumber
     * and ssn. If the RemoteException branch runs and neither postInvoke nor putEJSDeployedSupport
     * throws, the method returns the initial false.
     */
    public boolean reactivateEmployeeForAddressChange(String ldapUserId, String contractNumber, String ssn) throws RemoteException, EZKSecurityException
    {
        // Taken before the try so the finally block always has a support object to pass to
        // postInvoke and putEJSDeployedSupport. If this call itself throws, neither of them runs.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Default result, returned when the bean call does not complete but no exception leaves
        // the method, which is what happens on the RemoteException branch.
        boolean __result = false;
        // Stays null when the container does not ask for arguments, and preInvoke then receives
        // null rather than an array.
        Object[] __args = null;
        try
        {
            // The array is built only when the container reports that its JACC authorization
            // handling needs the call's arguments. Otherwise the copying is skipped entirely.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Positions follow the parameter order of the interface method: 0 is ldapUserId, 1
                // is contractNumber and 2 is ssn. Reordering them would hand mismatched values to
                // whatever reads the array.
                __args = new Object[3];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
                __args[2] = ssn;
            }

            // preInvoke receives this wrapper, index 0, the support object and the arguments, and
            // returns the bean to call. If the returned object is not a
            // SecurityServiceTransactionBean, the cast throws a ClassCastException, which the
            // Throwable branch below wraps.
            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 0, __s, __args);
            __result = beanRef.reactivateEmployeeForAddressChange(ldapUserId, contractNumber, ssn);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked but not rethrown here. Control continues into the finally
            // block with the exception stored on __s.
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            // EZKSecurityException is a checked exception declared by this interface method. It is
            // marked as checked on __s and rethrown unchanged, so the caller sees the declared
            // type.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Catches everything else, including runtime exceptions and errors from preInvoke or
            // the bean. The remote signature only admits RemoteException and EZKSecurityException,
            // so the failure is wrapped with the original kept as the cause.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke gets the same index as preInvoke. The inner finally returns the support
            // object to the container even when postInvoke throws.
            try
            {
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Reached only when nothing escaped the try and finally blocks. The value is the bean's
        // result on success, or false after the RemoteException branch.
        return __result;
    }

    /**
     * Index 1. Delegates the registration described by regInfo to the bean and returns its
     * boolean. The single argument goes into a one-element array only for the JACC check.
     */
    public boolean register(UserRegistrationInfo regInfo) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = regInfo;
            }

            // preInvoke runs before the bean is reached. An exception it throws skips register
            // entirely and goes to the matching catch branch, after which postInvoke for index 1
            // still runs.
            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 1, __s, __args);
            __result = beanRef.register(regInfo);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // The message text is the same for every wrapped throwable in this class. The bean's
            // actual failure can be read from the cause passed as the second argument.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 2. Forwards a PasswordResetRequestEntity to the bean and returns its boolean. Besides
     * RemoteException it declares two checked types, SystemException and SecurityServiceException,
     * and each has its own catch that marks it checked and rethrows it.
     */
    public boolean resetPassword(PasswordResetRequestEntity prre) throws SystemException, RemoteException, SecurityServiceException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = prre;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 2, __s, __args);
            __result = beanRef.resetPassword(prre);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Marked checked and rethrown unchanged. The fully qualified name in the catch refers
            // to the same SystemException type imported at the top.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            // SecurityServiceException gets the same treatment. A throwable of neither declared
            // type, and not a RemoteException, falls through to the Throwable branch and is
            // wrapped.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        // false is returned both when the bean answers false and after the RemoteException branch,
        // so the value alone does not tell these apart.
        return __result;
    }

    /**
     * Index 3. Asks the bean to act on the account for ldapUserId and contractNumber and returns
     * its boolean. Only RemoteException is declared, so any other failure, checked or not, leaves
     * as a RemoteException carrying the original cause.
     */
    public boolean suspendEmployeeForReturnedMail(String ldapUserId, String contractNumber) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two parameters give a two-element array, with ldapUserId at 0 and contractNumber
                // at 1.
                __args = new Object[2];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 3, __s, __args);
            __result = beanRef.suspendEmployeeForReturnedMail(ldapUserId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 4. Takes the same three arguments and uses the same exception handling as
     * reactivateEmployeeForAddressChange, but is dispatched to the bean's
     * suspendEmployeeMailingAddressMissing. To the container the two differ only by index.
     */
    public boolean suspendEmployeeMailingAddressMissing(String ldapUserId, String contractNumber, String ssn) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
                __args[2] = ssn;
            }

            // A RemoteException from preInvoke is recorded exactly like one from the bean, and
            // postInvoke still runs for index 4.
            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 4, __s, __args);
            __result = beanRef.suspendEmployeeMailingAddressMissing(ldapUserId, contractNumber, ssn);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 5. Passes nine values to the bean and returns its boolean. clientId and state are the
     * only primitives, so they are the only values that need boxing to fit the Object array.
     */
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal customer, String oldUserName, int clientId, String contractNumber, java.lang.String ssn, String newUserName, Collection roles, int state, String email) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[9];
                __args[0] = customer;
                __args[1] = oldUserName;
                // Primitives are boxed because the array holds objects. A clientId of 42 is stored
                // as an Integer holding 42 at position 2, and a state of 3 as an Integer holding 3
                // at position 7, while the bean still receives the plain ints.
                __args[2] = new Integer(clientId);
                __args[3] = contractNumber;
                __args[4] = ssn;
                __args[5] = newUserName;
                // roles is stored by reference, so within this call the argument array and the
                // bean hold the same Collection instance.
                __args[6] = roles;
                __args[7] = new Integer(state);
                __args[8] = email;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 5, __s, __args);
            // The order here must follow the bean's signature. oldUserName and newUserName are
            // both Strings, so swapping them would still compile but pass the values in the wrong
            // roles.
            __result = beanRef.updateProfileForTransitionEmployee(customer, oldUserName, clientId, contractNumber, ssn, newUserName, roles, state, email);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 6. Hands the challenge string and a PasscodeVO response to the bean and returns its
     * boolean. Only RemoteException is declared, so any other bean failure reaches the caller
     * wrapped as one.
     */
    public boolean verifyStepupPasscode(String challenge, PasscodeVO response) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        boolean __result = false;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = challenge;
                // response goes into the array by reference alongside challenge at position 0.
                __args[1] = response;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 6, __s, __args);
            __result = beanRef.verifyStepupPasscode(challenge, response);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 7. Returns the EmployeeContract the bean finds for userName. The result starts as
     * null, so null is also what comes back after the RemoteException branch.
     */
    public EmployeeContract getEmployeeContractBYUserName(String userName) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        EmployeeContract __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Holds userName alone, and only when the JACC check asks for arguments.
                __args = new Object[1];
                __args[0] = userName;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 7, __s, __args);
            __result = beanRef.getEmployeeContractBYUserName(userName);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 8. Fetches a BouncebackDao.PasswordResetEmailBouncebackOriginal from the bean for a
     * numeric id. The return type is nested inside BouncebackDao and is reached through the outer
     * class name.
     */
    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int bouncebackId) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        BouncebackDao.PasswordResetEmailBouncebackOriginal __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                // The int id is boxed only for the array. An id of 17 becomes an Integer holding
                // 17, while the bean call below still passes the primitive.
                __args[0] = new Integer(bouncebackId);
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 8, __s, __args);
            __result = beanRef.getBouncebackOriginal(bouncebackId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 9. Asks the bean for the next ChallengeQuestion for the given principal and channel
     * user name, and returns null if the RemoteException branch runs.
     */
    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal customer, String channelUserName) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        ChallengeQuestion __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = customer;
                __args[1] = channelUserName;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 9, __s, __args);
            // customer is passed through without any inspection by this wrapper. Any checks on it
            // happen in preInvoke or in the bean.
            __result = beanRef.getNextChallengeQuestionForEmployee(customer, channelUserName);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 10. Returns the ChallengeQuestionsValueObject the bean builds from customer,
     * oldUserName, contractNumber and dob. An EZKSecurityException from the bean reaches the
     * caller unchanged.
     */
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal customer, String oldUserName, String contractNumber, Date dob) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        ChallengeQuestionsValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                __args[0] = customer;
                __args[1] = oldUserName;
                __args[2] = contractNumber;
                // dob is a java.util.Date. Like the other arguments, only its reference is stored,
                // so the array and the bean see the same object.
                __args[3] = dob;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 10, __s, __args);
            __result = beanRef.getChallengeQuestionIds(customer, oldUserName, contractNumber, dob);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 11. This is the two-argument overload of getLdapProfileByUserName; the three-argument
     * form sits at index 12. Java picks between them by argument count, and the container tells
     * them apart only by these indices.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String credential) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        LDAPUser __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = userName;
                __args[1] = credential;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 11, __s, __args);
            // The credential string reaches the bean exactly as received, and it also sits at
            // position 1 of the array whenever that array is built.
            __result = beanRef.getLdapProfileByUserName(userName, credential);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 12. Adds a usePrimaryDirectory flag to the lookup done by the index 11 overload.
     * Results and exceptions are handled the same way.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String credential, boolean usePrimaryDirectory) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        LDAPUser __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = userName;
                __args[1] = credential;
                // The boolean is boxed with new Boolean, so a true flag appears at position 2 as a
                // Boolean object holding true.
                __args[2] = new Boolean(usePrimaryDirectory);
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 12, __s, __args);
            __result = beanRef.getLdapProfileByUserName(userName, credential, usePrimaryDirectory);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 13. Plain user name and password login that returns the bean's LoginValueObject, or
     * null after the RemoteException branch.
     */
    public LoginValueObject login(String userName, String password) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        LoginValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = userName;
                // When arguments are requested, the password sits at position 1 next to userName
                // at 0.
                __args[1] = password;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 13, __s, __args);
            __result = beanRef.login(userName, password);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 14. login overload that also carries an AdaptiveAuthenticationVO. Because the other
     * three-argument login takes a String third parameter, a bare null as the third argument
     * matches both overloads and needs a cast to compile.
     */
    public LoginValueObject login(String userName, String password, AdaptiveAuthenticationVO riskViewVo) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        LoginValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = userName;
                __args[1] = password;
                // riskViewVo goes into the array by reference, and only when the JACC check asks
                // for arguments.
                __args[2] = riskViewVo;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 14, __s, __args);
            __result = beanRef.login(userName, password, riskViewVo);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 15. Third login overload, taking a synchronizeWith string that the bean receives
     * untouched. The wrapper applies the same exception rules as the other two login methods.
     */
    public LoginValueObject login(String userName, String password, String synchronizeWith) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        LoginValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = userName;
                __args[1] = password;
                __args[2] = synchronizeWith;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 15, __s, __args);
            __result = beanRef.login(userName, password, synchronizeWith);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 16. Returns the SecurityProfileValueObject the bean builds from lockdentityId, token
     * and channel. All three are Strings, so their order in both the array and the bean call must
     * match the signature.
     */
    public SecurityProfileValueObject getSecurityProfile(String lockdentityId, String token, String channel) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = lockdentityId;
                __args[1] = token;
                __args[2] = channel;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 16, __s, __args);
            // An EZKSecurityException raised here is marked checked below and reaches the caller
            // as that type.
            __result = beanRef.getSecurityProfile(lockdentityId, token, channel);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 17. Sends five strings to the bean, including a new passcode and its confirmation.
     * This wrapper does not compare newPasscode with confirmedNewPasscode, so any such comparison
     * happens past this point.
     */
    public SecurityProfileValueObject ivrChangePIN(String clientDod, String clientId, String confirmationNumber, String newPasscode, String confirmedNewPasscode) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = clientDod;
                __args[1] = clientId;
                __args[2] = confirmationNumber;
                __args[3] = newPasscode;
                // confirmedNewPasscode sits last at position 4, matching its place in the
                // signature.
                __args[4] = confirmedNewPasscode;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 17, __s, __args);
            __result = beanRef.ivrChangePIN(clientDod, clientId, confirmationNumber, newPasscode, confirmedNewPasscode);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 18. Four-string call to the bean's ivrCreatePIN that returns a
     * SecurityProfileValueObject, or null after the RemoteException branch.
     */
    public SecurityProfileValueObject ivrCreatePIN(String clientDod, String clientId, String ssn, String passcode) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                __args[0] = clientDod;
                __args[1] = clientId;
                __args[2] = ssn;
                // The passcode is copied into the array only when the JACC check asks for
                // arguments. Otherwise __args stays null and only the bean call sees the value.
                __args[3] = passcode;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 18, __s, __args);
            __result = beanRef.ivrCreatePIN(clientDod, clientId, ssn, passcode);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 19. Like ivrChangePIN but without the confirmation string. The four values go to the
     * bean in the order clientDod, clientId, confirmationNumber, newPasscode.
     */
    public SecurityProfileValueObject ivrResetPIN(String clientDod, String clientId, String confirmationNumber, String newPasscode) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                __args[0] = clientDod;
                __args[1] = clientId;
                __args[2] = confirmationNumber;
                __args[3] = newPasscode;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 19, __s, __args);
            __result = beanRef.ivrResetPIN(clientDod, clientId, confirmationNumber, newPasscode);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 20. Passes both a pin and a webPassword together with the identifying strings. The
     * wrapper forwards both values whether or not either is null.
     */
    public SecurityProfileValueObject ivrValidatePINorWebPassword(String clientDod, String clientId, String pin, String webPassword, String ssn) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        SecurityProfileValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = clientDod;
                __args[1] = clientId;
                __args[2] = pin;
                __args[3] = webPassword;
                __args[4] = ssn;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 20, __s, __args);
            // Five String parameters in a row means a misordered call still compiles. The order
            // here must track the bean method's parameter list.
            __result = beanRef.ivrValidatePINorWebPassword(clientDod, clientId, pin, webPassword, ssn);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 21. Takes no arguments and returns the PasscodeVO the bean produces, or null after the
     * RemoteException branch.
     */
    public PasscodeVO getStepupPasscode() throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeVO __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // For a method with no parameters, preInvoke receives a zero-length array when
                // arguments are requested and null otherwise.
                __args = new Object[0];
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 21, __s, __args);
            __result = beanRef.getStepupPasscode();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 22. Passes userName and an AuthenticateCensusValueObject to the bean and returns the
     * RegistrationValueObject it produces. An EZKSecurityException passes through unchanged.
     */
    public RegistrationValueObject validateRegistration(String userName, AuthenticateCensusValueObject vo) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RegistrationValueObject __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = userName;
                __args[1] = vo;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 22, __s, __args);
            __result = beanRef.validateRegistration(userName, vo);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 23. Returns an int that the bean picks for environment and logginGroupId. The
     * primitive result starts at 0, so 0 is returned after the RemoteException branch.
     */
    public int getWebRegistrationTandCId(String environment, BigDecimal logginGroupId) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        int __result = 0;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = environment;
                // logginGroupId is already a BigDecimal object and is stored without boxing.
                __args[1] = logginGroupId;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 23, __s, __args);
            __result = beanRef.getWebRegistrationTandCId(environment, logginGroupId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 24. Returns the string the bean determines for ldapUserId and contractNumber. null
     * comes back after the RemoteException branch.
     */
    public String determineStatementDeliveryMode(String ldapUserId, String contractNumber) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 24, __s, __args);
            __result = beanRef.determineStatementDeliveryMode(ldapUserId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 25. Has the same inputs and handling as determineStatementDeliveryMode at index 24,
     * but is routed to the bean's transition method.
     */
    public String determineStatementDeliveryModeForTransition(String ldapUserId, String contractNumber) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 25, __s, __args);
            __result = beanRef.determineStatementDeliveryModeForTransition(ldapUserId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 26. Returns a user name found from ssn, an int eventSource, userZip, dob and token.
     * eventSource is the only primitive and is boxed at position 1, so a value of 2 becomes an
     * Integer holding 2.
     */
    public String getUserNameByAuthenticationInfo(String ssn, int eventSource, String userZip, Date dob, String token) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = ssn;
                __args[1] = new Integer(eventSource);
                __args[2] = userZip;
                __args[3] = dob;
                __args[4] = token;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 26, __s, __args);
            // The bean receives the unboxed eventSource. The boxed copy exists only for the
            // argument array.
            __result = beanRef.getUserNameByAuthenticationInfo(ssn, eventSource, userZip, dob, token);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 27. Forwards four generically named strings to the bean's upsert and returns its
     * string. The wrapper gives them no meaning, so their order must match the bean's signature
     * exactly.
     */
    public String upsert(String firstValue, String secondValue, String thirdValue, String fourthValue) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                __args[0] = firstValue;
                __args[1] = secondValue;
                __args[2] = thirdValue;
                __args[3] = fourthValue;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 27, __s, __args);
            __result = beanRef.upsert(firstValue, secondValue, thirdValue, fourthValue);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 28. The one-argument validateContract. The two-argument overload below is a separate
     * container method at index 29.
     */
    public String validateContract(String contractNumber) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 28, __s, __args);
            __result = beanRef.validateContract(contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 29. Two-string validateContract overload, with the same result and exception handling
     * as the one-argument form.
     */
    public String validateContract(String firstValue, String secondValue) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = firstValue;
                __args[1] = secondValue;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 29, __s, __args);
            __result = beanRef.validateContract(firstValue, secondValue);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 30. Checks contractNumber through the bean's validateContractForReg, which the
     * container indexes separately from both validateContract overloads.
     */
    public String validateContractForReg(String contractNumber) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        String __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 30, __s, __args);
            __result = beanRef.validateContractForReg(contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 31. Returns the BigDecimal the bean derives from the census data. null comes back
     * after the RemoteException branch, so a caller comparing or unboxing it must allow for null.
     */
    public BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject censusData) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        BigDecimal __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = censusData;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 31, __s, __args);
            __result = beanRef.authenticateEmployeeCensusData(censusData);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 31, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 32. Passes userName, eventSource, clientId, date and verificationHash to the bean.
     * eventSource is boxed at position 1, and the hash string is forwarded as received.
     */
    public BigDecimal authenticateVerificationCode(String userName, int eventSource, String clientId, Date date, String verificationHash) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        BigDecimal __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = userName;
                __args[1] = new Integer(eventSource);
                __args[2] = clientId;
                __args[3] = date;
                __args[4] = verificationHash;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 32, __s, __args);
            __result = beanRef.authenticateVerificationCode(userName, eventSource, clientId, date, verificationHash);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 33. Returns the raw HashMap of challenge question text that the bean builds. Only
     * RemoteException is declared, so any other failure arrives wrapped.
     */
    public HashMap getAllChallengeQuestionsText() throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        HashMap __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length array for a method with no parameters, the same as in
                // getStepupPasscode.
                __args = new Object[0];
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 33, __s, __args);
            __result = beanRef.getAllChallengeQuestionsText();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 34. Has no parameters, like getAllChallengeQuestionsText, but calls the bean's
     * current-questions method instead.
     */
    public HashMap getCurrentChallengeQuestionsText() throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        HashMap __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[0];
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 34, __s, __args);
            __result = beanRef.getCurrentChallengeQuestionsText();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 35. Returns a raw List built by the bean for customer, channelUserName and eventId, or
     * null after the RemoteException branch.
     */
    public List getChallengeQuestionsListForEmployee(CustomerServicePrincipal customer, String channelUserName, String eventId) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        List __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = customer;
                __args[1] = channelUserName;
                __args[2] = eventId;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 35, __s, __args);
            __result = beanRef.getChallengeQuestionsListForEmployee(customer, channelUserName, eventId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 36. Returns the Set the bean produces from channelId, ssn and cwaUserNames. This is
     * the only method here whose declared checked exception is PasswordResetEligibilityException.
     * That exception is marked checked and rethrown, while any other non-remote failure is
     * wrapped.
     */
    public Set validateResetPasswordRequest(int channelId, long ssn, Set cwaUserNames) throws RemoteException, PasswordResetEligibilityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Set __result = null;
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                // channelId becomes an Integer and the long ssn a Long. A channelId of 1 and an
                // ssn of 123 appear as Integer 1 and Long 123 in the array.
                __args[0] = new Integer(channelId);
                __args[1] = new Long(ssn);
                __args[2] = cwaUserNames;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 36, __s, __args);
            __result = beanRef.validateResetPasswordRequest(channelId, ssn, cwaUserNames);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (PasswordResetEligibilityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Index 37. Void call with six arguments. With no result to return, the RemoteException branch
     * ends in a normal return to the caller unless postInvoke or putEJSDeployedSupport throws.
     */
    public void changeChallengeQuestions(CustomerServicePrincipal customer, String oldUserName, String lockdentityId, String ssn, com.teldelor.pension.service.security.entity.Challenge challenge, String caller) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[6];
                __args[0] = customer;
                __args[1] = oldUserName;
                __args[2] = lockdentityId;
                __args[3] = ssn;
                // challenge uses the fully qualified Challenge entity type from the signature,
                // since that type is not imported.
                __args[4] = challenge;
                __args[5] = caller;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 37, __s, __args);
            beanRef.changeChallengeQuestions(customer, oldUserName, lockdentityId, ssn, challenge, caller);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 38. Seven-argument changePassword. The overloads at indices 38, 39 and 40 take 7, 6
     * and 5 parameters, so Java tells them apart by count alone.
     */
    public void changePassword(CustomerServicePrincipal customer, String oldUserName, String lockdentityId, com.teldelor.pension.service.security.entity.Challenge challenge, String newUserName, String clientId, String ssn) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[7];
                __args[0] = customer;
                __args[1] = oldUserName;
                __args[2] = lockdentityId;
                __args[3] = challenge;
                __args[4] = newUserName;
                __args[5] = clientId;
                __args[6] = ssn;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 38, __s, __args);
            // Void delegation. Success is signalled only by reaching the finally blocks without an
            // exception leaving the method.
            beanRef.changePassword(customer, oldUserName, lockdentityId, challenge, newUserName, clientId, ssn);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 39. Six-argument overload that takes origUserName and a newPassword but no Challenge.
     */
    public void changePassword(CustomerServicePrincipal customer, String origUserName, String lockdentityId, String clientId, String ssn, String newPassword) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[6];
                __args[0] = customer;
                __args[1] = origUserName;
                __args[2] = lockdentityId;
                __args[3] = clientId;
                __args[4] = ssn;
                __args[5] = newPassword;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 39, __s, __args);
            // Four Strings in a row (lockdentityId, clientId, ssn, newPassword) mean a misordered
            // call still compiles, so this order must follow the bean's signature.
            beanRef.changePassword(customer, origUserName, lockdentityId, clientId, ssn, newPassword);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 40. Five-string overload with no principal. The array holds userName, clientId, ssn,
     * newPassword and newUserName in that order.
     */
    public void changePassword(String userName, String clientId, String ssn, String newPassword, String newUserName) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = userName;
                __args[1] = clientId;
                __args[2] = ssn;
                __args[3] = newPassword;
                __args[4] = newUserName;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 40, __s, __args);
            beanRef.changePassword(userName, clientId, ssn, newPassword, newUserName);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 41. Passes two challenge strings and a List named caller to the bean's
     * changeSomeChallengeQuestions. An EZKSecurityException is rethrown unchanged.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal customer, String userName, String challenge1, String challenge2, List caller) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = customer;
                __args[1] = userName;
                __args[2] = challenge1;
                __args[3] = challenge2;
                __args[4] = caller;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 41, __s, __args);
            beanRef.changeSomeChallengeQuestions(customer, userName, challenge1, challenge2, caller);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 42. Forwards origUserName and newUserName together with the identifying values to
     * changeUserName. As a void method, it reports failure only through exceptions.
     */
    public void changeUserName(CustomerServicePrincipal customer, String origUserName, String lockdentityId, String clientId, String newUserName) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = customer;
                __args[1] = origUserName;
                __args[2] = lockdentityId;
                __args[3] = clientId;
                __args[4] = newUserName;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 42, __s, __args);
            beanRef.changeUserName(customer, origUserName, lockdentityId, clientId, newUserName);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 43. Void check whose outcome reaches the caller only as an exception. An
     * EZKSecurityException from the bean is rethrown unchanged, and a normal return means no such
     * exception escaped.
     */
    public void checkLdapUserAlreadyLockedStatus(String userid) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = userid;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 43, __s, __args);
            beanRef.checkLdapUserAlreadyLockedStatus(userid);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 44. Void handler for a bounceback event. Only RemoteException is declared, so every
     * other failure is wrapped, and a RemoteException is recorded without being rethrown.
     */
    public void handleEmployeePasswordResetEmailBounceBackEvent(int bouncebackId, String email, String userName, String contractNumber) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                // bouncebackId is boxed at position 0, ahead of the three strings.
                __args[0] = new Integer(bouncebackId);
                __args[1] = email;
                __args[2] = userName;
                __args[3] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 44, __s, __args);
            beanRef.handleEmployeePasswordResetEmailBounceBackEvent(bouncebackId, email, userName, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 45. Hands one SecurityActivity to the bean and returns nothing. A failure from the
     * bean arrives as a RemoteException, or is only recorded on the RemoteException branch.
     */
    public void insertSecurityActivityRecord(SecurityActivity activity) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = activity;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 45, __s, __args);
            beanRef.insertSecurityActivityRecord(activity);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 46. Void call on the same ldapUserId and contractNumber pair used by
     * suspendEmployeeForReturnedMail, routed to the bean's lockUserAccountStepupAuthFailure.
     */
    public void lockUserAccountStepupAuthFailure(String ldapUserId, String contractNumber) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[2];
                __args[0] = ldapUserId;
                __args[1] = contractNumber;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 46, __s, __args);
            beanRef.lockUserAccountStepupAuthFailure(ldapUserId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 47. Void logout that forwards the principal, oldUserName and lockdentityId. No checked
     * exception besides RemoteException is declared.
     */
    public void logout(CustomerServicePrincipal customer, String oldUserName, String lockdentityId) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = customer;
                __args[1] = oldUserName;
                __args[2] = lockdentityId;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 47, __s, __args);
            beanRef.logout(customer, oldUserName, lockdentityId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 47, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 48. Seven-argument void update. serviceFeatures and isCallFromUpdateParticipant are
     * the primitives that need boxing.
     */
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal customer, GeneralInformationValueObject generalInfoVO, String channelUserName, long serviceFeatures, AddressVO addressVO, boolean isCallFromUpdateParticipant, String primaryFeature) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[7];
                __args[0] = customer;
                __args[1] = generalInfoVO;
                __args[2] = channelUserName;
                // A long is boxed with new Long and a boolean with new Boolean. A serviceFeatures
                // value of 5 becomes Long 5 at position 3, and a true flag becomes Boolean true at
                // position 5.
                __args[3] = new Long(serviceFeatures);
                __args[4] = addressVO;
                __args[5] = new Boolean(isCallFromUpdateParticipant);
                __args[6] = primaryFeature;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 48, __s, __args);
            beanRef.updateGeneralAndAddressInformation(customer, generalInfoVO, channelUserName, serviceFeatures, addressVO, isCallFromUpdateParticipant, primaryFeature);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 48, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 49. Shares customer, generalInfoVO, channelUserName and serviceFeatures with
     * updateGeneralAndAddressInformation, but takes an isPrincipalContract flag in place of the
     * address and feature strings.
     */
    public void updateParticipantGeneralInfo(CustomerServicePrincipal customer, GeneralInformationValueObject generalInfoVO, String channelUserName, long serviceFeatures, boolean isPrincipalContract) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = customer;
                __args[1] = generalInfoVO;
                __args[2] = channelUserName;
                __args[3] = new Long(serviceFeatures);
                // isPrincipalContract is boxed at position 4, after the Long at position 3.
                __args[4] = new Boolean(isPrincipalContract);
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 49, __s, __args);
            beanRef.updateParticipantGeneralInfo(customer, generalInfoVO, channelUserName, serviceFeatures, isPrincipalContract);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 49, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 50. Void update keyed by customer, an int eventSource and three identifying strings.
     * eventSource is boxed at position 1.
     */
    public void updateParticipantMobileCampaignStatus(CustomerServicePrincipal customer, int eventSource, String origUserName, String lockdentityId, String clientId) throws RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[5];
                __args[0] = customer;
                __args[1] = new Integer(eventSource);
                __args[2] = origUserName;
                __args[3] = lockdentityId;
                __args[4] = clientId;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 50, __s, __args);
            beanRef.updateParticipantMobileCampaignStatus(customer, eventSource, origUserName, lockdentityId, clientId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 50, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 51. Void check of answers against a Challenge, in which failure is reported by an
     * EZKSecurityException rethrown unchanged. The boolean locker is boxed at position 3.
     */
    public void validateChallengeAnswers(String userName, com.teldelor.pension.service.security.entity.Challenge challenge, String answers, boolean locker) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[4];
                __args[0] = userName;
                __args[1] = challenge;
                __args[2] = answers;
                __args[3] = new Boolean(locker);
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 51, __s, __args);
            beanRef.validateChallengeAnswers(userName, challenge, answers, locker);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 51, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 52. Three-argument answer check keyed by origUserName, without the locker flag of
     * validateChallengeAnswers.
     */
    public void validateChallengeAnswersForUserName(String origUserName, com.teldelor.pension.service.security.entity.Challenge challenge, String answer) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[3];
                __args[0] = origUserName;
                __args[1] = challenge;
                __args[2] = answer;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 52, __s, __args);
            beanRef.validateChallengeAnswersForUserName(origUserName, challenge, answer);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 52, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Index 53. Void check that takes an LDAPUser and an EmployeeContract as objects rather than
     * identifiers, along with clientId, userId, clientdod, dob and ssn.
     */
    public void validateCredentialsForforgotPassword(LDAPUser ldapUser, EmployeeContract contract, int clientId, String userId, String clientdod, Date dob, String ssn) throws RemoteException, EZKSecurityException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[7];
                __args[0] = ldapUser;
                __args[1] = contract;
                // clientId is the only primitive and is boxed at position 2.
                __args[2] = new Integer(clientId);
                __args[3] = userId;
                __args[4] = clientdod;
                __args[5] = dob;
                __args[6] = ssn;
            }

            SecurityServiceTransactionBean beanRef = (SecurityServiceTransactionBean) container.preInvoke(this, 53, __s, __args);
            beanRef.validateCredentialsForforgotPassword(ldapUser, contract, clientId, userId, clientdod, dob, ssn);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 53, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Only calls the EJSWrapper constructor. The container field that every method reads is not
     * assigned anywhere in this class.
     */
    public EJSRemoteStatelessSecurityServiceTransaction_a63c4002() throws RemoteException
    {
        super();
    }
}
