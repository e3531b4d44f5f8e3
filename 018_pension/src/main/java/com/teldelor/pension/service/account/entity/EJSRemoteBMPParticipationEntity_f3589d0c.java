/*
 * Forwards calls on the remote ParticipationEntity interface to a ParticipationEntityBean object
 * supplied by the EJB container. Each method borrows an EJSDeployedSupport, obtains the target
 * from preInvoke with a fixed method index, calls the matching bean method, then runs postInvoke
 * and hands the support object back. None of the six methods declares a checked exception beyond
 * RemoteException, so there is no checked-exception branch. Throwables other than RemoteException
 * are recorded as unchecked and wrapped in a new RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPParticipationEntity_f3589d0c
  extends EJSWrapper implements ParticipationEntity
{
  
  
  
  /**
   * Does no setup of its own; the container field used by every method comes from EJSWrapper.
   */
  public EJSRemoteBMPParticipationEntity_f3589d0c()
  
    throws RemoteException
  {
    super();
  }

  
  
  public LoanHoldingsEntity getLoanHoldingsEntity()
  
    throws RemoteException
  {
    LoanHoldingsEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Indexes 0 to 5 follow the declaration order of the six methods. Each value is passed to both
    // preInvoke and postInvoke for the same call.
    int __i = 0;
    try
    {
      // preInvoke receives an empty array when the container needs arguments for JACC, and null
      // otherwise.
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      // The target is cast to ParticipationEntityBean, the entity bean class, rather than to a
      // home bean class. An object of another type fails here with ClassCastException, which is
      // then wrapped in RemoteException.
      result = ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getLoanHoldingsEntity();
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Wraps runtime exceptions and errors from the bean, keeping the original as the cause.
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      // The nested finally hands the support object back even if postInvoke throws.
      try
      {
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }

    return result;
  }

  
  
  public ParticipantData getParticipantData()

    throws RemoteException
  {
    ParticipantData result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    int __i = 1;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getParticipantData();
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      try
      {
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }

    return result;
  }

  
  
  public PortfolioEntity getPortfolioEntity()
  
    throws RemoteException
  {
    PortfolioEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    int __i = 2;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getPortfolioEntity();
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      try
      {
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }

    return result;
  }

  
  
  public PortfolioWithLoansEntity getPortfolioWithLoansEntity()

    throws RemoteException
  {
    PortfolioWithLoansEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    int __i = 3;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getPortfolioWithLoansEntity();
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      try
      {
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }

    return result;
  }

  
  
  public String getSocialSecurityNumber() 
  
    throws RemoteException
  {
    String result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    int __i = 4;
    // The returned String goes to the caller exactly as the bean produced it.
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getSocialSecurityNumber();
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      try
      {
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }

    return result;
  }

  
  
  /**
   * A void method, so no result variable is kept. The call is still bracketed by preInvoke and
   * postInvoke like the getters.
   */
  public void updateParticipantData(String first, String second)

    throws RemoteException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    int __i = 5;
    try
    {
      // first and second enter the array in parameter order, the same order in which they reach
      // the bean.
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{first, second};
      ((ParticipationEntityBean) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).updateParticipantData(first,
                                                                                           second);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      try
      {
        // Runs after any catch block, so the exception recorded on the support object is visible
        // to postInvoke.
        container.postInvoke(this, __i, __s);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }

    }
  }

  
}
