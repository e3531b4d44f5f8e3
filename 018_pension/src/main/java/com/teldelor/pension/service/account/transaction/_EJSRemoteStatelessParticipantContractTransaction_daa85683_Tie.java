/*
 * Receives CORBA requests for a remote participant-contract object and turns each one into a Java
 * call on the target set through setTarget. _invoke picks a private handler by operation name.
 * Each handler reads its arguments from the input stream in the order the caller wrote them, calls
 * target, and writes the result or a declared exception into a reply made by the ResponseHandler.
 * EJB-standard operations (home, handle, primary key, identity, remove) reach the target as an
 * EJSWrapper, and the business operations reach it through its own type. The orb field is set and
 * cleared by _set_delegate and read by deactivate.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;

import java.rmi.Remote;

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

public class _EJSRemoteStatelessParticipantContractTransaction_daa85683_Tie
        extends ObjectImpl
        implements Tie {
    /**
     * Servant that receives every call; it stays null until setTarget runs, so a request before
     * that fails inside its handler and comes back as an UnknownException.
     */
    private EJSRemoteStatelessParticipantContractTransaction_daa85683 target = null;
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, with the business interface first; callers get a copy, so
     * they cannot change this array.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantContractTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessParticipantContractTransaction_daa85683_Tie() {}

    /**
     * Class objects used by the value readers and writers, each null until a handler first needs
     * it; that handler fills it through classForName and later calls reuse it.
     */
    static Class removeExceptionClass = null;
    static Class ejbObjectClass = null;
    static Class stringClass = null;
    static Class participantDataValueObjectClass = null;
    static Class customerServicePrincipalClass = null;

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
            throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();

        OutputStream out = reply.createReply();

        Util.writeRemoteObject(out, result);

        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
            throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();

        OutputStream out = reply.createReply();

        Util.writeAbstractObject(out, result);

        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
            throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();

        OutputStream out = reply.createReply();

        Util.writeAny(out, result);

        return out;
    }

    /**
     * A clone of _type_ids is returned; rethrow only passes a Throwable on unchanged, without a
     * checked-exception declaration.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
            throws SystemException {
        try {
            InputStream ejbIn = (InputStream) in;

            // Dispatch goes first on the name length, then on the exact name. For example,
            // "remove" has 6 characters, so only case 6 compares it, while case 11 must test both
            // "_get_handle" and "isIdentical". A name whose length or text matches no case falls
            // through to BAD_OPERATION.
            switch (opName.length()) {
                case 11:
                    if (opName.equals("_get_handle")) {
                        return this._get_handle(ejbIn, reply);
                    }

                    if (opName.equals("isIdentical")) {
                        return this.isIdentical(ejbIn, reply);
                    }
                    break;

                case 34:
                    if (opName.equals("setParticipantDefaultInvestmentInd")) {
                        return this.setParticipantDefaultInvestmentInd(ejbIn, reply);
                    }
                    break;

                case 6:
                    if (opName.equals("remove")) {
                        return this.remove(ejbIn, reply);
                    }
                    break;

                case 15:
                    if (opName.equals("_get_primaryKey")) {
                        return this._get_primaryKey(ejbIn, reply);
                    }
                    break;

                case 12:
                    if (opName.equals("_get_EJBHome")) {
                        return this._get_EJBHome(ejbIn, reply);
                    }
                    break;

                case 69:
                    if (opName.equals("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue")) {
                        return this.getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue(ejbIn, reply);
                    }
                    break;

                case 49:
                    if (opName.equals("getParticipantDataValueObject__CORBA_WStringValue")) {
                        return this.getParticipantDataValueObject__CORBA_WStringValue(ejbIn, reply);
                    }
                    break;

                case 78:
                    if (opName.equals("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue__boolean")) {
                        return this.getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue__boolean(ejbIn, reply);
                    }
                    break;
            }

            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate: a real delegate records its ORB and null clears it,
     * which deactivate relies on to skip a second disconnect.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = this._orb();
        else
            orb = null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
     * lookups in handlers need no catch; in _invoke that error ends up as an UnknownException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Acts only while orb is set; after the disconnect the delegate is cleared, which through
     * _set_delegate also nulls orb, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    /**
     * The operation name ends in __CORBA_WStringValue because the overloads of
     * getParticipantDataValueObject share one Java name and are told apart by argument types; this
     * one reads a single String value.
     */
    private OutputStream getParticipantDataValueObject__CORBA_WStringValue(InputStream in, ResponseHandler reply)
            throws Throwable {
        String _arg0 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        ParticipantDataValueObject result = target.getParticipantDataValueObject(_arg0);

        // The cast to the CORBA 2.3 stream is needed for write_value, which marshals the value
        // object together with its class.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result,
                (participantDataValueObjectClass != null ? participantDataValueObjectClass
                        : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))));

        return out;
    }

    private OutputStream getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler reply)
            throws Throwable {
        String _arg0 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        String _arg1 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        ParticipantDataValueObject result = target.getParticipantDataValueObject(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result,
                (participantDataValueObjectClass != null ? participantDataValueObjectClass
                        : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))));

        return out;
    }

    /**
     * Arguments are read in declaration order, two String values and then a boolean; reading them
     * in any other order would misparse the request.
     */
    private OutputStream getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue__boolean(InputStream in, ResponseHandler reply)
            throws Throwable {
        String _arg0 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        String _arg1 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        boolean _arg2 = in.read_boolean();

        ParticipantDataValueObject result = target.getParticipantDataValueObject(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result,
                (participantDataValueObjectClass != null ? participantDataValueObjectClass
                        : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))));

        return out;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessParticipantContractTransaction_daa85683) target;
    }

    /**
     * Reads the other object as a remote reference, not a value, asks the wrapper whether it is
     * the same EJB object, and replies with the single boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
            throws Throwable {
        EJBObject _arg0 = (EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

        boolean result = ((EJSWrapper) target).isIdentical(_arg0);

        OutputStream out = reply.createReply();

        out.write_boolean(result);

        return out;
    }

    public ORB orb() {
        return this._orb();
    }

    /**
     * Connects this tie to the given ORB; the orb field is not set here but only by _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * A RemoveException becomes an exception reply holding its repository id string followed by
     * the exception value. Any other exception leaves this method and is handled in _invoke. On
     * success an empty normal reply is sent.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply)
            throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(exName);
            out.write_value(ex,
                    (removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads a CustomerServicePrincipal value, three Strings and a boolean in that order, calls the
     * target, and returns an empty reply since the call has no result.
     */
    private OutputStream setParticipantDefaultInvestmentInd(InputStream in, ResponseHandler reply)
            throws Throwable {
        CustomerServicePrincipal _arg0 = (CustomerServicePrincipal) in.read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass
                : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));

        String _arg1 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        String _arg2 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        String _arg3 = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String"))));

        boolean _arg4 = in.read_boolean();

        target.setParticipantDefaultInvestmentInd(_arg0, _arg1, _arg2, _arg3, _arg4);

        return reply.createReply();
    }

    /**
     * Throws t as it is; the cast to the type variable E lets checked exceptions pass without
     * being declared, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static final <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
