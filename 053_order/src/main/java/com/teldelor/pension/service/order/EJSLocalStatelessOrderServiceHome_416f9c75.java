package com.teldelor.pension.service.order;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessOrderServiceHome_416f9c75 extends EJSLocalWrapper implements OrderServiceLocalHome {

    // Home interface methods.

    /**
     * Returns the default instance of the bean.
     * 
     * @return The default local instance of the bean.
     * @exception javax.ejb.CreateException
     */
    public OrderService create()
        throws javax.ejb.CreateException

    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        OrderService result = null;

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;

        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                args =  new Object[] {}; 
            beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 0, s, args);

            // begin ootb support, do not edit or delete this comment
            result = beanRef.create_Local();
            // end ootb support, do not edit or delete this comment

        }
        catch(javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    // Wrapper remove method.
    public void remove(Object pk)
    throws RemoveException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        EJSStatelessOrderServiceHomeBean_416f9c75 beanRef = null;

        Object args[] = null;

        try {
        	if (container.doesJaccNeedsEJBArguments(this)) 
        		args =  new Object[] {pk}; 

        	beanRef = (EJSStatelessOrderServiceHomeBean_416f9c75) container.preInvoke(this, 1, s, args);
            beanRef.remove(pk); 
        } catch(javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch(EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch(RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex) {

                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
