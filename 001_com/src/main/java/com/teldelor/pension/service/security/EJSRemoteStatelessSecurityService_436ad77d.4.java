package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.PasscodeVerificationResult;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.UserPasscodeInfo;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationClient;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.PasscodeVO;
import com.teldelor.pension.service.security.transaction.RegistrationValueObject;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;

// Generated remote wrapper that forwards security service calls to the bean through the
// container, covering IVR validation, stepup authentication, passcode handling, role lookup,
// adaptive authentication and registration validation.
public class EJSRemoteStatelessSecurityService_436ad77d
        extends EJSWrapper
        implements SecurityService {
    /**
     * Forwards an IVR PIN or web password check to the bean within one container invocation. The
     * five strings reach the bean unchanged and in the same order.
     */
    @Override
    public SecurityProfileValueObject ivrValidatePINorWebPassword(
            String arg0,
            String arg1,
            String arg2,
            String arg3,
            String arg4)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        // Each call takes its own deployed-support object from the container. The nested finally
        // below hands it back on every path, even when postInvoke itself throws.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Starts as null so the value is definitely assigned at the return after the try block.
        SecurityProfileValueObject __result = null;
        SecurityServiceBean __ejb = null;
        // Stays null unless the container asks for the arguments, so calls that do not need them
        // build no array.
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Arguments go in parameter order, which is the order the authorization check
                // receives them in.
                __args = new Object[] {arg0, arg1, arg2, arg3, arg4};
            }
            // preInvoke returns the bean instance to call. It sits inside the try, so the finally
            // still calls postInvoke if preInvoke fails. The 52 given here must match the 52 given
            // to postInvoke, because the two calls bracket one invocation.
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    52,
                    __s,
                    __args);
            __result = __ejb.ivrValidatePINorWebPassword(
                    arg0,
                    arg1,
                    arg2,
                    arg3,
                    arg4);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            // A declared exception is recorded as checked and rethrown as is, so callers can catch
            // the exact type.
            __s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // Any undeclared failure is recorded as unchecked and wrapped in a RemoteException
            // that keeps the original as its cause. This catch must stay last, because Java
            // rejects a catch for a subtype placed after a catch of Throwable.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs in its own try so that putEJSDeployedSupport still runs if
            // postInvoke throws.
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

    /**
     * Returns stepup authentication statistics for the BigDecimal argument. It uses the same
     * preInvoke/postInvoke bracket, with 53 on both sides.
     */
    @Override
    public StepupAuthStatisticsValueObject getStepupAuthenticationStatistics(BigDecimal arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        StepupAuthStatisticsValueObject __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {arg0};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    53,
                    __s,
                    __args);
            __result = __ejb.getStepupAuthenticationStatistics(arg0);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // SystemException is declared, so it passes through unchanged instead of being wrapped
            // in a RemoteException.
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

    /**
     * Looks up the passcode delivery preference for the long argument, bracketed with 54.
     */
    @Override
    public PasscodeDeliveryPreference getPasscodeDeliveryPreference(long arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeDeliveryPreference __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The long is boxed into a Long because the argument array holds only objects. The
                // bean still receives the primitive value.
                __args = new Object[] {new Long(arg0)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    54,
                    __s,
                    __args);
            __result = __ejb.getPasscodeDeliveryPreference(arg0);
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

    /**
     * Returns passcode exemption info for the long argument, bracketed with 55. The long is boxed
     * only for the argument array.
     */
    @Override
    public PasscodeExemptInfo getPasscodeExemptInfo(long arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeExemptInfo __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {new Long(arg0)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    55,
                    __s,
                    __args);
            __result = __ejb.getPasscodeExemptInfo(arg0);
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

    /**
     * Asks the bean to generate a passcode for the given recipient and company. Five checked
     * exceptions are declared, and each is rethrown unchanged. Callers can therefore tell an
     * illegal passcode state apart from an inactive SMS, mail or voice server.
     */
    @Override
    public PasscodeGenerationResult generatePasscodeForUser(
            String arg0,
            long arg1,
            PasscodeRecipient arg2,
            Company arg3,
            RequestDetails arg4)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException,
                SmsServerInactiveException,
                MailServerInactiveException,
                VoiceServerInactiveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeGenerationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only arg1 needs boxing. The other parameters are already objects and go in as
                // they are.
                __args = new Object[] {arg0, new Long(arg1), arg2, arg3, arg4};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    56,
                    __s,
                    __args);
            __result = __ejb.generatePasscodeForUser(
                    arg0,
                    arg1,
                    arg2,
                    arg3,
                    arg4);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // Every declared type is caught before Throwable. Java allows these catches to be
            // reordered among themselves only if none of them is a subtype of another.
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

    /**
     * Resends a passcode, bracketed with 57. Unlike generatePasscodeForUser, its declared list has
     * no MailServerInactiveException, so only SMS and voice server outages pass through by type.
     */
    @Override
    public PasscodeGenerationResult resendPasscode(
            String arg0,
            long arg1,
            String arg2,
            Company arg3,
            RequestDetails arg4)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException,
                SmsServerInactiveException,
                VoiceServerInactiveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeGenerationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // arg1 is boxed into a Long, the same way as in generatePasscodeForUser.
                __args = new Object[] {arg0, new Long(arg1), arg2, arg3, arg4};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    57,
                    __s,
                    __args);
            __result = __ejb.resendPasscode(
                    arg0,
                    arg1,
                    arg2,
                    arg3,
                    arg4);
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

    /**
     * Checks a passcode against the given RSA session, request details, company and login object,
     * bracketed with 58. Only SystemException and IllegalPasscodeStateException come through
     * unwrapped.
     */
    @Override
    public PasscodeVerificationResult verifyPasscode(
            long arg0,
            PasscodeSecurity.RsaSession arg1,
            String arg2,
            String arg3,
            RequestDetails arg4,
            Company arg5,
            LoginPSValueObject arg6)
            throws com.teldelor.pension.exception.SystemException,
                IllegalPasscodeStateException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeVerificationResult __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // arg0 is the only primitive here and is boxed first to keep parameter order.
                __args = new Object[] {new Long(arg0), arg1, arg2, arg3, arg4, arg5, arg6};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    58,
                    __s,
                    __args);
            __result = __ejb.verifyPasscode(
                    arg0,
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    arg6);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (IllegalPasscodeStateException ex) {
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

    /**
     * Returns passcode info for the long argument, bracketed with 59.
     */
    @Override
    public UserPasscodeInfo getUserPasscodeInfo(long arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserPasscodeInfo __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {new Long(arg0)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    59,
                    __s,
                    __args);
            __result = __ejb.getUserPasscodeInfo(arg0);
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

    /**
     * Returns the TPA user role for a contract, bracketed with 60. Only RemoteException is
     * declared, so every other failure from the bean reaches callers wrapped in a RemoteException.
     */
    @Override
    public UserRole getTpaUserRoleForContract(UserInfo arg0, int arg1)
            throws java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserRole __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int is boxed into an Integer for the argument array only.
                __args = new Object[] {arg0, new Integer(arg1)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    60,
                    __s,
                    __args);
            __result = __ejb.getTpaUserRoleForContract(
                    arg0,
                    arg1);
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

    /**
     * Looks up a user role by its role code string, bracketed with 61. SystemException passes
     * through unchanged.
     */
    @Override
    public UserRole getUserRoleByRoleCode(String arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        UserRole __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {arg0};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    61,
                    __s,
                    __args);
            __result = __ejb.getUserRoleByRoleCode(arg0);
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

    /**
     * Passes an adaptive authentication value object to the bean's analyze and returns the bean's
     * result, bracketed with 62.
     */
    @Override
    public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {arg0};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    62,
                    __s,
                    __args);
            __result = __ejb.analyze(arg0);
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

    /**
     * Runs an adaptive authentication call of the given RsaCall.Type, bracketed with 63. The int
     * argument reaches the bean as a primitive.
     */
    @Override
    public AdaptiveAuthenticationVO executeService(
            AdaptiveAuthenticationVO arg0,
            AdaptiveAuthenticationClient.RsaCall.Type arg1,
            int arg2)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Type value goes in as is. Only the trailing int is boxed.
                __args = new Object[] {arg0, arg1, new Integer(arg2)};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    63,
                    __s,
                    __args);
            __result = __ejb.executeService(
                    arg0,
                    arg1,
                    arg2);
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

    /**
     * This notify takes an AdaptiveAuthenticationVO, so it overloads Object.notify() rather than
     * overriding it. Object.notify() takes no arguments and is final. The method is bracketed with
     * 64.
     */
    @Override
    public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {arg0};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    64,
                    __s,
                    __args);
            // The call goes to the bean's one-argument notify, not to the monitor method of
            // Object.
            __result = __ejb.notify(arg0);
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

    /**
     * Sends an adaptive authentication user update to the bean, bracketed with 65.
     */
    @Override
    public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO arg0)
            throws com.teldelor.pension.exception.SystemException,
                java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdaptiveAuthenticationVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __args = new Object[] {arg0};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    65,
                    __s,
                    __args);
            __result = __ejb.updateUser(arg0);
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

    /**
     * Returns the stepup passcode, bracketed with 66. Only RemoteException is declared, so any
     * other failure comes back wrapped in one.
     */
    @Override
    public PasscodeVO getStepupPasscode()
            throws java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        PasscodeVO __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, the container still gets an array when it asks for
                // arguments, but the array has length zero.
                __args = new Object[] {};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    66,
                    __s,
                    __args);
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

    /**
     * Validates a registration from a string and census data, bracketed with 67.
     * EZKSecurityException passes through unchanged, as in ivrValidatePINorWebPassword.
     */
    @Override
    public RegistrationValueObject validateRegistration(
            String arg0,
            AuthenticateCensusValueObject arg1)
            throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RegistrationValueObject __result = null;
        SecurityServiceBean __ejb = null;
        Object[] __args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both arguments are already objects, so nothing is boxed.
                __args = new Object[] {arg0, arg1};
            }
            __ejb = (SecurityServiceBean) container.preInvoke(
                    this,
                    67,
                    __s,
                    __args);
            __result = __ejb.validateRegistration(
                    arg0,
                    arg1);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex) {
            // Recorded as checked before rethrowing, so the container treats it as an application
            // exception and not as a bean failure.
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
}
