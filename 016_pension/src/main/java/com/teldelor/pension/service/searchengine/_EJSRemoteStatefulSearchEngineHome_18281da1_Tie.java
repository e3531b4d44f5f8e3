/*
 * Serves the search engine's remote home interface over IIOP. The ORB hands each incoming request
 * to _invoke, which picks a handler by operation name. The handler reads any argument from the
 * request stream and calls the target set through setTarget. It then writes either the result or a
 * declared EJB exception into a reply made by the response handler. setTarget must run before any
 * request arrives, because every handler dereferences target. The class objects used for value
 * marshalling are loaded on first use and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.searchengine;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteStatefulSearchEngineHome_18281da1_Tie extends ObjectImpl implements Tie {

    private EJSRemoteStatefulSearchEngineHome_18281da1 target = null;

    private ORB orb = null;

    /**
     * Repository ids returned by _ids, with the most derived interface first; the ORB checks
     * requested types against this list.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.searchengine.SearchFacadeHome:0000000000000000", //$NON-NLS-1$
            "RMI:javax.ejb.EJBHome:0000000000000000", //$NON-NLS-1$
            "RMI:javax.ejb.EJBObject:0000000000000000", //$NON-NLS-1$
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", //$NON-NLS-1$
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" //$NON-NLS-1$
    };

    /**
     * Reads the EJBMetaData attribute; it takes no argument, so the input stream is not read.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
        EJBMetaData retVal = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                .createReply();
        // Passing the class writes the value under the EJBMetaData type; the first call loads that
        // class and caches it in the static field.
        out.write_value((Serializable) retVal, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return (OutputStream) out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
        HomeHandle retVal = target.getHomeHandle();
        OutputStream out = rh.createReply();
        // Writing the handle as an abstract interface lets it go out either as an object reference
        // or as a value, depending on its runtime kind.
        Util.writeAbstractObject(out, retVal);
        return out;
    }

    public String[] _ids() {
        try {
            // Returns a copy so that callers cannot change the shared static array.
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
            // Requests are narrowed by name length and then confirmed with equals. A name of a
            // listed length that matches nothing falls through the later cases, whose checks
            // cannot match a different length, and reaches BAD_OPERATION. Example: "create" (6)
            // matches at case 6, while any other 6-letter name ends at default.
            switch (opName.length()) {
            case 6:
                if (opName.equals("create")) { //$NON-NLS-1$
                    return create(in_2_3, rh);
                }
            case 24:
                if (opName.equals("remove__java_lang_Object")) { //$NON-NLS-1$
                    return remove__java_lang_Object(in_2_3, rh);
                }
                if (opName.equals("remove__javax_ejb_Handle")) { //$NON-NLS-1$
                    return remove__javax_ejb_Handle(in_2_3, rh);
                }
            case 15:
                if (opName.equals("_get_homeHandle")) { //$NON-NLS-1$
                    return _get_homeHandle(in_2_3, rh);
                }
            case 16:
                if (opName.equals("_get_EJBMetaData")) { //$NON-NLS-1$
                    return _get_EJBMetaData(in_2_3, rh);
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
     * Keeps the orb field in step with the delegate; a null delegate clears it, which turns
     * deactivate into a no-op.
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
        // A missing class becomes NoClassDefFoundError, an Error, so the lazy loaders need no
        // checked handling; inside _invoke it ends up wrapped as UnknownException.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    private OutputStream create(InputStream in, ResponseHandler rh) throws Throwable {
        SearchFacade facade = null;
        try {
            // Only CreateException becomes a user exception reply; any other throwable propagates
            // up to _invoke.
            facade = target.create();
        }
        catch (CreateException e) {
            // The exception reply carries the repository id first and the exception value second,
            // which is how the client tells which declared exception was raised.
            String _exRepId = "IDL:javax/ejb/CreateEx:1.0"; //$NON-NLS-1$
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh
                    .createExceptionReply();
            out.write_string(_exRepId);
            out.write_value((Serializable) e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return (OutputStream) out;
        }
        OutputStream out = rh.createReply();
        // Written as a remote object, so the client receives a reference to the new bean and not a
        // copy.
        Util.writeRemoteObject(out, facade);
        return out;
    }

    /**
     * Acts only while an ORB is cached; clearing the delegate also clears orb, so a second call
     * does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    static Class ejbMetaDataClass;

    static Class handleClass;

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting to the ORB sets this object's delegate, and through _set_delegate it also fills
     * the orb field.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    static Class removeExceptionClass;

    static Class createExceptionClass;

    // Rethrows any throwable without having to declare it.
    private static

    < T extends Throwable> RuntimeException rethrow(Throwable e ) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // return type exists only so that callers can write throw rethrow(e).
        throw (T) e;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh)
            throws Throwable
    {
        // The primary key arrives as a CORBA any, because its static type is only Object.
        Object primaryKey = Util.readAny(in );
        try
        {
            target.remove(primaryKey );
        } catch (RemoveException e) {
            String _exRepId = "IDL:javax/ejb/RemoveEx:1.0"; //$NON-NLS-1$
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(_exRepId );
            out.write_value((Serializable)e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        // A successful removal sends an empty reply to match the void result.
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh)
            throws Throwable
    {
        // The handle is read as an abstract interface, which mirrors how _get_homeHandle writes
        // handles.
        Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));
        try
        {
            target.remove(handle );
        } catch (RemoveException e) {
            String _exRepId = "IDL:javax/ejb/RemoveEx:1.0"; //$NON-NLS-1$
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(_exRepId );
            out.write_value((Serializable)e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        return rh.createReply();
    }

    public void setTarget(Remote target) {
        // Every handler calls this target; a Remote of any other type makes the cast throw
        // ClassCastException.
        this.target = (com.teldelor.pension.service.searchengine.EJSRemoteStatefulSearchEngineHome_18281da1) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
