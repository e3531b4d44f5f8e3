/*
 * Receives remote requests for one bean object, forwards them to the object held in target, and
 * returns the results as CORBA replies. Besides remove, isIdentical and the home, handle and
 * primary-key getters, it serves execute, which takes a CustomerServicePrincipal and a
 * LoanScenarioTPA and returns a byte array. setTarget and an ORB connection are both needed before
 * _invoke runs, because each handler uses target. _invoke picks a handler by operation name. The
 * handler reads arguments in the order the client wrote them, calls target, and writes the result
 * or a declared exception into a reply from the ResponseHandler. Class objects for marshalling are
 * cached in static fields on first use.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;

import java.io.Serializable;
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

public class _EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03_Tie extends ObjectImpl implements Tie
{
    /**
     * The bean object that answers requests. It is null until setTarget, so a request that arrives
     * earlier fails inside its handler and reaches the client as UnknownException.
     */
    private EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03 target = null;
    /**
     * Mirrors the current delegate: it is set from _orb() when a delegate is installed and cleared
     * when the delegate is removed.
     */
    private ORB orb = null;

    /**
     * Repository IDs this servant reports through _ids for type checks, with the most specific
     * interface first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03_Tie()
    {
    }

    @Override
    public String[] _ids()
    {
        try {
            // The static list is cloned so callers cannot alter it.
            return _type_ids.clone();
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;
            OutputStream _out;

            // operation names are told apart by their sixth character
            switch (method.charAt(5))
            {
                // Each listed name has a different character at index 5: "remove" has 'e' and
                // "execute" has 't', for example. So each case holds a single candidate, and
                // equals only confirms it.
                case 'E':
                    if( method.equals("_get_EJBHome") ) {
                        _out = _get_EJBHome(in, reply);
                        return _out;
                    }
                    break;

                case 'e':
                    if( method.equals("remove") ) {
                        _out = remove(in, reply);
                        return _out;
                    }
                    break;

                case 'h':
                    if( method.equals("_get_handle") ) {
                        _out = _get_handle(in, reply);
                        return _out;
                    }
                    break;

                case 'n':
                    if (method.equals("isIdentical")) {
                        _out = isIdentical(in, reply);
                        return _out;
                    }
                    break;

                case 'p':
                    if( method.equals("_get_primaryKey") ) {
                        _out = _get_primaryKey(in, reply);
                        return _out;
                    }
                    break;

                case 't':
                    if (method.equals("execute")) {
                        _out = execute(in, reply);
                        return _out;
                    }
                    break;
            }
            // A name whose sixth character fits a case but whose full text does not still ends
            // here as BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // System exceptions are passed on as they are.
            throw ex;
        }
        catch (Throwable ex) {
            // Any other Throwable, including ClassCastException or a runtime exception from
            // target, is wrapped so that it reaches the client as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    @Override
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);

        // The ORB is kept only while a delegate is attached, so deactivate can tell whether there
        // is a connection to undo.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Arrays are Serializable, so this cast cannot fail. It only lets the byte[] result be passed
     * to write_value, which takes a Serializable.
     */
    private Serializable cast_array(Object obj) { return (Serializable)obj; }

    static Class classForName(String className)
    {
        // A missing class becomes NoClassDefFoundError, so callers need no checked handling.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public void deactivate()
    {
        // Nothing happens unless the tie is connected. Clearing the delegate afterwards sets orb
        // back to null, so repeated calls do nothing.
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    @Override
    public Remote getTarget()
    {
        return target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The ORB is not stored here; the orb field changes only in _set_delegate.
        orb.connect(this);
    }

    public void setTarget(Remote target)
    {
        // Any Remote of another type makes this cast throw ClassCastException.
        this.target = (EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        // The unchecked cast to T is erased at run time, so any Throwable is thrown unchanged,
        // without a throws clause. The RuntimeException return type only lets callers write "throw
        // rethrow(ex)".
        throw (T) ex;
    }

    static Class removeExceptionClass;

    private OutputStream remove(InputStream method, ResponseHandler reply) throws Throwable
    {
        // The EJBObject operations in the handlers below are called through the EJSWrapper type
        // that target is cast to. A RemoveException is turned into a user-exception reply.
        try {
            ((EJSWrapper) target).remove();
        }
        catch (RemoveException ex) {
            // The repository ID is written before the exception value so the client can map the
            // reply back to RemoveException.
            String name = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(name);
            out.write_value((Serializable) ex,
                          (removeExceptionClass != null ? removeExceptionClass :
                          (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        // An empty normal reply tells the client that the void call completed.
        return reply.createReply();
    }

    static Class ejbObjectClass;

    private OutputStream isIdentical(InputStream method, ResponseHandler reply) throws Throwable
    {
        // The argument is read as an object reference typed as EJBObject, so the caller's bean
        // reference arrives as a stub rather than a copy.
        EJBObject ejbObject = (EJBObject) method.read_Object((ejbObjectClass != null ? ejbObjectClass :
                                                             (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

        boolean result = ((EJSWrapper) target).isIdentical(ejbObject);
        OutputStream out = reply.createReply();
        // The comparison result travels as a single CORBA boolean.
        out.write_boolean(result);
        return out;
    }

    private OutputStream _get_EJBHome(InputStream method, ResponseHandler reply) throws Throwable
    {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        // The home is returned as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream _get_handle(InputStream method, ResponseHandler reply) throws Throwable
    {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        // The handle is written as an abstract interface, so it may travel either as a reference
        // or as a value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream method, ResponseHandler reply) throws Throwable
    {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // The key has no fixed type, so it is sent as an any, which carries its own type
        // description.
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Classes that execute needs for value marshalling, each looked up once and then reused by
     * later requests.
     */
    static Class customerServicePrincipalClass;
    static Class loanScenarioTPAClass;
    static Class accountExceptionClass;
    static Class byteArrayClass;

    private OutputStream execute(InputStream method, ResponseHandler reply) throws Throwable
    {
        // Arguments are read in declared order, the principal before the scenario. The stream
        // holds them in the order the client wrote them, so swapping these two reads would
        // misparse the request.
        CustomerServicePrincipal csp = (CustomerServicePrincipal) method.read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass :
                                                                                    (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        LoanScenarioTPA loanScenario = (LoanScenarioTPA) method.read_value((loanScenarioTPAClass != null ? loanScenarioTPAClass :
                                                                   (loanScenarioTPAClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenarioTPA"))));
        byte[] result;
        try {
            result = target.execute(csp, loanScenario);
        }
        catch (AccountException ex) {
            // An AccountException is sent as a user-exception reply: first its repository ID, then
            // the exception as a value. Any other exception from execute goes up to _invoke and
            // becomes UnknownException.
            String name = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(name);
            out.write_value((Serializable) ex,
                          (accountExceptionClass != null ? accountExceptionClass :
                          (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The byte array goes back as a value typed by the class named "[B", the JVM name for
        // byte[]. That class is looked up once and cached in byteArrayClass.
        out.write_value(cast_array(result),
                      (byteArrayClass != null ? byteArrayClass :
                      (byteArrayClass = classForName("[B"))));
        return out;
    }
}
