/*
 * Serves as the local home for the message service. Each method brackets a call to the home bean
 * with container preInvoke and postInvoke under a fixed method index, 0 for create and 1 for
 * remove, and afterwards hands the per-call support object back to the container. Declared checked
 * exceptions are recorded on that support object and rethrown, while other throwables are passed
 * to it as unchecked local exceptions.
 */
package com.teldelor.pension.service.message;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessMessageServiceHome_426f714b
  extends EJSLocalWrapper
  implements MessageServiceLocalHome
{

        public MessageService create ()
      throws CreateException
  {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    MessageService result = null;

        Object[] args = null;
        try
        {
            // Arguments are packaged only when the container's authorization check needs them;
            // create takes none, so an empty array is used.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // method index 0: create
            EJSStatelessMessageServiceHomeBean_426f714b beanO  = 
                (EJSStatelessMessageServiceHomeBean_426f714b)container.preInvoke(
                        this, 0, s, args);
                    result = beanO.create_Local();
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex); 
        } finally {
            try {
                // postInvoke runs on every path, and the nested finally returns the support object
                // even if postInvoke throws RemoteException.
                container.postInvoke(this, 0, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
  
        return result;
  }
  
        public void remove (Object primaryKey)
      throws RemoveException, EJBException
  {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The primary key is the single argument exposed to the authorization check.
                args = new Object[1];
                args[0] = primaryKey;
            }
            // method index 1: remove
            EJSStatelessMessageServiceHomeBean_426f714b beanO  = 
                (EJSStatelessMessageServiceHomeBean_426f714b)container.preInvoke(
                        this, 1, s, args);
                    beanO.remove(primaryKey);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex); 
        } finally {
            try {
                // Same cleanup as create, under index 1; the index must match the one given to
                // preInvoke.
                container.postInvoke(this, 1, s);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        } 
  }
  

}
