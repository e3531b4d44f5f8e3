/*
 * Remote home front for loan-request entities, offering creation, primary-key lookup, several
 * finders that return a Collection, metadata, the home handle and two removal overloads. Each
 * method forwards to an EJSBMPLoanRequestEntityHomeBean_6174f9f7 that the inherited container
 * returns from preInvoke. It uses an index from 0 to 10, and the same index goes unchanged to the
 * matching postInvoke. Parameters are copied into an Object array for preInvoke only when
 * doesJaccNeedsEJBArguments returns true. CreateException, FinderException and RemoveException are
 * recorded as checked and rethrown as they are; other Throwables are recorded as unchecked,
 * wrapped in a RemoteException, and the support object is handed back in a nested finally.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Declares no fields; every method shares only the container reference from EJSWrapper and
 * otherwise works with its own per-call support object.
 */
public class EJSRemoteBMPLoanRequestEntityHome_6174f9f7
        extends EJSWrapper
        implements LoanRequestEntityHome
{
   public EJSRemoteBMPLoanRequestEntityHome_6174f9f7()
          throws RemoteException
   {
   }

   /**
    * Creates a loan-request entity from one LoanRequest, with index 0 opening and closing the
    * container bracket.
    */
   public LoanRequestEntity create(LoanRequest loanRequest)
          throws CreateException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      LoanRequestEntity result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // The LoanRequest is the only element, so a null request yields an array holding null;
            // the bean still receives the same reference in the call below.
            argsObj = new Object[]{loanRequest};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           0,
                                                                           s, argsObj );
         result = beanRef.create(loanRequest);
      }
      catch (CreateException ex)
      {
         // A CreateException from the bean is the declared failure, so it is flagged as checked
         // and reaches the caller without wrapping.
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
         // A ClassCastException from the cast above or a runtime error inside create lands here,
         // is flagged unchecked, and reaches the caller only as the cause of a RemoteException.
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
            // Runs even when postInvoke throws, so each support object taken at the top of the
            // method is put back once.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Primary-key lookup at index 1, returning a single entity rather than a Collection.
    */
   public LoanRequestEntity findByPrimaryKey(LoanRequestEntityKey key)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      LoanRequestEntity result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           1,
                                                                           s, argsObj );
         result = beanRef.findByPrimaryKey(key);
      }
      catch (FinderException ex)
      {
         // Failed lookups arrive as FinderException and are flagged as checked, so the caller sees
         // the bean's own exception.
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
    * Finder at index 2 taking two strings; the argument array keeps profileId before
    * contractNumber, matching the parameter order.
    */
   public Collection findByProfileIdAndContractNumber(String profileId, String contractNumber)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      Collection result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{profileId, contractNumber};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           2,
                                                                           s, argsObj );
         // The Collection is returned as the bean built it; this method does not inspect, convert
         // or copy its elements.
         result = beanRef.findByProfileIdAndContractNumber(profileId, contractNumber);
      }
      catch (FinderException ex)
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

            container.postInvoke( this, 2, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Finder at index 3 that takes a single Date and passes it through unchanged.
    */
   public Collection findOverdue(Date expirationDate)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      Collection result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // The Date is packed as one element; the bean receives the same reference that was
            // packed.
            argsObj = new Object[]{expirationDate};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           3,
                                                                           s, argsObj );
         result = beanRef.findOverdue(expirationDate);
      }
      catch (FinderException ex)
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
    * Finder at index 4 that takes an array of contract numbers.
    */
   public Collection findUnexpiredByContractNumbers(String[] contractNumbers)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      Collection result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // The whole array is stored as one element, so for three contract numbers argsObj has
            // length 1 and its only element is the String[] itself.
            argsObj = new Object[]{contractNumbers};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           4,
                                                                           s, argsObj );
         result = beanRef.findUnexpiredByContractNumbers(contractNumbers);
      }
      catch (FinderException ex)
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

            container.postInvoke( this, 4, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Takes the same two parameters as findByProfileIdAndContractNumber but calls a separate bean
    * method under index 5, so each finder gets its own bracket.
    */
   public Collection findUnexpiredByProfileIdAndContractNumber(String profileId, String contractNumber)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      Collection result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{profileId, contractNumber};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           5,
                                                                           s, argsObj );
         result = beanRef.findUnexpiredByProfileIdAndContractNumber(profileId, contractNumber);
      }
      catch (FinderException ex)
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

            container.postInvoke( this, 5, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Single-string finder at index 6, handled by the same pattern as the other finders.
    */
   public Collection findUnexpiredByTPAId(String tpaId)
          throws FinderException, RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      Collection result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{tpaId};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           6,
                                                                           s, argsObj );
         result = beanRef.findUnexpiredByTPAId(tpaId);
      }
      catch (FinderException ex)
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

            container.postInvoke( this, 6, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * The metadata and home-handle methods, at indexes 7 and 8, declare only RemoteException, so
    * they lack a checked-exception branch and wrap every other failure.
    */
   public EJBMetaData getEJBMetaData()
          throws RemoteException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      EJBMetaData result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           7,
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

            container.postInvoke( this, 7, s );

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

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      HomeHandle result = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           8,
                                                                           s, argsObj );
         // Returns the handle as supplied by the bean, with no further processing here.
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

            container.postInvoke( this, 8, s );

         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * remove(Object) uses index 9 and remove(Handle) uses index 10; each forwards to the bean
    * overload with the same parameter type.
    */
   public void remove(Object key)
          throws RemoteException, RemoveException
   {
      // Get a deployed support object
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           9,
                                                                           s, argsObj );
         beanRef.remove(key);
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (RemoveException ex)
      {
         // RemoveException is flagged as checked and rethrown. Its catch follows
         // RemoteException's, but neither type extends the other, so the order does not decide
         // which branch runs.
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

            container.postInvoke( this, 9, s );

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

      EJSBMPLoanRequestEntityHomeBean_6174f9f7 beanRef = null;
      Object[] argsObj = null;

      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            argsObj = new Object[]{key};
         }
         beanRef = (EJSBMPLoanRequestEntityHomeBean_6174f9f7) container.preInvoke( this,
                                                                           10,
                                                                           s, argsObj );
         // The Handle-typed key makes overload resolution pick the bean's remove(Handle), not
         // remove(Object).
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
         // Any other failure from the handle-based removal is flagged unchecked and surfaces as a
         // RemoteException that carries it as the cause.
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {

            // Index 10 matches the preInvoke above, closing the call opened for remove(Handle).
            container.postInvoke( this, 10, s );

         }
         finally
         {
            // Releases the support object even if postInvoke fails.
            container.putEJSDeployedSupport(s);
         }
      }

   }
}
