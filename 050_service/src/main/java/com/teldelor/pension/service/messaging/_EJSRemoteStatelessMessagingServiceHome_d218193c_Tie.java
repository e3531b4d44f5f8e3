/*
 * Receives remote requests for the messaging service home and passes each one to a target home
 * object. `_invoke` picks the handler by operation name. Each handler reads its arguments from the
 * request stream, calls the target and returns either a normal reply or an exception reply.
 * `setTarget` must run before any request arrives, because every handler uses `target`. The `orb`
 * field follows the delegate: `_set_delegate` fills or clears it, and `deactivate` relies on it.
 * Class objects used for marshalling are loaded on first use and kept in static fields.
 */
package com.teldelor.pension.service.messaging;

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

public class _EJSRemoteStatelessMessagingServiceHome_d218193c_Tie
    extends ObjectImpl
    implements Tie
{

    public _EJSRemoteStatelessMessagingServiceHome_d218193c_Tie()
    {
    }

    /**
     * Reads nothing from the request, since the getter takes no arguments; the metadata is written
     * as a value with the EJBMetaData class as its expected type.
     */
    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream outputstream = null;
        outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The ternary loads the class only while the static field is still null, then reuses the
        // stored class on later calls.
        outputstream.write_value((Serializable)ejbmetadata, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return outputstream;
    }

    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle = target.getHomeHandle();
        OutputStream outputstream = null;
        outputstream = responsehandler.createReply();
        // Writes the home handle as an abstract interface, so a remote object goes out as a
        // reference and any other object goes out as a value.
        Util.writeAbstractObject(outputstream, homehandle);
        return outputstream;
    }

    public String[] _ids()
    {
        // Returns the shared static array itself, so a caller that changes an element changes it
        // for every tie of this class.
        return _type_ids;
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)inputstream;
            // Switches on the name's length first, so each name is compared only within its own
            // length. For example, "create" has 6 characters and reaches case 6.
            // "remove__java_lang_Object" and "remove__javax_ejb_Handle" both have 24 characters,
            // so case 24 tests both.
            switch(s.length())
            {
            case 6: // '\006'
                if(s.equals("create"))
                    return create(in, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(in, responsehandler);
                break;

            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, responsehandler);
                break;

            case 24: // '\030'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, responsehandler);
                break;
            }
            // Reached for any name that matches no case, or whose length matches but whose text
            // does not.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            // System exceptions, including the BAD_OPERATION above, are rethrown unchanged.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Any other Throwable, from the target or from marshalling, is wrapped so that the
            // caller receives a CORBA system exception.
            throw new UnknownException(throwable);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // A null delegate clears `orb`, which turns any later `deactivate` call into a no-op.
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    // Loads a class by name, turning a missing class into an error.
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Throws an Error, so callers need not declare it; inside `_invoke` it ends up wrapped
            // in UnknownException.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Checked exceptions from `create` become exception replies that carry the repository id
     * string first and the exception value second. On success, the new service object is written
     * as a remote reference.
     */
    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        MessagingService messagingservice = null;
        OutputStream outputstream = null;
        try
        {
            messagingservice = target.create();
        }
        catch(CreateException createexception)
        {
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionstream.write_string(s);
            exceptionstream.write_value(createexception, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return exceptionstream;
        }
        catch(MessagingException messagingexception)
        {
            String s = "IDL:com/teldelor/pension/service/messaging/MessagingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionstream.write_string(s);
            exceptionstream.write_value(messagingexception, messagingExceptionClass == null ? (messagingExceptionClass = classForName("com.teldelor.pension.service.messaging.MessagingException")) : messagingExceptionClass);
            return exceptionstream;
        }
        outputstream = responsehandler.createReply();
        Util.writeRemoteObject(outputstream, messagingservice);
        return outputstream;
    }

    public void deactivate()
    {
        // Acts only while connected; clearing the delegate afterwards resets `orb`, so a second
        // call does nothing.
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

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Does not store the argument; the `orb` field changes only through `_set_delegate`.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        java.lang.Object obj = null;
        // The key arrives as a CORBA any, because its type is not fixed.
        obj = Util.readAny(inputstream);
        try
        {
            target.remove(obj);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return outputstream;
        }
        // A successful removal sends an empty reply.
        return responsehandler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // Reads the handle as an abstract interface, matching how handles are written on the way
        // out.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try
        {
            target.remove(handle);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return outputstream;
        }
        return responsehandler.createReply();
    }

    public void setTarget(Remote remote)
    {
        // A Remote of any other type fails here with ClassCastException.
        target = (EJSRemoteStatelessMessagingServiceHome_d218193c)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Stays null until `setTarget` runs; any request before then raises NullPointerException,
     * which `_invoke` wraps in UnknownException.
     */
    private EJSRemoteStatelessMessagingServiceHome_d218193c target;
    private ORB orb;
    /**
     * The repository ids reported by `_ids`.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.messaging.MessagingServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Lazily loaded classes shared by all instances; each one is filled by the first call that
     * needs it.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
    static Class messagingExceptionClass;

}
