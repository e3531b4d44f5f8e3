/*
 * Sends each BrowseService call to a BrowseServiceBean that the EJB container supplies, and adds
 * no browsing logic of its own. Every business method follows the same sequence. It takes an
 * EJSDeployedSupport record, packs the arguments into an Object array if the container asks for
 * them, and calls preInvoke with a fixed method index to get the bean. It then delegates the call
 * and records any exception on the record. Last, it calls postInvoke with the same index and hands
 * the record back. The indices run from 0 to 36 in declaration order, and the inherited container
 * field is the only state the methods share.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own, so nothing about one call is kept on the instance. Each call's
 * working state lives in its local support record s and its local args array, and the inherited
 * container field is only read here.
 */
public class EJSRemoteStatelessBrowseService_7dfb74b7
        extends EJSWrapper
        implements BrowseService {

    /**
     * Index 0 belongs to this three-argument findContent that returns a single Content. Example:
     * findContent(42, type, loc) gives the array [Integer 42, type, loc] if the container asks for
     * arguments. The bean still receives the primitive 42 and the same two references, and its
     * result is returned without any checks in this wrapper.
     */
    public com.teldelor.pension.content.valueobject.Content findContent(int param0, com.teldelor.pension.content.valueobject.ContentType param1, com.teldelor.pension.content.valueobject.Location param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        // This is taken before the try, so the finally block always has a record to hand back. If
        // this call itself throws, the try has not started, and neither postInvoke nor
        // putEJSDeployedSupport runs.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content output = null;
        try {
            Object [] args = (Object[]) null;
            // args stays null unless the container reports that it needs the call's arguments. On
            // the common path this skips the allocation and the boxing, and preInvoke receives
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // The int is boxed because the array holds Objects. The array order follows the
                // parameter order, so slot 0 is always the first parameter.
                args[0] = new Integer(param0);
                args[1] = param1;
                args[2] = param2;
            }
            // preInvoke receives this wrapper, the method index, the support record and the
            // optional arguments, and returns the bean instance to call. If the returned object is
            // not a BrowseServiceBean, the cast fails with a ClassCastException, which the
            // Throwable block turns into a RemoteException.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         0, 
                                          s,
                                          args);
            // This is the only line that talks to the bean. Everything before it prepares the
            // container, and everything after it reports the outcome.
            output = beanRef.findContent(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            // Stores the exception on the support record as unchecked. postInvoke in the finally
            // block then sees it.
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            // RecoverableException is stored as checked so postInvoke can tell it apart from
            // unchecked failures. It is then rethrown as the same object, so the caller gets the
            // original type and message.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            // Handles everything not caught above, including a RuntimeException or Error from the
            // bean, from preInvoke or from the cast. It must follow the specific catches, because
            // Java rejects a catch for a subclass after one for its superclass. The cause is kept
            // inside the new RemoteException, so the declared throws clause holds.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // postInvoke gets the same index (0) and the same record s as preInvoke. The nested
            // try makes sure putEJSDeployedSupport still runs if postInvoke throws.
            try {
                container.postInvoke(this,0,s);
            } finally {
                // Hands the support record back to the container once the call is finished, after
                // postInvoke has used it.
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Same flow as the index 0 overload, plus a trailing boolean, under index 1. For
     * findContent(7, type, loc, true) the array is [Integer 7, type, loc, Boolean true]. The
     * container tells the two overloads apart only by this index, so the numbers must stay
     * distinct.
     */
    public com.teldelor.pension.content.valueobject.Content findContent(int param0, com.teldelor.pension.content.valueobject.ContentType param1, com.teldelor.pension.content.valueobject.Location param2, boolean param3) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = new Integer(param0);
                args[1] = param1;
                args[2] = param2;
                // The boolean is boxed like the int, and the slots keep parameter order: id, type,
                // location, then the flag.
                args[3] = new Boolean(param3);
            }
            // Index 1 here must equal the index passed to postInvoke below. Otherwise the
            // container's before and after steps would refer to different methods.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         1, 
                                          s,
                                          args);
            output = beanRef.findContent(
                         param0, 
                         param1, 
                         param2, 
                         param3);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            // Stores the application exception as checked first, then rethrows it, so the client
            // still sees RecoverableException rather than a wrapped one.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 1 as the preInvoke above, together with the same record.
                container.postInvoke(this,1,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Looks up by a single int under index 2. findContentById(5) gives the array [Integer 5] if
     * the container asks for it, and the primitive 5 goes to the bean.
     */
    public com.teldelor.pension.content.valueobject.Content findContentById(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // The bean reference comes fresh from preInvoke on every call and is never stored, so
            // no call relies on a bean instance from an earlier call.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         2, 
                                          s,
                                          args);
            output = beanRef.findContentById(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            // A RecoverableException from findContentById reaches the caller unchanged after being
            // stored as checked on the record.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Ends the container step begun with index 2. The inner finally below hands back
                // the record even if this throws.
                container.postInvoke(this,2,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Has the same shape as findContentById but is bound to index 3 and to the bean's
     * findContentByKey. The container treats the two as separate methods even though their
     * parameter lists match.
     */
    public com.teldelor.pension.content.valueobject.Content findContentByKey(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 3 is what keeps this lookup apart from findContentById inside the container.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         3, 
                                          s,
                                          args);
            output = beanRef.findContentByKey(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            // Any exception not caught above reaches the client as a RemoteException with the
            // original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this,3,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Passes a MetaTag array, a Location, a ContentType and a String under index 4. All four are
     * references, so nothing is boxed. The array reference itself goes into args, and a null array
     * or null elements reach the bean as given.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.Location param1, com.teldelor.pension.content.valueobject.ContentType param2, java.lang.String param3) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There are four slots in parameter order: tags, location, type, then the String.
                args = new Object[4];
                args[0] = param0;
                args[1] = param1;
                args[2] = param2;
                args[3] = param3;
            }
            // The argument array, when built, goes to preInvoke before the bean is called, so the
            // container sees the arguments ahead of the bean.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         4, 
                                          s,
                                          args);
            output = beanRef.findByMetaTag(
                         param0, 
                         param1, 
                         param2, 
                         param3);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 4 with the same record s that preInvoke used.
                container.postInvoke(this,4,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * This is the first of three findChildren overloads, at indices 5, 6 and 14. This one takes an
     * int, a ContentType and a Location and returns ContentDescription[]. Java picks the overload
     * from the static argument types, and each one reaches a different container index.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findChildren(int param0, com.teldelor.pension.content.valueobject.ContentType param1, com.teldelor.pension.content.valueobject.Location param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // Only the int is boxed. findChildren(3, type, loc) gives [Integer 3, type, loc].
                args[0] = new Integer(param0);
                args[1] = param1;
                args[2] = param2;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         5, 
                                          s,
                                          args);
            output = beanRef.findChildren(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 5 here must match the preInvoke above. A shared index with another
                // findChildren overload would let the container confuse the two.
                container.postInvoke(this,5,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * The two-argument findChildren that takes a Location and returns ContentDescription[] runs
     * under index 6. The overload at index 14 has the same arity but a ContentType second
     * parameter and returns Content[].
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findChildren(int param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // findChildren(3, loc) gives the array [Integer 3, loc].
                args[0] = new Integer(param0);
                args[1] = param1;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         6, 
                                          s,
                                          args);
            output = beanRef.findChildren(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            // Stores a failure from the bean call as unchecked before wrapping it for the remote
            // caller.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this,6,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Both parameters are references, so args is simply [type, location] with no boxing, under
     * index 7.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findContentDescriptions(com.teldelor.pension.content.valueobject.ContentType param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 7 links this call to the bean's findContentDescriptions in the container's
            // method numbering.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         7, 
                                          s,
                                          args);
            output = beanRef.findContentDescriptions(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Ends the index 7 call. putEJSDeployedSupport below runs even if this throws.
                container.postInvoke(this,7,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Starts with a boolean, which is boxed into a Boolean at slot 0. findForHomePage(false, type,
     * loc) gives [Boolean false, type, loc] for the container, while the bean gets the primitive
     * false, under index 8.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findForHomePage(boolean param0, com.teldelor.pension.content.valueobject.ContentType param1, com.teldelor.pension.content.valueobject.Location param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = new Boolean(param0);
                args[1] = param1;
                args[2] = param2;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         8, 
                                          s,
                                          args);
            // The bean gets the original primitive flag, not the boxed copy placed in args.
            output = beanRef.findForHomePage(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 8 closes the call that preInvoke opened with the same number.
                container.postInvoke(this,8,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * The int sits in the middle of the signature, so boxing happens at slot 1.
     * findMostRecent(type, 10, loc) gives [type, Integer 10, loc]. This runs under index 9.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findMostRecent(com.teldelor.pension.content.valueobject.ContentType param0, int param1, com.teldelor.pension.content.valueobject.Location param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = param0;
                // Only this slot is boxed. Slots 0 and 2 keep the caller's references.
                args[1] = new Integer(param1);
                args[2] = param2;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         9, 
                                          s,
                                          args);
            output = beanRef.findMostRecent(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 9 and record as preInvoke, then hands the record back in the
                // inner finally.
                container.postInvoke(this,9,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * This is the first of three findRankedByMetaTag overloads, at indices 10, 11 and 12. Its two
     * MetaTag arrays and its int array are already Objects, so they go into args without boxing.
     * No parameter of this form is primitive.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findRankedByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.MetaTag[] param1, int[] param2, com.teldelor.pension.content.valueobject.Location param3, com.teldelor.pension.content.valueobject.ContentType param4) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                args[0] = param0;
                args[1] = param1;
                // The int[] is stored as a single element and is not expanded. args therefore has
                // length 5 however many ints the array holds.
                args[2] = param2;
                args[3] = param3;
                args[4] = param4;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         10, 
                                          s,
                                          args);
            // All five arguments are passed to the bean in the order received, with no checks here
            // on array lengths or on how the three arrays relate.
            output = beanRef.findRankedByMetaTag(
                         param0, 
                         param1, 
                         param2, 
                         param3, 
                         param4);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 10. This must not be confused with the sibling overloads at 11 and
                // 12.
                container.postInvoke(this,10,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Adds a trailing int to the index 10 form and runs under index 11. For a call ending in 3,
     * the sixth slot holds Integer 3 and the bean receives the primitive 3.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findRankedByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.MetaTag[] param1, int[] param2, com.teldelor.pension.content.valueobject.Location param3, com.teldelor.pension.content.valueobject.ContentType param4, int param5) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[6];
                args[0] = param0;
                args[1] = param1;
                args[2] = param2;
                args[3] = param3;
                args[4] = param4;
                // This is the only boxed slot in this overload. The arrays, location and type
                // above are stored as given.
                args[5] = new Integer(param5);
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         11, 
                                          s,
                                          args);
            output = beanRef.findRankedByMetaTag(
                         param0, 
                         param1, 
                         param2, 
                         param3, 
                         param4, 
                         param5);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The index 11 here must match the preInvoke above for this six-argument overload.
                container.postInvoke(this,11,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Differs from index 10 by taking an int instead of a ContentType in the fifth position, and
     * that int is boxed into args[4]. Because an int and a ContentType cannot convert into each
     * other, a call matches only one of these two overloads. This runs under index 12.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findRankedByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.MetaTag[] param1, int[] param2, com.teldelor.pension.content.valueobject.Location param3, int param4) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[5];
                args[0] = param0;
                args[1] = param1;
                args[2] = param2;
                args[3] = param3;
                // For a fifth argument of 2, args[4] is Integer 2, whereas in the index 10
                // overload the same slot holds a ContentType.
                args[4] = new Integer(param4);
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         12, 
                                          s,
                                          args);
            output = beanRef.findRankedByMetaTag(
                         param0, 
                         param1, 
                         param2, 
                         param3, 
                         param4);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with preInvoke under index 12, the last of the three findRankedByMetaTag
                // indices.
                container.postInvoke(this,12,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Delegates findRelatedTo under index 13. For findRelatedTo(9, loc) the optional array is
     * [Integer 9, loc].
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findRelatedTo(int param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ContentDescription[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = new Integer(param0);
                args[1] = param1;
            }
            // Index 13 connects this call to the bean's findRelatedTo.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         13, 
                                          s,
                                          args);
            output = beanRef.findRelatedTo(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 13 and record, and the record is handed back even if this
                // throws.
                container.postInvoke(this,13,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Returns full Content objects rather than descriptions. It shares its name and an int first
     * parameter with index 6 but takes a ContentType second, so the static type of the second
     * argument decides which wrapper method runs. This one uses index 14.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildren(int param0, com.teldelor.pension.content.valueobject.ContentType param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = new Integer(param0);
                args[1] = param1;
            }
            // Index 14 keeps this findChildren apart from the ContentDescription-returning
            // overloads at 5 and 6.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         14, 
                                          s,
                                          args);
            output = beanRef.findChildren(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes the index 14 call with the record s obtained at the top of the method.
                container.postInvoke(this,14,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * The third parameter is already a java.lang.Boolean, so it goes into args[2] as is and may be
     * null, whereas the int at slot 0 is boxed. The bean receives the same Boolean reference, null
     * included, under index 15.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildrenByParentKey(int param0, com.teldelor.pension.content.valueobject.ContentType param1, java.lang.Boolean param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = new Integer(param0);
                args[1] = param1;
                // No boxing is needed here. A null Boolean passed by the caller appears as a null
                // slot.
                args[2] = param2;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         15, 
                                          s,
                                          args);
            output = beanRef.findChildrenByParentKey(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 15 as preInvoke to close this call.
                container.postInvoke(this,15,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * This findContent starts with a boolean and returns Content[] under index 16. The index 0
     * overload takes an int first and returns a single Content, so a literal true or false selects
     * this one.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContent(boolean param0, com.teldelor.pension.content.valueobject.ContentType param1, com.teldelor.pension.content.valueobject.Location param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // findContent(true, type, loc) gives [Boolean true, type, loc].
                args[0] = new Boolean(param0);
                args[1] = param1;
                args[2] = param2;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         16, 
                                          s,
                                          args);
            output = beanRef.findContent(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 16 here matches the preInvoke above. The record is handed back in the
                // inner finally.
                container.postInvoke(this,16,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * A two-reference findContent. args is [type, location] and the index is 17, and it returns
     * Content[].
     */
    public com.teldelor.pension.content.valueobject.Content[] findContent(com.teldelor.pension.content.valueobject.ContentType param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 17 separates this from the index 7 method, which takes the same parameter
            // types but has a different name and result.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         17, 
                                          s,
                                          args);
            output = beanRef.findContent(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 17 with the same record s.
                container.postInvoke(this,17,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Takes the same two references as index 17 plus a trailing boolean, which is boxed into slot
     * 2, under index 18.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContent(com.teldelor.pension.content.valueobject.ContentType param0, com.teldelor.pension.content.valueobject.Location param1, boolean param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = param0;
                args[1] = param1;
                // findContent(type, loc, false) stores Boolean false here, and the bean gets the
                // primitive false.
                args[2] = new Boolean(param2);
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         18, 
                                          s,
                                          args);
            output = beanRef.findContent(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with the preInvoke above under index 18.
                container.postInvoke(this,18,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Extends the index 18 form with a java.sql.Timestamp, which goes into args by reference
     * without boxing. findContent(type, loc, true, ts) gives [type, loc, Boolean true, ts] under
     * index 19, and a null timestamp reaches the bean as null.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContent(com.teldelor.pension.content.valueobject.ContentType param0, com.teldelor.pension.content.valueobject.Location param1, boolean param2, java.sql.Timestamp param3) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = param0;
                args[1] = param1;
                args[2] = new Boolean(param2);
                args[3] = param3;
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         19, 
                                          s,
                                          args);
            // All four values reach the bean in order. The Timestamp is the same object the caller
            // passed, not a copy made here.
            output = beanRef.findContent(
                         param0, 
                         param1, 
                         param2, 
                         param3);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 19 and hands the record back in the inner finally.
                container.postInvoke(this,19,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Takes a MetaTag array and a ContentType, both references, which go straight into args under
     * index 20. It is distinguished from the index 17 form by its first parameter's type.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContent(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.ContentType param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 20 is the last findContent overload in this class. The seven overloads use 0,
            // 1 and 16 through 20.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         20, 
                                          s,
                                          args);
            output = beanRef.findContent(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Ends the index 20 call with the same record s.
                container.postInvoke(this,20,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * A single String goes into args[0] unchanged, under index 21. A null code reaches the bean as
     * null.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContentsByRestrictionCode(java.lang.String param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 21 ties this call to the bean's findContentsByRestrictionCode.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         21, 
                                          s,
                                          args);
            output = beanRef.findContentsByRestrictionCode(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 21 as preInvoke and hands the record back afterwards.
                container.postInvoke(this,21,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Declares only RemoteException, so there is no RecoverableException catch. Any other
     * exception from the bean, checked or unchecked, falls to the Throwable block and reaches the
     * caller inside a RemoteException. This runs under index 22.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContentsForTag(com.teldelor.pension.content.valueobject.MetaTag param0) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 22 marks this single-tag lookup in the container's numbering.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         22, 
                                          s,
                                          args);
            output = beanRef.findContentsForTag(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            // Every failure here other than RemoteException leaves as a RemoteException, with the
            // original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 22 with the same record, whichever block ended the try.
                container.postInvoke(this,22,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Its throws clause also names only RemoteException, so the catch structure matches index 22.
     * It is overloaded with index 24, which takes a MetaTag array, and a single MetaTag plus a
     * ContentType selects this one, under index 23.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContentsForTags(com.teldelor.pension.content.valueobject.MetaTag param0, com.teldelor.pension.content.valueobject.ContentType param1) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 23 keeps this overload apart from the array form at 24.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         23, 
                                          s,
                                          args);
            output = beanRef.findContentsForTags(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            // Any failure other than RemoteException is wrapped here, because no application
            // exception is declared.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this,23,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * The array form of findContentsForTags, under index 24. The whole MetaTag array is one
     * element of args, so args has length 1 however many tags are passed.
     */
    public com.teldelor.pension.content.valueobject.Content[] findContentsForTags(com.teldelor.pension.content.valueobject.MetaTag[] param0) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 24 is distinct from the single-tag overload at 23, even though both reach
            // methods of the same name on the bean.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         24, 
                                          s,
                                          args);
            output = beanRef.findContentsForTags(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 24, and the inner finally hands the record back.
                container.postInvoke(this,24,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Takes a String and a Location, both references, under index 25. This is the shorter of two
     * findCrossContent overloads, the other at index 26 adding a boolean.
     */
    public com.teldelor.pension.content.valueobject.Content[] findCrossContent(java.lang.String param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 25 identifies this two-argument form to the container.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         25, 
                                          s,
                                          args);
            output = beanRef.findCrossContent(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with preInvoke under index 25 and uses the same record s.
                container.postInvoke(this,25,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Adds a trailing boolean to the index 25 form and runs under index 26. findCrossContent(name,
     * loc, true) gives [name, loc, Boolean true].
     */
    public com.teldelor.pension.content.valueobject.Content[] findCrossContent(java.lang.String param0, com.teldelor.pension.content.valueobject.Location param1, boolean param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = param0;
                args[1] = param1;
                // Only the boolean is boxed. The String and Location keep their references.
                args[2] = new Boolean(param2);
            }
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         26, 
                                          s,
                                          args);
            output = beanRef.findCrossContent(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 26. putEJSDeployedSupport still runs if this throws.
                container.postInvoke(this,26,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Passes a ContentType and a Location, both references, under index 27, with no boxing.
     */
    public com.teldelor.pension.content.valueobject.Content[] findPFTopics(com.teldelor.pension.content.valueobject.ContentType param0, com.teldelor.pension.content.valueobject.Location param1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = param0;
                args[1] = param1;
            }
            // Index 27 ties this call to the bean's findPFTopics.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         27, 
                                          s,
                                          args);
            output = beanRef.findPFTopics(
                         param0, 
                         param1);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Ends the index 27 call with the record obtained at the top.
                container.postInvoke(this,27,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Takes a MetaTag array, a ContentType and an int under index 28, and the int is boxed at slot
     * 2. findQualifiedContents(tags, type, 5) gives [tags, type, Integer 5].
     */
    public com.teldelor.pension.content.valueobject.Content[] findQualifiedContents(com.teldelor.pension.content.valueobject.MetaTag[] param0, com.teldelor.pension.content.valueobject.ContentType param1, int param2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.Content[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = param0;
                args[1] = param1;
                args[2] = new Integer(param2);
            }
            // Index 28 is passed along with the array that holds the boxed int, when the array was
            // built.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         28, 
                                          s,
                                          args);
            output = beanRef.findQualifiedContents(
                         param0, 
                         param1, 
                         param2);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 28 and record as preInvoke.
                container.postInvoke(this,28,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Declares only RemoteException, so any failure other than RemoteException is wrapped by the
     * Throwable block. A single String is passed under index 29.
     */
    public com.teldelor.pension.content.valueobject.ImageSet[] findImageSets(java.lang.String param0) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.valueobject.ImageSet[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 29 ties this call to the bean's findImageSets.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         29, 
                                          s,
                                          args);
            output = beanRef.findImageSets(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            // Wraps any failure other than RemoteException, keeping it as the cause, because this
            // method declares no application exception.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this,29,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Returns one ContentFile from the view package for an int key, under index 30.
     * findContentFile(12) gives [Integer 12].
     */
    public com.teldelor.pension.content.view.ContentFile findContentFile(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.view.ContentFile output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 30 is used for this call in the container's numbering.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         30, 
                                          s,
                                          args);
            output = beanRef.findContentFile(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 30, and the inner finally hands the record back.
                container.postInvoke(this,30,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Looks up ContentFile entries by a group int, under index 31. The int is boxed only for the
     * optional argument array.
     */
    public com.teldelor.pension.content.view.ContentFile[] findContentFilesByGroupId(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.view.ContentFile[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 31 ties this call to the bean's findContentFilesByGroupId.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         31, 
                                          s,
                                          args);
            output = beanRef.findContentFilesByGroupId(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with preInvoke under index 31.
                container.postInvoke(this,31,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Same parameter and result types as index 31, but bound to the bean's
     * findCrossContentFilesByGroupId under index 32. Only the index and the bean method differ.
     */
    public com.teldelor.pension.content.view.ContentFile[] findCrossContentFilesByGroupId(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.view.ContentFile[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 32 keeps this apart from the index 31 lookup in the container.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         32, 
                                          s,
                                          args);
            output = beanRef.findCrossContentFilesByGroupId(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 32 with the same record s.
                container.postInvoke(this,32,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Returns ContentGroup entries for a parent int, under index 33.
     * findContentGroupsByParentId(1) gives [Integer 1].
     */
    public com.teldelor.pension.content.view.ContentGroup[] findContentGroupsByParentId(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.view.ContentGroup[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 33 ties this call to the bean's findContentGroupsByParentId.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         33, 
                                          s,
                                          args);
            output = beanRef.findContentGroupsByParentId(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses the same index 33 and record as preInvoke.
                container.postInvoke(this,33,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Returns ContentToContentFile entries for a content int, under index 34.
     */
    public com.teldelor.pension.content.view.ContentToContentFile[] getAllByContentId(int param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.content.view.ContentToContentFile[] output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(param0);
            }
            // Index 34 ties this call to the bean's getAllByContentId.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         34, 
                                          s,
                                          args);
            output = beanRef.getAllByContentId(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 34, and the record is handed back in the inner finally.
                container.postInvoke(this,34,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Returns the bean's LinkedHashMap for a String argument, under index 35. The map is a raw
     * type, so its key and value types are not checked by this wrapper.
     */
    public java.util.LinkedHashMap getFormCategory(java.lang.String param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.LinkedHashMap output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 35 ties this call to the bean's getFormCategory.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         35, 
                                          s,
                                          args);
            output = beanRef.getFormCategory(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Pairs with preInvoke under index 35 and the same record.
                container.postInvoke(this,35,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Same String-to-LinkedHashMap shape as getFormCategory but under index 36, the highest index
     * in this class. A method added here would need its own index, used in both its preInvoke and
     * postInvoke calls.
     */
    public java.util.LinkedHashMap getTpaFormType(java.lang.String param0) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.LinkedHashMap output = null;
        try {
            Object [] args = (Object[]) null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = param0;
            }
            // Index 36 ties this call to the bean's getTpaFormType.
            BrowseServiceBean beanRef = (BrowseServiceBean)container.preInvoke
                                        (this, 
                                         36, 
                                          s,
                                          args);
            output = beanRef.getTpaFormType(
                         param0);
        }
        catch(java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch(com.teldelor.pension.content.RecoverableException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Closes index 36, the last container method in this class, and then hands the
                // record back.
                container.postInvoke(this,36,s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return output;
    }

    /**
     * Takes no arguments and only calls the EJSWrapper no-argument constructor. This class never
     * assigns the container field that every method reads.
     */
    public EJSRemoteStatelessBrowseService_7dfb74b7() throws java.rmi.RemoteException
    {
        super();
    }
}
