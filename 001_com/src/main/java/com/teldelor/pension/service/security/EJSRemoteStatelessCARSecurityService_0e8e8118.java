/*
 * Forwards each remote CARSecurityService call to a CARSecurityServiceBean instance supplied by
 * the EJB container, wrapping every call in the same container protocol. Each method borrows an
 * EJSDeployedSupport from the container inherited from EJSWrapper. It packs its arguments for a
 * JACC check only when the container asks for them, then calls preInvoke with its own method index
 * to get the bean, and delegates the call. It then calls postInvoke with that same index and hands
 * the support object back. EZKSecurityException reaches the caller unchanged, while any other
 * Throwable is rethrown as a RemoteException.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;

/**
 * Remote-side wrapper implementing CARSecurityService: it does no security work itself, and each
 * public method is a thin shell whose only job is to bracket one call on CARSecurityServiceBean
 * with preInvoke and postInvoke. The methods use the numbers 0 through 17 in file order as their
 * method index, one per method, and each passes the same number to preInvoke and postInvoke.
 */
public class EJSRemoteStatelessCARSecurityService_0e8e8118
   extends com.ibm.ejs.container.EJSWrapper
   implements CARSecurityService
{
    /**
     * Does nothing beyond the implicit superclass constructor; the container reference that every
     * method below relies on is inherited from EJSWrapper rather than declared in this class.
     */
    public EJSRemoteStatelessCARSecurityService_0e8e8118()
        throws java.rmi.RemoteException
    {
    }

    /**
     * Forwards to the bean's CARDeleteRegistrationRecord with method index 0, and is the pattern
     * every other method here repeats with a different index, argument list and return type.
     */
    public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal callerPrincipal, java.lang.String contractNumber, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // The support object d carries per-call state between preInvoke, the exception setters and
        // postInvoke; it is borrowed here and must go back through putEJSDeployedSupport in the
        // innermost finally.
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        // Initialized because Java needs a definite value at the final return; a path that reaches
        // the return without the bean call assigning it hands back false.
        boolean _EJS_result = false;
        try
        {
            // Arguments are copied for JACC only when the container reports it needs them;
            // otherwise jaccArgs stays null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                // Slots follow the parameter order of the method, so index 0 is always the
                // principal here, then contractNumber, then userId.
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = contractNumber;
                jaccArgs[2] = userId;
            }
            // preInvoke with index 0 yields the bean instance, cast to CARSecurityServiceBean;
            // anything it throws lands in the catch clauses below, so the finally block still runs
            // postInvoke and returns d.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 0, d, jaccArgs);
            // The bean's result is stored rather than returned directly so that postInvoke runs
            // before the value leaves the method.
            _EJS_result = beanRef.CARDeleteRegistrationRecord(callerPrincipal, contractNumber, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded on d as unchecked; this clause does not rethrow, so
            // control goes on through finally to the return with whatever _EJS_result holds.
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            // The declared application exception is marked as checked on d and rethrown as the
            // same object, so the remote caller sees EZKSecurityException with its original
            // details.
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other failure, including runtime exceptions and errors from the bean or from
            // preInvoke, is recorded as unchecked and wrapped so the caller only ever sees the
            // declared RemoteException type, with the original as its cause.
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try keeps the two cleanup steps independent: a failure inside postInvoke
            // still lets the inner finally return d.
            try
            {
              // postInvoke must get the same index 0 that preInvoke got, together with the d that
              // now carries any recorded exception.
              container.postInvoke(this, 0, d);
            }
            finally
            {
                // Runs on every path, including a throw from postInvoke, so the borrowed support
                // object is always handed back.
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Same protocol with method index 1 for both preInvoke and postInvoke; takes the same three
     * arguments as CARDeleteRegistrationRecord and returns the bean's boolean.
     */
    public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal callerPrincipal, java.lang.String contractNumber, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        boolean _EJS_result = false;
        try
        {
            // JACC packing again produces a three-slot array: principal, contractNumber, userId.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = contractNumber;
                jaccArgs[2] = userId;
            }
            // Index 1 ties this preInvoke to the postInvoke further down; reusing another method's
            // index there would pair the two calls with different methods.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 1, d, jaccArgs);
            _EJS_result = beanRef.CARReactivateEmployeeOnReturnedMail(callerPrincipal, contractNumber, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            // EZKSecurityException propagates unchanged after being marked as checked on d.
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Called with index 1, matching the preInvoke above.
              container.postInvoke(this, 1, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 2 and the same principal, contractNumber, userId arguments, returning the
     * bean's boolean.
     */
    public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal callerPrincipal, java.lang.String contractNumber, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        boolean _EJS_result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = contractNumber;
                jaccArgs[2] = userId;
            }
            // The bean reference is local to this call; nothing from preInvoke is stored on the
            // wrapper between calls.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 2, d, jaccArgs);
            _EJS_result = beanRef.CARSuspendEmployeeForReturnedMail(callerPrincipal, contractNumber, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Unexpected failures are wrapped with the fixed message and the original Throwable as
            // cause.
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              container.postInvoke(this, 2, d);
            }
            finally
            {
                // Always returns d, whether the call succeeded, threw the checked exception or was
                // wrapped.
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 3 and is the only method here that takes four arguments, so its JACC array
     * has length 4.
     */
    public boolean resetIVRAccountPin(CustomerServicePrincipal callerPrincipal, java.lang.String ssn, java.lang.String dob, java.lang.String dateTime)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        boolean _EJS_result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[4];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = ssn;
                jaccArgs[2] = dob;
                jaccArgs[3] = dateTime;
            }
            // preInvoke is given index 3 along with the four-slot array, or null when JACC does
            // not need arguments.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 3, d, jaccArgs);
            _EJS_result = beanRef.resetIVRAccountPin(callerPrincipal, ssn, dob, dateTime);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            // The checked exception is rethrown after being recorded, so the finally block still
            // runs before it leaves.
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Matches the index 3 used in preInvoke.
              container.postInvoke(this, 3, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 4; returns the bean's EmployeeEmailMessageValueObject.
     */
    public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(CustomerServicePrincipal callerPrincipal, java.lang.String contractNumber, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        // Starts as null for the same definite-assignment reason as the boolean results above;
        // null is returned only on a path where the bean call did not assign it.
        EmployeeEmailMessageValueObject _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = contractNumber;
                jaccArgs[2] = userId;
            }
            // Index 4 for preInvoke; the matching postInvoke below uses 4 as well.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 4, d, jaccArgs);
            _EJS_result = beanRef.CARGetLastRegistrationEmailConfirmation(callerPrincipal, contractNumber, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Recording the throwable on d before wrapping lets postInvoke see the failure.
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              container.postInvoke(this, 4, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 5; passes principal, profileId and reasonType and returns a
     * CARDisableEnableUserResult.
     */
    public CARDisableEnableUserResult disableUser(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String reasonType)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARDisableEnableUserResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                // The third JACC slot is reasonType here, not a user id, because slots follow each
                // method's own parameters.
                jaccArgs[2] = reasonType;
            }
            // Index 5 identifies this method to preInvoke.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 5, d, jaccArgs);
            _EJS_result = beanRef.disableUser(callerPrincipal, profileId, reasonType);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 5 closes the call opened by preInvoke above.
              container.postInvoke(this, 5, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 6 with the same argument shape and result type as disableUser; only the
     * index and the bean method differ.
     */
    public CARDisableEnableUserResult enableUser(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String reasonType)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARDisableEnableUserResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                jaccArgs[2] = reasonType;
            }
            // Index 6 is distinct from disableUser's 5, so the two calls with the same argument
            // shape are still told apart by index.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 6, d, jaccArgs);
            _EJS_result = beanRef.enableUser(callerPrincipal, profileId, reasonType);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Same index 6 as preInvoke above.
              container.postInvoke(this, 6, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 7; same three arguments as disableUser but returns a
     * CARInactivateUserResult.
     */
    public CARInactivateUserResult inactivateUser(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String reasonType)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARInactivateUserResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                jaccArgs[2] = reasonType;
            }
            // preInvoke with index 7.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 7, d, jaccArgs);
            _EJS_result = beanRef.inactivateUser(callerPrincipal, profileId, reasonType);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 7.
              container.postInvoke(this, 7, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 8; passes principal, profileId and externalUserId and returns a
     * CARLockUserPasswordResult.
     */
    public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String externalUserId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARLockUserPasswordResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                // The third slot is externalUserId, in parameter order.
                jaccArgs[2] = externalUserId;
            }
            // Index 8 for preInvoke; postInvoke below matches it.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 8, d, jaccArgs);
            _EJS_result = beanRef.lockUserPassword(callerPrincipal, profileId, externalUserId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              container.postInvoke(this, 8, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 9 and takes two arguments, a principal and a search object, returning a
     * CARSearchResultValueObject.
     */
    public CARSearchResultValueObject search(CustomerServicePrincipal callerPrincipal, CARSearchValueObject searchParameters)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARSearchResultValueObject _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[2];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = searchParameters;
            }
            // preInvoke with index 9.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 9, d, jaccArgs);
            _EJS_result = beanRef.search(callerPrincipal, searchParameters);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 9.
              container.postInvoke(this, 9, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 10; the date range is passed to the bean as two strings, and the result is
     * a CARSecurityActivityValueObject.
     */
    public CARSecurityActivityValueObject getCARSecurityActivityValueObject(CustomerServicePrincipal callerPrincipal, java.lang.String startDate, java.lang.String endDate)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARSecurityActivityValueObject _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                // Slots hold callerPrincipal, startDate and endDate in that order.
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = startDate;
                jaccArgs[2] = endDate;
            }
            // Index 10 for preInvoke.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 10, d, jaccArgs);
            _EJS_result = beanRef.getCARSecurityActivityValueObject(callerPrincipal, startDate, endDate);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Index 10 again, pairing with preInvoke.
              container.postInvoke(this, 10, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 11; passes principal, profileId and externalUserId and returns a
     * CARUnlockUserPasscodeResult.
     */
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String externalUserId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARUnlockUserPasscodeResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                jaccArgs[2] = externalUserId;
            }
            // preInvoke with index 11.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 11, d, jaccArgs);
            _EJS_result = beanRef.unlockUserPasscode(callerPrincipal, profileId, externalUserId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 11.
              container.postInvoke(this, 11, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 12 with the same arguments as unlockUserPasscode, returning a
     * CARUnlockUserPasswordResult.
     */
    public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal callerPrincipal, java.lang.String profileId, java.lang.String externalUserId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        CARUnlockUserPasswordResult _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = profileId;
                jaccArgs[2] = externalUserId;
            }
            // Index 12 keeps this call apart from unlockUserPasscode's 11 even though the
            // arguments match.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 12, d, jaccArgs);
            _EJS_result = beanRef.unlockUserPassword(callerPrincipal, profileId, externalUserId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Matches the index 12 used in preInvoke.
              container.postInvoke(this, 12, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * First of two searchInternalUser overloads; this one takes only a principal and uses method
     * index 13.
     */
    public InternalUser searchInternalUser(CustomerServicePrincipal principal)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        InternalUser _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[1];
                jaccArgs[0] = principal;
            }
            // Index 13 is what separates this overload from the String one, since both share the
            // bean method name.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 13, d, jaccArgs);
            _EJS_result = beanRef.searchInternalUser(principal);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 13.
              container.postInvoke(this, 13, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Second searchInternalUser overload, keyed by contractNumber and using method index 14; it
     * takes no caller principal.
     */
    public InternalUser searchInternalUser(java.lang.String contractNumber)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        InternalUser _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[1];
                jaccArgs[0] = contractNumber;
            }
            // Index 14 selects this overload; 13 belongs to the principal overload above.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 14, d, jaccArgs);
            _EJS_result = beanRef.searchInternalUser(contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 14.
              container.postInvoke(this, 14, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 15; passes principal, clientId and userId and returns the bean's
     * LoginValueObject.
     */
    public LoginValueObject mimic(CustomerServicePrincipal callerPrincipal, java.lang.String clientId, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        LoginValueObject _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[3];
                // Slots hold callerPrincipal, clientId and userId in parameter order.
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = clientId;
                jaccArgs[2] = userId;
            }
            // preInvoke with index 15.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 15, d, jaccArgs);
            _EJS_result = beanRef.mimic(callerPrincipal, clientId, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 15.
              container.postInvoke(this, 15, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 16; takes contractNumber and userId without a principal and returns the
     * bean's raw List.
     */
    public java.util.List getUserActivityHistory(java.lang.String contractNumber, java.lang.String userId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        java.util.List _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[2];
                jaccArgs[0] = contractNumber;
                jaccArgs[1] = userId;
            }
            // preInvoke with index 16.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 16, d, jaccArgs);
            _EJS_result = beanRef.getUserActivityHistory(contractNumber, userId);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // postInvoke with index 16.
              container.postInvoke(this, 16, d);
            }
            finally
            {
                container.putEJSDeployedSupport(d);
            }
        }

        return _EJS_result;
    }

    /**
     * Uses method index 17, the last one here, and returns nothing, so there is no result variable
     * to initialize or return.
     */
    public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal callerPrincipal, CARVerbalAuthenticationValueObject value)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        com.ibm.ejs.container.EJSDeployedSupport d = container.getEJSDeployedSupport(this);
        Object[] jaccArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Gather Arguments for Jacc if needed
                jaccArgs = new Object[2];
                jaccArgs[0] = callerPrincipal;
                jaccArgs[1] = value;
            }
            // preInvoke with index 17; the bean's return value is not used because the bean method
            // is called as a statement.
            CARSecurityServiceBean beanRef = (CARSecurityServiceBean)container.preInvoke(this, 17, d, jaccArgs);
            beanRef.CARSaveVerbalAuthenticationResult(callerPrincipal, value);
        }
        catch (java.rmi.RemoteException ex)
        {
            d.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            d.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            d.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
              // Closes the call with the same index 17; once the finally block ends, the method
              // returns normally.
              container.postInvoke(this, 17, d);
            }
            finally
            {
                // Returns d even though this method has no result to hand back.
                container.putEJSDeployedSupport(d);
            }
        }

    }
}
