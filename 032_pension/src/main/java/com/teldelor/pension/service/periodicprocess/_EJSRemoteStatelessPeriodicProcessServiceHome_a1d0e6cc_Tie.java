/*
 * CORBA server-side tie for the periodic-process home. The ORB calls _invoke with an operation
 * name, and _invoke dispatches it to a private handler that unmarshals the arguments, calls the
 * home wrapper set by setTarget, and writes either a normal reply or an exception reply. Declared
 * CreateException and RemoveException are written as exception replies led by an id string, while
 * other failures become CORBA system exceptions. setTarget must be called before any request is
 * dispatched, since every handler dereferences target; the orb field follows the delegate.
 */
package com.teldelor.pension.service.periodicprocess;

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

public class _EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc_Tie extends ObjectImpl implements Tie
{
    /**
     * The ids that _ids returns as a copy; the first entry names the home interface this tie
     * serves.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * The home wrapper that every handler calls; it stays null until setTarget.
     */
    private EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc target;
    /**
     * Cached from the delegate in _set_delegate; deactivate uses it to disconnect.
     */
    private ORB orb;

    public _EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc_Tie()
    {
        target = null;
        orb = null;
    }

    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // If getEJBMetaData throws, no reply is created here and _invoke turns the throwable into
        // UnknownException.
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The class object is loaded by name once, cached in the static ejbMetaDataClass field and
        // reused by later calls.
        outputstream.write_value((Serializable)ejbmetadata, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return outputstream;
    }

    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle = target.getHomeHandle();
        OutputStream outputstream = responsehandler.createReply();
        // The handle is written as an abstract object, so the stream can carry it either as a
        // reference or as a value.
        javax.rmi.CORBA.Util.writeAbstractObject(outputstream, homehandle);
        return outputstream;
    }

    public String[] _ids()
    {
        try
        {
            // A copy is returned so callers cannot change the shared id array.
            return _type_ids.clone();
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream valueInputStream = (InputStream)inputstream;
            // Dispatch narrows on name length and then confirms with equals: "create" has 6
            // characters and lands in case 6, while both remove operations have 24 characters and
            // share case 24, so both names are compared there.
            switch(s.length())
            {
            default:
                break;

            case 15:
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(valueInputStream, responsehandler);
                break;

            case 24:
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(valueInputStream, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(valueInputStream, responsehandler);
                break;

            case 16:
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(valueInputStream, responsehandler);
                break;

            case 6:
                if(s.equals("create"))
                    return create(valueInputStream, responsehandler);
                break;
            }
            // An unmatched name, including one whose length matches a case but whose text does
            // not, falls through to BAD_OPERATION; since that is a SystemException, the first
            // handler rethrows it unchanged.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Any other throwable, such as a RemoteException or runtime exception from the target,
            // reaches the client as UnknownException wrapping it.
            throw new UnknownException(throwable);
        }
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate: set from _orb() when a delegate is attached and
        // null when it is detached.
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so callers need no checked handling.
     */
    static Class loadClass(String s)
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

    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        try
        {
            // create reads no arguments; the new service object is written back as a remote
            // reference.
            PeriodicProcessService periodicprocessservice = target.create();
            OutputStream outputstream = responsehandler.createReply();
            javax.rmi.CORBA.Util.writeRemoteObject(outputstream, periodicprocessservice);
            return outputstream;
        }
        catch(CreateException createexception)
        {
            // A declared CreateException goes back as an exception reply: first this id string,
            // then the exception written as a value with the cached CreateException class.
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionOutputStream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionOutputStream.write_string(s);
            exceptionOutputStream.write_value(createexception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return exceptionOutputStream;
        }
    }

    public void deactivate()
    {
        // Only a connected tie is disconnected; _set_delegate(null) then clears both the delegate
        // and orb, so a second call does nothing.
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
        // The parameter shadows the field, so this method never sets the orb field; that field
        // changes only in _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The primary key arrives as a CORBA any and is read before the try, so an unmarshalling
        // failure is not handled as a RemoveException.
        Object primaryKey = javax.rmi.CORBA.Util.readAny(inputstream);
        try
        {
            target.remove(primaryKey);
            // A successful remove sends an empty normal reply.
            return responsehandler.createReply();
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return outputstream;
        }
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The handle is read as an abstract interface, typed by the lazily cached Handle class.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
            return responsehandler.createReply();
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return outputstream;
        }
    }

    public void setTarget(Remote remote)
    {
        // The cast needs the home wrapper type; any other Remote fails with a ClassCastException.
        target = (EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }

    /**
     * Class objects that the handlers fill through loadClass on first use; they start as null.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
