/*
 * Local home wrapper for the stateless amendment service. Each call takes a per-call support
 * object from the container and runs preInvoke to get the home bean. It then delegates to that
 * bean, runs postInvoke and hands the support object back. Checked exceptions that a method
 * declares are recorded and rethrown. Any other failure is only recorded on the support object.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessAmendmentServiceHome_af84086e extends EJSLocalWrapper implements com.teldelor.pension.service.amendment.AmendmentServiceLocalHome
{
    public com.teldelor.pension.service.amendment.AmendmentService create ()
                    throws CreateException
    {
        // Every support object taken here must be returned with putEJSDeployedSupport. That call
        // sits in the innermost finally, so it still runs when postInvoke throws.
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.AmendmentService _EJS_result=null;
        com.teldelor.pension.service.amendment.EJSStatelessAmendmentServiceHomeBean_af84086e _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null. create takes no arguments, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[0];
            }
            // Index 0 identifies create to the container. The same index is passed to postInvoke
            // below, and the two must stay paired.
            _EJSBean=(com.teldelor.pension.service.amendment.EJSStatelessAmendmentServiceHomeBean_af84086e)
                            container.preInvoke(this, 0, deployedSupport, _EJS_params);
_EJS_result=_EJSBean.create_Local();
        } catch (CreateException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException and any other Throwable are not rethrown here. They are left on
            // deployedSupport, which postInvoke receives. If control leaves the finally block
            // normally, the null initial result is returned.
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
        return _EJS_result;
    }

    public void remove (Object key)
                    throws RemoveException , EJBException
    {
        EJSDeployedSupport deployedSupport=container.getEJSDeployedSupport (this);
        com.teldelor.pension.service.amendment.EJSStatelessAmendmentServiceHomeBean_af84086e _EJSBean=null;
        Object[]_EJS_params=null;
        try
        {
            // The key is the only argument and goes into slot 0 of the array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params=new Object[1];
                _EJS_params[0]=key;
            }
            // Index 1 identifies remove in both preInvoke and postInvoke.
            _EJSBean=(com.teldelor.pension.service.amendment.EJSStatelessAmendmentServiceHomeBean_af84086e)
                            container.preInvoke(this, 1, deployedSupport, _EJS_params);
_EJSBean.remove(key);
        } catch (RemoveException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, deployedSupport);
            } catch (RemoteException ex) {
                deployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport (deployedSupport);
            }
        }
    }
}
