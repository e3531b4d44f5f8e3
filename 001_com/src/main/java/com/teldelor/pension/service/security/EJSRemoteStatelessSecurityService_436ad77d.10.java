package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;

/**
 * Remote wrapper for SecurityService. Every method follows the same pattern: it takes a per-call
 * EJSDeployedSupport from the container, calls preInvoke to get a SecurityServiceBean, forwards
 * the arguments unchanged, records any exception on the support object, and ends with postInvoke
 * and putEJSDeployedSupport.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
        extends EJSWrapper
        implements SecurityService {

    /**
     * Each method passes its own number to both preInvoke and postInvoke, numbered 159 through 176
     * in declaration order here. The two calls in one method must use the same number.
     */
    public void handleEmployeePasswordResetEmailBounceBackEvent(
            int p0,
            java.lang.String p1,
            java.lang.String p2,
            java.lang.String p3)
            throws SystemException, java.rmi.RemoteException {

        // This call sits outside the try, so if it throws, the finally block never runs and
        // nothing is returned to the container that was never obtained.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The array stays null unless the container asks for arguments, and preInvoke accepts that
        // null.
        Object [] callerParams = null;
        try {
            // The argument array is built only when the container needs EJB arguments for its JACC
            // check. Its length and order must match the parameter list exactly, or the check sees
            // the wrong values.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                // The int is boxed because the array holds Objects. Index 0 keeps the position of
                // the first parameter.
                callerParams[0] = new Integer(p0);
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
            }
            // preInvoke runs inside the try, so an exception it raises still goes through the
            // catch blocks and the finally.
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 159, s, callerParams);
            beanRef.handleEmployeePasswordResetEmailBounceBackEvent(
                    p0,
                    p1,
                    p2,
                    p3);
        } catch (SystemException ex) {
// The checked exception is recorded on the support object and rethrown as the same instance, so
// the caller receives the declared type. postInvoke in the finally block then sees that it was
// recorded.
s.setCheckedException(ex); throw ex;
        } catch (java.rmi.RemoteException ex) {

s.setUncheckedException(ex);
        } catch (Throwable ex) {
// This catches every other Throwable, whether from preInvoke or from the bean, including runtime
// exceptions and errors. It is recorded as unchecked before the finally block runs, so postInvoke
// sees the failure.
s.setUncheckedException(ex);
// The caller only ever sees a RemoteException for these failures. The original is kept as the
// cause.
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally means putEJSDeployedSupport runs even when postInvoke itself
            // throws, so the support object taken at the start is always handed back.
            try {
// This must stay before putEJSDeployedSupport, because postInvoke still reads the state recorded
// on the support object.
container.postInvoke(this, 159, s);
            } finally {
container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This method declares no checked exception besides RemoteException, so only the unchecked
     * path applies here.
     */
    public void insertSecurityActivityRecord(
            com.teldelor.pension.service.security.entity.SecurityActivity p0)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The parameter is a single object. It is stored as is, without boxing.
                callerParams = new Object[1];
                callerParams[0] = p0;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 160, s, callerParams);
            beanRef.insertSecurityActivityRecord(
                    p0);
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
     * Same pattern as the other methods, with the number 161. SystemException is recorded as
     * checked and rethrown.
     */
    public void insertUserAgentString(
            int p0,
            java.lang.String p1)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                // The int user identifier argument is boxed for the Object array. The String in
                // index 1 is stored directly.
                callerParams[0] = new Integer(p0);
                callerParams[1] = p1;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 161, s, callerParams);
            beanRef.insertUserAgentString(
                    p0,
                    p1);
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
     * There is no declared checked exception here, so any Throwable other than RemoteException
     * becomes a wrapped RemoteException.
     */
    public void lockUserAccountStepupAuthFailure(
            java.lang.String p0,
            java.lang.String p1)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = p0;
                callerParams[1] = p1;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 162, s, callerParams);
            beanRef.lockUserAccountStepupAuthFailure(
                    p0,
                    p1);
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
     * The principal and the three strings are passed to the bean in the same order they arrive.
     */
    public void logout(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0,
            java.lang.String p1,
            java.lang.String p2,
            java.lang.String p3)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 163, s, callerParams);
            beanRef.logout(
                    p0,
                    p1,
                    p2,
                    p3);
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
     * The two value objects and the string keep positions 0 to 2 in the argument array, matching
     * the parameter order.
     */
    public void saveStepupAuthenticationData(
            com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject p0,
            com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject p1,
            java.lang.String p2)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 164, s, callerParams);
            beanRef.saveStepupAuthenticationData(
                    p0,
                    p1,
                    p2);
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
     * Number 165 is used. The BigDecimal is an object, so it goes into the array without
     * conversion.
     */
    public void saveStepupAuthenticationStatistics(
            com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject p0,
            java.math.BigDecimal p1)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = p0;
                callerParams[1] = p1;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 165, s, callerParams);
            SecurityServiceBean.saveStepupAuthenticationStatistics(
                    p0,
                    p1);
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
     * Number 166 is used. The argument layout is the same as the statistics variant, with a
     * transaction value object in place of the statistics one.
     */
    public void saveStepupAuthenticationTransactions(
            com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject p0,
            java.math.BigDecimal p1)
            throws SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = p0;
                callerParams[1] = p1;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 166, s, callerParams);
            SecurityServiceBean.saveStepupAuthenticationTransactions(
                    p0,
                    p1);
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
     * Five strings are passed through in order, so the argument array has length 5.
     */
    public void sendStepupPasscodeEmail(
            java.lang.String p0,
            java.lang.String p1,
            java.lang.String p2,
            java.lang.String p3,
            java.lang.String p4)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
                callerParams[4] = p4;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 167, s, callerParams);
            beanRef.sendStepupPasscodeEmail(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4);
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
     * In this method RemoteException is caught ahead of SystemException. Each catch handles only
     * its own type, and anything else falls to the Throwable catch.
     */
    public void sendTPAFirmGrantedPermissionEmail(
            Principal p0,
            com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo p1,
            com.teldelor.pension.service.security.role.permission.PermissionType p2,
            java.lang.String p3)
            throws java.rmi.RemoteException, SystemException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[4];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 168, s, callerParams);
            beanRef.sendTPAFirmGrantedPermissionEmail(
                    p0,
                    p1,
                    p2,
                    p3);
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
     * The List is placed in the array as the same reference the caller passed. Index 3 must remain
     * the List, to match the parameter order.
     */
    public void sendTPAUserGrantedPermissionEmail(
            Principal p0,
            com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo p1,
            com.teldelor.pension.service.security.role.permission.PermissionType p2,
            java.util.List p3,
            java.lang.String p4)
            throws java.rmi.RemoteException, SystemException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
                callerParams[4] = p4;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 169, s, callerParams);
            beanRef.sendTPAUserGrantedPermissionEmail(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4);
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
     * Three declared exception types are handled here. SystemException and
     * SecurityServiceException are each recorded as checked and rethrown, so callers can tell them
     * apart.
     */
    public void suspendUser(
            Principal p0,
            com.teldelor.pension.service.security.valueobject.UserInfo p1,
            java.lang.String p2)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 170, s, callerParams);
            beanRef.suspendUser(
                    p0,
                    p1,
                    p2);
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
     * Number 171 is used. Two arguments are passed, with the same three-way exception handling as
     * suspendUser.
     */
    public void unlockPassword(
            Principal p0,
            com.teldelor.pension.service.security.valueobject.UserInfo p1)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[2];
                callerParams[0] = p0;
                callerParams[1] = p1;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 171, s, callerParams);
            beanRef.unlockPassword(
                    p0,
                    p1);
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
     * Number 172 is used. The parameter list and exception handling are the same as suspendUser.
     */
    public void unsuspendUser(
            Principal p0,
            com.teldelor.pension.service.security.valueobject.UserInfo p1,
            java.lang.String p2)
            throws java.rmi.RemoteException, SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[3];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 172, s, callerParams);
            beanRef.unsuspendUser(
                    p0,
                    p1,
                    p2);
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
     * SecurityServiceException is caught first here, then SystemException. Both are rethrown
     * unchanged after being recorded as checked.
     */
    public void updateDBTransactionPassword(
            Principal p0,
            com.teldelor.pension.service.security.valueobject.UserInfo p1,
            java.lang.String p2,
            java.lang.String p3,
            java.lang.String p4)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException, SystemException, java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The principal, the user info and the three strings fill indexes 0 to 4 in
                // parameter order.
                callerParams = new Object[5];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = p3;
                callerParams[4] = p4;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 173, s, callerParams);
            beanRef.updateDBTransactionPassword(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4);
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
     * Three of the five parameters are primitives and are boxed below. The bean still receives the
     * primitive values.
     */
    public void updateEmpCampaignStatus(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0,
            int p1,
            long p2,
            int p3,
            java.lang.String p4)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = p0;
                // The two ints become Integer and the long becomes Long. For example, p2 = 42L is
                // stored as a Long holding 42 at index 2.
                callerParams[1] = new Integer(p1);
                callerParams[2] = new Long(p2);
                callerParams[3] = new Integer(p3);
                callerParams[4] = p4;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 174, s, callerParams);
            beanRef.updateEmpCampaignStatus(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4);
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
     * There are seven parameters. The long and the boolean are boxed, and the other five objects
     * are stored as is.
     */
    public void updateGeneralAndAddressInformation(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject p1,
            java.lang.String p2,
            long p3,
            com.teldelor.pension.service.employee.valueobject.AddressVO p4,
            boolean p5,
            java.lang.String p6)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[7];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                // Index 3 holds the boxed long and index 5 the boxed boolean, keeping each value
                // at its parameter position.
                callerParams[3] = new Long(p3);
                callerParams[4] = p4;
                callerParams[5] = new Boolean(p5);
                callerParams[6] = p6;
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 175, s, callerParams);
            beanRef.updateGeneralAndAddressInformation(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4,
                    p5,
                    p6);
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
     * There are five parameters. The long at index 3 and the boolean at index 4 are boxed,
     * following the same layout as updateGeneralAndAddressInformation without the address
     * arguments.
     */
    public void updateParticipantGeneralInfo(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal p0,
            com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject p1,
            java.lang.String p2,
            long p3,
            boolean p4)
            throws java.rmi.RemoteException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object [] callerParams = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                callerParams = new Object[5];
                callerParams[0] = p0;
                callerParams[1] = p1;
                callerParams[2] = p2;
                callerParams[3] = new Long(p3);
                callerParams[4] = new Boolean(p4);
            }
            SecurityServiceBean beanRef =
             (SecurityServiceBean) container.preInvoke(this, 176, s, callerParams);
            beanRef.updateParticipantGeneralInfo(
                    p0,
                    p1,
                    p2,
                    p3,
                    p4);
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

}
