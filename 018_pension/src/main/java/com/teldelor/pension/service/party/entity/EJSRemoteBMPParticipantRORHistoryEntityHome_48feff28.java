/*
 * Forwards the remote home calls for the participant ROR history entity to a home bean obtained
 * from the inherited container. Each method takes a support object, builds the argument array only
 * when the container asks, and gets the home bean from preInvoke under a fixed method number. It
 * calls the same-named bean method, records exceptions as checked or unchecked, and runs
 * postInvoke with the same number. A nested finally then hands the support object back. The
 * methods are numbered 0 to 6 in declaration order. In every method, wrapper holds the home bean
 * and bean holds the result.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class EJSRemoteBMPParticipantRORHistoryEntityHome_48feff28
  extends EJSWrapper
  implements ParticipantRORHistoryEntityHome
{
  public EJSRemoteBMPParticipantRORHistoryEntityHome_48feff28()
    throws RemoteException
  {}
  
  /**
   * Method number 0. It takes no parameters, so any argument array the container requests is
   * empty. It returns the entity reference created by the home bean.
   */
  public ParticipantRORHistoryEntity create()
    throws RemoteException, CreateException
  {
    // Fetched before the try block so that the finally block can always hand it back.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    ParticipantRORHistoryEntity bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[0];
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 0, ejsDeployedSupport, args);
      
      bean = wrapper.create();
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (CreateException e) 
    {
      // CreateException is declared, so it is recorded as checked and rethrown unchanged rather
      // than wrapped.
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      // Anything not declared is recorded as unchecked and rethrown as a RemoteException that
      // keeps the original as its cause.
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 0, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
  
  /**
   * Method number 1. The key is the only argument passed on.
   */
  public ParticipantRORHistoryEntity findByPrimaryKey(ParticipantRORHistoryEntityKey key)
    throws ObjectNotFoundException, RemoteException, FinderException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    ParticipantRORHistoryEntity bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[]{key};
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 1, ejsDeployedSupport, args);
      
      bean = wrapper.findByPrimaryKey(key);
    }
    catch (ObjectNotFoundException e) 
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (FinderException e) 
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 1, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
  
  /**
   * Method number 2. Both arguments are passed on unchanged; when the container wants arguments it
   * gets a two-element array in parameter order, decimal first and integer second.
   */
  public ParticipantRORHistoryEntity findLastEntry(BigDecimal decimalArg, Integer integerArg)
    throws RemoteException, FinderException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    ParticipantRORHistoryEntity bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[]{decimalArg, integerArg};
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 2, ejsDeployedSupport, args);
      
      // Returns whatever single entity reference the home bean's findLastEntry yields for the two
      // arguments.
      bean = wrapper.findLastEntry(decimalArg, integerArg);
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (FinderException e) 
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 2, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
  
  /**
   * Method number 3. It takes no parameters, so the argument array is empty when requested, and
   * only unchecked failures are possible.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    EJBMetaData bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[0];
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 3, ejsDeployedSupport, args);
      
      bean = wrapper.getEJBMetaData();
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 3, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
  
  /**
   * Method number 4, handled the same way as getEJBMetaData.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    HomeHandle bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[0];
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 4, ejsDeployedSupport, args);
      
      bean = wrapper.getHomeHandle();
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 4, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
  
  /**
   * Method number 5. A RemoveException is recorded as checked and rethrown; any other throwable is
   * wrapped in a RemoteException.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[]{primaryKey};
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 5, ejsDeployedSupport, args);
      
      wrapper.remove(primaryKey);
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (RemoveException e) 
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        container.postInvoke(this, 5, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * Method number 6, the Handle overload of remove, with the same exception handling as the
   * primary-key overload.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 wrapper = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[]{handle};
      }
      wrapper = 
        (EJSBMPParticipantRORHistoryEntityHomeBean_48feff28)container.preInvoke(this, 6, ejsDeployedSupport, args);
      
      wrapper.remove(handle);
    }
    catch (RemoteException e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (RemoveException e) 
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (Throwable e) 
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally 
    {
      try 
      {
        // The number here has to stay 6 to match the preInvoke call above; renumbering one call
        // without the other would pair the two container calls under different methods.
        container.postInvoke(this, 6, ejsDeployedSupport);
      }
      finally 
      {
        // Sits in an inner finally so that the support object is handed back even when postInvoke
        // throws.
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
}
