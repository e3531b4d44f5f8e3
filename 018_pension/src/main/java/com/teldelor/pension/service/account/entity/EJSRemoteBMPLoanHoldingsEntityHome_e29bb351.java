/*
 * Remote home front for loan-holdings entities: each public method forwards one home operation to
 * an EJSBMPLoanHoldingsEntityHomeBean_e29bb351 that the inherited container returns from
 * preInvoke. Every method follows the same order: it takes an EJSDeployedSupport from the
 * container, calls preInvoke, and then calls the bean. In a finally block it then calls
 * postInvoke, and a nested finally returns the support object with putEJSDeployedSupport. Within
 * one method, preInvoke and postInvoke get the same index; indexes differ between methods and run
 * from 0 to 5 here. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged, while any other Throwable is recorded as unchecked and rethrown inside a
 * RemoteException.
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

/**
 * Declares no fields of its own; the container used in every method comes from EJSWrapper, so each
 * call shares only that reference plus its own support object.
 */
public class EJSRemoteBMPLoanHoldingsEntityHome_e29bb351
        extends EJSWrapper
        implements LoanHoldingsEntityHome
{
   public EJSRemoteBMPLoanHoldingsEntityHome_e29bb351()
          throws RemoteException
   {
   }

   /**
    * Creates a loan-holdings entity without arguments, bracketed by index 0 on both container
    * calls.
    */
   public LoanHoldingsEntity create()
          throws CreateException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      LoanHoldingsEntity result = null;
      try
      {
         // Arguments are packed only when the container asks for them; otherwise argsObj stays
         // null, and for this parameterless method the packed form is an empty array.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         // If preInvoke hands back something that is not an
         // EJSBMPLoanHoldingsEntityHomeBean_e29bb351, the cast throws ClassCastException, which
         // the Throwable branch turns into a RemoteException.
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           0,
                                                                           s, argsObj );
         result = beanRef.create();
      }
      catch (CreateException ex)
      {
         // CreateException is part of the declared contract, so it is marked as checked and
         // reaches the caller unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Runtime exceptions and errors from the bean are marked unchecked before wrapping, so
         // postInvoke sees the failure, and the caller gets the original as the cause.
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {

            // postInvoke receives the same index, 0, as the preInvoke above, keeping the pair
            // matched.
            container.postInvoke( this, 0, s );

         }
         finally
         {
            // The nested finally puts the support object back even when postInvoke itself throws,
            // so each object taken at the top is returned once.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Looks up one entity by key, using index 1 for both container calls.
    */
   public LoanHoldingsEntity findByPrimaryKey(LoanHoldingsEntityKey key)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      LoanHoldingsEntity result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // The key is the single element, so a null key gives an array holding null rather than
            // a null array.
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           1,
                                                                           s, argsObj );
         result = beanRef.findByPrimaryKey(key);
      }
      catch (FinderException ex)
      {
         // A FinderException from the bean is the declared failure, so it is flagged as checked
         // and passed through without wrapping.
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

   /**
    * The metadata (index 2) and home handle (index 3) methods declare only RemoteException, so
    * they have no checked-exception branch and wrap every other failure.
    */
   public EJBMetaData getEJBMetaData()
          throws RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      EJBMetaData result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           2,
                                                                           s, argsObj );
         result = beanRef.getEJBMetaData();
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

            container.postInvoke( this, 2, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public HomeHandle getHomeHandle()
          throws RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      HomeHandle result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           3,
                                                                           s, argsObj );
         result = beanRef.getHomeHandle();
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

            container.postInvoke( this, 3, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Removal by a plain Object key at index 4; remove(Handle) below uses index 5, so the two
    * overloads never share an index.
    */
   public void remove(Object key)
          throws RemoteException, RemoveException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           4,
                                                                           s, argsObj );
         beanRef.remove(key);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (RemoveException ex)
      {
         // RemoveException is caught after RemoteException, but neither type extends the other, so
         // the order does not decide which branch runs.
         s.setCheckedException(ex);
         throw ex;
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

            container.postInvoke( this, 4, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

   }

   public void remove(Handle key)
          throws RemoteException, RemoveException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanHoldingsEntityHomeBean_e29bb351 beanRef = null;
      Object[] argsObj = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanHoldingsEntityHomeBean_e29bb351) container.preInvoke( this,
                                                                           5,
                                                                           s, argsObj );
         // The Handle-typed key makes overload resolution pick the bean's remove(Handle).
         beanRef.remove(key);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (RemoveException ex)
      {
         s.setCheckedException(ex);
         throw ex;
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

            // Index 5 matches the preInvoke above.
            container.postInvoke( this, 5, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

   }
}
