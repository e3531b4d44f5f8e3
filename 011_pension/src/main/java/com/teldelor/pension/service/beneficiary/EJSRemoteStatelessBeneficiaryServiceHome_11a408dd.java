/*
 * Remote home wrapper that the EJB container hands to clients of BeneficiaryServiceHome. Every
 * method follows one sequence. It borrows an EJSDeployedSupport from the container and builds an
 * argument array only when doesJaccNeedsEJBArguments says the container needs one. It then calls
 * preInvoke with the method's index to get the home bean, forwards the call and records any
 * exception on the support object. Finally it calls postInvoke and gives the support object back.
 * Within a method, preInvoke and postInvoke take the same index, and that index differs from
 * method to method.
 */
package com.teldelor.pension.service.beneficiary;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessBeneficiaryServiceHome_11a408dd extends EJSWrapper implements BeneficiaryServiceHome
{


    /**
     * EJSRemoteStatelessBeneficiaryServiceHome_11a408dd
     **/
    public EJSRemoteStatelessBeneficiaryServiceHome_11a408dd() throws RemoteException
    {
	// No setup beyond the superclass; the container field used by every method is inherited.
	super();
    }

    /**
     * create
     **/
    public BeneficiaryService
        create()
        throws RemoteException, CreateException
    {
	// The support object tracks this single invocation and is returned to the container in the
	// finally block.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        BeneficiaryService
            emd_ret   = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // create has no parameters, so an empty array is enough when argument data is
                // required.
                emd_objArray = new Object[0];
            }
            // Index 0 identifies create; the same index is passed to postInvoke below.
            EJSStatelessBeneficiaryServiceHomeBean_11a408dd ejb = (EJSStatelessBeneficiaryServiceHomeBean_11a408dd) container.preInvoke(this, 0, s, emd_objArray);
            emd_ret = ejb.create();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (CreateException ex)
        {
            // CreateException is a declared checked exception, so it is recorded as checked and
            // rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any other Throwable, such as a runtime error from the bean, is recorded as unchecked
            // and reaches the client wrapped in a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
	finally
        {
            // The nested finally makes sure putEJSDeployedSupport runs even if postInvoke throws,
            // so the support object is always handed back.
            try
            {
                // postInvoke receives the same index and the support object, which now carries any
                // recorded exception.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

     
        return emd_ret;
    }

    /**
     * getEJBMetaData
     **/
    public EJBMetaData
        getEJBMetaData()
        throws RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        EJBMetaData
            emd_ret   = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                emd_objArray = new Object[0];
            }
            // Index 1 is used for getEJBMetaData; it declares no checked exception of its own, so
            // only the unchecked paths exist.
            EJSStatelessBeneficiaryServiceHomeBean_11a408dd ejb = (EJSStatelessBeneficiaryServiceHomeBean_11a408dd) container.preInvoke(this, 1, s, emd_objArray);
            emd_ret = ejb.getEJBMetaData();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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

     
        return emd_ret;
    }

    /**
     * getHomeHandle
     **/
    public HomeHandle
        getHomeHandle()
        throws RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        HomeHandle
            emd_ret   = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                emd_objArray = new Object[0];
            }
            // Index 2 is for getHomeHandle, with the same exception handling as getEJBMetaData.
            EJSStatelessBeneficiaryServiceHomeBean_11a408dd ejb = (EJSStatelessBeneficiaryServiceHomeBean_11a408dd) container.preInvoke(this, 2, s, emd_objArray);
            emd_ret = ejb.getHomeHandle();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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

     
        return emd_ret;
    }

    /**
     * remove
     **/
    public void
        remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The primary key is the single argument passed when the container asks for
                // argument data.
                emd_objArray = new Object[1];
                emd_objArray[0] = primaryKey;
            }
            // Index 3 is for remove by primary key; RemoveException is rethrown as a checked
            // exception, like CreateException in create.
            EJSStatelessBeneficiaryServiceHomeBean_11a408dd ejb = (EJSStatelessBeneficiaryServiceHomeBean_11a408dd) container.preInvoke(this, 3, s, emd_objArray);
            ejb.remove(primaryKey);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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
     * remove
     **/
    public void
        remove(Handle handle)
        throws RemoteException, RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                emd_objArray = new Object[1];
                emd_objArray[0] = handle;
            }
            // Index 4 is for remove by handle; otherwise it works the same as the primary-key
            // variant.
            EJSStatelessBeneficiaryServiceHomeBean_11a408dd ejb = (EJSStatelessBeneficiaryServiceHomeBean_11a408dd) container.preInvoke(this, 4, s, emd_objArray);
            ejb.remove(handle);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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
}
