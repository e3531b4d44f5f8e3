/*
 * Forwards a fixed set of customer-service security operations from remote callers to a
 * CARSecurityServiceTransactionBean instance, with the EJB container wrapped around each call.
 * Every method follows the same order: borrow an EJSDeployedSupport, build an argument array only
 * if the container asks for one, call preInvoke with that method's integer id to obtain the bean,
 * call the same-named bean method, then run postInvoke and hand the support object back. The ids
 * run from 0 to 17 in declaration order. A declared EZKSecurityException reaches the caller as the
 * same object, and any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper implementing CARSecurityServiceTransaction that declares no fields of its own.
 * Each call keeps its per-invocation data in the local EJSDeployedSupport it borrows, and the only
 * shared object is the inherited container used by the get, preInvoke, postInvoke and put
 * sequence.
 */
public class EJSRemoteStatelessCARSecurityServiceTransactionBea_159fe407
    extends EJSWrapper
    implements CARSecurityServiceTransaction {

    /**
     * Id 0. Passes principal, profileId and contractNumber unchanged to the bean and returns its
     * boolean. The wrapper does no validation, so null arguments reach both the argument array and
     * the bean as they are.
     */
    public boolean CARDeleteRegistrationRecord(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        // Set to false so the variable is definitely assigned on the path to the return. Only a
        // completed bean call overwrites it.
        boolean __rVal = false;
        // Id 0 goes to both preInvoke and postInvoke so the container pairs the two calls for the
        // same operation. Copying another method's id here would make the container treat this
        // call as that other operation.
        int __currentMethodId =  0;
        try
        {
            // Stays null unless doesJaccNeedsEJBArguments returns true, so no array is allocated
            // when the container does not ask for one. preInvoke is given either the null or the
            // filled array.
            Object __args[] = null;
            // Queried on each call rather than cached, so a change in the container's answer takes
            // effect on the next invocation.
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // Element order mirrors the parameter order: position 0 is the principal, 1 the
                // profileId and 2 the contractNumber.
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            // preInvoke starts the container's handling of id 0 and returns the bean instance to
            // use. The cast to the concrete bean class lets the wrapper call the bean method
            // directly. If preInvoke throws, the bean is never called and control moves to the
            // catch blocks and then the finally block.
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The only line that runs business logic. Its result is held in __rVal and returned
            // after postInvoke and the release of the support object have run.
            __rVal = beanRef.CARDeleteRegistrationRecord(principal, profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught before EZKSecurityException. Java rejects a catch for a
            // subclass placed after its superclass, so this order means EZKSecurityException is
            // not a RemoteException subtype. The exception is recorded as unchecked, the same
            // classification the Throwable branch uses.
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            // The declared application exception is recorded as checked on the support object,
            // which postInvoke then receives.
            __s.setCheckedException(ex);
            // Rethrown as the same object, so the caller sees the original type, message and stack
            // trace rather than a wrapper.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other throwable, including runtime exceptions or errors from preInvoke or the
            // bean, lands here and is recorded as unchecked.
            __s.setUncheckedException(ex);
            // Wrapping keeps the method within its two declared exception types. The original
            // throwable is kept as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally makes putEJSDeployedSupport run even if postInvoke itself throws.
            // Without it, a postInvoke failure would leave the borrowed support object unreturned.
            try
            {
                // Runs after success, after the rethrown EZKSecurityException and after the
                // wrapped RemoteException alike, always with the same id that preInvoke received.
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                // Returns the object obtained at the start of the method. It must be the last
                // container call, because postInvoke above still reads it.
                super.container.putEJSDeployedSupport(__s);
            }
        }
        // Returns the bean's boolean once the finally block has completed.
        return __rVal;
    }

    /**
     * Id 1. Same three-argument shape and boolean result as the id 0 method. Only the id and the
     * bean method called differ, so those two must be changed together.
     */
    public boolean CARReactivateEmployeeOnReturnedMail(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        boolean __rVal = false;
        // Id 1 identifies this operation to preInvoke and postInvoke and must not collide with any
        // of the other seventeen ids.
        int __currentMethodId =  1;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // Same three-element order as the parameter list, matching what the bean call
                // below receives.
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The result is kept until the container calls in the finally block have run.
            __rVal = beanRef.CARReactivateEmployeeOnReturnedMail(principal, profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            // Rethrowing after recording keeps the failure visible to the remote caller while
            // postInvoke still receives the checked outcome through the support object.
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // The message text is the same in every method. The wrapped cause, not the message,
            // shows what actually failed.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                // Inner finally, so the support object is put back even when postInvoke fails for
                // id 1.
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 2. Three-argument, boolean-returning forwarder with the same structure as ids 0 and 1.
     */
    public boolean CARSuspendEmployeeForReturnedMail(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        boolean __rVal = false;
        // Id 2 is passed unchanged to both container calls. Changing it in only one place would
        // make preInvoke and postInvoke disagree about the operation.
        int __currentMethodId =  2;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // Arguments go to the bean in declared order. Swapping profileId and contractNumber
            // here would not be caught by the compiler, because both are Strings.
            __rVal = beanRef.CARSuspendEmployeeForReturnedMail(principal, profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked, in the same way as the Throwable branch below.
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            // The caller receives the bean's own EZKSecurityException instance.
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs on every outcome of the try block, paired with the preInvoke call made for
                // id 2.
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 3 and the only method with four business arguments. The extra pinPriorStatusCode is
     * forwarded unchanged after contractNumber.
     */
    public boolean resetIVRAccountPin(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber, java.lang.String pinPriorStatusCode)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        boolean __rVal = false;
        // Id 3. The four-argument signature does not change how the id is used.
        int __currentMethodId =  3;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // pinPriorStatusCode must stay last to match the signature.
                __args =  new Object[]{principal, profileId, contractNumber, pinPriorStatusCode};
            }
            // preInvoke receives the four-element array, or null when no arguments were requested.
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The bean call also takes pinPriorStatusCode last, so the argument array and the call
            // agree on order.
            __rVal = beanRef.resetIVRAccountPin(principal, profileId, contractNumber, pinPriorStatusCode);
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
            // Any unexpected failure in the PIN reset reaches the caller as a RemoteException
            // carrying the original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 4. Returns the bean's EmployeeEmailMessageValueObject reference as given. A null result
     * passes through unchanged.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        // Starts as null, the reference counterpart of the false default used by the boolean
        // methods.
        com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject __rVal = null;
        int __currentMethodId =  4;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The reference is stored, not copied, so the caller gets exactly what the bean
            // produced.
            __rVal = beanRef.CARGetLastRegistrationEmailConfirmation(principal, profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            // Same rethrow rule as the boolean methods: the declared exception is never wrapped.
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 5. Returns a CARDisableEnableUserResult, the same result type as enableUser. The two
     * methods differ only in id and in the bean method called.
     */
    public com.teldelor.pension.service.security.entity.CARDisableEnableUserResult disableUser(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARDisableEnableUserResult __rVal = null;
        // Id 5 must stay different from enableUser's id 6, because the shared result type would
        // not reveal a mix-up.
        int __currentMethodId =  5;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The bean's result object is returned after the finally block completes.
            __rVal = beanRef.disableUser(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 6, the counterpart of disableUser, with identical arguments and result type.
     */
    public com.teldelor.pension.service.security.entity.CARDisableEnableUserResult enableUser(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARDisableEnableUserResult __rVal = null;
        int __currentMethodId =  6;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // Calls enableUser on the bean. Calling disableUser here would still compile, because
            // the signatures match.
            __rVal = beanRef.enableUser(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 7. Forwards the same three arguments and returns the bean's CARInactivateUserResult.
     */
    public com.teldelor.pension.service.security.entity.CARInactivateUserResult inactivateUser(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARInactivateUserResult __rVal = null;
        // Id 7 is used for both container calls of this operation.
        int __currentMethodId =  7;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            __rVal = beanRef.inactivateUser(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 8. Forwards to lockUserPassword and returns its CARLockUserPasswordResult.
     */
    public com.teldelor.pension.service.security.entity.CARLockUserPasswordResult lockUserPassword(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARLockUserPasswordResult __rVal = null;
        // Id 8. The unlock operations use ids 11 and 12, so lock and unlock are told apart by id
        // as well as by bean method.
        int __currentMethodId =  8;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            __rVal = beanRef.lockUserPassword(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 9 and the only method whose second argument is a CARSearchValueObject rather than profile
     * and contract strings. Its argument array therefore has two elements.
     */
    public com.teldelor.pension.service.security.entity.CARSearchResultValueObject search(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, com.teldelor.pension.service.security.entity.CARSearchValueObject searchCredentials)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARSearchResultValueObject __rVal = null;
        int __currentMethodId =  9;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements, principal then searchCredentials. The value object is placed in
                // the array by reference.
                __args =  new Object[]{principal, searchCredentials};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The search result object comes straight from the bean. A null result, if the bean
            // returns one, reaches the caller unchanged.
            __rVal = beanRef.search(principal, searchCredentials);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 10. Forwards the same three arguments and returns the bean's
     * CARSecurityActivityValueObject.
     */
    public com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject getCARSecurityActivityValueObject(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject __rVal = null;
        int __currentMethodId =  10;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The result is held until postInvoke and the release of the support object have run.
            __rVal = beanRef.getCARSecurityActivityValueObject(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 11. Unlocks a passcode. The similarly named unlockUserPassword is id 12, so the two are
     * separated by id and by result type.
     */
    public com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult unlockUserPasscode(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult __rVal = null;
        // Id 11, distinct from unlockUserPassword's id 12 despite the near-identical method names.
        int __currentMethodId =  11;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            __rVal = beanRef.unlockUserPasscode(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 12. Forwards to unlockUserPassword and returns a CARUnlockUserPasswordResult.
     */
    public com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult unlockUserPassword(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult __rVal = null;
        int __currentMethodId =  12;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                __args =  new Object[]{principal, profileId, contractNumber};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // Calls unlockUserPassword on the bean, not unlockUserPasscode. The id above matches
            // this choice.
            __rVal = beanRef.unlockUserPassword(principal, profileId, contractNumber);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 13, one of two overloads of searchInternalUser. This one takes only the principal, so the
     * container tells the overloads apart by id alone.
     */
    public com.teldelor.pension.service.security.entity.InternalUser searchInternalUser(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.InternalUser __rVal = null;
        int __currentMethodId =  13;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // A single-element array holding only the principal.
                __args =  new Object[]{principal};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            __rVal = beanRef.searchInternalUser(principal);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 14, the overload that takes only a profileId string and no principal.
     */
    public com.teldelor.pension.service.security.entity.InternalUser searchInternalUser(java.lang.String profileId)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.InternalUser __rVal = null;
        // The id differs from the other overload's 13, although the method name is the same.
        int __currentMethodId =  14;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // A single-element array. With no principal parameter, only the profileId is
                // available to anything reading the arguments.
                __args =  new Object[]{profileId};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // Java overload resolution on the String argument selects the bean's profileId
            // variant.
            __rVal = beanRef.searchInternalUser(profileId);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 15. Forwards the principal, userName and remoteAddressString to the bean and returns its
     * LoginValueObject.
     */
    public com.teldelor.pension.service.security.entity.LoginValueObject mimic(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String userName, java.lang.String remoteAddressString)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        com.teldelor.pension.service.security.entity.LoginValueObject __rVal = null;
        int __currentMethodId =  15;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // The three elements follow the parameter order: principal, userName,
                // remoteAddressString.
                __args =  new Object[]{principal, userName, remoteAddressString};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The login value object comes directly from the bean. The wrapper neither inspects
            // nor alters it.
            __rVal = beanRef.mimic(principal, userName, remoteAddressString);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 16, one of the two methods without a principal parameter. Its raw java.util.List return
     * type fixes no element type, so callers must know what the bean puts in it.
     */
    public java.util.List getUserActivityHistory(java.lang.String profileId, java.lang.String contractNo)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        java.util.List __rVal = null;
        int __currentMethodId =  16;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements, profileId then contractNo, in parameter order.
                __args =  new Object[]{profileId, contractNo};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // The list reference is returned as the bean produced it, without copying.
            __rVal = beanRef.getUserActivityHistory(profileId, contractNo);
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
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
        return __rVal;
    }

    /**
     * Id 17 and the only void method. With no __rVal, the caller learns the outcome of the bean
     * call only through normal completion or an exception.
     */
    public void CARSaveVerbalAuthenticationResult(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject carVerbalAuthenticationVO)
        throws java.rmi.RemoteException,
               EZKSecurityException
    {
        // Get the bean's EJSDeployedSupport info from the container
        EJSDeployedSupport __s = super.container.getEJSDeployedSupport(this);

        // Id 17, the highest id, so the ids used here run from 0 to 17 for the eighteen business
        // methods.
        int __currentMethodId =  17;
        try
        {
            Object __args[] = null;
            if (super.container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements: principal, then the verbal-authentication value object.
                __args =  new Object[]{principal, carVerbalAuthenticationVO};
            }
            CARSecurityServiceTransactionBean beanRef = (CARSecurityServiceTransactionBean)
                super.container.preInvoke(this, __currentMethodId, __s, __args);
            // Called only for its effect. Nothing is stored, and the method ends after the finally
            // block without a return statement.
            beanRef.CARSaveVerbalAuthenticationResult(principal, carVerbalAuthenticationVO);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (EZKSecurityException ex)
        {
            __s.setCheckedException(ex);
            // A failure while saving reaches the caller as the original EZKSecurityException.
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke runs even though there is no result to carry, keeping the same
                // container pairing as the other methods.
                super.container.postInvoke(this, __currentMethodId, __s);
            }
            finally
            {
                super.container.putEJSDeployedSupport(__s);
            }
        }
    }

    ////////////////////////////////////////////////////////////////
    // Default constructor
    ////////////////////////////////////////////////////////////////
    public EJSRemoteStatelessCARSecurityServiceTransactionBea_159fe407()
        throws java.rmi.RemoteException
    {
        // No-argument constructor that only calls the EJSWrapper constructor. The container field
        // that every business method reads is not assigned in this class.
        super();
    }

}
