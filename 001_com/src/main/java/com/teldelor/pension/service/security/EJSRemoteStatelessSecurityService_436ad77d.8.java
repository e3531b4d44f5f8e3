package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;

import java.util.List;

/**
 * Remote stateless wrapper around the security service. Its wrapper methods
 * forward contact, permission, role and user lookup calls to the bean through
 * the container.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
    extends EJSWrapper
    implements SecurityService 
{

/**
 * Forwards to the bean through the container. Method index 122 identifies this call and is passed
 * to both preInvoke and postInvoke; the two values must stay equal, and no other wrapper here uses
 * 122.
 */
public List getChallengeQuestionsListForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, String arg1, String arg2) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
{
    // Declare local variables for lifecycle management.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, so calls that need no argument check
    // skip building the array.
    java.lang.Object[] args = null;
    java.util.List result = null;
    SecurityServiceBean bean = null; 

    try
    {
        // The array length and order must match the bean method's parameters: arg0, arg1, arg2 in
        // slots 0 to 2.
        if (container.doesJaccNeedsEJBArguments(this)) {
            args = new java.lang.Object[3];
            args[0] = arg0;
            args[1] = arg1;
            args[2] = arg2;
        }
        // preInvoke receives the same deployed-support object that postInvoke and
        // putEJSDeployedSupport use later. Its return value is the bean instance the call runs on,
        // so the bean is only touched after preInvoke succeeds.
        bean = (SecurityServiceBean) container.preInvoke(this, 122, __s, args);
        result = bean.getChallengeQuestionsListForEmployee(arg0, arg1, arg2);
    }
    catch (java.rmi.RemoteException ex)
    {
        __s.setUncheckedException(ex);
    }
    catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
    {
        // The declared application exception is marked as checked and rethrown unchanged, so the
        // caller gets the EZKSecurityException type itself rather than a RemoteException.
        __s.setCheckedException(ex);
        throw ex; 
    }
    catch (Throwable ex)
    {
        // Any other Throwable, including runtime exceptions and errors from the bean, is marked as
        // unchecked before wrapping.
        __s.setUncheckedException(ex);
        // The original throwable is kept as the cause, so the caller can still see the real
        // failure.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
        try { 
            // This runs after success and after every exception path, and it must use the same
            // index as preInvoke (122).
            container.postInvoke(this, 122, __s); 
        }
        finally { 
            // Nested in its own finally so the deployed-support object is always returned to the
            // container, even if postInvoke throws.
            container.putEJSDeployedSupport(__s); 
        } 
    }
    return result;
}

/**
 * Method index 123. SystemException is the declared application exception here, so it is passed
 * through as checked.
 */
public List getContractStagingContactList(int arg0) throws SystemException, java.rmi.RemoteException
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
            // still receives the primitive arg0.
            args[0] = new Integer(arg0);
        }
        // Index 123 must match the postInvoke call below.
        bean = (SecurityServiceBean) container.preInvoke(this, 123, __s, args);
        result = bean.getContractStagingContactList(arg0);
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
 * Method index 124. The BigDecimal argument goes into the array as is, with no boxing.
 */
public List getStepupAuthenticationTransactions(java.math.BigDecimal arg0) throws SystemException, java.rmi.RemoteException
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
            args[0] = arg0;
        }
        // Index 124 must match the postInvoke call below.
        bean = (SecurityServiceBean) container.preInvoke(this, 124, __s, args);
        result = bean.getStepupAuthenticationTransactions(arg0);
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
 * Method index 125. It has the same exception handling as the other SystemException methods:
 * checked rethrow, everything else wrapped.
 */
public List getUserInfoForLock(java.math.BigDecimal arg0) throws SystemException, java.rmi.RemoteException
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
            args[0] = arg0;
        }
        // Index 125 must match the postInvoke call below.
        bean = (SecurityServiceBean) container.preInvoke(this, 125, __s, args);
        result = bean.getUserInfoForLock(arg0);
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
 * Method index 126. This method declares no application exception, so every bean throwable except
 * RemoteException is wrapped in RemoteException.
 */
public List getUserProfilesByEmailAddress(String arg0) throws java.rmi.RemoteException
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
            args[0] = arg0;
        }
        // Index 126 must match the postInvoke call below.
        bean = (SecurityServiceBean) container.preInvoke(this, 126, __s, args);
        result = bean.getUserProfilesByEmailAddress(arg0);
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
 * Method index 127. Only RemoteException is declared, so the bean's failures all reach the caller
 * as RemoteException.
 */
public List searchContactsByPermissionForContract(int arg0, List arg1) throws java.rmi.RemoteException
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
            // Slot 0 holds the boxed int and slot 1 holds the list, in the bean method's parameter
            // order.
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 127, __s, args);
        result = bean.searchContactsByPermissionForContract(arg0, arg1);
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
 * Method index 128. The arguments are packed the same way as the contract variant, but the index
 * and bean method differ.
 */
public List searchContactsByPermissionForTpaFirm(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 128, __s, args);
        result = bean.searchContactsByPermissionForTpaFirm(arg0, arg1);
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
 * Method index 129. Its argument layout matches the other int-and-list searches.
 */
public List searchContactsByRoleAndPermissionForContract(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 129, __s, args);
        result = bean.searchContactsByRoleAndPermissionForContract(arg0, arg1);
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
 * Method index 130.
 */
public List searchContactsByRoleAndPermissionForTpaFirm(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 130, __s, args);
        result = bean.searchContactsByRoleAndPermissionForTpaFirm(arg0, arg1);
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
 * Method index 131.
 */
public List searchContactsByRoleForContract(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 131, __s, args);
        result = bean.searchContactsByRoleForContract(arg0, arg1);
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
 * Method index 132.
 */
public List searchContactsByRoleForTpaFirm(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 132, __s, args);
        result = bean.searchContactsByRoleForTpaFirm(arg0, arg1);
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
 * Method index 133. RemoteException is caught first here, and SystemException second; both clauses
 * must stay ahead of the Throwable clause.
 */
public List searchTpaUserFirmPermissions(java.util.Collection arg0) throws java.rmi.RemoteException, SystemException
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
            args[0] = arg0;
        }
        // Index 133 must match the postInvoke call below.
        bean = (SecurityServiceBean) container.preInvoke(this, 133, __s, args);
        result = bean.searchTpaUserFirmPermissions(arg0);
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
 * Method index 134. The Integer argument is already an object, so it goes into the array without
 * conversion; a null value is passed through as null.
 */
public List searchUserAllContractPermissions(java.lang.Integer arg0) throws java.rmi.RemoteException, SystemException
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
            args[0] = arg0;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 134, __s, args);
        result = bean.searchUserAllContractPermissions(arg0);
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
 * Method index 135. The argument is handled the same way as in searchUserAllContractPermissions.
 */
public List searchUsersByContractId(java.lang.Integer arg0) throws java.rmi.RemoteException, SystemException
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
            args[0] = arg0;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 135, __s, args);
        result = bean.searchUsersByContractId(arg0);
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
 * Method index 136. This returns a Map; the three arguments fill slots 0 to 2 in parameter order.
 */
public java.util.Map getExternalUsersWithRolePermission(int arg0, List arg1, List arg2) throws java.rmi.RemoteException, SystemException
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
            // Only the int needs boxing; the two lists go in as given.
            args[0] = new Integer(arg0);
            args[1] = arg1;
            args[2] = arg2;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 136, __s, args);
        result = bean.getExternalUsersWithRolePermission(arg0, arg1, arg2);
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
 * Method index 137. Both int arguments are boxed into separate slots, and no application exception
 * is declared.
 */
public java.util.Map getSpecialActivityCodes(int arg0, int arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = new Integer(arg1);
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 137, __s, args);
        result = bean.getSpecialActivityCodes(arg0, arg1);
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
 * Method index 138. It has the same argument layout and exception handling as
 * getExternalUsersWithRolePermission.
 */
public java.util.Map getTPAUsersWithRolePermission(int arg0, List arg1, List arg2) throws java.rmi.RemoteException, SystemException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
            args[2] = arg2;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 138, __s, args);
        result = bean.getTPAUsersWithRolePermission(arg0, arg1, arg2);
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
 * Method index 139. Only RemoteException is declared, so any failure in the bean reaches the
 * caller wrapped.
 */
public java.util.Map getUserRolePermissions(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 139, __s, args);
        result = bean.getUserRolePermissions(arg0, arg1);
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
 * Method index 140.
 */
public java.util.Map getUserRolePermissionsForTpaFirm(int arg0, List arg1) throws java.rmi.RemoteException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 140, __s, args);
        result = bean.getUserRolePermissionsForTpaFirm(arg0, arg1);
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
 * Method index 141, the highest index in this wrapper. A new wrapper method would need its own
 * index, matched in preInvoke and postInvoke.
 */
public java.util.Map getUsersWithRolePermission(int arg0, List arg1, List arg2) throws java.rmi.RemoteException, SystemException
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
            args[0] = new Integer(arg0);
            args[1] = arg1;
            args[2] = arg2;
        }
        bean = (SecurityServiceBean) container.preInvoke(this, 141, __s, args);
        result = bean.getUsersWithRolePermission(arg0, arg1, arg2);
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

}
