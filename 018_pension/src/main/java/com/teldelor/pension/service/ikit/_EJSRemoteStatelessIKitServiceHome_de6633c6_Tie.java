/*
 * Server-side CORBA tie that receives IIOP requests for the IKitService home and forwards them to
 * the EJSRemoteStatelessIKitServiceHome_de6633c6 target set through setTarget. _invoke picks a
 * handler by operation name. Each handler unmarshals its arguments, calls the target and returns
 * either a normal reply or, for CreateException and RemoveException, an exception reply holding
 * the repository id string and the exception value. _set_delegate keeps the ORB field in step with
 * the delegate, and deactivate uses that field to disconnect the tie.
 */
package com.teldelor.pension.service.ikit;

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

public class _EJSRemoteStatelessIKitServiceHome_de6633c6_Tie extends ObjectImpl implements Tie
{

    /**
     * Null until setTarget is called; every handler dereferences it, so requests before then fail.
     */
    private EJSRemoteStatelessIKitServiceHome_de6633c6 target = null;
    private ORB orb = null;
    /**
     * Repository ids reported by _ids, listing the home interface first and then the interfaces it
     * supports.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.ikit.IKitServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Returns a copy so callers cannot alter the shared static array.
     */
    public String[] _ids()
    {
        try {
            return this._type_ids.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The switch on name length narrows candidates and equals confirms the match.
     * "remove__javax_ejb_Handle" and "remove__java_lang_Object" are both 24 characters, so both
     * are tested in that case. An unmatched name throws BAD_OPERATION.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputStream, ResponseHandler responsehandler)
        throws SystemException
    {
        try {
            InputStream inputstream = (InputStream)inputStream;
            switch (s.length()) {
             case 6 : 
                 if (s.equals("create")) {
                     return this.create(inputstream, responsehandler);
                 } else {
                     break;
                 }

             case 15 : 
                 if (s.equals("_get_homeHandle")) {
                     return this._get_homeHandle(inputstream, responsehandler);
                 } else {
                     break;
                 }

             case 16 : 
                 if (s.equals("_get_EJBMetaData")) {
                     return this._get_EJBMetaData(inputstream, responsehandler);
                 } else {
                     break;
                 }

             case 24 : 
                 if (s.equals("remove__javax_ejb_Handle")) {
                     return this.remove__javax_ejb_Handle(inputstream, responsehandler);
                 } else if (s.equals("remove__java_lang_Object")) {
                     return this.remove__java_lang_Object(inputstream, responsehandler);
                 } else {
                     break;
                 }

             default : 
                 break;
            }
            throw new BAD_OPERATION();
        }
        catch (SystemException systemexception) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged;
            // any other throwable from a handler or the target is wrapped in UnknownException.
            throw systemexception;
        }
        catch (Throwable throwable) {
            throw new UnknownException(throwable);
        }
    }

    /**
     * Caches the ORB while a delegate is present and clears it when the delegate is removed, so
     * deactivate can tell whether the tie is connected.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = this._orb();
        } else {
            this.orb = null;
        }
    }

    /**
     * Loads a class by name for value marshalling, turning ClassNotFoundException into
     * NoClassDefFoundError; callers cache the result in the static fields at the end.
     */
    static final Class class$(String s)
    {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * On success the new IKitService is written as a remote object reference; a CreateException
     * goes back as an exception reply instead.
     */
    private OutputStream create(InputStream inputStream, ResponseHandler responsehandler)
        throws Throwable
    {
        IKitService result = null;
        try {
            result = this.target.create();
        }
        catch (CreateException createexception) {
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputStream.write_string(s);
            outputStream.write_value(createexception, this.class$javax$ejb$CreateException != null ? this.class$javax$ejb$CreateException : (this.class$javax$ejb$CreateException = this.class$("javax.ejb.CreateException")));
            return outputStream;
        }
        OutputStream replyStream = responsehandler.createReply();
        Util.writeRemoteObject(replyStream, result);
        return replyStream;
    }

    /**
     * Does nothing when no ORB is cached; otherwise it disconnects and clears the delegate, which
     * also resets the cached ORB.
     */
    public void deactivate()
    {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    public Remote getTarget()
    {
        return this.target;
    }

    public ORB orb()
    {
        return this._orb();
    }

    /**
     * Connects this tie to the ORB passed in rather than to the cached one.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * The primary key arrives as a CORBA any and is passed to the target as a plain Object.
     */
    private OutputStream remove__java_lang_Object(InputStream inputStream, ResponseHandler responsehandler)
        throws Throwable
    {
        Object object = Util.readAny(inputStream);
        try {
            this.target.remove(object);
        }
        catch (RemoveException removeexception) {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, this.class$javax$ejb$RemoveException != null ? this.class$javax$ejb$RemoveException : (this.class$javax$ejb$RemoveException = this.class$("javax.ejb.RemoveException")));
            return outputstream;
        }
        return responsehandler.createReply();
    }

    /**
     * The metadata is cast to Serializable and written as a value type of class EJBMetaData.
     */
    private OutputStream _get_EJBMetaData(InputStream inputStream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData result = null;
        result = this.target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputStream.write_value((Serializable)result, this.class$javax$ejb$EJBMetaData != null ? this.class$javax$ejb$EJBMetaData : (this.class$javax$ejb$EJBMetaData = this.class$("javax.ejb.EJBMetaData")));
        return outputStream;
    }

    /**
     * The home handle is written as an abstract interface value.
     */
    private OutputStream _get_homeHandle(InputStream inputStream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle result = null;
        result = this.target.getHomeHandle();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, result);
        return outputstream;
    }

    /**
     * The handle is read as an abstract interface and cast to Handle before removal.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream inputStream, ResponseHandler responsehandler)
        throws Throwable
    {
        Handle handle = (Handle)inputStream.read_abstract_interface(this.class$javax$ejb$Handle != null ? this.class$javax$ejb$Handle : (this.class$javax$ejb$Handle = this.class$("javax.ejb.Handle")));
        try {
            this.target.remove(handle);
        }
        catch (RemoveException removeexception) {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionStream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionStream.write_string(s);
            exceptionStream.write_value(removeexception, this.class$javax$ejb$RemoveException != null ? this.class$javax$ejb$RemoveException : (this.class$javax$ejb$RemoveException = this.class$("javax.ejb.RemoveException")));
            return exceptionStream;
        }
        return responsehandler.createReply();
    }

    /**
     * A Remote of any other class makes the cast throw ClassCastException.
     */
    public void setTarget(Remote remote)
    {
        this.target = (EJSRemoteStatelessIKitServiceHome_de6633c6)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }

    /**
     * Lazily filled caches of the Class objects used when marshalling values; a null entry
     * triggers a lookup through class$.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$CreateException;


}
