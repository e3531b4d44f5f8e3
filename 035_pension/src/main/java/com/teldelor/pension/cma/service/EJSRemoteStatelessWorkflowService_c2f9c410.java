/*
 * Remote callers reach WorkflowServiceBean through this wrapper, and each remote method runs the
 * same sequence around one bean call. It takes a per-call EJSDeployedSupport from the container
 * and builds an argument array only when JACC asks for one. It then calls preInvoke with the
 * method's own index to get the bean instance, delegates to the bean method of the same signature,
 * and records any exception on the support object. postInvoke runs with the same index, and the
 * support object is handed back to the container last. Indexes 0 to 6 are each used by one method,
 * so the three sendForApproval overloads are told apart only by 4, 5 and 6.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * A remote Wrapper for enterprise bean: WorkflowServiceBean
 */
public class EJSRemoteStatelessWorkflowService_c2f9c410
             extends EJSWrapper
             implements WorkflowService
{
    /**
     * Takes no arguments. Every method below relies on the container field inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessWorkflowService_c2f9c410()
                throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Remote method: approve
     */
    public com.teldelor.pension.content.view.WorkflowResult[] approve(int[] contentKeys, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        // The support object holds the state of this one call from preInvoke through postInvoke;
        // the finally block below returns it to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // This stays null unless the JACC check below passes, so preInvoke then receives null
        // instead of the arguments.
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        // The result stays null unless the bean call returns normally.
        com.teldelor.pension.content.view.WorkflowResult[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array lists the arguments in the bean method's parameter order.
                methodArgs = new Object[] { contentKeys, user };
            }
            // Index 0 names approve to the container, and postInvoke must be given the same index.
            // preInvoke returns the bean instance that serves this call, which is cast to
            // WorkflowServiceBean below.
            ivObject = container.preInvoke(this, 0, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            _EJS_result = beanRef.approve(contentKeys, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
        {
            // RecoverableException is declared by the method, so it is recorded as a checked
            // exception and rethrown unchanged for the caller to catch.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // This catch takes every other Throwable, runtime exceptions and errors included, and
            // records it as unchecked on the support object.
            s.setUncheckedException(ex);
            // The caller sees a RemoteException whose cause is the original Throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws.
            try
            {
                // This uses the same index 0 as preInvoke so the container can close the call it
                // opened.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // This is the bean's return value, or null if the bean call did not return normally.
        return _EJS_result;
    }

    /**
     * Remote method: launch
     */
    public com.teldelor.pension.content.view.LaunchResult launch(int[] contentKeys, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        // Each launch call gets its own support object, which is returned in the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.view.LaunchResult _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { contentKeys, user };
            }
            // Index 1 identifies launch for both preInvoke and postInvoke.
            ivObject = container.preInvoke(this, 1, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            // launch returns a single LaunchResult, where approve returns an array of
            // WorkflowResult.
            _EJS_result = beanRef.launch(contentKeys, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
        {
            s.setCheckedException(ex);
            // The checked exception passes to the caller unchanged after the support object
            // records it.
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
                // This runs after postInvoke whether or not postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: rejectApproval
     */
    public com.teldelor.pension.content.view.WorkflowResult[] rejectApproval(int[] contentKeys, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.view.WorkflowResult[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { contentKeys, user };
            }
            // Index 2 identifies rejectApproval for preInvoke and for postInvoke below.
            ivObject = container.preInvoke(this, 2, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            _EJS_result = beanRef.rejectApproval(contentKeys, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
     * Remote method: rejectUpdate
     */
    public com.teldelor.pension.content.view.WorkflowResult[] rejectUpdate(int[] contentKeys, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.view.WorkflowResult[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { contentKeys, user };
            }
            // Index 3 identifies rejectUpdate, and postInvoke below must use the same value.
            ivObject = container.preInvoke(this, 3, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            _EJS_result = beanRef.rejectUpdate(contentKeys, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
                // The index passed here matches the 3 given to preInvoke above.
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
     * Remote method: sendForApproval
     */
    public com.teldelor.pension.content.valueobject.Content sendForApproval(com.teldelor.pension.content.valueobject.Content content, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.valueobject.Content _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // This overload passes a Content value object instead of an array of content keys.
                methodArgs = new Object[] { content, user };
            }
            // Index 4 is this Content overload of sendForApproval, which is distinct from 5 and 6
            // used by the other two overloads.
            ivObject = container.preInvoke(this, 4, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            // The bean returns a Content object here, not an array of WorkflowResult.
            _EJS_result = beanRef.sendForApproval(content, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
     * Remote method: sendForApproval
     */
    public com.teldelor.pension.content.view.WorkflowResult[] sendForApproval(int[] contentKeys, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.view.WorkflowResult[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { contentKeys, user };
            }
            // Index 5 is the sendForApproval overload taking content keys and a user, without a
            // comment.
            ivObject = container.preInvoke(this, 5, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            _EJS_result = beanRef.sendForApproval(contentKeys, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
                // The index here is 5, matching preInvoke for this overload.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Remote method: sendForApproval
     */
    public com.teldelor.pension.content.view.WorkflowResult[] sendForApproval(int[] contentKeys, com.teldelor.pension.content.view.User user, java.lang.String comment)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        com.teldelor.pension.content.view.WorkflowResult[] _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array has three entries here because this overload also takes the comment,
                // in parameter order.
                methodArgs = new Object[] { contentKeys, user, comment };
            }
            // Index 6 is the three-argument sendForApproval overload, the last index in this
            // wrapper.
            ivObject = container.preInvoke(this, 6, s, methodArgs);
            WorkflowServiceBean beanRef = (WorkflowServiceBean)ivObject;
            // The comment string is passed straight through to the bean with the keys and the
            // user.
            _EJS_result = beanRef.sendForApproval(contentKeys, user, comment);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
                container.postInvoke(this, 6, s);
            }
            finally
            {
                // The support object goes back to the container after postInvoke, even if
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // This returns the bean's array of WorkflowResult, or null if the bean call did not return
        // normally.
        return _EJS_result;
    }
}
