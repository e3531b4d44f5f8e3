/*
 * Local home wrapper that gives in-process clients the local ContractPrintService view and removes
 * beans by key. Each method takes an EJSDeployedSupport s from the container and calls preInvoke
 * with the method's index to get the home bean. It then calls the bean, and in finally blocks runs
 * postInvoke with the same index and returns s with putEJSDeployedSupport. Declared checked
 * exceptions are recorded on s and rethrown. Any other failure goes to setUncheckedLocalException,
 * since local methods declare no RemoteException.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessContractPrintServiceHome_a737d260 extends EJSLocalWrapper implements ContractPrintServiceLocalHome
{
    /**
     * This method is used to provide the client with a local EJB business interface.
     *
     * @exception CreateException A create method failure occurred.
     */
    @Override
    public ContractPrintService create() throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        ContractPrintService result = null;
        try
        {
            // The argument array is built only when the container asks for it; otherwise preInvoke
            // receives null. create takes no parameters, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[0] ;
  
            }
        	
            // Index 0 identifies create and must match the postInvoke call below; remove uses 1.
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 0,s,ivObjectArray) ;
            // create_Local, not create, is the call that yields the local view.
            result = beanRef.create_Local();
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // If the bean call fails here and setUncheckedLocalException returns normally, result
            // stays null.
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this,0 ,s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // The RemoteException from postInvoke is caught because create does not declare
                // it.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The inner finally returns s to the container even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This method is used to remove an EJB from an application.
     *
     * @param key An EJB primary key object.
     * @exception RemoveException Failed or exceptional removal.
     * @exception EJBException Exceptional exposure of system level error exception.
     */
    @Override
    public void remove(Object key) throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = key;

            }
        	
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 1,s,ivObjectArray) ;
            beanRef.remove(key);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException, though declared in the throws clause, is recorded as unchecked rather
            // than rethrown by this block.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
         } 
        finally
        {
            try
            {
                container.postInvoke(this,1 ,s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
