/*
 * Serves remote CORBA/IIOP requests for an email-processing EJB by unmarshalling each call,
 * forwarding it to a server-side wrapper object and marshalling the reply. The ORB calls _invoke
 * with an operation name, which picks a private handler. Each handler reads its arguments from the
 * request stream, calls the target, and writes either a normal reply or, for a declared checked
 * exception, an exception reply holding a repository id and the exception value. setTarget must
 * run before any request is dispatched. The cached ORB follows the delegate installed through
 * _set_delegate, and the static Class fields are shared lazy caches.
 */
package com.teldelor.pension.service.email;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.util.email.EmailMessageVO;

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

public class _EJSRemoteStatelessEmailProcessingService_c87839d7_Tie extends ObjectImpl implements Tie {

    /**
     * Null until setTarget runs; a request dispatched earlier raises a NullPointerException, which
     * _invoke turns into UnknownException.
     */
    private EJSRemoteStatelessEmailProcessingService_c87839d7 target = null;
    /**
     * Set and cleared only in _set_delegate; deactivate checks it, so a second deactivate does
     * nothing.
     */
    private ORB orb = null;
    /**
     * Repository ids reported by _ids, with the service interface first and the inherited
     * interfaces after it.
     */
    private static final String _type_ids [] = {
        "RMI:com.teldelor.pension.service.email.EmailProcessingService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    // Lazily resolved classes used when marshalling values and object references
    static Class removeExceptionClass;
    /**
     * Like the other Class fields here, filled on first use by a check-then-assign at the call
     * site through classForName, then reused.
     */
    static Class ejbObjectClass;
    static Class emailMessageVOClass;
    static Class emailProcessingExceptionClass;
    static Class emailProcessingConfirmationClass;

    /**
     * @see javax.ejb.EJBObject#getEJBHome()
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        // Called through EJSWrapper because this is an EJBObject operation rather than a service
        // method; there are no arguments, so the input stream is not read.
        EJBHome result = ((EJSWrapper) target)
                .getEJBHome();
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * @see javax.ejb.EJBObject#getHandle()
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle result = ((EJSWrapper) target)
                .getHandle();
        OutputStream out = rh.createReply();
        // Written with writeAbstractObject, which can send the handle either as a value or as an
        // object reference.
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * @see javax.ejb.EJBObject#getPrimaryKey()
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object result = ((EJSWrapper) target)
                .getPrimaryKey();
        OutputStream out = rh.createReply();
        // The key has no static type here, so it travels as a CORBA any.
        Util.writeAny(out, result);
        return out;
    }

    public String[] _ids() {
        try {
            // Returns a clone so callers cannot alter the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh) throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Switching on length first limits the string comparisons; for example, "isIdentical"
            // and "_get_handle" both have 11 characters, so case 11 tests both names.
            switch (opName.length()) {
                case 6: {
                    if (opName.equals("remove"))
                        return remove(in, rh);
                }
                    break;
                case 11: {
                    if (opName.equals("_get_handle"))
                        return _get_handle(in, rh);
                    if (opName.equals("isIdentical"))
                        return isIdentical(in, rh);
                }
                    break;
                case 12: {
                    if (opName.equals("_get_EJBHome"))
                        return _get_EJBHome(in, rh);
                }
                    break;
                case 15: {
                    if (opName.equals("_get_primaryKey"))
                        return _get_primaryKey(in, rh);
                }
                    break;
                case 23: {
                    if (opName.equals("sendOutstandingMessages"))
                        return sendOutstandingMessages(in, rh);
                }
                    break;
                case 26: {
                    if (opName.equals("sendAndReceiveConfirmation"))
                        return sendAndReceiveConfirmation(in, rh);
                }
                    break;
            }
            // Reached when no length matches, or when the length matches but the name does not,
            // such as a 6-character name other than "remove".
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable, such as an undeclared runtime exception from the target, is
            // wrapped so only CORBA exceptions leave this method.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        // The superclass stores the delegate first, because _orb() reads the ORB through it.
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }

    static Class classForName(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes an Error, which _invoke then wraps in UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#deactivate()
     */
    public void deactivate() {
        if (this.orb != null) {
            // Disconnects before the delegate is cleared, since disconnect still needs this tie's
            // delegate.
            this.orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#getTarget()
     */
    public Remote getTarget() {
        return (Remote) this.target;
    }

    /**
     * @see javax.ejb.EJBObject#isIdentical(EJBObject)
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        // Reads an object reference narrowed to EJBObject, resolving the class on first use.
        EJBObject other = (EJBObject) in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
        boolean result = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#orb()
     */
    public ORB orb() {
        // Reads through the delegate, not the cached field, so it fails when no delegate is set.
        return _orb();
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
     */
    public void orb(ORB orb) {
        // Registers this tie with the given ORB; the cached orb field changes only when a delegate
        // arrives through _set_delegate.
        orb.connect(this);
    }

    /**
     * @see javax.ejb.EJBObject#remove()
     */
    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            // A RemoveException becomes a user exception reply, with the id string written before
            // the value; other exceptions go up to _invoke.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        // remove returns nothing, so the normal reply has no body.
        return rh.createReply();
    }

    /**
     * @see com.teldelor.pension.service.email.EmailProcessingService#sendAndReceiveConfirmation(EmailMessageVO)
     */
    private OutputStream sendAndReceiveConfirmation(InputStream arg_in, ResponseHandler rh) throws Throwable {
        // The message argument is unmarshalled as a value, not as an object reference.
        EmailMessageVO emailVO = (EmailMessageVO) arg_in.read_value((emailMessageVOClass != null ? emailMessageVOClass : (emailMessageVOClass = classForName("com.teldelor.pension.util.email.EmailMessageVO"))));
        EmailProcessingConfirmation result = null;
        // If the target throws EmailProcessingException, the handler returns inside the catch, so
        // result is only read after a normal return.
        try {
            result = target
                    .sendAndReceiveConfirmation(emailVO);
        } catch (com.teldelor.pension.service.email.EmailProcessingException ex) {
            String id = "IDL:com/teldelor/pension/service/email/EmailProcessingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (emailProcessingExceptionClass != null ? emailProcessingExceptionClass : (emailProcessingExceptionClass = classForName("com.teldelor.pension.service.email.EmailProcessingException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // The confirmation goes back as a value, using the same lazy class lookup as the argument.
        out.write_value(result, (emailProcessingConfirmationClass != null ? emailProcessingConfirmationClass : (emailProcessingConfirmationClass = classForName("com.teldelor.pension.service.email.EmailProcessingConfirmation"))));
        return out;
    }

    /**
     * @see com.teldelor.pension.service.email.EmailProcessingService#sendOutstandingMessages()
     */
    private OutputStream sendOutstandingMessages(InputStream arg_in, ResponseHandler rh) throws Throwable {
        try {
            // There are no arguments to read; exceptions other than EmailProcessingException reach
            // _invoke.
            target.sendOutstandingMessages();
        } catch (com.teldelor.pension.service.email.EmailProcessingException ex) {
            String id = "IDL:com/teldelor/pension/service/email/EmailProcessingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (emailProcessingExceptionClass != null ? emailProcessingExceptionClass : (emailProcessingExceptionClass = classForName("com.teldelor.pension.service.email.EmailProcessingException"))));
            return out;
        }
        return rh.createReply();
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
     */
    public void setTarget(Remote target) {
        // Any Remote that is not this wrapper type makes the cast throw ClassCastException.
        this.target = (EJSRemoteStatelessEmailProcessingService_c87839d7) target;
    }

    /* (non-Javadoc)
     * @see javax.rmi.CORBA.Tie#thisObject()
     */
    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object, since it extends ObjectImpl.
        return this;
    }

    /**
     * Because of erasure the cast to T is unchecked, and at the call site T is inferred as a
     * runtime exception, so any Throwable is rethrown without a throws clause; the
     * RuntimeException return type lets callers write "throw rethrow(ex)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
