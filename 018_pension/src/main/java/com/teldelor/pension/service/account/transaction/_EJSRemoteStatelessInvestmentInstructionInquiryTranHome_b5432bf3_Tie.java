/*
 * Serves remote CORBA requests for the home of the inquiry transaction bean. _invoke picks a
 * private handler by the length of the operation name, and each handler reads its arguments, calls
 * target and writes through the ResponseHandler. Results go into the reply, and a declared
 * CreateException or RemoveException goes into an exception reply. setTarget must be called before
 * requests arrive, and the ORB cached from the delegate lets deactivate disconnect the tie. Class
 * objects for value marshalling are resolved on first use and kept in static fields.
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

public class _EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3_Tie extends ObjectImpl implements Tie {

    /**
     * Home servant that receives every call; it is null until setTarget.
     */
    private EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3 target = null;

    private ORB orb = null;

    /**
     * IDs returned by _ids; the first names the home interface, and the rest are inherited
     * interfaces that clients may check against.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3_Tie() {
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Metadata is sent by value, so it is cast to Serializable for write_value; a result that
        // is not Serializable fails with ClassCastException and reaches the client as
        // UnknownException.
        out.write_value((Serializable) _result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle _result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // The home handle is written as an abstract interface.
        Util.writeAbstractObject(out, _result);
        return out;
    }

    public String[] _ids() {
        try {
            String copy[] = _type_ids;
            // A clone stops callers from changing the static array.
            return copy.clone();
        } catch (Throwable inheritedmsg) {
            throw rethrow(inheritedmsg);
        }
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in2 = (InputStream) in;
            // Dispatches on name length: create has 6 characters, _get_homeHandle 15,
            // _get_EJBMetaData 16, and both remove variants have 24, so case 24 needs two equals
            // checks to tell them apart.
            switch(s.length()) {
                case 6:
                    if (s.equals("create")) return create(in2, reply);
                    break;
                case 16:
                    if (s.equals("_get_EJBMetaData")) return _get_EJBMetaData(in2, reply);
                    break;
                case 15:
                    if (s.equals("_get_homeHandle")) return _get_homeHandle(in2, reply);
                    break;
                case 24:
                    if (s.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in2, reply);
                    if (s.equals("remove__java_lang_Object")) return remove__java_lang_Object(in2, reply);
                    break;
            }
            // Names of any other length, or of a matching length but different text, are rejected
            // with BAD_OPERATION.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate: it is set on connect and cleared when the delegate
        // is reset to null.
        if (delegate != null) orb = _orb(); else orb = null;
    }

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates a bean through the home and returns it to the client as an object reference. A
     * CreateException is sent as a user exception, with its repository ID before the exception
     * value.
     */
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        InvestmentInstructionInquiryTransaction _result;
        try {
            _result = target.create();
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
    }

    /**
     * Acts only once connected; clearing the delegate afterwards also nulls orb, so a second call
     * does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Return the target of this POA Tie.
     */
    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Attaches this tie to the given ORB; the orb field is updated only through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Removes a bean by primary key; the key arrives as a CORBA any because its type is not fixed.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object key = Util.readAny(in);
        try {
            target.remove(key);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    /**
     * Removes a bean by handle, which is read as an abstract interface. On RemoveException the
     * reply carries the RemoveException repository ID and then the exception value; otherwise it
     * is an empty normal reply.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle handle = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    /**
     * Set the target for this POA Tie.
     */
    public void setTarget(Remote target) {
        // Any other Remote type makes this cast throw ClassCastException.
        this.target = (EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Throws t as an unchecked exception through an erased generic cast; the declared return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Class caches used when marshalling values; class$ resolves each one the first time it is
     * needed.
     */
    private static Class ejbMetaDataClass;

    private static Class removeExceptionClass;

    private static Class createExceptionClass;

    private static Class handleClass;
}
