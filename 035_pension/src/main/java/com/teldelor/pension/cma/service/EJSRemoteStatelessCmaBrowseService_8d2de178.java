/*
 * Forwards each BrowseService call to a BrowseServiceBean instance supplied by the inherited
 * container, wrapping every call in the same bracket. Each method borrows an EJSDeployedSupport,
 * packs its arguments when the container asks for them, and calls preInvoke to obtain the bean. It
 * then calls the bean method of the same name and signature, and finally calls postInvoke and
 * hands the support object back. Each method passes its own fixed methodId, numbered 0 to 30 in
 * declaration order, so overloads such as the three findContent variants reach the container as
 * distinct operations. The class declares no fields; the only shared state is the container it
 * inherits, which every method dereferences first.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

/**
 * Implements the remote interface by delegation only: no method here computes a result itself,
 * each one returns whatever the matching BrowseServiceBean method returned.
 */
public class EJSRemoteStatelessCmaBrowseService_8d2de178 extends EJSWrapper implements BrowseService
{
   /**
    * Does nothing beyond the superclass constructor; the container reference used by every method
    * below is not set here.
    */
   public EJSRemoteStatelessCmaBrowseService_8d2de178() throws java.rmi.RemoteException
   {
      super();
   }

   /**
    * Reports whether a content item has children by delegating to the bean under methodId 0; the
    * boolean is returned only after postInvoke and the release of the support object have both
    * run.
    */
   public boolean hasChildren(int contentId, ContentType contentType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      // One support object is taken per call and must go back through putEJSDeployedSupport on
      // every path, which the nested finally below guarantees; it also carries the checked or
      // unchecked exception recorded by the catch clauses.
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      // Starts as false so the variable is definitely assigned for the return after the try; a
      // successful bean call overwrites it.
      boolean __result = false;
      // The same id must reach both preInvoke and postInvoke for this invocation; 0 belongs to
      // hasChildren alone among the 31 methods.
      int methodId = 0;
      
      try
      {
         // Arguments are collected only when the container asks for them; otherwise __args stays
         // null and preInvoke receives null.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[2];
            // The primitive id is boxed because the array holds objects; for hasChildren(42, t)
            // the array becomes [Integer 42, t], in parameter order.
            __args[0] = new Integer(contentId);
            __args[1] = contentType;
         }
         
         // preInvoke runs before any bean code and yields the bean instance for this call;
         // anything it throws goes through the same catch clauses as a failure inside the bean,
         // and postInvoke still runs.
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.hasChildren(contentId, contentType);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         // The application exception is recorded as checked on the support object and then
         // rethrown unchanged, so the caller receives the original instance rather than a wrapper.
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         // Must stay after the two narrower clauses, since Java rejects a catch for a subtype
         // placed after its supertype; it takes runtime exceptions and errors from preInvoke or
         // the bean.
         __s.setUncheckedException(__ex);
         // The original Throwable is kept as the cause, so callers can unwrap it; the message text
         // is the same in every method of this class.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         // postInvoke runs whether the call returned or threw; if postInvoke itself throws, that
         // exception replaces any one already propagating, and the inner finally still returns the
         // support object.
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Looks up one content item by id; methodId 1 keeps it apart from the (int, ContentType)
    * overload, which uses 2, and the ContentType-only overload, which uses 9.
    */
   public Content findContent(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content __result = null;
      int methodId = 1;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // One-element array with the boxed id, for example [Integer 7] for findContent(7).
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContent(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         // Same handling as in hasChildren: recorded as checked, then rethrown as the same object.
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            // Receives methodId 1, matching the value given to preInvoke above.
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Looks up a content item by id and type under methodId 2; the bean call is the two-argument
    * overload, so the result can differ from findContent(int) for the same id.
    */
   public Content findContent(int contentId, ContentType contentType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content __result = null;
      int methodId = 2;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Two slots, id first and type second, mirroring the (int, ContentType) parameter
            // order.
            __args = new java.lang.Object[2];
            __args[0] = new Integer(contentId);
            // A null contentType is stored as null; nothing in this method checks it before the
            // bean sees it.
            __args[1] = contentType;
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContent(contentId, contentType);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns the children of a content item ordered by category; the array comes back exactly as
    * the bean returned it, with no copy or reordering here.
    */
   public Content[] findChildrenOrderedByCategory(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      // First of six child-listing methods, numbered 3 to 8, that differ only in the bean method
      // they call and the ordering it applies.
      int methodId = 3;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findChildrenOrderedByCategory(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         // Child listings declare RecoverableException, so it passes through as a checked
         // exception instead of becoming a RemoteException.
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns the children of a content item ordered by display name, under methodId 4; the
    * one-argument overload of findChildrenOrderedByDisplayName.
    */
   public Content[] findChildrenOrderedByDisplayName(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 4;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed parent id, the only argument of this overload.
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findChildrenOrderedByDisplayName(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // A runtime failure in the ordering code of the bean reaches the caller as a
         // RemoteException carrying it as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Two-argument overload that also passes a content type; its methodId 5 differs from the
    * one-argument overload's 4, so the container handles the two as separate operations.
    */
   public Content[] findChildrenOrderedByDisplayName(int contentId, ContentType contentType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 5;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[2];
            __args[0] = new Integer(contentId);
            // The type goes into the second slot; the bean receives the same reference the caller
            // passed.
            __args[1] = contentType;
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findChildrenOrderedByDisplayName(contentId, contentType);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Children ordered by display name and then category, under methodId 6; delegation and
    * exception handling match the other child listings.
    */
   public Content[] findChildrenOrderedByDisplayNameAndCategory(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 6;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findChildrenOrderedByDisplayNameAndCategory(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // Rethrown unchanged after being recorded as checked on the support object.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Children ordered by key, under methodId 7; the key ordering itself lives in the bean.
    */
   public Content[] findChildrenOrderedByKey(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 7;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findChildrenOrderedByKey(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // Rethrown unchanged after the checked record, as in the other child listings.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Children ordered by order number, under methodId 8, the last of the child-listing group.
    */
   public Content[] findChildrenOrderedByOrderNumber(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 8;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         // The result is whatever array the bean returns; this method neither sorts nor checks it.
         __result = beanRef.findChildrenOrderedByOrderNumber(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns all content of one type under methodId 9; despite sharing the name findContent, it
    * returns an array and takes no id.
    */
   public Content[] findContent(ContentType contentType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 9;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // The only argument is already an object, so nothing is boxed: findContent(t) packs
            // [t].
            __args[0] = contentType;
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContent(contentType);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Lists content related to one content item under methodId 10. Only RemoteException is
    * declared, so there is no RecoverableException clause and every other failure is wrapped by
    * the Throwable clause.
    */
   public Content[] findContentsInRelationWithContent(int contentId) throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 10;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed content id, the single packed argument.
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContentsInRelationWithContent(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         // With no checked application exception declared, this clause is the only path by which
         // bean failures other than RemoteException leave the method.
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Lists content related to a content file rather than to a content item; the id is a content
    * file id passed through under methodId 11.
    */
   public Content[] findContentsInRelationWithContentFile(int contentFileId) throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 11;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed file id, for example [Integer 3] for findContentsInRelationWithContentFile(3).
            __args[0] = new Integer(contentFileId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContentsInRelationWithContentFile(contentFileId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Lists locked content under methodId 12; it takes no parameters, so the bean alone decides
    * what is returned.
    */
   public Content[] findLockedContent() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 12;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // When arguments are wanted, a zero-length array is passed rather than null, so the
            // container still receives an argument list for this parameterless call.
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findLockedContent();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // Any runtime failure while the bean gathers locked content reaches the caller as a
         // RemoteException with the original as cause.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * First of four parameterless approval-list methods, numbered 13 to 16, that differ only in the
    * ordering method called on the bean.
    */
   public Content[] getApprovalListOrderedByCategory() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 13;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            // Empty argument array, as in every parameterless method here.
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getApprovalListOrderedByCategory();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Approval list ordered by display name, under methodId 14.
    */
   public Content[] getApprovalListOrderedByDisplayName() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 14;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         // Result passed back unchanged from the bean.
         __result = beanRef.getApprovalListOrderedByDisplayName();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Approval list ordered by display name and then category, under methodId 15.
    */
   public Content[] getApprovalListOrderedByDisplayNameAndCategory() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 15;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getApprovalListOrderedByDisplayNameAndCategory();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // Same wrapping as the other parameterless list methods; none of them declare
         // RecoverableException.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Approval list ordered by key, under methodId 16, the last of the approval group.
    */
   public Content[] getApprovalListOrderedByKey() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 16;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getApprovalListOrderedByKey();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * First of four parameterless launch-list methods, numbered 17 to 20, built the same way as the
    * approval lists.
    */
   public Content[] getLaunchListOrderedByCategory() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 17;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         // The ordering by category is applied in the bean, not here.
         __result = beanRef.getLaunchListOrderedByCategory();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Launch list ordered by display name, under methodId 18.
    */
   public Content[] getLaunchListOrderedByDisplayName() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 18;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getLaunchListOrderedByDisplayName();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // A runtime failure in the bean becomes a RemoteException whose cause is the original.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Launch list ordered by display name and then category, under methodId 19.
    */
   public Content[] getLaunchListOrderedByDisplayNameAndCategory() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 19;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getLaunchListOrderedByDisplayNameAndCategory();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Launch list ordered by key, under methodId 20.
    */
   public Content[] getLaunchListOrderedByKey() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      Content[] __result = null;
      int methodId = 20;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getLaunchListOrderedByKey();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // Wrapped like every other unchecked failure in this class, with the same fixed message.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Looks up one MetaTag by id under methodId 21; unlike the parameterless list methods it
    * declares RecoverableException and passes it through unchanged.
    */
   public MetaTag findMetaTag(int metaTagId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      MetaTag __result = null;
      int methodId = 21;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed tag id, the single packed argument.
            __args[0] = new Integer(metaTagId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findMetaTag(metaTagId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // The caller receives the bean's RecoverableException itself, recorded as checked first.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Looks up a single ContentFile by id under methodId 22; only RemoteException is declared, so
    * bean failures are either RemoteException or wrapped ones.
    */
   public ContentFile findContentFile(int id) throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentFile __result = null;
      int methodId = 22;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // The parameter is named id here but is boxed and packed exactly like the content ids
            // elsewhere.
            __args[0] = new Integer(id);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContentFile(id);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Lists the content files of one group under methodId 23, returning the bean's array as is.
    */
   public ContentFile[] findContentFilesByGroupId(int groupId) throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentFile[] __result = null;
      int methodId = 23;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed group id, for example [Integer 12] for findContentFilesByGroupId(12).
            __args[0] = new Integer(groupId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContentFilesByGroupId(groupId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Fetches one ContentGroup by its id under methodId 24; declares no application exception.
    */
   public ContentGroup getContentGroupById(int contentGroupId) throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentGroup __result = null;
      int methodId = 24;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed group id, packed only when the container asks for arguments.
            __args[0] = new Integer(contentGroupId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getContentGroupById(contentGroupId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Lists the groups under one parent under methodId 25; it declares RecoverableException, unlike
    * the single-group lookup above it.
    */
   public ContentGroup[] findContentGroupsByParentId(int parentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentGroup[] __result = null;
      int methodId = 25;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(parentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findContentGroupsByParentId(parentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // Passed through as the same object after being recorded as checked.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns the main content groups under methodId 26; it has no parameters, so an empty array is
    * packed when arguments are wanted.
    */
   public ContentGroup[] getMainContentGroups() throws java.rmi.RemoteException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentGroup[] __result = null;
      int methodId = 26;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[0];
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getMainContentGroups();            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         // Runtime failures reach the caller wrapped in RemoteException.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Fetches the current comment note for one content item under methodId 27; a single ContentNote
    * is returned, whereas findNotesForContent returns every note as an array.
    */
   public ContentNote findCurrentCommentForContent(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentNote __result = null;
      int methodId = 27;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // Boxed content id, the single packed argument.
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findCurrentCommentForContent(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns all notes for one content item under methodId 28, passing the bean's array through
    * unchanged.
    */
   public ContentNote[] findNotesForContent(int contentId) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      ContentNote[] __result = null;
      int methodId = 28;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            __args[0] = new Integer(contentId);
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.findNotesForContent(contentId);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // Rethrown as the same instance after the checked record.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns a map for a form category name under methodId 29; the raw LinkedHashMap type means
    * key and value types are not checked at compile time.
    */
   public java.util.LinkedHashMap getFormCategory(java.lang.String categoryName) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      java.util.LinkedHashMap __result = null;
      int methodId = 29;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // The name is a String object, so it is stored directly without boxing; a null name is
            // stored as null.
            __args[0] = categoryName;
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getFormCategory(categoryName);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         // Rethrown unchanged, so callers can catch RecoverableException directly instead of
         // unwrapping a RemoteException.
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }

   /**
    * Returns a map for a form type name under methodId 30, the highest id in the class; built
    * exactly like getFormCategory.
    */
   public java.util.LinkedHashMap getTpaFormType(java.lang.String formTypeName) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException
   {      
      EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object[] __args = null;
      java.util.LinkedHashMap __result = null;
      int methodId = 30;
      
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            __args = new java.lang.Object[1];
            // String argument stored directly, for example [name] for getTpaFormType(name).
            __args[0] = formTypeName;
         }
         
         BrowseServiceBean beanRef   = (BrowseServiceBean) container.preInvoke(this, methodId, __s, __args);
         __result = beanRef.getTpaFormType(formTypeName);            
      }
      catch (java.rmi.RemoteException __ex)
      {
         __s.setUncheckedException(__ex);
      }
      catch (com.teldelor.pension.content.RecoverableException __ex)
      {
         __s.setCheckedException(__ex);
         throw __ex;
      }
      catch (java.lang.Throwable __ex)
      {
         __s.setUncheckedException(__ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
      }
      finally
      {
         try
         {
            // Receives methodId 30, matching preInvoke; a mismatch here would pair this call's
            // post-processing with a different operation.
            container.postInvoke(this, methodId, __s);
         }
         finally
         {
            container.putEJSDeployedSupport(__s);
         }
      }
          
      return __result;
   }
}
