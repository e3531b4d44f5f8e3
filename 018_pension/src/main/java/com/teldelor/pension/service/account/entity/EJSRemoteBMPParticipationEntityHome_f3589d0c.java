/*
 * Forwards each call on the remote ParticipationEntityHome interface to
 * EJSBMPParticipationEntityHomeBean_f3589d0c through the EJB container held in the inherited
 * container field. Each method borrows an EJSDeployedSupport, asks preInvoke for the target object
 * using a fixed method index, casts the result and calls the method of the same name with the same
 * arguments. Declared checked exceptions are recorded on the support object and rethrown as they
 * are. Throwables not caught by an earlier handler are recorded as unchecked and wrapped in a new
 * RemoteException. On every path the call ends with postInvoke, after which the support object is
 * handed back to the container.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPParticipationEntityHome_f3589d0c
  extends EJSWrapper
  implements ParticipationEntityHome
{
  
  
  
  /**
   * Takes no arguments and sets nothing itself; the container field that every method below relies
   * on comes from EJSWrapper.
   */
  public EJSRemoteBMPParticipationEntityHome_f3589d0c()
  
    throws RemoteException
  {
    super();
  }

  
  
  public ParticipationEntity create()
    throws CreateException

    , RemoteException
  {
    ParticipationEntity result = null;
    // The support object is borrowed here and handed back in the innermost finally. The catch
    // blocks record exceptions on it before postInvoke receives it, so one object carries the
    // state of a single call from start to end.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 0 identifies create to the container. The same value goes to both preInvoke and
    // postInvoke. Each method in this class has its own index, from 0 to 8 in declaration order,
    // so an index must stay paired with its method.
    int __i = 0;
    try
    {
      // The argument array is built only when the container reports that its JACC authorization
      // needs the bean arguments; otherwise preInvoke receives null. A method without parameters
      // passes an empty array rather than null.
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      // preInvoke returns the object that serves the call, and the cast expects the home bean
      // class. Any other object fails the cast with ClassCastException, which the Throwable
      // handler below turns into a RemoteException.
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).create();
    }
    catch (CreateException ex)
    {
      // The CreateException handler has to come before the Throwable handler, or the exception
      // would be wrapped. It is recorded as checked and reaches the caller as the same object.
      __s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Covers runtime exceptions and errors raised by the bean. The original throwable is kept as
      // the cause of the new RemoteException, so a caller can still inspect it.
      __s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {


      // The nested finally hands the support object back to the container even when postInvoke
      // throws. postInvoke runs after whichever catch block ran, so it sees any exception recorded
      // there.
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

  
  
  public ParticipationEntity findByContractNumberAndSocialSecurityNumber(String contractNumber,
                                                                         String socialSecurityNumber)
    throws FinderException

    , RemoteException
  {
    ParticipationEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 1. Finders follow the same steps as create, with FinderException as the checked type
    // that passes through unchanged.
    int __i = 1;
    try
    {
      // contractNumber and socialSecurityNumber go into the array in parameter order, matching the
      // order of the bean call below.
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{contractNumber, socialSecurityNumber};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).findByContractNumberAndSocialSecurityNumber(contractNumber,
                                                                                                                  socialSecurityNumber);
    }
    catch (FinderException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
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

  
  
  public ParticipationEntity findByParticipantId(String participantId)
    throws FinderException

    , RemoteException
  {
    ParticipationEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 2; the single participantId is both the only array element and the only argument
    // forwarded to the bean.
    int __i = 2;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{participantId};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).findByParticipantId(participantId);
    }
    catch (FinderException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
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

  
  
  public ParticipationEntity findByParticipantIdAndContractNumber(String participantId,
                                                                  String contractNumber)
    throws FinderException

    , RemoteException
  {
    ParticipationEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 3. The parameters are in the reverse order from the index 1 finder, participantId
    // first and then contractNumber, and they reach the bean in that order.
    int __i = 3;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{participantId, contractNumber};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).findByParticipantIdAndContractNumber(participantId,
                                                                                                           contractNumber);
    }
    catch (FinderException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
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

  
  
  public ParticipationEntity findByPrimaryKey(ParticipationEntityKey key) 
  
    throws FinderException

    , RemoteException
  {
    ParticipationEntity result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 4; the key object is passed to the bean as it is.
    int __i = 4;
    try
    { 
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{key};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).findByPrimaryKey(key);
    }
    catch (FinderException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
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

  
  
  public EJBMetaData getEJBMetaData()

    throws RemoteException
  {
    EJBMetaData result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 5. This method declares only RemoteException, so there is no checked-exception branch,
    // and anything else the bean throws is wrapped.
    int __i = 5;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getEJBMetaData();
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

  
  
  public HomeHandle getHomeHandle()

    throws RemoteException
  {
    HomeHandle result = null;
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 6; it follows the same pattern as getEJBMetaData and has no parameters to place in the
    // argument array.
    int __i = 6;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{};
      result = ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).getHomeHandle();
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

  
  
  public void remove(Object h)

    throws RemoteException, RemoveException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // The two remove overloads differ only in parameter type. They use separate indices, 7 here
    // and 8 below, so the container can tell which one was called.
    int __i = 7;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{h};
      ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).remove(h);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (RemoveException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
    }catch (Throwable ex)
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
  }

  
  
  public void remove(Handle h)

    throws RemoteException, RemoveException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object __args[] = null;
    // Index 8. This matches remove(Object) step for step, and the Handle argument is forwarded
    // without conversion.
    int __i = 8;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
        __args = new Object[]{h};
      ((EJSBMPParticipationEntityHomeBean_f3589d0c) container.preInvoke(this,
                                                             __i,
                                                             __s,
                                                             __args)).remove(h);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedException(ex);
    }
    catch (RemoveException ex)
    {
      __s.setCheckedException(ex);
      throw ex;
    }catch (Throwable ex)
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
  }

  
}
