/*
 * Serves one search engine bean over IIOP. _invoke routes each request by operation name to a
 * private handler. The handler reads an argument such as a SearchParameter from the request
 * stream, calls the target installed by setTarget, and writes the result into the reply made by
 * the response handler. The five EJBObject operations (home, handle, primary key, identity,
 * remove) go through the target viewed as an EJSWrapper, while the three search operations call
 * the bean's own methods. A RemoveException becomes a user exception reply, and _invoke maps all
 * other failures. Marshalling classes are loaded once on first use and cached in static fields.
 */
package com.teldelor.pension.service.searchengine;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatefulSearchEngine_18281da1_Tie extends ObjectImpl implements Tie {

    private EJSRemoteStatefulSearchEngine_18281da1 target = null;

    private ORB orb = null;

    /**
     * Repository ids for the SearchFacade interface and its supertypes, reported through _ids.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.searchengine.SearchFacade:0000000000000000", //$NON-NLS-1$
            "RMI:javax.ejb.EJBObject:0000000000000000", //$NON-NLS-1$
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", //$NON-NLS-1$
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" //$NON-NLS-1$
    };

    /**
     * Returns the home as a remote reference so the client can call into it.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        EJBHome ejbHome = ((EJSWrapper) target).getEJBHome();
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, ejbHome);
        return out;
    }

    /**
     * Writing the handle as an abstract interface sends it as either a reference or a value,
     * depending on its runtime kind.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle handle = ((EJSWrapper) target).getHandle();
        OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, handle);
        return out;
    }

    /**
     * The primary key is written as a CORBA any, because its static type is Object.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object primaryKey = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = rh.createReply();
        Util.writeAny(out, primaryKey);
        return out;
    }

    public String[] _ids() {
        try {
            // Returns a copy so that callers cannot change the shared array.
            return _type_ids.clone();
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in,
            ResponseHandler rh) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in_2_3 = (org.omg.CORBA_2_3.portable.InputStream) in;
            // Cases are chosen by name length and then confirmed with equals; lengths 11 and 23
            // each hold two names. A name of a listed length that matches none falls through every
            // later case and reaches BAD_OPERATION, since no later check can match a different
            // length. Example: "remove" (6) matches at case 6, while "search" (also 6) ends at
            // default.
            switch (opName.length()) {
            case 15:
                if (opName.equals("_get_primaryKey")) { //$NON-NLS-1$
                    return _get_primaryKey(in_2_3, rh);
                }
            case 6:
                if (opName.equals("remove")) { //$NON-NLS-1$
                    return remove(in_2_3, rh);
                }
            case 11:
                if (opName.equals("isIdentical")) { //$NON-NLS-1$
                    return isIdentical(in_2_3, rh);
                }
                if (opName.equals("_get_handle")) { //$NON-NLS-1$
                    return _get_handle(in_2_3, rh);
                }
            case 34:
                if (opName.equals("searchResultsByIntervalForCategory")) { //$NON-NLS-1$
                    return searchResultsByIntervalForCategory(in_2_3, rh);
                }
            case 23:
                if (opName.equals("searchResultsByCriteria")) { //$NON-NLS-1$
                    return searchResultsByCriteria(in_2_3, rh);
                }
                if (opName.equals("searchResultsByCategory")) { //$NON-NLS-1$
                    return searchResultsByCategory(in_2_3, rh);
                }
            case 12:
                if (opName.equals("_get_EJBHome")) { //$NON-NLS-1$
                    return _get_EJBHome(in_2_3, rh);
                }
            default:
                throw new BAD_OPERATION();
            }
        }
        catch (SystemException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Mirrors the delegate in the orb field so that deactivate knows whether this object is still
     * connected.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        }
        else
            orb = null;
    }

    /**
     * Return a class object for the specified class name.
     * 
     * @param className A String containing the fully qualified name of the class.
     * @return Class The desired class object.
     */
    static Class loadClass(String className) {
        // A missing class becomes NoClassDefFoundError, which _invoke then wraps as
        // UnknownException.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Disconnects only while an ORB is cached; clearing the delegate then nulls orb, so a second
     * call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    static Class ejbObjectClass;

    public Remote getTarget() {
        return target;
    }

    static Class searchResultsClass;

    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        // Reads the other bean as an object reference and lets the wrapper decide identity; the
        // reply is a single boolean.
        EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean identical = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = rh.createReply();
        out.write_boolean(identical);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    static Class removeExceptionClass;

    /**
     * Takes no argument; a successful removal sends an empty reply.
     */
    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        }
        catch (RemoveException e) {
            // Only RemoveException is sent as a user exception, with its repository id first and
            // its value after.
            String _exRepId = "IDL:javax/ejb/RemoveEx:1.0"; //$NON-NLS-1$
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                    .createExceptionReply();
            out.write_string(_exRepId);
            out.write_value((Serializable) e, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }
        return rh.createReply();
    }

    private OutputStream searchResultsByCategory(InputStream in, ResponseHandler rh)
            throws Throwable {
        // The parameter is unmarshalled as a SearchParameter value, so the handler works on a copy
        // of the client's object; the class is cached for the other two searches.
        SearchParameter parameter = (SearchParameter) in
                .read_value(searchParameterClass != null ? searchParameterClass
                        : (searchParameterClass = loadClass(
                                "com.teldelor.pension.service.searchengine.SearchParameter")));
        // The category search returns a Collection, which is written as a Serializable value under
        // the Collection type.
        Collection results = target.searchResultsByCategory(parameter);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        out.write_value((Serializable) results, collectionClass != null ? collectionClass
                : (collectionClass = loadClass("java.util.Collection")));
        return (OutputStream) out;
    }

    static Class searchParameterClass;

    private OutputStream searchResultsByCriteria(InputStream in, ResponseHandler rh)
            throws Throwable {
        SearchParameter parameter = (SearchParameter) in
                .read_value(searchParameterClass != null ? searchParameterClass
                        : (searchParameterClass = loadClass(
                                "com.teldelor.pension.service.searchengine.SearchParameter")));
        // Unlike the category search, this result is written under the concrete SearchResults
        // class.
        SearchResults results = target.searchResultsByCriteria(parameter);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        out.write_value(results,
                searchResultsClass != null ? searchResultsClass
                        : (searchResultsClass = loadClass(
                                "com.teldelor.pension.service.searchengine.SearchResults")));
        return (OutputStream) out;
    }

    static Class collectionClass;

    private OutputStream searchResultsByIntervalForCategory(InputStream in, ResponseHandler rh)
            throws Throwable {
        SearchParameter parameter = (SearchParameter) in
                .read_value(searchParameterClass != null ? searchParameterClass
                        : (searchParameterClass = loadClass(
                                "com.teldelor.pension.service.searchengine.SearchParameter")));
        // Uses the same SearchParameter input as the other searches and writes its subset result
        // as a SubsetSearchResultsByCategory value.
        SubsetSearchResultsByCategory subsetResults = target.searchResultsByIntervalForCategory(parameter);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        out.write_value(subsetResults,
                subsetSearchResultsByCategoryClass != null ? subsetSearchResultsByCategoryClass
                        : (subsetSearchResultsByCategoryClass = loadClass(
                                "com.teldelor.pension.service.searchengine.SubsetSearchResultsByCategory")));
        return (OutputStream) out;
    }

    // Rethrows any throwable without having to declare it.
    private static

    < T extends Throwable> RuntimeException rethrow(Throwable e ) throws T {
        // The erased cast lets the caught throwable leave without a checked declaration; callers
        // write throw rethrow(e) to satisfy the compiler.
        throw (T) e;
    }

    static Class subsetSearchResultsByCategoryClass;

    public void setTarget(Remote target) {
        // Every handler dereferences this target; a Remote of any other type makes the cast throw
        // ClassCastException.
        this.target = (com.teldelor.pension.service.searchengine.EJSRemoteStatefulSearchEngine_18281da1) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
