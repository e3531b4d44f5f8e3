/*
 * Receives remote requests for a messaging service object and passes each one to its target.
 * `_invoke` routes by name length, then by exact name. The standard object operations (home,
 * handle, primary key, identity, removal) go through the target cast to the container wrapper
 * type. The business call `sendRequestAndWaitForReply` goes to the target directly, with its
 * string request and reply carried as value types. As in the home tie, `setTarget` must run first,
 * and `orb` follows the delegate.
 */
package com.teldelor.pension.service.messaging;

import com.ibm.ejs.container.EJSWrapper;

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

public class _EJSRemoteStatelessMessagingService_d218193c_Tie
    extends ObjectImpl
    implements Tie
{

    public _EJSRemoteStatelessMessagingService_d218193c_Tie()
    {
    }

    private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // If the target is not a container wrapper, this cast throws ClassCastException, which
        // `_invoke` wraps in UnknownException.
        EJBHome ejbhome = ((EJSWrapper)target).getEJBHome();
        OutputStream outputstream = null;
        outputstream = responsehandler.createReply();
        Util.writeRemoteObject(outputstream, ejbhome);
        return outputstream;
    }

    private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Handle handle = ((EJSWrapper)target).getHandle();
        OutputStream outputstream = null;
        outputstream = responsehandler.createReply();
        // Writes the handle as an abstract interface, so its runtime type decides whether it goes
        // out as a reference or as a value.
        Util.writeAbstractObject(outputstream, handle);
        return outputstream;
    }

    private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        java.lang.Object obj = ((EJSWrapper)target).getPrimaryKey();
        OutputStream outputstream = null;
        outputstream = responsehandler.createReply();
        // The primary key goes out as an any, because its type is not fixed.
        Util.writeAny(outputstream, obj);
        return outputstream;
    }

    public String[] _ids()
    {
        // Returns the shared static array rather than a copy.
        return _type_ids;
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)inputstream;
            // "_get_handle" and "isIdentical" both have 11 characters, so case 11 tests both
            // names. Placing "remove" in the last case does not change how names are matched.
            switch(s.length())
            {
            case 11: // '\013'
                if(s.equals("_get_handle"))
                    return _get_handle(in, responsehandler);
                if(s.equals("isIdentical"))
                    return isIdentical(in, responsehandler);
                break;

            case 12: // '\f'
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(in, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(in, responsehandler);
                break;

            case 26: // '\032'
                if(s.equals("sendRequestAndWaitForReply"))
                    return sendRequestAndWaitForReply(in, responsehandler);
                break;

            case 6: // '\006'
                if(s.equals("remove"))
                    return remove(in, responsehandler);
                break;
            }
            // Unknown names, and known lengths with a different name, end here.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Non-system throwables, including errors raised while loading classes, reach the
            // caller as UnknownException.
            throw new UnknownException(throwable);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // Keeps `orb` in step with the delegate so that `deactivate` knows whether it is
        // connected.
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
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public void deactivate()
    {
        // Does nothing unless connected; afterwards `orb` is null again, so repeated calls are
        // harmless.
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

    private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBObject ejbobject = null;
        // Reads the other object as a reference of type EJBObject; the result goes back as a
        // single boolean.
        ejbobject = (EJBObject)inputstream.read_Object(ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        boolean flag = ((EJSWrapper)target).isIdentical(ejbobject);
        OutputStream outputstream = null;
        outputstream = responsehandler.createReply();
        outputstream.write_boolean(flag);
        return outputstream;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Only connects this tie; `orb` is updated later through `_set_delegate`.
        orb.connect(this);
    }

    private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // No arguments are read; a RemoveException becomes an exception reply, and any other
        // failure goes to `_invoke`.
        try
        {
            ((EJSWrapper)target).remove();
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

    private OutputStream sendRequestAndWaitForReply(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        java.lang.String request = null;
        // Reads the request as a String value, using the cached String class.
        request = (java.lang.String)inputstream.read_value(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        java.lang.String reply = null;
        try
        {
            // A MessagingException becomes an exception reply with its repository id; other
            // throwables propagate to `_invoke`.
            reply = target.sendRequestAndWaitForReply(request);
        }
        catch(MessagingException messagingexception)
        {
            String repositoryId = "IDL:com/teldelor/pension/service/messaging/MessagingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionstream.write_string(repositoryId);
            exceptionstream.write_value(messagingexception, messagingExceptionClass == null ? (messagingExceptionClass = classForName("com.teldelor.pension.service.messaging.MessagingException")) : messagingExceptionClass);
            return exceptionstream;
        }
        // Cast to the CORBA 2.3 stream because `write_value` exists only there.
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(reply, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
        return outputstream;
    }

    public void setTarget(Remote remote)
    {
        // Only the messaging service type is accepted; anything else throws ClassCastException.
        target = (EJSRemoteStatelessMessagingService_d218193c)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Every handler uses this reference, so it must be set before the first request.
     */
    private EJSRemoteStatelessMessagingService_d218193c target;
    private ORB orb;
    /**
     * The repository ids reported by `_ids`.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.messaging.MessagingService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class objects loaded once on first use and shared by every instance.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class messagingExceptionClass;

}
