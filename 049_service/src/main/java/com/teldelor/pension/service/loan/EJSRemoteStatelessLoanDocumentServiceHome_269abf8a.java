/*
 * Remote home wrapper for the loan document service: each of its five methods runs one call on the
 * home bean inside the container's invocation protocol. Every method follows the same fixed
 * sequence. It borrows a per-call support object and collects arguments for JACC only when the
 * container asks for them. It calls preInvoke with the method's index to obtain the home bean,
 * delegates to it and records any exception on the support object. It then calls postInvoke with
 * the same index and hands the support object back. Indices 0 to 4 stand for create,
 * getEJBMetaData, getHomeHandle and the two remove overloads, so each preInvoke and postInvoke
 * pair must use the same number.
 */
package com.teldelor.pension.service.loan;

import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessLoanDocumentServiceHome_269abf8a extends EJSWrapper implements LoanDocumentServiceHome
{
    /**
     * Returns the remote business object made by the home bean's create; a CreateException reaches
     * the caller unchanged, and any other throwable comes back wrapped in a RemoteException.
     */
    public LoanDocumentServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.teldelor.pension.service.loan.LoanDocumentServiceRemote result = null;
        // The support object carries per-call state from preInvoke through the exception setters
        // to postInvoke, and every path must hand it back through putEJSDeployedSupport.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] __currentArgsHolder = null;
        
        try
        {
            // Arguments are packed only when the container needs them for JACC, otherwise null is
            // passed; create takes no parameters, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};
            
            // Index 0 must match the postInvoke call below; preInvoke returns the instance the
            // call is dispatched to, cast here to the home bean class.
            EJSStatelessLoanDocumentServiceHomeBean_269abf8a beanRef = (EJSStatelessLoanDocumentServiceHomeBean_269abf8a)container.preInvoke(this, 0, s, __currentArgsHolder);
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // Recorded as a checked exception on the support object, then rethrown to the caller
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable t)
        {
            // Any other throwable is recorded as unchecked and reaches the remote client as a
            // RemoteException whose cause is the original.
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                // Runs on success and on every exception path, with the same index that was given
                // to preInvoke.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        
        return result;
    }
    
    
    public EJSRemoteStatelessLoanDocumentServiceHome_269abf8a() throws java.rmi.RemoteException
    {
        super();
    }
    
    /**
     * Index 1: the same bracket as create, but with no checked exception of its own to pass
     * through.
     */
    @Override
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] __currentArgsHolder = null;
        
        javax.ejb.EJBMetaData result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};
            
            EJSStatelessLoanDocumentServiceHomeBean_269abf8a beanRef = (EJSStatelessLoanDocumentServiceHomeBean_269abf8a)container.preInvoke(this, 1, s, __currentArgsHolder);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable t)
        {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
        
        return result;
    }
    
    /**
     * Index 2: fetches the home bean's handle through the same preInvoke and postInvoke bracket.
     */
    @Override
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] __currentArgsHolder = null;
        
        javax.ejb.HomeHandle result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};
            
            EJSStatelessLoanDocumentServiceHomeBean_269abf8a beanRef = (EJSStatelessLoanDocumentServiceHomeBean_269abf8a)container.preInvoke(this, 2, s, __currentArgsHolder);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable t)
        {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
        
        return result;
    }
    
    /**
     * Index 3: removal by primary key object; a RemoveException is recorded as checked and
     * rethrown unchanged.
     */
    @Override
	public void remove(Object __arg1) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] __currentArgsHolder = null;
        
        try
        {
            // The single argument is exposed for the JACC check only when the container requests
            // it.
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{
                __arg1
            };
            
            EJSStatelessLoanDocumentServiceHomeBean_269abf8a beanRef = (EJSStatelessLoanDocumentServiceHomeBean_269abf8a)container.preInvoke(this, 3, s, __currentArgsHolder);
            beanRef.remove(__arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable t)
        {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
    }
    
    /**
     * Index 4: removal through a handle, handled exactly like the Object overload apart from its
     * index.
     */
    @Override
	public void remove(javax.ejb.Handle __arg1) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] __currentArgsHolder = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{
                __arg1
            };
            
            EJSStatelessLoanDocumentServiceHomeBean_269abf8a beanRef = (EJSStatelessLoanDocumentServiceHomeBean_269abf8a)container.preInvoke(this, 4, s, __currentArgsHolder);
            beanRef.remove(__arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable t)
        {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
    }
    
} // end of class
