/*
 * Forwards the entity's single remote read to a ParticipantStatementHistoryEntityBean taken from
 * the inherited container. It brackets the call with preInvoke and postInvoke at index 0 and
 * returns the borrowed EJSDeployedSupport in a nested finally.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPParticipantStatementHistoryEntit_96b3bfda extends EJSWrapper
    implements ParticipantStatementHistoryEntity {

  public EJSRemoteBMPParticipantStatementHistoryEntit_96b3bfda() throws RemoteException {
  }

  public ParticipantStatementData getParticipantStatementData() throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    ParticipantStatementData result = null;
    Object[] args = null;
    try {
      // The argument array is created only when the container requests it, and stays empty because
      // the method has no parameters.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      ParticipantStatementHistoryEntityBean beanRef =
          (ParticipantStatementHistoryEntityBean) container.preInvoke(this, 0, s, args);
      result = beanRef.getParticipantStatementData();
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Anything other than RemoteException is recorded as unchecked and rethrown wrapped, with
      // its cause kept.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 0, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

}
