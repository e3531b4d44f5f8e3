/*
 * Receives remote IIOP requests for a stateless session bean's home and forwards each one to the
 * target home wrapper. _invoke selects a handler by operation name. Each handler reads its
 * arguments, calls target, and writes either a reply or an exception reply for CreateException or
 * RemoveException. The two remove overloads arrive under names that carry their parameter type,
 * which is how _invoke tells them apart. setTarget must be called before any request, and
 * _set_delegate keeps the cached ORB that deactivate uses.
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

public class _EJSRemoteStatelessParticipantContractTransactionHome_daa85683_Tie extends ObjectImpl
    implements Tie
{

    /**
     * Starts with no target; a request before setTarget hits a null dereference, which reaches the
     * client as UnknownException.
     */
    public _EJSRemoteStatelessParticipantContractTransactionHome_daa85683_Tie()
    {
        target = null;
        orb = null;
    }

    public String[] _ids()
    {
        try
        {
            // Returns a copy so callers cannot change the static id list.
            return _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * A SystemException passes through unchanged, and every other throwable becomes
     * UnknownException.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream inputstream1 = (InputStream)inputstream;
            // Dispatch on name length; unmatched names fall through to BAD_OPERATION
            switch(s.length())
            {
            case 6:
                if(s.equals("create"))
                    return create(inputstream1, responsehandler);

            case 15:
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(inputstream1, responsehandler);

            case 16:
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(inputstream1, responsehandler);

            // Both remove overloads are 24 characters long, so they share one case and differ only
            // in their parameter suffix.
            case 24:
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(inputstream1, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(inputstream1, responsehandler);

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException systemexception)
        {

            throw systemexception;
        }
        catch(Throwable throwable)
        {

            throw new UnknownException(throwable);
        }
    }

    /**
     * Sets orb when a delegate is attached and clears it on null, so orb tracks whether this tie
     * is connected.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which _invoke reports as UnknownException.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sends the new bean object back as a remote reference, so the client receives a stub; a
     * CreateException produces an exception reply instead.
     */
    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        ParticipantContractTransaction participantcontracttransaction;
        try
        {
            participantcontracttransaction = target.create();
        }
        catch(CreateException createexception)
        {
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(createexception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
            return exceptionReply;
        }
        OutputStream reply = responsehandler.createReply();
        Util.writeRemoteObject(reply, participantcontracttransaction);
        return reply;
    }

    /**
     * Does nothing unless an ORB is recorded; clearing the delegate nulls orb, so a repeat call is
     * a no-op.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * The metadata is cast to Serializable so it can be written as a value; a metadata object that
     * is not Serializable fails here and is reported as UnknownException.
     */
    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData ejbmetadata=target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        reply.write_value((Serializable)ejbmetadata, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
        return reply;
    }

    public Remote getTarget()
    {
        return target;
    }

    /**
     * writeAbstractObject chooses the value or reference form from the handle's runtime type.
     */
    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle=target.getHomeHandle();
        OutputStream reply = responsehandler.createReply();
        Util.writeAbstractObject(reply, homehandle);
        return reply;
    }

    /**
     * Reads the ORB from the delegate, so it fails when no delegate is set.
     */
    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb1)
    {
        orb1.connect(this);
    }

    /**
     * The primary key arrives as an any, because the interface does not fix its type, and is
     * passed to target unchanged.
     */
    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Object primaryKey=Util.readAny(inputstream);
        try
        {
            target.remove(primaryKey);
        }
        catch(RemoveException removeexception)
        {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return exceptionReply;
        }
        return responsehandler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // Reading the handle as an abstract interface accepts it in either value or reference
        // form.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
        }
        catch(RemoveException removeexception)
        {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return exceptionReply;
        }
        return responsehandler.createReply();
    }

    /**
     * Any other Remote type fails this cast with ClassCastException.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessParticipantContractTransactionHome_daa85683)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Lets any throwable leave a method undeclared; the return type only allows callers to write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        
		throw (T)thrown;
		
	}

    

	/**
	 * Receives every forwarded home call and stays null until setTarget is called.
	 */
	private EJSRemoteStatelessParticipantContractTransactionHome_daa85683 target;

    private ORB orb;

    /**
     * Lists the EJBHome and EJBObject ids after the bean home's own id; _ids hands out copies of
     * this array.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantContractTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class caches filled on first use and shared by all instances.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
