/*
 * Receives remote CORBA calls for an EJB home that creates investment instruction
 * inquiry-for-update transactions, and forwards them to target. _invoke chooses a handler from the
 * length of the operation name and then checks the exact name. Each handler unmarshals its
 * arguments and calls target. It answers with a normal reply or a typed exception reply for
 * CreateException and RemoveException. setTarget must come before calls, and deactivate
 * disconnects the servant from its ORB.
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

public class _EJSRemoteStatelessInvestmentInstructionInquiryForUHome_3829da76_Tie
        extends ObjectImpl implements Tie {
    /**
     * Null until setTarget runs; every handler dereferences it directly.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessInvestmentInstructionInquiryForUHome_3829da76 target = null;

    private ORB orb = null;

    /**
     * Lists EJBHome and EJBObject ids alongside the home interface id; _ids returns a copy of this
     * array.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryForUpdateTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    // lazily resolved classes used for value marshalling
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // Metadata is sent by value, so the client receives a serialized copy rather than a remote
        // reference.
        out.write_value((Serializable) result,
                ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = rh.createReply();
        // The home handle goes out as an abstract interface, like the Handle type read in
        // remove__javax_ejb_Handle.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler rh) throws SystemException {
        try {
            InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operation names are told apart by their length
            switch (method.length()) {
                case 6:
                    if (method.equals("create")) {
                        return create(in, rh);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, rh);
                    }
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, rh);
                    }
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, rh);
                    } else if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, rh);
                    }
                    break;
            }
            // Any name that falls through the switch is reported as an unsupported operation.
            throw new BAD_OPERATION();
        } catch (SystemException systemError) {
            throw systemError;
        } catch (Throwable _ex) {
            throw new UnknownException(_ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Setting a delegate caches its ORB; passing null clears the cache that deactivate relies
        // on.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream create(InputStream in, ResponseHandler rh) throws Throwable {
        InvestmentInstructionInquiryForUpdateTransaction result;
        try {
            // The new transaction object is returned as a remote reference, so it is written with
            // writeRemoteObject rather than as a value.
            result = target.create();
        } catch (CreateException _ex) {
            // The exception reply puts the repository id string before the marshalled
            // CreateException.
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(_ex,
                    createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    public void deactivate() {
        // Disconnects only once; _set_delegate(null) nulls orb, so repeated calls do nothing.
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

    public void orb(ORB orb) {
        // Connecting leaves the orb field untouched; that field changes only in _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable {
        // The primary key has no fixed type, so it is read as a CORBA any.
        Object primaryKey = Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch (RemoveException _ex) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(_ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable {
        // The handle is read as an abstract interface, because it may arrive as a value or as a
        // reference.
        Handle handle = (Handle) in.read_abstract_interface(
                handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException _ex) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(_ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    public void setTarget(Remote target) {
        // Casting here makes a wrong Remote type fail at setup instead of on the first remote
        // call.
        this.target = (EJSRemoteStatelessInvestmentInstructionInquiryForUHome_3829da76) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
