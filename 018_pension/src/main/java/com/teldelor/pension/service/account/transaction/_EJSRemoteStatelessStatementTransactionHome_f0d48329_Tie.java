/*
 * Handles remote CORBA/IIOP calls for the home of a stateless statement bean. _invoke routes each
 * request by operation name to a private handler, which reads any arguments, calls the home
 * wrapper installed by setTarget, and writes a normal or exception reply. create returns a remote
 * reference to a new bean. The two remove forms arrive under distinct names because remove is
 * overloaded, one taking a primary key and one taking a handle. Class objects for value
 * marshalling are resolved once into static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessStatementTransactionHome_f0d48329_Tie extends
        org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Requests fail with UnknownException until setTarget has filled this field.
     */
    private EJSRemoteStatelessStatementTransactionHome_f0d48329 target = null;

    private ORB orb = null;

    /**
     * Repository IDs returned by _ids, starting with the statement home interface.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.StatementTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };

    public _EJSRemoteStatelessStatementTransactionHome_f0d48329_Tie() {
    }

    /**
     * The metadata is cast to Serializable and sent as a value. A result that is not Serializable
     * fails the cast and reaches the client as UnknownException.
     */
    private OutputStream _get_EJBMetaData( org.omg.CORBA_2_3.portable.InputStream arg0,
            ResponseHandler arg1) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createReply();
        out.write_value((java.io.Serializable) result,
                (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * The home handle is written as an abstract interface, either as a reference or as a value.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream arg0,
            ResponseHandler arg1) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = arg1.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Switches on the name's length, then confirms with equals. "create" has 6 characters,
     * "_get_homeHandle" 15 and "_get_EJBMetaData" 16. Both remove forms have 24, so that case
     * tests each name in turn. Any other name ends in BAD_OPERATION. CORBA system exceptions pass
     * through, and other Throwables become UnknownException.
     */
    public OutputStream _invoke( String arg0,
            org.omg.CORBA.portable.InputStream in, ResponseHandler arg1)
            throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream arg0In = (org.omg.CORBA_2_3.portable.InputStream) in;
            switch (arg0.length()) {
            case 6: {
                if (arg0.equals("create")) {
                    return create(arg0In, arg1);
                }
                break;
            }
            case 15: {
                if (arg0.equals("_get_homeHandle")) {
                    return _get_homeHandle(arg0In, arg1);
                }
                break;
            }
            case 16: {
                if (arg0.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(arg0In, arg1);
                }
                break;
            }
            case 24: {
                if (arg0.equals("remove__java_lang_Object")) {
                    return removeByPrimaryKey(arg0In, arg1);
                } else if (arg0.equals("remove__javax_ejb_Handle")) {
                    return removeByHandle(arg0In, arg1);
                }
                break;
            }
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb matched to the delegate, null whenever the delegate is null.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }

    /**
     * A missing class becomes an Error, which _invoke reports as UnknownException.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads no arguments. A CreateException goes back as an exception reply holding its repository
     * ID and value. Otherwise the new bean is written as a remote reference.
     */
    private OutputStream create( org.omg.CORBA_2_3.portable.InputStream arg0,
            ResponseHandler arg1) throws Throwable {
        
        StatementTransaction result;
        try {
            result = target.create();
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));

            return out;
        }
        OutputStream out = arg1.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Runs only while an ORB is recorded, and resetting the delegate makes later calls no-ops.
     */
    public void deactivate() {
        if (orb != null) {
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

    /**
     * Connecting installs a delegate, which stores the ORB in orb for deactivate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * The primary key arrives as a CORBA any because its type is not fixed. A RemoveException
     * returns as an exception reply, and success returns an empty one.
     */
    private OutputStream removeByPrimaryKey(
            org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1)
            throws Throwable {

        Object arg1In = Util.readAny(arg0);

        try {
            target.remove(arg1In);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return arg1.createReply();
    }

    /**
     * The handle is read as an abstract interface, so it may arrive as a reference or a value.
     * Failure is reported the same way as in removeByPrimaryKey.
     */
    private OutputStream removeByHandle(
            org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1)
            throws Throwable {

        javax.ejb.Handle arg1In = (javax.ejb.Handle) arg0.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

        try {
            target.remove(arg1In);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return arg1.createReply();
    }

    /**
     * A Remote of any other class fails this cast with ClassCastException.
     */
    public void setTarget(Remote t) {
        target = (EJSRemoteStatelessStatementTransactionHome_f0d48329) t;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Lazily filled Class caches, each null until a handler first needs it.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
