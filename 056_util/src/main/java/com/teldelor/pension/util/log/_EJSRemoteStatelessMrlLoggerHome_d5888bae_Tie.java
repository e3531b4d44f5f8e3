/*
 * Receives CORBA requests for the logger's remote home and forwards them to the target set through
 * setTarget. _invoke picks a private handler from the operation name. Each handler reads its
 * arguments from the request stream, calls the target, and writes either the result or a declared
 * EJB exception into a reply built by the ResponseHandler. The orb field follows the delegate: it
 * is filled when a delegate is set and cleared on deactivate. classForName loads each of the four
 * static Class fields on first use, and the handlers reuse them after that.
 */
package com.teldelor.pension.util.log;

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

public class _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie extends ObjectImpl implements Tie
{
    private EJSRemoteStatelessMrlLoggerHome_d5888bae target = null;
    private ORB orb = null;
    /**
     * The repository IDs of the interfaces this servant supports, returned by _ids.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.util.log.MrlLoggerHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable 
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Writes the metadata as a value typed by EJBMetaData. The class is looked up only while
        // the cached field is still null.
        out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie.classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable 
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // A HomeHandle is an abstract interface, so it is written with writeAbstractObject rather
        // than as a plain value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() 
    {
    	try
    	{
    		// Returns a copy, so a caller cannot change the shared array.
    		return _type_ids.clone();
    	}
    	catch (Throwable throwable)
    	{
    		throw rethrow(throwable);
    	}
    }

    public OutputStream _invoke(String methodName, final org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws org.omg.CORBA.SystemException 
    {
        try 
        {
            InputStream corbaIn = ((InputStream) in);
            {
                // Switching on the name's length narrows the candidates before the string compare.
                // A case whose compare fails has no break, so control falls into the later cases,
                // whose compares also fail, until the break under case 24. Any name not listed
                // here ends at BAD_OPERATION.
                switch (methodName.length()) {
                case 6:
                    if (methodName.equals("create")) {
                        return create(corbaIn, reply);
                    }

                case 15:
                    if (methodName.equals("_get_homeHandle")) {
                        return _get_homeHandle(corbaIn, reply);
                    }

                case 16:
                    if (methodName.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(corbaIn, reply);
                    }

                case 24:
                    if (methodName.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(corbaIn, reply);
                    }
                    // Both remove overloads have length 24, so only the suffix of the name tells
                    // them apart.
                    if (methodName.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(corbaIn, reply);
                    }
                    break;
                }

                throw new BAD_OPERATION();
            }
        }
        catch (SystemException ex) 
        {
            // CORBA system exceptions pass through unchanged. Any other throwable, including a
            // runtime failure in the target, is wrapped in UnknownException.
            throw ex;
        }
        catch (Throwable ex) 
        {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) 
    {
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate, so deactivate can tell whether this servant is
        // still connected.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class classForName(String className) 
    {
    	try
    	{
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException ex)
    	{
    		// A missing class here is raised as an Error, so the callers that cache Class objects
    		// need no checked-exception handling.
    		throw new NoClassDefFoundError(ex.getMessage());
    	}
    }

    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable 
    {
        try 
        {
            // The new logger is written back as an object reference, not by value.
            MrlLogger result = target.create();
            OutputStream out = reply.createReply();
            Util.writeRemoteObject(out, result);
            return out;
        } 
        catch (CreateException e) 
        {
            // On CreateException the handler sends an exception reply: the repository ID string
            // first, then the exception itself as a value typed by CreateException.
            String exID = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exID);
            out.write_value((Serializable) e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie.classForName("javax.ejb.CreateException")));
            return out;
        }
    }

    public void deactivate() 
    {
        if (orb != null) 
        {
            // Clearing the delegate also sets orb back to null, so a second call does nothing.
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
        // Registers this servant with the given ORB. The orb field is set only through
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, final ResponseHandler reply) throws Throwable 
    {
        // The key arrives as a CORBA any and is read before the try, so a read failure leaves
        // through _invoke's handlers and not as a RemoveException reply.
        Object key = Util.readAny(in);
        try 
        {
            target.remove(key);
        } 
        catch (RemoveException e) 
        {
            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exID);
            out.write_value((Serializable) e, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie.classForName("javax.ejb.RemoveException")));
            return out;
        }
        // A successful remove gets a normal reply with no result written.
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, final ResponseHandler reply) throws Throwable 
    {
        // Reads the handle as an abstract interface typed by javax.ejb.Handle, the same way
        // _get_homeHandle writes its handle.
        Handle key = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie.classForName("javax.ejb.Handle")));
        try 
        {
            target.remove(key);
        } 
        catch (RemoveException e) 
        {
            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exID);
            out.write_value((Serializable) e, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = _EJSRemoteStatelessMrlLoggerHome_d5888bae_Tie.classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    
    public void setTarget(Remote target) 
    {
        // Any other Remote type fails the cast with ClassCastException. target stays null until
        // this is called, so it must be set before any request is dispatched.
        this.target = (EJSRemoteStatelessMrlLoggerHome_d5888bae) target;
    }

    public org.omg.CORBA.Object thisObject() 
    {
        return this;
    }

    /**
     * Cached Class objects for the types that the handlers read or write. Each is filled on first
     * use.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
   {
		// The unchecked cast to T lets any throwable, checked ones included, leave a method that
		// does not declare it. The RuntimeException return type only lets callers write throw
		// rethrow(...).
		throw (T) throwable;
   }
   

}
