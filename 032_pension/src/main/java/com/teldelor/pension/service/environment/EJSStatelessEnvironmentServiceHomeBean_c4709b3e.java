/*
 * Stateless home bean that creates environment service objects through the base class's
 * createWrapper. If creation fails, it reports the failure to the base class before the exception
 * reaches the caller.
 */
package com.teldelor.pension.service.environment;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

public class EJSStatelessEnvironmentServiceHomeBean_c4709b3e extends com.ibm.ejs.container.EJSHome
{
  static final long serialVersionUID = 61L;

  public EJSStatelessEnvironmentServiceHomeBean_c4709b3e()
    throws java.rmi.RemoteException
  {
    super();
  }

  public com.teldelor.pension.service.environment.EnvironmentService create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    BeanO beanO = null;
    EnvironmentService result = null;
    // Every catch sets this flag before throwing, so the finally block calls createFailure only
    // when creation failed.
    boolean createFailed = false;
    try
    {
      result = (EnvironmentService) super.createWrapper(null);
    }
    catch (javax.ejb.CreateException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      createFailed = true;
      throw ex;
    }
    catch (Throwable ex)
    {
      createFailed = true;
      // Throwables other than CreateException and RemoteException are wrapped in
      // CreateFailureException.
      throw new CreateFailureException(ex);
    }
    finally
    {
      if (createFailed)
      {
        super.createFailure(beanO);
      }
    }
    return result;
  }
}
