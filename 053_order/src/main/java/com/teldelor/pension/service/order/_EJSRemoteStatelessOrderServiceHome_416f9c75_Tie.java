/*
 * Server-side CORBA tie for the order service's stateless remote home. The ORB passes each request
 * to _invoke, which picks a handler by operation name. Each handler reads its arguments from the
 * input stream, calls the target set through setTarget, and writes either the result or a declared
 * EJB exception into a reply built by the ResponseHandler. The target must be set and the tie
 * connected to an ORB before requests arrive. The cached ORB follows the delegate, so deactivate
 * can disconnect it.
 */
package com.teldelor.pension.service.order;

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

public class _EJSRemoteStatelessOrderServiceHome_416f9c75_Tie extends ObjectImpl implements Tie {
    /**
     * Every handler calls this home; it stays null until setTarget, which casts any Remote to this
     * type.
     */
    private EJSRemoteStatelessOrderServiceHome_416f9c75 target = null;
    private ORB orb = null;
    /**
     * Repository IDs reported through _ids, most derived first: the order service home, the EJB
     * home and object interfaces, then two container interfaces.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.order.OrderServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessOrderServiceHome_416f9c75_Tie() {
    }

    /**
     * Class objects that loadClass fills on first use and that are reused afterwards; each stays
     * null until a handler needs it.
     */
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$EJBMetaData;
    static java.lang.Class class$javax$ejb$CreateException;

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
        throws java.lang.Throwable
    {
        // The primary key arrives as a CORBA any. A RemoveException becomes an exception reply
        // holding its IDL id followed by the exception as a value; any other throwable goes up to
        // _invoke.
        java.lang.Object pk = Util.readAny(in);

        try {
            target.remove(pk);
        }
        catch (RemoveException e) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out2.write_string(id);
            out2.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return out2;
        } // catch

        return handler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
        throws java.lang.Throwable
    {
        // The handle is read as an abstract interface, so it may arrive either as a value or as an
        // object reference.
        Handle handle = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));

        try {
            target.remove(handle);
        }
        catch (RemoveException e) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out2.write_string(id);
            out2.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return out2;
        } // catch

        return handler.createReply();
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
        throws java.lang.Throwable
    {
        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Metadata is sent by value, which needs it to be Serializable; if the cast fails, _invoke
        // wraps the ClassCastException in UnknownException.
        out.write_value((Serializable)result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
        throws java.lang.Throwable
    {
        HomeHandle result = target.getHomeHandle();

        OutputStream out = handler.createReply();
        // Written as an abstract object, the same form in which remove reads handles.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream create(InputStream in, ResponseHandler handler)
        throws java.lang.Throwable
    {
        OrderServiceRemote result;
        try {
            result = target.create();
        }
        catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out2.write_string(id);
            out2.write_value(e, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
            return out2;
        } // catch

        OutputStream out = handler.createReply();
        // The created bean is sent as an object reference, not copied; CreateException uses the
        // same id-then-value reply layout as remove.
        Util.writeRemoteObject(out, result);
        return out;
    }

    public java.lang.String[] _ids() {
        // Returns a clone so callers cannot change the shared static array.
        return _type_ids.clone();
    }

    /**
     * Dispatches an incoming request by operation name length, then by name.
     */
    public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream in, ResponseHandler handler) throws SystemException {
        try {
            InputStream in_ = (InputStream)in;

        // Tests the length first, then the exact name. Cases have no break, so an unmatched name
        // falls through the later cases to BAD_OPERATION. Example: "create" has length 6, reaches
        // case 6, and matches. An unknown 15-character name fails each equals in cases 15, 16, 6
        // and 24 and then throws.
        switch (method.length()) {
            case 15:
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(in_,  handler);
                }

            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(in_,  handler);
                }

            case 6:
                if (method.equals("create")) {
                    return create(in_, handler);
                }

            case 24:
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(in_,  handler);
                }
                else if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(in_,  handler);
                }
            }
            throw new BAD_OPERATION();
        } // try
        catch (SystemException e) {
            throw e;
        } // catch
        catch (java.lang.Throwable e) {
            throw new UnknownException(e);
        } // catch
    }

    /**
     * Keeps the cached ORB in step with the current delegate.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // _orb() needs a delegate, so the ORB is cached only when one is set and cleared when it
        // is removed.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException error) {
            // A missing class becomes an error, because the handlers cannot marshal the exception
            // or value without it.
            throw new java.lang.NoClassDefFoundError(error.getMessage());
        }
    }

    public void deactivate()
    {
        // Acts only while connected. Clearing the delegate also sets orb back to null through
        // _set_delegate, so a second call does nothing.
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // Registers this tie with the given ORB without storing it here; the orb field changes
        // only through _set_delegate.
        orb.connect(this);
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessOrderServiceHome_416f9c75) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
