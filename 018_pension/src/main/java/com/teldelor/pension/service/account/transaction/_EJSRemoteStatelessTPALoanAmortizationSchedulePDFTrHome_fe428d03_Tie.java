/*
 * Receives remote requests for an EJB home object, turns each one into a call on the home held in
 * target, and writes the outcome back as a CORBA reply. setTarget must be called and the tie
 * attached to an ORB, through orb(ORB) or _set_delegate, before requests arrive, because every
 * handler calls through target. _invoke matches the operation name to one private handler. That
 * handler reads any arguments from the request stream, calls the home, and writes either the
 * result or a declared EJB exception into a reply made by the ResponseHandler. Class objects
 * needed for value marshalling are looked up once and kept in static fields shared by all
 * instances.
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

public class _EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03_Tie extends ObjectImpl implements Tie
{
    /**
     * The home that answers every request. It stays null until setTarget, so a request that
     * arrives earlier fails inside its handler and reaches the client as UnknownException.
     */
    private EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03 target = null;
    /**
     * Follows the delegate: it is set from _orb() when a delegate is installed and cleared when it
     * is removed. deactivate checks it to decide whether there is a connection to undo.
     */
    private ORB orb = null;

    /**
     * Repository IDs reported through _ids, which ObjectImpl uses to answer type queries such as
     * _is_a. The most specific interface comes first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03_Tie()
    {
    }

    @Override
    public String[] _ids()
    {
        try {
            // A copy is returned so no caller can change the shared static array.
            return _type_ids.clone();
        }
        catch (Throwable ex) {
            // rethrow lets any Throwable leave as it is, without a throws clause.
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

            // Names are first grouped by length so that only names of a matching length are
            // compared with equals. For example, "create" has length 6 and is the only candidate
            // in case 6.
            switch (method.length()) {

                case 15:
                    if (method.equals("_get_homeHandle")) {
                        _out = _get_homeHandle(in, reply);
                        return _out;
                    }
                    break;

                // Both remove overloads are 24 characters long, so both are tested here. Their
                // mangled names carry the parameter type, which lets equals tell them apart.
                case 24:
                    if( method.equals("remove__java_lang_Object") ) {
                        _out = remove__java_lang_Object(in, reply);
                        return _out;
                    }

                    if( method.equals("remove__javax_ejb_Handle") ) {
                        _out = remove__javax_ejb_Handle(in, reply);
                        return _out;
                    }
                    break;

                case 16:
                    if( method.equals("_get_EJBMetaData") ) {
                        _out = _get_EJBMetaData(in, reply);
                        return _out;
                    }
                    break;

                case 6:
                    if( method.equals("create") ) {
                        _out = create(in, reply);
                        return _out;
                    }
                    break;
            }
            // Any unmatched name, including one whose length fits a case but whose text does not,
            // ends here as BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // CORBA system exceptions, BAD_OPERATION among them, pass through unchanged so the ORB
            // reports them as they are.
            throw ex;
        }
        catch (Throwable ex) {
            // Anything else, such as a runtime exception thrown by the home, is wrapped so that it
            // crosses the wire as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    @Override
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);

        // The ORB is cached only while a delegate exists, so deactivate never tries to disconnect
        // a tie that is not connected.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is an Error, so call sites need no
     * checked-exception handling.
     */
    static Class classForName(String className)
    {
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
        // A null orb means the tie was never connected or is already deactivated, so nothing
        // happens. Clearing the delegate afterwards sets orb back to null, which makes a second
        // call do nothing too.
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
        // The ORB passed in is not stored here; the orb field changes only in _set_delegate.
        orb.connect(this);
    }

    public void setTarget(Remote target)
    {
        // Any Remote of another type makes this cast throw ClassCastException, so only the
        // matching home class can be attached.
        this.target = (EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(ex)".
        throw (T) ex;
    }

    /**
     * These Class objects are filled lazily by the handlers below on first use. Once a field is
     * set, later requests skip Class.forName.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream method, ResponseHandler reply) throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // write_value takes a Serializable and the expected class. The class is looked up on the
        // first call and reused from ejbMetaDataClass after that.
        out.write_value((Serializable) result,
                      (ejbMetaDataClass != null ? ejbMetaDataClass :
                      (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream method, ResponseHandler reply) throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // A HomeHandle is written as an abstract interface, so the stream can send it either as an
        // object reference or as a value, depending on the runtime object.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream create(InputStream method, ResponseHandler reply) throws Throwable
    {
        TPALoanAmortizationSchedulePDFTransaction result;
        try {
            result = target.create();
        }
        catch (CreateException ex) {
            String name = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(name);
            out.write_value((Serializable) ex,
                          (createExceptionClass != null ? createExceptionClass :
                          (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        OutputStream out = reply.createReply();
        // On success the new bean object goes back as a remote object reference, not as a copy.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream method, ResponseHandler reply) throws Throwable
    {
        // A java.lang.Object parameter travels as a CORBA any, so it is read with readAny.
        Object __primaryKeyOrHandle = Util.readAny(method);
        try {
            target.remove(__primaryKeyOrHandle);
        }
        catch (RemoveException ex) {
            String name = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(name);
            out.write_value((Serializable) ex,
                          (removeExceptionClass != null ? removeExceptionClass :
                          (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        // A successful void call still needs an empty normal reply so the client knows the call
        // finished.
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream method, ResponseHandler reply) throws Throwable
    {
        // The Handle argument is read as an abstract interface, so it may arrive either as a
        // reference or as a value. The class lookup is cached in handleClass.
        Handle __primaryKeyOrHandle = (Handle) method.read_abstract_interface((handleClass != null ? handleClass :
                                                              (handleClass = classForName("javax.ejb.Handle"))));
        try {
            target.remove(__primaryKeyOrHandle);
        }
        catch (RemoveException ex) {
            String name = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(name);
            out.write_value((Serializable) ex,
                          (removeExceptionClass != null ? removeExceptionClass :
                            (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }
}
