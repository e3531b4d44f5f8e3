/*
 * Serves CORBA requests for the home of a stateless participant-benefit-base bean. _invoke picks a
 * handler by the length of the operation name. Each handler reads its arguments, calls the home
 * wrapper set through setTarget, and writes a normal or an exception reply. The two remove
 * overloads are told apart on the wire by names that carry their parameter type. setTarget and a
 * connection through orb(ORB) must come before requests. Marshalling classes are resolved once
 * through classForName and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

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

public class _EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e_Tie extends ObjectImpl implements Tie
{

    /**
     * Home wrapper that every handler calls. It is null until setTarget runs, and a request
     * arriving earlier ends as UnknownException.
     */
    private EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e target = null;
    private ORB orb = null;
    /**
     * Repository ids returned through _ids: the home interface first, then the EJB and container
     * interfaces this object also answers to.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    private OutputStream removeByHandle(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // The handle is read as an abstract interface, so it can arrive either as a reference or
        // as a value.
        javax.ejb.Handle _param0 = (javax.ejb.Handle)_input.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(_param0);
        } catch (javax.ejb.RemoveException ex) {
        // A RemoveException goes back as an exception reply that holds the id string first and
        // then the exception value.
        String _ids[] = {
            "IDL:javax/ejb/RemoveEx:1.0"
        };
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
        _output.write_string(_ids[0]);
        _output.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
        return _output;
        }
        return handler.createReply();
    }

    private OutputStream create(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction _result = null;
        try {
            // create takes no arguments, so nothing is read from the input stream.
            _result = target.create();
        } catch (javax.ejb.CreateException ex) {
        String _ids[] = {
            "IDL:javax/ejb/CreateEx:1.0"
        };
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
        _output.write_string(_ids[0]);
        _output.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
        return _output;
        }
        OutputStream _output = handler.createReply();
        // The new bean is returned as a remote object reference, not by value.
        Util.writeRemoteObject(_output, _result);
        return _output;
    }

    private OutputStream removeByObject(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // The primary key arrives as a CORBA any because its static type is Object; its runtime
        // type comes from the stream.
        java.lang.Object _param0 = Util.readAny(_input);
        try {
            target.remove(_param0);
        } catch (javax.ejb.RemoveException ex) {
        String _ids[] = {
            "IDL:javax/ejb/RemoveEx:1.0"
        };
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
        _output.write_string(_ids[0]);
        _output.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
        return _output;
        }
        // A successful remove sends an empty reply.
        return handler.createReply();
    }

    private OutputStream _get_EJBMetaData(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        javax.ejb.EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The metadata is sent by value, so it is cast to Serializable for write_value.
        _output.write_value((Serializable)_result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _output;
    }

    private OutputStream _get_homeHandle(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        javax.ejb.HomeHandle _result = target.getHomeHandle();
        OutputStream _output = handler.createReply();
        // The home handle is written as an abstract object, so the stream can send it either as a
        // reference or as a value.
        Util.writeAbstractObject(_output, _result);
        return _output;
    }

    public _EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e_Tie()
    {
    }

    /**
     * Returns a copy so that callers cannot change the shared static id array.
     */
    public String[] _ids()
    {
        String as[];
        try {
            as = _type_ids.clone();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
        return as;
    }

    public OutputStream _invoke(String op, org.omg.CORBA.portable.InputStream _is, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)_is;
            // Dispatch is keyed on name length: "_get_EJBMetaData" has 16 characters, "create" 6
            // and "_get_homeHandle" 15. Both remove names have 24, so that case checks both of
            // them.
            switch(op.length())
            {
            // An unmatched name falls through into the comparisons of the later cases and ends at
            // BAD_OPERATION. A length with no case goes there directly.
            case 16: // '\020'
                if(op.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                // fall through

            case 24: // '\030'
                if(op.equals("remove__java_lang_Object"))
                    return removeByObject(in, reply);
                if(op.equals("remove__javax_ejb_Handle"))
                    return removeByHandle(in, reply);
                // fall through

            case 6: // '\006'
                if(op.equals("create"))
                    return create(in, reply);
                // fall through

            case 15: // '\017'
                if(op.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                // fall through

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException ex)
        {
            // System exceptions, including BAD_OPERATION, pass on unchanged. Declared remove and
            // create exceptions have already become exception replies.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Any other throwable, such as an unchecked exception from the home, is wrapped in
            // UnknownException.
            throw new UnknownException(ex);
        }
    }

    public void deactivate()
    {
        // Only a connected tie is disconnected. Clearing the delegate also sets orb to null, so
        // repeated calls do nothing.
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget()
    {
        return target;
    }

    public void setTarget(Remote target)
    {
        // A Remote of any other type fails here with ClassCastException.
        this.target = (EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e)target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The orb field is not set here; it follows the delegate passed to _set_delegate.
        orb.connect(this);
    }

    public void _set_delegate(Delegate _delegate)
    {
        super._set_delegate(_delegate);
        // Keeps orb null exactly when no delegate is set.
        if(_delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    static Class classForName(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError, which _invoke reports as
            // UnknownException.
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T) t;
    }

    // Member variables
    static Class handleClass;
    /**
     * These fields are filled lazily by the handlers and shared by every instance.
     */
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
