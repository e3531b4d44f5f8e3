/*
 * Remote entity front for loan holdings: its three read methods forward to a
 * LoanHoldingsEntityBean that the inherited container returns from preInvoke, using indexes 0, 1
 * and 2. Each call is wrapped in the same sequence of support object, preInvoke, bean call,
 * postInvoke and release used by the home front. An AccountException from the bean is recorded as
 * checked and rethrown unchanged. Any other Throwable is recorded as unchecked and rethrown inside
 * a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.rmi.RemoteException;
import java.util.Calendar;

/**
 * Holds no state of its own; each method works only through the container reference inherited from
 * EJSWrapper.
 */
public class EJSRemoteBMPLoanHoldingsEntity_e29bb351
        extends EJSWrapper
        implements LoanHoldingsEntity
{
   public EJSRemoteBMPLoanHoldingsEntity_e29bb351()
          throws RemoteException
   {
   }

   public Loan[] getLoans()
          throws AccountException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      LoanHoldingsEntityBean beanRef = null;
      Object[] argsObj = null;

      Loan[] result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         // Unlike the home front, the result of preInvoke is cast to LoanHoldingsEntityBean
         // itself, and a failed cast ends up wrapped in a RemoteException.
         beanRef = (LoanHoldingsEntityBean) container.preInvoke( this,
                                                                           0,
                                                                           s, argsObj );
         // The array is handed to the caller as the bean returned it; this method neither checks
         // its length nor copies it.
         result = beanRef.getLoans();
      }
      catch (AccountException ex)
      {
         // AccountException is the declared business failure for all three reads, so it is flagged
         // as checked and rethrown as is.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {

            container.postInvoke( this, 0, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public Calendar getInquiryDate()
          throws AccountException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      LoanHoldingsEntityBean beanRef = null;
      Object[] argsObj = null;

      Calendar result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (LoanHoldingsEntityBean) container.preInvoke( this,
                                                                           1,
                                                                           s, argsObj );
         // The Calendar is returned exactly as the bean gave it.
         result = beanRef.getInquiryDate();
      }
      catch (AccountException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {

            container.postInvoke( this, 1, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public long getReturnCode()
          throws AccountException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      LoanHoldingsEntityBean beanRef = null;
      Object[] argsObj = null;

      // A primitive long cannot start as null, so the result starts at 0 to be definitely assigned
      // before the return below.
      long result = 0;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (LoanHoldingsEntityBean) container.preInvoke( this,
                                                                           2,
                                                                           s, argsObj );
         result = beanRef.getReturnCode();
      }
      catch (AccountException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {

            // Index 2 matches the preInvoke above, pairing the two container calls for
            // getReturnCode.
            container.postInvoke( this, 2, s );

         }
         finally
         {
            // Runs even if postInvoke throws, so the support object is still handed back.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }
}
