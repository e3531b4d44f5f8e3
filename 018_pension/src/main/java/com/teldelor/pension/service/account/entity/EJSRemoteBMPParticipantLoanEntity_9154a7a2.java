/*
 * Exposes the loan entity's three read methods to remote callers by forwarding each call through
 * the inherited container to a ParticipantLoanEntityBean. Every method follows the same sequence.
 * It borrows an EJSDeployedSupport, calls preInvoke with that method's index to get the bean, and
 * calls the bean method. In a finally block it then calls postInvoke with the same index and hands
 * the support object back. Throwables other than RemoteException are recorded on the support
 * object and rethrown as RemoteException with the cause attached.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public class EJSRemoteBMPParticipantLoanEntity_9154a7a2 extends EJSWrapper implements ParticipantLoanEntity
{

   public EJSRemoteBMPParticipantLoanEntity_9154a7a2()
      throws RemoteException
	{
	}

   public ParticipantLoanData[] getParticipantLoanData()
      throws RemoteException
   {
      // The support object carries this call's state from preInvoke through postInvoke and must be
      // handed back by putEJSDeployedSupport in the finally block.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ParticipantLoanData[] result = null;
	   Object[] args = null;
	   try {
	      // The argument array is built only when the container asks for it; otherwise null goes
	      // to preInvoke. This method takes no parameters, so the array is empty.
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          args = new Object[0];
	      }
	      // Index 0 is passed here and to postInvoke below; the two must match within a method and
	      // differ from the 1 and 2 used by the sibling methods.
	      ParticipantLoanEntityBean beanRef = 
	         (ParticipantLoanEntityBean) container.preInvoke(this,0,s, args);
	      result = beanRef.getParticipantLoanData();
	   }
	   catch (RemoteException ex) {
	      s.setUncheckedException(ex);
	   }
	   catch (Throwable ex) {
	      // Any other throwable, including runtime errors from the bean, is recorded as unchecked
	      // on s before being wrapped, so the state handed to postInvoke carries it.
	      s.setUncheckedException(ex);
	      throw new RemoteException("bean method raised unchecked exception", ex);
	   }
	   finally {
	      try {
	         container.postInvoke(this,0,s);
	      }
	      finally  {
	         // The nested finally returns the support object even if postInvoke itself throws.
	         container.putEJSDeployedSupport(s);
	      }
	   }
	   return result;
   }

   public BigDecimal getHighestTotalOutstandingLoanBalanceWithin12Months()
      throws RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      BigDecimal result = null;
	   Object[] args = null;
	   try {
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          args = new Object[0];
	      }
	      ParticipantLoanEntityBean beanRef = 
	         (ParticipantLoanEntityBean) container.preInvoke(this,1,s, args);
	      result = beanRef.getHighestTotalOutstandingLoanBalanceWithin12Months();
	   }
	   catch (RemoteException ex) {
	      s.setUncheckedException(ex);
	   }
	   catch (Throwable ex) {
	      s.setUncheckedException(ex);
	      throw new RemoteException("bean method raised unchecked exception", ex);
	   }
	   finally {
	      try {
	         container.postInvoke(this,1,s);
	      }
	      finally  {
	         container.putEJSDeployedSupport(s);
	      }
	   }
	   return result;
   }

   public BigDecimal getTotalOutstandingLoanBalance()
      throws RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      BigDecimal result = null;
	   Object[] args = null;
	   try {
	      if (container.doesJaccNeedsEJBArguments(this)) {
	          args = new Object[0];
	      }
	      ParticipantLoanEntityBean beanRef = 
	         (ParticipantLoanEntityBean) container.preInvoke(this,2,s, args);
	      result = beanRef.getTotalOutstandingLoanBalance();
	   }
	   catch (RemoteException ex) {
	      s.setUncheckedException(ex);
	   }
	   catch (Throwable ex) {
	      s.setUncheckedException(ex);
	      throw new RemoteException("bean method raised unchecked exception", ex);
	   }
	   finally {
	      try {
	         container.postInvoke(this,2,s);
	      }
	      finally  {
	         container.putEJSDeployedSupport(s);
	      }
	   }
	   return result;
   }

}
