/*
 * Serves remote CORBA calls on a stateless bean home. _invoke selects a handler by the length of
 * the operation name, and each handler reads its arguments, calls the home target and writes
 * either the result or a declared exception into the reply. create hands back a new bean object as
 * a remote reference, the two remove variants take either an arbitrary object or a Handle, and the
 * getters return the metadata and the home handle. setTarget must come before any request, and the
 * orb field follows the installed delegate.
 */
package com.teldelor.pension.service.account.transaction;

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

public class _EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1_Tie extends ObjectImpl implements Tie {

    /**
     * Stays null until setTarget is called, so a request handled before then fails inside its
     * handler and reaches the client as UnknownException.
     */
    private EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1 target = null;

    private ORB orb = null;

    public _EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1_Tie() {
    }

    /**
     * Disconnects only when connected; clearing the delegate afterwards also nulls orb, so
     * repeated calls are harmless.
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

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Throws ClassCastException if the Remote is not the expected home wrapper.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1) target;
    }

    /**
     * Keeps orb in step with the delegate, which deactivate relies on.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * A copy is returned so callers cannot change the shared ids.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Dispatches on name length and then confirms with equals: "create" is 6, "_get_homeHandle" is
     * 15 and "_get_EJBMetaData" is 16. Both remove names are 24 characters long, so case 24 tries
     * each in turn, and the suffix naming the parameter type is what tells the overloads apart.
     * Unmatched names reach BAD_OPERATION, and any non-system failure becomes UnknownException.
     */
    public OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _in, final ResponseHandler handler) throws SystemException {
        try {
            final InputStream in = (InputStream) _in;
            switch (opName.length()) {
                case 6:
                    if (opName.equals("create")){
                      return create(in, handler);
                    }
                    break;
                case 15:
                    if (opName.equals("_get_homeHandle")){
                      return _get_homeHandle(in, handler);
                    }
                    break;
                case 16:
                    if (opName.equals("_get_EJBMetaData")){
                      return _get_EJBMetaData(in, handler);
                    }
                    break;
                case 24:
                    if (opName.equals("remove__java_lang_Object")){
                      return remove__java_lang_Object(in, handler);
                    }
                    if (opName.equals("remove__javax_ejb_Handle")){
                      return remove__javax_ejb_Handle(in, handler);
                    }
                    break;
            }
        } catch (final SystemException ex) {
            throw ex;
        } catch (final Throwable ex) {
            throw new UnknownException(ex);
        }
        throw new BAD_OPERATION();
    }

    private OutputStream _get_homeHandle(final InputStream in, final ResponseHandler handler) throws Throwable {

        final HomeHandle result = target.getHomeHandle();

        final OutputStream _out = handler.createReply();
        // The home handle is written as an abstract interface, as a reference or a value depending
        // on the object.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    private OutputStream _get_EJBMetaData(final InputStream in, final ResponseHandler handler) throws Throwable {

        final EJBMetaData result = target.getEJBMetaData();

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Metadata goes out by value, which is why the result is cast to Serializable for
        // write_value.
        _out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return _out;
    }

    /**
     * Lazily filled class caches with no locking; a race only repeats the same Class.forName
     * lookup.
     */
    static Class removeExceptionClass;
    static Class handleClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;


    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, which _invoke reports to the
     * client as UnknownException.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream remove__java_lang_Object(final InputStream in, final ResponseHandler handler) throws Throwable {

        // The argument has no fixed type, so it is read as a CORBA any.
        final Object object = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(object);
        } catch (final RemoveException ex) {
            // The repository id must be written before the exception value, because the client
            // reads the id first to decide how to read the rest.
            final String _id = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass =
                    loadClass("javax.ejb.RemoveException")));
            return _out;
        }

        return handler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(final InputStream in, final ResponseHandler handler) throws Throwable {

        // The Handle is read as an abstract interface, so it may arrive as either a reference or a
        // value.
        final Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (final RemoveException ex) {
            final String _id = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass =
                    loadClass("javax.ejb.RemoveException")));
            return _out;
        }

        return handler.createReply();
    }

    /**
     * create reads nothing from the stream because it takes no arguments.
     */
    private OutputStream create(final InputStream in, final ResponseHandler handler) throws Throwable {

        LoanScenarioDeleteTransaction result = null;
        try {
            result = target.create();
        } catch (final CreateException ex) {
            // CreateException becomes a user exception reply; any other failure goes to _invoke.
            final String _id = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass =
                    loadClass("javax.ejb.CreateException")));
            return _out;
        }

        final OutputStream _out = handler.createReply();
        // The new bean object is returned as a remote reference rather than by value.
        Util.writeRemoteObject(_out, result);
        return _out;
    }

}
