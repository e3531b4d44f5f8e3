/*
 * Serves the remote home interface of the retirement engine service over CORBA by unmarshalling
 * each incoming request, calling the matching method on the target home object and marshalling the
 * reply. _invoke picks the operation by name and hands the request stream and response handler to
 * one private method per operation. Each of these reads its arguments, calls target and writes
 * either a normal reply or, for checked EJB exceptions, an exception reply. The target must be set
 * through setTarget before any request arrives, and the orb field follows the delegate set by the
 * ORB.
 */
package com.teldelor.pension.retirementengine;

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

public class _EJSRemoteStatelessRetirementEngineServiceHome_3d568204_Tie extends
        ObjectImpl implements Tie {
    /**
     * Every operation method dereferences this field, so setTarget must run before the first
     * _invoke.
     */
    private EJSRemoteStatelessRetirementEngineServiceHome_3d568204 target = null;

    /**
     * Stays in step with the delegate through _set_delegate; deactivate reads null here as not
     * connected.
     */
    private ORB orb = null;

    /**
     * Repository IDs that _ids reports, in this order, with the home interface first.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.retirementengine.RetirementEngineServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessRetirementEngineServiceHome_3d568204_Tie() {
    }

    public org.omg.CORBA.portable.OutputStream _invoke(
            String operation,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler) throws SystemException {
        try {
            InputStream in = (InputStream) input;

            // Switching on the length first narrows the string compares; for example
            // "_get_homeHandle" has 15 characters, so only case 15 is tried, while both remove
            // names have 24 characters and share case 24.
            switch (operation.length()) {
            case 6:
                if (operation.equals("create"))
                    return create(in, handler);
                break;

            case 15:
                if (operation.equals("_get_homeHandle"))
                    return _get_homeHandle(in, handler);
                break;

            case 16:
                if (operation.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, handler);
                break;

            case 24:
                if (operation.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, handler);
                if (operation.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, handler);
                break;

            }
            // Reached for an unknown name and also when the length matches a case but the text
            // does not.
            throw new BAD_OPERATION();
        } catch (SystemException e) {
            throw e;
        } catch (Throwable e) {
            throw new UnknownException(e);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);

        // The ORB is read from the new delegate; a null delegate clears it, which makes deactivate
        // do nothing.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * A missing class is turned into NoClassDefFoundError, so callers see it as an unchecked
     * error.
     */
    static Class classForName(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException ex) {
            // a missing class is reported as NoClassDefFoundError, as for a
            // class literal
            NoClassDefFoundError err2 = new NoClassDefFoundError(ex
                    .getMessage());
            throw err2;
        }
    }

    static Class ejbMetaDataClass;

    private OutputStream _get_EJBMetaData(InputStream in,
            ResponseHandler handler) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // write_value needs the declared class; it is looked up once by name and then kept in the
        // static field for later calls.
        out.write_value((Serializable) result,
                ejbMetaDataClass != null ? ejbMetaDataClass
                        : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in,
            ResponseHandler handler) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = handler.createReply();
        // The handle is written as an abstract interface, so it goes as a reference or as a value
        // depending on its runtime type.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        try {
            // Returns a copy so a caller cannot change the shared static array.
            return _type_ids.clone();
        } catch (Throwable obj) {
            throw rethrow(obj);
        }
    }

    static Class removeExceptionClass;

    static Class createExceptionClass;

    private OutputStream create(InputStream in, ResponseHandler handler)
            throws Throwable {
        RetirementEngineService result;
        try {
            result = target.create();
        } catch (CreateException _cex) {
            String _exId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            _out.write_string(_exId);
            _out.write_value(
                    _cex,
                    createExceptionClass != null ? createExceptionClass
                            : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }
        OutputStream out = handler.createReply();
        // The created bean is sent as a remote object reference, not as a copy.
        Util.writeRemoteObject(out, result);
        return out;
    }

    public void deactivate() {
        // Disconnects only when connected; clearing the delegate also sets orb to null, so a
        // second call does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // The parameter hides the field, and the field changes only when the delegate is set.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in,
            ResponseHandler handler) throws Throwable {
        // The primary key arrives as a CORBA any, so it may be of any type.
        Object primaryKey = Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch (RemoveException _cex) {
            String _exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            _out.write_string(_exId);
            _out.write_value(
                    _cex,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return handler.createReply();
    }

    static Class handleClass;

    private OutputStream remove__javax_ejb_Handle(InputStream in,
            ResponseHandler handler) throws Throwable {
        // The handle is read as an abstract interface of the cached Handle class, and any
        // RemoveException is returned the same way as in remove__java_lang_Object.
        Handle handle = (javax.ejb.Handle) in
                .read_abstract_interface(handleClass != null ? handleClass
                        : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException _cex) {
            String _exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            _out.write_string(_exId);
            _out.write_value(
                    _cex,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return handler.createReply();
    }

    public void setTarget(Remote remote) {
        // A Remote of any other type fails here with ClassCastException.
        target = (EJSRemoteStatelessRetirementEngineServiceHome_3d568204) remote;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked ones included,
     * is thrown without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        throw (T) thrown;
    }

}
