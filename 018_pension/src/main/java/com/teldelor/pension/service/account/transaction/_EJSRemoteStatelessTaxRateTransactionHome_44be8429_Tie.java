/*
 * Serves remote calls on an EJB home object by decoding each CORBA request, invoking the home held
 * in target, and encoding the outcome as a reply. setTarget and an ORB connection must both come
 * before any request, since every handler calls through target. _invoke chooses a private handler
 * by operation name. create returns a new bean as a remote reference, the two remove overloads
 * return empty replies, and the metadata and home-handle getters return values. A declared
 * CreateException or RemoveException goes back as a user-exception reply. Static Class fields are
 * filled on first use and shared by all instances.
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

public class _EJSRemoteStatelessTaxRateTransactionHome_44be8429_Tie extends ObjectImpl implements Tie
{
    /**
     * The home that receives every call. It is null until setTarget, so an earlier request fails
     * in its handler and reaches the client as UnknownException.
     */
    private EJSRemoteStatelessTaxRateTransactionHome_44be8429 target = null;
    /**
     * Tracks whether a delegate is attached: it holds _orb() while one is, and null otherwise.
     */
    private ORB orb = null;

    /**
     * Repository IDs reported through _ids for type checks such as _is_a, with the most specific
     * interface first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.TaxRateTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessTaxRateTransactionHome_44be8429_Tie()
    {
    }

    @Override
    public String[] _ids()
    {
        try {
            // A fresh copy keeps callers from altering the shared static array.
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

            // The switch on length narrows the candidates before equals runs. For example,
            // "_get_homeHandle" is 15 characters and "_get_EJBMetaData" is 16, so each sits alone
            // in its case.
            switch (method.length()) {

                case 15:
                    if (method.equals("_get_homeHandle")) {
                        _out = _get_homeHandle(in, reply);
                        return _out;
                    }
                    break;

                // The two remove overloads share the length 24. Their mangled names end with the
                // parameter type, so equals decides which handler runs.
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
            // A name that fits no case, or fits a length but not the text, is rejected with
            // BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // System exceptions reach the ORB unchanged.
            throw ex;
        }
        catch (Throwable ex) {
            // Other Throwables, for example runtime exceptions from the home, are wrapped so that
            // they cross the wire as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    @Override
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);

        // Caching the ORB only when a delegate is present lets deactivate skip a tie that was
        // never connected.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class classForName(String className)
    {
        // A missing class surfaces as NoClassDefFoundError, an Error, so callers need no try
        // block.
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
        // With no ORB cached the call does nothing. Otherwise the tie is disconnected and the
        // delegate cleared, which nulls orb, so a repeat call is also a no-op.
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
        // The ORB is not stored here; the orb field is set only in _set_delegate.
        orb.connect(this);
    }

    public void setTarget(Remote target)
    {
        // A Remote of any other type fails this cast with ClassCastException.
        this.target = (EJSRemoteStatelessTaxRateTransactionHome_44be8429) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        // Because the cast to T is erased, the Throwable is thrown exactly as it is, whether
        // checked or not. The RuntimeException return type lets callers write "throw rethrow(ex)".
        throw (T) ex;
    }

    /**
     * Class objects looked up lazily by the handlers and reused by every later request.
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
        // write_value needs a Serializable plus the expected class, which is resolved only on the
        // first call.
        out.write_value((Serializable) result,
                      (ejbMetaDataClass != null ? ejbMetaDataClass :
                      (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream method, ResponseHandler reply) throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // Written as an abstract interface, the handle may go out either as an object reference or
        // as a value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream create(InputStream method, ResponseHandler reply) throws Throwable
    {
        TaxRateTransaction result;
        // A CreateException from the home is answered with an exception reply. Other exceptions
        // propagate to _invoke.
        try {
            result = target.create();
        }
        catch (CreateException ex) {
            // The repository ID precedes the exception value so the client can recognise which
            // exception was raised.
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
        // The created bean object is returned as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream method, ResponseHandler reply) throws Throwable
    {
        // An Object parameter is marshalled as a CORBA any, so readAny recovers it together with
        // its runtime type.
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
        // Even a void result needs a normal reply so the client's call returns.
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream method, ResponseHandler reply) throws Throwable
    {
        // The Handle parameter is read as an abstract interface, so it may arrive either as a
        // reference or as a value.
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
            // Both remove handlers share removeExceptionClass, so whichever runs first fills it
            // for the other.
            out.write_value((Serializable) ex,
                          (removeExceptionClass != null ? removeExceptionClass :
                            (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }
}
