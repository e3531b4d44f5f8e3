/*
 * Serves remote CORBA requests for a stateless inquiry bean. The ORB passes each operation name to
 * _invoke, which picks one private handler per operation. Each handler reads its arguments from
 * the input stream in declared order, calls target, and writes the result or a declared exception
 * to a stream obtained from the ResponseHandler. setTarget must run before any request is
 * dispatched, and the ORB taken from the delegate is cached so deactivate can disconnect the tie.
 * Class objects used for value marshalling are looked up on first use and kept in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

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

public class _EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76_Tie extends ObjectImpl implements Tie {

    /**
     * Repository IDs reported by _ids, with the remote interface first and then the interfaces it
     * inherits; clients check the object's type against them.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryForUpdateTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Servant that every handler delegates to; it stays null until setTarget, so a request
     * dispatched earlier fails inside a handler and reaches the client as UnknownException.
     */
    private EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76 target = null;

    /**
     * ORB cached by _set_delegate while the tie is connected; deactivate checks it to decide
     * whether there is anything to disconnect.
     */
    private ORB orb = null;

    public _EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76_Tie() {
    }

    /**
     * Remote results such as the home are written as object references, not copied by value.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome _result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
    }

    /**
     * The handle is marshalled as an abstract interface, so the stream decides whether it goes by
     * reference or by value.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle _result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, _result);
        return out;
    }

    /**
     * The primary key has no fixed type, so it is sent as a CORBA any that carries its runtime
     * type.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object _result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, _result);
        return out;
    }

    /**
     * Returns a clone so callers cannot change the shared static ID array.
     */
    public String[] _ids() {
        try {
            String copy[] = _type_ids;
            return copy.clone();
        } catch (Throwable inheritedmsg) {
            // rethrow passes the caught Throwable on unchanged, without wrapping it.
            throw rethrow(inheritedmsg);
        }
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in2 = (InputStream) in;
            // Dispatches on the sixth character, which differs across all six operation names; for
            // example execute gives 't', remove gives 'e' and isIdentical gives 'n'. equals then
            // confirms the full name. A name shorter than six characters throws
            // StringIndexOutOfBoundsException, which the Throwable catch turns into
            // UnknownException.
            switch(s.charAt(5)) {
                case 'E':
                    if (s.equals("_get_EJBHome")) return _get_EJBHome(in2, reply);
                    break;
                case 'h':
                    if (s.equals("_get_handle")) return _get_handle(in2, reply);
                    break;
                case 'p':
                    if (s.equals("_get_primaryKey")) return _get_primaryKey(in2, reply);
                    break;
                case 't':
                    if (s.equals("execute")) return execute(in2, reply);
                    break;
                case 'e':
                    if (s.equals("remove")) return remove(in2, reply);
                    break;
                case 'n':
                    if (s.equals("isIdentical")) return isIdentical(in2, reply);
                    break;
            }
            // Any name that matched no handler ends here, including one that only shares a sixth
            // character with a known name.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Connecting sets a delegate and caches its ORB; a null delegate clears the cache, so a
        // later deactivate does not disconnect again.
        if (delegate != null) orb = _orb(); else orb = null;
    }

    /**
     * Loads a class by name for marshalling and turns a missing class into NoClassDefFoundError.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Does nothing if the tie was never connected; otherwise it disconnects from the ORB and then
     * clears the delegate, which also resets orb to null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream execute(InputStream in, ResponseHandler reply) throws Throwable {
        // Arguments are read in the order the client wrote them: the principal first, then the two
        // strings, so swapping the reads would mix up the strings. Each Class is fetched once and
        // then reused from its static field.
        CustomerServicePrincipal principal = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String firstString = (String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        String secondString = (String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        InvestmentInstructions _result;
        try {
            _result = target.execute(principal, firstString, secondString);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        // On success the InvestmentInstructions result is sent by value.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(_result, investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = class$("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
        return out;
    }

    /**
     * Return the target of this POA Tie.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Reads the other bean as an object reference and replies with a single boolean from the
     * wrapper's comparison.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        boolean _result = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean(_result);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * orb.connect attaches this tie to the given ORB; the orb field is filled only when
     * _set_delegate receives the delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        // Removal takes no arguments. A RemoveException becomes a user exception reply with the
        // RemoveException repository ID, and success returns an empty normal reply.
        try {
            ((EJSWrapper) target).remove();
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
        // The cast throws ClassCastException for any Remote that is not the expected servant type.
        this.target = (EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Throws t unchecked because the cast to T is erased, so checked exceptions escape without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Class objects cached for marshalling; each is null until the first handler that needs it has
     * run.
     */
    private static Class removeExceptionClass;

    private static Class ejbObjectClass;

    private static Class investmentInstructionsClass;

    private static Class accountExceptionClass;

    private static Class customerServicePrincipalClass;

    private static Class stringClass;
}
