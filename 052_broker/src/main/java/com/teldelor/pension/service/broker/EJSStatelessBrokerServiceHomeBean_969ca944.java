/*
 * Home bean that creates local BrokerService wrappers. create_Local asks the superclass for a
 * wrapper and reports any failure back through createFailure.
 */
package com.teldelor.pension.service.broker;

public class EJSStatelessBrokerServiceHomeBean_969ca944 extends com.ibm.ejs.container.EJSHome
{

    static final long serialVersionUID = 61L;

    public EJSStatelessBrokerServiceHomeBean_969ca944()
        throws java.rmi.RemoteException
    {
        super();
    }

    //Local Home methods

    public BrokerService create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.BeanO beanO = null;

        BrokerServiceBean bean = null;

        // Starts true and is cleared only after a wrapper is obtained, so every exception path
        // reaches createFailure in the finally block.
        boolean createFailure = true;
        int createCaughtApplicationException = 0;

        try
        {

            BrokerService wrapper =
                (BrokerService)
                super.createWrapper_Local(null);

            createFailure = false;
            return wrapper;

        }
        catch (javax.ejb.CreateException ex)
        {
            createCaughtApplicationException = 1;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createCaughtApplicationException = 1;
            throw ex;
        }
        catch (Throwable ex)
        {
            createCaughtApplicationException = 1;
            // Throwables other than the declared exceptions are wrapped in CreateFailureException
            // before propagating.
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        }
        finally
        {
            if (createFailure)
            {
                super.createFailure(beanO);
                beanO = null;
            }
        }
    }
}
