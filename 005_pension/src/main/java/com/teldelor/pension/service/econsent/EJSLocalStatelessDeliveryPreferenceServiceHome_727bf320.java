/*
 * Local home wrapper that routes create and remove calls through the EJB container to
 * EJSStatelessDeliveryPreferenceServiceHomeBean_727bf320. Each call follows the same pattern: it
 * borrows an EJSDeployedSupport, calls preInvoke with a method index and then calls the home bean.
 * It then calls postInvoke with the same index and returns the support object.
 */
package com.teldelor.pension.service.econsent;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessDeliveryPreferenceServiceHome_727bf320 extends EJSLocalWrapper implements DeliveryPreferenceLocalHome
{
    public DeliveryPreference create()
            throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        DeliveryPreference result = null;
        try
        {
            Object args[] = null;
            // An argument array is built only when the container reports that its JACC check needs
            // the call arguments; otherwise null is passed.
            if(container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            result = ((EJSStatelessDeliveryPreferenceServiceHomeBean_727bf320)container.preInvoke(this, 0, s, args)).create_Local();
        }
        catch(CreateException __ex)
        {
            // CreateException is declared, so it is recorded as checked and rethrown to the
            // caller. The other catches hand any error to setUncheckedLocalException instead.
            s.setCheckedException(__ex);
            throw __ex;
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            // postInvoke runs in its own try so that putEJSDeployedSupport still returns the
            // support object even when postInvoke fails.
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object __primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            Object args[] = null;
            // Index 1 identifies remove in both preInvoke and postInvoke, and the primary key is
            // the only argument recorded.
            if(container.doesJaccNeedsEJBArguments(this))
                (args = new Object[1])[0] = __primaryKey;
            ((EJSStatelessDeliveryPreferenceServiceHomeBean_727bf320)container.preInvoke(this, 1, s, args)).remove(__primaryKey);
        }
        catch(RemoveException __ex)
        {
            s.setCheckedException(__ex);
            throw __ex;
        }
        catch(EJBException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
