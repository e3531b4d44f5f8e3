/*
 * Receives remote calls by operation name for the home of a stateless loan-request package object
 * and forwards each one to the servant given to setTarget. _invoke picks a handler by the length
 * of the operation name and then confirms the exact name. Each handler reads arguments from the
 * CORBA input stream, calls the target, and writes a normal reply. For CreateException or
 * RemoveException it writes an exception reply made of a repository ID and the serialized
 * exception. The orb field follows the delegate set through _set_delegate and is used by
 * deactivate; marshalling Class objects are looked up lazily and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Tie class for LoanRequestTPAPackageTransactionHome
 */
public class _EJSRemoteStatelessLoanRequestTPAPackageTransactionHome_f68201c2_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Home servant that every handler calls; it stays null until setTarget runs, and a call before
     * that fails with NullPointerException, which _invoke turns into UnknownException.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAPackageTransactionHome_f68201c2 target = null;

    /**
     * Mirrors the current delegate's ORB; null when no delegate is set.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository IDs returned by _ids, with the home interface first.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    // caching for performance improvement
    static java.lang.Class handleClass;
    /**
     * Filled on first use through classForName and then reused by both remove handlers.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class createExceptionClass;

    public String[] _ids() {
        try {
            // A copy keeps callers from changing the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            InputStream inStream = (InputStream) in;
            // Name lengths separate the operations: create is 6, _get_homeHandle 15 and
            // _get_EJBMetaData 16, while both remove variants are 24 characters long, so that case
            // compares against each full name in turn.
            switch (method.length()) {

            case 6:
                // public abstract LoanRequestTPAPackageTransaction create() throws
                // javax.ejb.CreateException, java.rmi.RemoteException;
                if (method.equals("create")) {
                    return create(inStream, reply);
                }
                break;
            // public abstract HomeHandle getHomeHandle();
            case 15:
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(inStream, reply);
                }
                break;
            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(inStream, reply);
                }
                break;
            case 24:
                // public abstract void remove(java.lang.Object primaryKey) throws
                // javax.ejb.RemoveException, java.rmi.RemoteException;
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(inStream, reply);
                }
                // public abstract void remove(javax.ejb.Handle handle) throws
                // javax.ejb.RemoveException, java.rmi.RemoteException;
                if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(inStream, reply);
                }
                break;
            }
            // Reached for any name that matches no case, or that has a listed length but a
            // different spelling.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions pass through as they are; every other throwable, including an
            // exception from the target that no handler converted, is wrapped as UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    // public abstract EJBMetaData getEJBMetaData();
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData result;
        result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        // The metadata is sent by value, so the result must be Serializable or this cast fails.
        out.write_value((java.io.Serializable) result,
                ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

        return (OutputStream) out;
    }

    // public abstract HomeHandle getHomeHandle();
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle result;
        result = target.getHomeHandle();

        OutputStream out = reply.createReply();

        // The home handle is written as an abstract interface, as a reference or a value depending
        // on its runtime type.
        Util.writeAbstractObject(out, result);

        return out;
    }

    // public abstract LoanRequestTPAPackageTransaction create() throws
    // javax.ejb.CreateException, java.rmi.RemoteException;
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        LoanRequestTPAPackageTransaction result;
        try {
            result = target.create();
        }
        // check for checked exception
        catch (javax.ejb.CreateException ex) {
            // The client reads this repository ID first to decide which exception to rebuild from
            // the value that follows.
            String msgID = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(msgID);

            out.write_value((java.io.Serializable) ex,
                    createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return (OutputStream) out;
        }

        OutputStream out = reply.createReply();

        // The new bean goes back as a remote object reference.
        Util.writeRemoteObject(out, result);

        return out;
    }

    // public abstract void remove(javax.ejb.Handle handle) throws
    // javax.ejb.RemoveException, java.rmi.RemoteException;
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        // The handle arrives as an abstract interface value and must be read before the target is
        // called.
        javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface(
                handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

        try {
            target.remove(handle);
        }
        // check for checked exception
        catch (javax.ejb.RemoveException ex) {
            String msgID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(msgID);

            out.write_value((java.io.Serializable) ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }

        return reply.createReply();
    }

    // public abstract void remove(java.lang.Object primaryKey) throws
    // javax.ejb.RemoveException, java.rmi.RemoteException;
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        // The primary key arrives as an any, because its type is only known at runtime.
        java.lang.Object primaryKey = Util.readAny(in);

        try {
            target.remove(primaryKey);
        }
        // check for checked exception
        catch (javax.ejb.RemoveException ex) {
            String msgID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(msgID);

            out.write_value((java.io.Serializable) ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }

        // A void removal still sends an empty normal reply.
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // Any Remote that is not the expected home servant type makes this cast throw
        // ClassCastException.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAPackageTransactionHome_f68201c2) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // The argument is not kept; the orb field is only set by _set_delegate.
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        // Does nothing when no delegate is set, so repeated calls stop after the first disconnect.
        if (orb != null) {
            orb.disconnect(this);
            // Passing null also clears the orb field through the override below.
            _set_delegate(null);
        }
    }

    // ********************************************************
    // Utility methods
    // ********************************************************

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turned into an Error so it bypasses the handlers' typed catches and reaches _invoke,
            // which reports it as UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate, setting it to the delegate's ORB or back to null.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /*
     * Throws the given throwable without requiring it to be declared. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // Erasure makes the cast unchecked, so the throwable is rethrown unchanged; the return
        // type lets callers write throw sneakyThrow(ex).
        throw (T) ex;
    }
}
