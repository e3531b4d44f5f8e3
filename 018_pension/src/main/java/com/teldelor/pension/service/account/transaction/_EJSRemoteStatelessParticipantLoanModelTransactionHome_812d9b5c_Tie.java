/*
 * Receives CORBA requests for the home of the participant loan model transaction and maps them
 * onto the home object set through setTarget. _invoke selects a handler by operation name. The
 * handlers read any argument and call target. They then write either the result into a normal
 * reply or a CreateException or RemoveException into an exception reply. The orb field follows the
 * delegate via _set_delegate and is checked by deactivate.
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

public class _EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c_Tie
        extends ObjectImpl
        implements Tie {
    private EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c target = null;
    private ORB orb = null;

    /**
     * Repository ids for _ids, with the home interface first, followed by the EJB home and EJB
     * object ids.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c_Tie() {}

    /**
     * Lazily filled Class objects for the Handle argument and for the metadata and exception
     * values; each stays null until the first handler that needs it calls classForName.
     */
    static Class handleClass = null;
    static Class removeExceptionClass = null;
    static Class ejbMetaDataClass = null;
    static Class createExceptionClass = null;

    /**
     * The cast to Serializable selects the write_value overload that takes a value and its class,
     * here EJBMetaData.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
            throws Throwable {
        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value((Serializable) result,
                (ejbMetaDataClass != null ? ejbMetaDataClass
                        : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));

        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
            throws Throwable {
        HomeHandle result = target.getHomeHandle();

        OutputStream out = reply.createReply();

        Util.writeAbstractObject(out, result);

        return out;
    }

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

            // The length picks the case and equals confirms the name. Case 24 holds both remove
            // overloads, so the Object form is tried before the Handle form. Unmatched names end
            // in BAD_OPERATION.
            switch (opName.length()) {
                case 15:
                    if (opName.equals("_get_homeHandle")) {
                        return this._get_homeHandle(ejbIn, reply);
                    }
                    break;

                case 6:
                    if (opName.equals("create")) {
                        return this.create(ejbIn, reply);
                    }
                    break;

                case 24:
                    if (opName.equals("remove__java_lang_Object")) {
                        return this.remove__java_lang_Object(ejbIn, reply);
                    } else if (opName.equals("remove__javax_ejb_Handle")) {
                        return this.remove__javax_ejb_Handle(ejbIn, reply);
                    }
                    break;

                case 16:
                    if (opName.equals("_get_EJBMetaData")) {
                        return this._get_EJBMetaData(ejbIn, reply);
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

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = this._orb();
        else
            orb = null;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The new bean's remote reference goes back as an object reference via writeRemoteObject. A
     * CreateException instead produces an exception reply with its repository id string first and
     * the exception value after it.
     */
    private OutputStream create(InputStream in, ResponseHandler reply)
            throws Throwable {
        ParticipantLoanModelTransaction result = null;

        try {
            result = target.create();

        } catch (CreateException ex) {
            String exName = "IDL:javax/ejb/CreateEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(exName);
            out.write_value(ex,
                    (createExceptionClass != null ? createExceptionClass
                            : (createExceptionClass = classForName("javax.ejb.CreateException"))));

            return out;
        }

        OutputStream out = reply.createReply();

        Util.writeRemoteObject(out, result);

        return out;
    }

    /**
     * Disconnects only if an ORB was recorded; clearing the delegate then resets orb through
     * _set_delegate.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c) target;
    }

    public ORB orb() {
        return this._orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * The key arrives as a CORBA any, so Util.readAny rebuilds whatever Java object the caller
     * sent before it is passed to the home's remove.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
            throws Throwable {
        Object _arg0 = Util.readAny(in);

        try {
            target.remove(_arg0);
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
     * The handle is read as an abstract interface, which may arrive as a reference or a value, and
     * is cast to Handle; a RemoveException is written as an exception reply, as in
     * remove__java_lang_Object.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
            throws Throwable {
        Handle _arg0 = (Handle) in.read_abstract_interface((handleClass != null ? handleClass
                : (handleClass = classForName("javax.ejb.Handle"))));

        try {
            target.remove(_arg0);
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
     * Throws t unchanged; the generic cast keeps checked exceptions undeclared, and the return
     * type allows throw rethrow(t) in _ids.
     */
    private static final <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
