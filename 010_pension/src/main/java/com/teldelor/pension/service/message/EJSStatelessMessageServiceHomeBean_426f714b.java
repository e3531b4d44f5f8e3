/*
 * Provides the home bean that creates local message service wrappers through the container's
 * EJSHome support.
 */
package com.teldelor.pension.service.message;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessMessageServiceHomeBean_426f714b
  extends EJSHome
{

  static final long serialVersionUID = 61L;
  // Constructor.
  public EJSStatelessMessageServiceHomeBean_426f714b()
    throws RemoteException
  {
    super();
  }

          public MessageService create_Local ()
            throws CreateException, RemoteException
    {

        BeanO beanO = null;
        boolean createFailed = false;

        try
        {
          return (MessageService) super.createWrapper_Local(null);
        }
        catch(CreateException ex)
        {
          createFailed = true;
          throw ex;
        }
        catch(RemoteException ex)
        {
          createFailed = true;
          throw ex;
        }
        catch(Throwable ex)
        {
          // Unexpected throwables are wrapped in CreateFailureException, while the two declared
          // exception types are rethrown unchanged.
          createFailed = true;
          throw new CreateFailureException(ex);
        }
        finally
        {
          // Every failing path sets the flag, so createFailure is called on each failure. beanO is
          // still null here because nothing in this method assigns it.
          if (createFailed)
          {
              super.createFailure(beanO);
          }
        }
    } // create_Local

} // End of EJSStatelessMessageServiceHomeBean_426f714b.java
