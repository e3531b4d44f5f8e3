/*
 * Serves remote CORBA calls for a logging bean. The ORB hands each request to _invoke, which picks
 * a private handler by operation name. The handler reads the arguments from the request stream,
 * calls the bound target and writes either a normal reply or an exception reply. setTarget must
 * run and the servant must be connected to an ORB before requests arrive. Classes used for
 * marshalling are loaded on first use and kept in static fields shared by all instances.
 */
package com.teldelor.pension.util.log;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.apache.log4j.spi.LoggingEvent;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessMrlLogger_d5888bae_Tie extends ObjectImpl implements Tie {

    /**
     * Stays null until setTarget runs; a request arriving earlier fails with a
     * NullPointerException inside a handler, which _invoke wraps as UnknownException.
     */
    private EJSRemoteStatelessMrlLogger_d5888bae target = null;
    private ORB orb = null;
    /**
     * Repository ids reported to the ORB; _ids hands out a copy, so callers cannot change this
     * shared array.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.util.log.MrlLogger:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
        };
    
    public String[] _ids() {
        return _type_ids.clone();
    }
    
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {   EJBHome result = null;
        
        OutputStream out = null;
        // The target is cast to the wrapper type to reach the EJB methods; if it is not of that
        // type, the ClassCastException becomes UnknownException in _invoke.
        result = ((EJSWrapper)target).getEJBHome();
        out = rh.createReply();
        Util.writeRemoteObject(out,result);
        return out;
    }
    
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {         
        OutputStream out = null;
        try {
            ((EJSWrapper)target).remove();
        } catch (RemoveException ex) {
            // The exception reply carries this id string first and then the exception itself as a
            // value.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            out = rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        out = rh.createReply();
        return out;
    }
    
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {   Handle result = null;
        OutputStream out = null;
        result = ((EJSWrapper)target).getHandle();
        out = rh.createReply();
        Util.writeAbstractObject(out,result);
        return out;
    }
    
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {         
        OutputStream out = null;
        EJBObject _ejb_arg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean rr = ((EJSWrapper)target).isIdentical(_ejb_arg0);
        out = rh.createReply();
        out.write_boolean(rr);
        return out;
    }
    
    private OutputStream logRecord(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {         
        OutputStream out = null;
        // Arguments are read in a fixed order: the event, then batch id, batch type, job name and
        // step name. The caller must have written them in that same order. These reads sit outside
        // the try, so a stream failure reaches _invoke instead of becoming an exception reply.
        LoggingEvent _ejb_arg0 = (LoggingEvent) in.read_value(loggingEventClass != null ? loggingEventClass : (loggingEventClass = loadClass("org.apache.log4j.spi.LoggingEvent")));
        String batchId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String batchType = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String jobName = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String stepName = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        try {
            target.logRecord(_ejb_arg0, batchId,batchType, jobName,  stepName);
        } catch (Exception ex) {
            String id = "IDL:java/lang/Ex:1.0";
            out = rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
            return out;
        }
        out = rh.createReply();
        return out;
    }
    
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh) throws Throwable {   Object result = null;
        OutputStream out = null;
        result = ((EJSWrapper)target).getPrimaryKey();
        out = rh.createReply();
        // The key's type is not known here, so it is written as a CORBA any.
        Util.writeAny(out,result);
        return out;
    }
    
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException{
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Dispatch on the sixth character of the operation name
            switch(method.charAt(5)) { 
                case 'E':
                    if(method.equals("_get_EJBHome")) return _get_EJBHome(in,reply);
                    break;
                case 'h':
                    if(method.equals("_get_handle")) return _get_handle(in,reply);
                    break;
                case 'p':
                    if(method.equals("_get_primaryKey")) return _get_primaryKey(in,reply);
                    break;
                case 'e':
                    if(method.equals("remove")) return remove(in,reply);
                    break;
                case 'n':
                    if(method.equals("isIdentical")) return isIdentical(in,reply);
                    break;
                case 'c':
                    if(method.equals("logRecord")) return logRecord(in,reply);
                    break;
                default:
                    break;
            }
            // Reached when no case matches, or when the full name differs from the one candidate
            // for that character.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate del)
    {
        super._set_delegate(del);
        // The ORB is cached only while a delegate is attached, which is how deactivate tells
        // whether the servant is connected.
        if(del!=null) orb = _orb();
        else          orb = null;
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, which _invoke wraps as UnknownException.
     */
    static Class loadClass(String className) {
        try {
           return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public void deactivate() {
        if(orb!=null) {
           orb.disconnect(this);
           // Clearing the delegate also resets orb to null through _set_delegate, so a second
           // deactivate does nothing.
           _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // A null argument throws NullPointerException here.
        orb.connect(this);
    }

    public void setTarget(Remote target) {
        // Only the logger bean type is accepted; any other Remote throws ClassCastException.
        this.target = (EJSRemoteStatelessMrlLogger_d5888bae)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Null until a handler first needs the class, then reused by every instance.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class loggingEventClass;
    static Class stringClass;
    static Class exceptionClass;
}
