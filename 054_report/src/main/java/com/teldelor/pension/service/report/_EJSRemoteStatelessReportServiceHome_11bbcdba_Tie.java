/*
 * Receives CORBA requests for the report service home and turns them into calls on the remote home
 * wrapper held in target. _invoke picks a handler by method name, and the handler reads its
 * arguments from the request stream and calls target. It then writes the result, or a declared EJB
 * exception, into a reply obtained from the ResponseHandler. setTarget has to run before any
 * request arrives, because every handler dereferences target. The delegate attached through
 * _set_delegate supplies the ORB that deactivate later uses to disconnect.
 */
package com.teldelor.pension.service.report;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessReportServiceHome_11bbcdba_Tie extends ObjectImpl implements Tie
{
    private EJSRemoteStatelessReportServiceHome_11bbcdba target = null;
    private ORB orb = null;

    /**
     * These are the repository ids this object reports through _ids, and the first one names
     * ReportServiceHome.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.report.ReportServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Each Class field is filled by classForName on first use and reused after that.
     */
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
    static Class handleClass;
    static Class removeExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable {
    // The metadata goes back as a value type, so the result is cast to Serializable for
    // write_value.
    javax.ejb.EJBMetaData result = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
    out.write_value((java.io.Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
}

private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
    javax.ejb.HomeHandle result = target.getHomeHandle();
    OutputStream out = handler.createReply();
    // The handle is written as an abstract interface, so the stream can carry either an object
    // reference or a serialized value.
    Util.writeAbstractObject(out, result);
        return out;
}

/**
 * A copy is returned so callers cannot alter the shared array, and rethrow passes any throwable on
 * without declaring it.
 */
public String[] _ids() { try {return _type_ids.clone();} catch (Throwable t) {throw rethrow(t);} }


    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws org.omg.CORBA.SystemException
{
    // CORBA system exceptions pass through unchanged, and any other throwable from a handler goes
    // back as UnknownException.
    try {
        InputStream in = (InputStream) _in;
        // Matching on name length first leaves one or two string comparisons; for example "create"
        // has length 6, so only that case compares it.
        switch (method.length()) {
            case 6:
                if (method.equals("create")) {
                    return create(in, handler);
                }
                break;
            case 15:
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(in, handler);
                }
                break;
            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(in, handler);
                }
                break;
            // Both remove overloads have 24-character names, so this case tries them in turn.
            case 24:
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(in, handler);
                }
                else if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(in, handler);
                }
                break;
        };

        // A name that matches no handler ends here, including a name with a known length but
        // different text.
        throw new org.omg.CORBA.BAD_OPERATION();

    }
    catch (org.omg.CORBA.SystemException e) {throw e;}
    catch (Throwable t) {throw new org.omg.CORBA.portable.UnknownException(t);}

}

/**
 * The ORB is cached whenever a delegate is attached and cleared on detach, so deactivate knows
 * whether there is anything to disconnect.
 */
public void _set_delegate(Delegate d) {
    super._set_delegate(d);
    if (d != null) {
        orb = _orb();
    } else {
        orb = null;
    }
}

/**
 * A missing class becomes a NoClassDefFoundError, an Error, so the lazy lookups need no checked
 * handling.
 */
static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * The new ReportService goes back as a remote object reference, while a CreateException becomes an
 * exception reply: the id string first, then the exception as a value.
 */
private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
    com.teldelor.pension.service.report.ReportService result; 

    try {
        result = target.create();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }
    catch (javax.ejb.CreateException ex) {
        String id = "IDL:javax/ejb/CreateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
        return out;
        }
}

/**
 * Nothing happens unless an ORB is cached; clearing the delegate afterwards also resets orb to
 * null through _set_delegate.
 */
public void deactivate() {
    if (orb != null) {
        orb.disconnect(this);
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
    orb.connect(this);
}

private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable {
    // The argument is read as a CORBA any, matching the Object parameter.
    java.lang.Object obj = Util.readAny(in);
    try {
        this.target.remove(obj);
    }
    catch (javax.ejb.RemoveException ex) {
        String id = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
        return out;
    }
    // A void call that succeeds answers with an empty normal reply.
    return handler.createReply();
}

private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
    // The Handle is read as an abstract interface, the same form getHomeHandle uses when writing
    // its result.
    javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
    try {
        this.target.remove(handle);
    }
    catch (javax.ejb.RemoveException ex) {
        String id = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
        return out;
    }
    return handler.createReply();
}


public void setTarget(java.rmi.Remote target) {
    // The cast fixes the target type, so any other Remote implementation throws ClassCastException
    // here.
    this.target = (EJSRemoteStatelessReportServiceHome_11bbcdba) target;
}


public org.omg.CORBA.Object thisObject() {
    return this;
}

/**
 * An unchecked generic cast lets a checked throwable leave a method that declares none; the
 * RuntimeException return type exists only so callers can write throw.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }

}
