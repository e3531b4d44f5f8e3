/*
 * Forwards each EditService call to an EditServiceBean instance supplied by the EJB container,
 * wrapping the call in the container's pre- and post-invoke steps. Every method follows the same
 * sequence: borrow an EJSDeployedSupport from the container, pack the arguments into an Object
 * array only if the container asks for them, call preInvoke with a fixed method index to get the
 * bean, run the matching bean method, then call postInvoke with the same index and give the
 * support object back. The indexes run from 0 for getContentFileStream to 14 for updateFile, in
 * the order the methods are declared. A RecoverableException is recorded as checked and reaches
 * the caller unchanged, while any other Throwable from the bean is recorded as unchecked and
 * rethrown wrapped in a RemoteException. The container field that all of this relies on comes from
 * the EJSWrapper superclass.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

/**
 * Implements EditService, so the method signatures and declared exceptions here have to match that
 * interface exactly. Each method repeats the same acquire, preInvoke, call, postInvoke, release
 * sequence.
 */
public class EJSRemoteStatelessEditService_f0a20ad0 extends EJSWrapper implements EditService
{

    /**
     * Returns the byte array produced by EditServiceBean.getContentFileStream for the given file,
     * using container method index 0.
     */
    public byte[] getContentFileStream(ContentFile contentFile)
        throws RemoteException, RecoverableException
    {
        // Obtained fresh for each call and handed back in the innermost finally, so it carries the
        // state of this one invocation: which exception, if any, was recorded and how.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Left null unless the container reports that it needs the call's arguments, so the array
        // is built only on demand.
        Object args[] = null;
        byte result[] = null;
        try
        {
            // The container decides per call whether it needs the parameters, for example for JACC
            // authorization. When it does, the array lists them in the bean method's parameter
            // order, here just the single ContentFile.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    contentFile
                });
            // preInvoke receives index 0, the support object and the optional arguments, and
            // returns the bean instance that will run the call. The result is cast to
            // EditServiceBean, so the container has to hand back that type for this wrapper.
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 0, ejsdeployedsupport, args);
            result = editservicebean.getContentFileStream(contentFile);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            // Marked as a checked exception before being rethrown, so postInvoke, which runs next
            // in the finally block, knows which kind of failure the bean raised.
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            // Any other failure, including runtime exceptions and errors, is recorded as
            // unchecked. The caller receives a RemoteException with the original throwable as its
            // cause.
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // postInvoke runs whether the bean call succeeded or threw, and only after the catch
            // blocks have recorded the exception, so it sees the final outcome of the call.
            try
            {
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Forwards an int id and a user to EditServiceBean.disable under index 1 and returns the
     * Content it produces.
     */
    public Content disable(int i, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            // The int has to be boxed because the argument array holds only objects. For example,
            // i = 5 becomes Integer 5 at position 0, with user at position 1.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i), user
                });
            // Index 1 appears in both preInvoke and postInvoke for this method; the two calls in
            // each method always use the same number.
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 1, ejsdeployedsupport, args);
            result = editservicebean.disable(i, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * This is the two-argument edit. It uses index 2, while the three-argument overload below uses
     * index 3, so the container gets a different number for each overload even though they share a
     * name.
     */
    public Content edit(Content content, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            // When the container asks for arguments, the array holds content and user in that
            // order, so its length is 2.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    content, user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 2, ejsdeployedsupport, args);
            result = editservicebean.edit(content, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Three-argument edit that also passes the string s through to the bean. It uses index 3 in
     * both container calls.
     */
    public Content edit(Content content, User user, String s)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            // The array has length 3 here, with content, user and s in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    content, user, s
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 3, ejsdeployedsupport, args);
            result = editservicebean.edit(content, user, s);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Forwards to EditServiceBean.enable under index 4. The argument shape matches disable, with a
     * boxed int followed by the user.
     */
    public Content enable(int i, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i), user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 4, ejsdeployedsupport, args);
            result = editservicebean.enable(i, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Passes an id, a ContentType and a user to EditServiceBean.refresh under index 5 and returns
     * the resulting Content.
     */
    public Content refresh(int i, ContentType contentType, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            // The boxed id goes first, followed by contentType and user, so the array has length
            // 3.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i), contentType, user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 5, ejsdeployedsupport, args);
            result = editservicebean.refresh(i, contentType, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Forwards a Content and its replacement MetaTag array to the bean under index 6.
     */
    public Content replaceTags(Content content, MetaTag tags[])
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result = null;
        try
        {
            // The tags array goes in as one element, so args has length 2 no matter how many tags
            // are passed. Three tags still give an array of content plus one array reference.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    content, tags
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 6, ejsdeployedsupport, args);
            result = editservicebean.replaceTags(content, tags);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Sends the Content array, an int and the user to EditServiceBean.order under index 7 and
     * returns the Content array the bean produces.
     */
    public Content[] order(Content contents[], int i, User user)
        throws RecoverableException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Content result[] = null;
        try
        {
            // The contents array and the boxed int each take one slot, giving an argument array of
            // length 3.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    contents, new Integer(i), user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 7, ejsdeployedsupport, args);
            result = editservicebean.order(contents, i, user);
        }
        catch(RecoverableException recoverableexception)
        {
            // This method lists the RecoverableException handler before the RemoteException
            // handler. The other methods compile with the opposite order, which means neither type
            // extends the other, so the swap does not change which handler runs.
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Forwards an int id, a string and a user to EditServiceBean.addAuditNote under index 8 and
     * returns the ContentNote it creates.
     */
    public ContentNote addAuditNote(int i, String s, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ContentNote contentnote = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i), s, user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 8, ejsdeployedsupport, args);
            contentnote = editservicebean.addAuditNote(i, s, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return contentnote;
    }

    /**
     * Void counterpart with the same parameters as addAuditNote, using index 9. Because there is
     * no result variable, the method just ends after the finally block.
     */
    public void addComment(int i, String s, User user)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i), s, user
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 9, ejsdeployedsupport, args);
            editservicebean.addComment(i, s, user);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Passes a ContentFile, a string and raw bytes to EditServiceBean.createFile under index 10.
     */
    public void createFile(ContentFile contentFile, String s, byte bytes[])
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // As with the tags array, the byte array takes a single slot, so the array has length
            // 3 whatever the size of the data.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    contentFile, s, bytes
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 10, ejsdeployedsupport, args);
            editservicebean.createFile(contentFile, s, bytes);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Takes only an int and forwards it to EditServiceBean.disableHasNewComment under index 11.
     */
    public void disableHasNewComment(int i)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // With one parameter, the array holds just the boxed int, so i = 7 gives a one-element
            // array containing Integer 7.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i)
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 11, ejsdeployedsupport, args);
            editservicebean.disableHasNewComment(i);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Forwards the int to EditServiceBean.launchFile under index 12. Its structure matches
     * disableHasNewComment apart from the index and the target method.
     */
    public void launchFile(int i)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i)
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 12, ejsdeployedsupport, args);
            editservicebean.launchFile(i);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Forwards the int to EditServiceBean.removeFile under index 13.
     */
    public void removeFile(int i)
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    new Integer(i)
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 13, ejsdeployedsupport, args);
            editservicebean.removeFile(i);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Same parameter shape as createFile, routed to EditServiceBean.updateFile under index 14, the
     * highest index in this wrapper.
     */
    public void updateFile(ContentFile contentFile, String s, byte bytes[])
        throws RemoteException, RecoverableException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    contentFile, s, bytes
                });
            EditServiceBean editservicebean = (EditServiceBean)container.preInvoke(this, 14, ejsdeployedsupport, args);
            editservicebean.updateFile(contentFile, s, bytes);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RecoverableException recoverableexception)
        {
            ejsdeployedsupport.setCheckedException(recoverableexception);
            throw recoverableexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * The constructor body is empty. The inherited container field used by every method above is
     * not assigned anywhere in this class.
     */
    public EJSRemoteStatelessEditService_f0a20ad0()
        throws RemoteException
    {
    }
}
