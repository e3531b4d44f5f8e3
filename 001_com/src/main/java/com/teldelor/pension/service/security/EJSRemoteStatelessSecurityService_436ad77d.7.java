package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;

// Generated remote wrapper for the security service. Its methods forward remote calls to the bean
// through the container (inherited from EJSWrapper).
public class EJSRemoteStatelessSecurityService_436ad77d extends EJSWrapper implements SecurityService
{

    // Remote interface methods

    public java.lang.String getUserNameByAuthenticationInfo(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws com.teldelor.pension.service.security.transaction.EZKSecurityException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
        // The support object is taken before the try so that the finally block can always hand it
        // back. Each call takes exactly one support object and returns it exactly once, at line
        // 64.
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            // Arguments are packed only when the container says the JACC check needs them.
            // Otherwise objArray stays null and preInvoke receives null. The int is boxed because
            // the array holds Objects.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[5];
                objArray[0] = $p0;
                objArray[1] = new java.lang.Integer($p1);
                objArray[2] = $p2;
                objArray[3] = $p3;
                objArray[4] = $p4;
            }
            // preInvoke gets method id 104, and the object it returns is the bean the call runs
            // on. postInvoke at line 60 must receive the same id. Each remote method in this class
            // uses its own id, from 104 to 121.
            com.teldelor.pension.service.security.SecurityServiceBean target =
               (com.teldelor.pension.service.security.SecurityServiceBean) container.preInvoke(this, 104, s, objArray);
            // The bean method runs only after preInvoke has returned. Any exception preInvoke
            // throws skips the call but still reaches the finally block.
            result = target.getUserNameByAuthenticationInfo($p0, $p1, $p2, $p3, $p4);
        }
        catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            // The checked exception is recorded on the support object before it is rethrown, so
            // postInvoke can see it. It is rethrown unchanged, so the caller gets the declared
            // type.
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
            // Any throwable not declared by the bean method, such as a runtime exception or an
            // error, is recorded as unchecked. It is then wrapped in a RemoteException that keeps
            // the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit path: normal return, rethrown checked exception, or
            // wrapped unchecked exception.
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

    /**
     * This method forwards to the bean under id 105. It declares no application exceptions, so
     * anything the bean throws, other than a RemoteException, reaches the caller wrapped in a
     * RemoteException.
     */
    public java.lang.String getUserNameByProfileId(long $p0) throws java.rmi.RemoteException   {
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.lang.String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
                // The long is boxed as a Long only when the container wants the arguments.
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

    /**
     * This method forwards to the bean under id 106. SystemException and SecurityServiceException
     * pass through unchanged.
     */
    public java.lang.String passwordStrengthValidation(java.lang.String $p0, java.lang.String $p1, boolean $p2) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException   {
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
                // The boolean flag is boxed as a Boolean for the argument array.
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

    /**
     * This method forwards to the bean under id 107. The Principal and UserInfo are placed in the
     * argument array as they are, without conversion.
     */
    public java.lang.String resetPassword(Principal $p0, com.teldelor.pension.service.security.valueobject.UserInfo $p1, java.lang.String $p2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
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

    /**
     * This method forwards to the bean under id 108. EZKSecurityException passes through
     * unchanged.
     */
    public java.lang.String upsert(java.lang.String $p0, java.lang.String $p1, java.lang.String $p2, java.lang.String $p3) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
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

    /**
     * This one-argument overload uses id 109. The container tells the two validateContract
     * overloads apart by id, not by name.
     */
    public java.lang.String validateContract(java.lang.String $p0) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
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

    /**
     * This two-argument overload uses id 110. Its preInvoke and postInvoke calls must both use
     * 110, distinct from the other overload's 109.
     */
    public java.lang.String validateContract(java.lang.String $p0, java.lang.String $p1) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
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

    /**
     * This method forwards to the bean under id 111, with the same five-argument packing as line
     * 19.
     */
    public java.math.BigDecimal authenticateEmployeeCensusData(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.math.BigDecimal result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[5];
                objArray[0] = $p0;
                // The int is boxed at position 1 so the array keeps the parameter order.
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

    /**
     * This method forwards to the bean under id 112. Its parameter types match
     * authenticateEmployeeCensusData, but it uses its own id.
     */
    public java.math.BigDecimal authenticateVerificationCode(java.lang.String $p0, int $p1, java.lang.String $p2, java.util.Date $p3, java.lang.String $p4) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException   {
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

    /**
     * This method forwards to the bean under id 113. The input value object is passed through as
     * is.
     */
    public java.util.ArrayList getForgotUserNameAndPassowordFunction(com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO $p0) throws java.rmi.RemoteException   {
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

    /**
     * This method forwards to the bean under id 114. SystemException and SecurityServiceException
     * pass through unchanged.
     */
    public java.util.ArrayList searchUser(Principal $p0, com.teldelor.pension.service.security.valueobject.UserSearchCriteria $p1) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException   {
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

    /**
     * This method forwards to the bean under id 115 and takes no parameters.
     */
    public java.util.HashMap getAllChallengeQuestionsText() throws java.rmi.RemoteException   {
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.HashMap result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // When the container wants the arguments, a method with no parameters passes an
                // empty array rather than null.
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

    /**
     * This method forwards to the bean under id 116 and takes no parameters, packed the same way
     * as line 541.
     */
    public java.util.HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException   {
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

    /**
     * This method forwards to the bean under id 117. SystemException passes through unchanged.
     */
    public java.util.HashMap getPermPrefNames() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException   {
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

    /**
     * This method forwards to the bean under id 118. The int parameter is boxed first, at position
     * 0.
     */
    public java.util.List getAllContactsforSDU(int $p0, java.lang.String $p1, java.lang.String $p2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[3];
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

    /**
     * This method forwards to the bean under id 119 and takes no parameters. SystemException
     * passes through unchanged.
     */
    public java.util.List getAllRMs() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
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

    /**
     * This method forwards to the bean under id 120. SystemException passes through unchanged.
     */
    public java.util.List getAllSysAdminUsers(java.lang.String $p0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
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

    /**
     * This method forwards to the bean under id 121. The long is boxed as a Long when the
     * arguments are packed.
     */
    public java.util.List getAllUserPartyForUser(long $p0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException   {
        com.ibm.ejs.container.EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                objArray = new Object[1];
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

        // The result is whatever the bean returned. It keeps its initial null only if the bean
        // call did not complete.
        return result;
    }

}
