/*
 * Routes each remote call on the authentication service interface to an AuthenticationServiceBean
 * instance that the EJB container supplies per call. Every method borrows an EJSDeployedSupport,
 * builds the argument array only when JACC needs it, and obtains the bean from preInvoke under a
 * fixed method index. It then delegates, runs postInvoke with the same index and gives the support
 * object back. CMAAuthenticationException, the one application exception declared, reaches the
 * client unchanged. Any other throwable is recorded as unchecked and wrapped in RemoteException.
 * The wrapper keeps no bean reference or result between calls.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * A remote Wrapper for enterprise bean: AuthenticationServiceBean
 */
public class EJSRemoteStatelessAuthenticationService_9d7536eb
             extends EJSWrapper
             implements AuthenticationService
{
    /**
     * Only runs the EJSWrapper constructor. The inherited container field, which each business
     * method dereferences at once, is not set here.
     */
    public EJSRemoteStatelessAuthenticationService_9d7536eb()
                throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Remote method: getAllGroups
     */
    public com.teldelor.pension.cma.authentication.valueobject.Group[] getAllGroups()
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        // Each call takes its own support object, which holds the invocation state used by
        // preInvoke, the catch blocks and postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.cma.authentication.valueobject.Group[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // getAllGroups takes no parameters, so the array is empty when JACC asks for
                // arguments and null otherwise.
                methodArgs = new Object[] { };
            }
            // Indices 0 to 5 go to the six business methods in the order they are declared here.
            // preInvoke and postInvoke must get the same value within one call.
            ivObject = container.preInvoke(this, 0, s, methodArgs);
            // preInvoke hands back the bean chosen for this call; the reference lives only in this
            // local and is dropped when the method returns.
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            _EJS_result = beanRef.getAllGroups();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            // The declared CMAAuthenticationException is flagged as checked on the support object
            // before the finally runs postInvoke, then rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Undeclared failures, including runtime exceptions and errors from the bean, are
            // flagged unchecked and converted into RemoteException, the only other exception the
            // signature permits.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally keeps putEJSDeployedSupport running even when postInvoke throws.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: getUserGroups
     */
    public com.teldelor.pension.cma.authentication.valueobject.Group[] getUserGroups(com.teldelor.pension.cma.authentication.valueobject.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.cma.authentication.valueobject.Group[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The User reaches preInvoke only inside this array; when JACC needs no arguments,
                // preInvoke gets null and never sees it.
                methodArgs = new Object[] { user };
            }
            // Index 1 belongs to getUserGroups and is repeated in the postInvoke call below.
            ivObject = container.preInvoke(this, 1, s, methodArgs);
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            // The Group array from the bean is returned without any check.
            _EJS_result = beanRef.getUserGroups(user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: getAllUsers
     */
    public com.teldelor.pension.cma.authentication.valueobject.User[] getAllUsers()
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.cma.authentication.valueobject.User[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // getAllUsers has no parameters, hence the empty array.
                methodArgs = new Object[] { };
            }
            // Index 2 marks getAllUsers in this preInvoke and postInvoke pair.
            ivObject = container.preInvoke(this, 2, s, methodArgs);
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            _EJS_result = beanRef.getAllUsers();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: addUserGroups
     */
    public int addUserGroups(com.teldelor.pension.cma.authentication.valueobject.User user, com.teldelor.pension.cma.authentication.valueobject.Group[] groups)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        // The int result starts at 0 so it is definitely assigned when the return statement is
        // reached.
        int _EJS_result = 0;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both arguments go into the array in parameter order, user first and then groups.
                methodArgs = new Object[] { user, groups };
            }
            // Index 3 identifies addUserGroups to the container.
            ivObject = container.preInvoke(this, 3, s, methodArgs);
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            // The bean's int result is passed back without change.
            _EJS_result = beanRef.addUserGroups(user, groups);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: removeAllUserGroups
     */
    public int removeAllUserGroups(com.teldelor.pension.cma.authentication.valueobject.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        int _EJS_result = 0;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The user is the single argument collected for JACC.
                methodArgs = new Object[] { user };
            }
            // Index 4 identifies removeAllUserGroups and must match the postInvoke call below.
            ivObject = container.preInvoke(this, 4, s, methodArgs);
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            _EJS_result = beanRef.removeAllUserGroups(user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: removeUserGroups
     */
    public int removeUserGroups(com.teldelor.pension.cma.authentication.valueobject.User user, com.teldelor.pension.cma.authentication.valueobject.Group[] groups)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.cma.exception.CMAAuthenticationException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        int _EJS_result = 0;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same two-element order as addUserGroups; only the index and the bean method
                // differ.
                methodArgs = new Object[] { user, groups };
            }
            // Index 5 is the highest index used in this class.
            ivObject = container.preInvoke(this, 5, s, methodArgs);
            AuthenticationServiceBean beanRef = (AuthenticationServiceBean)ivObject;
            _EJS_result = beanRef.removeUserGroups(user, groups);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.cma.exception.CMAAuthenticationException ex)
        {
            s.setCheckedException(ex);
            // Rethrowing after recording lets the finally still run postInvoke and return the
            // support object before the exception leaves.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must pass 5, matching the preInvoke call for removeUserGroups.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                // Handed back last, after postInvoke, on success and failure alike.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }
}
