/*
 * Forwards the single remote getter of a participant ROR history entity to its entity bean. It
 * follows the usual container sequence: preInvoke under method number 0, the bean call, exception
 * recording, then postInvoke and return of the support object.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPParticipantRORHistoryEntity_48feff28
  extends EJSWrapper
  implements ParticipantRORHistoryEntity
{
  public EJSRemoteBMPParticipantRORHistoryEntity_48feff28()
    throws RemoteException
  {}
  
  public ParticipantRORHistory getParticipantRORHistory()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    
    Object[] args = null;
    ParticipantRORHistoryEntityBean wrapper = null;
    ParticipantRORHistory bean = null;
    
    try 
    {
      if (container.doesJaccNeedsEJBArguments(this)) 
      {
        args = new Object[0];
      }
      // The number 0 must match the postInvoke call below, and the returned instance is cast to
      // the entity bean class before its getter is called.
      wrapper = 
        (ParticipantRORHistoryEntityBean)container.preInvoke(this, 0, ejsDeployedSupport, args);
      
      bean = wrapper.getParticipantRORHistory();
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
        container.postInvoke(this, 0, ejsDeployedSupport);
      }
      finally 
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    
    return bean;
  }
}
