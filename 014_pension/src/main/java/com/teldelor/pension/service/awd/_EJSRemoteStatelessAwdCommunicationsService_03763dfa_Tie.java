/*
 * Serves CORBA requests made on a remote EJB object and forwards them to the object passed to
 * setTarget. _invoke picks a handler from the operation name; each handler unmarshals its
 * arguments in a fixed order, calls the target and marshals the result into the reply. The two
 * business operations, getRequestXml and processRequest, read the same three arguments and share
 * the cached argument classes. The standard EJB object operations go through the target viewed as
 * an EJSWrapper. The orb field follows the delegate set through _set_delegate and governs
 * deactivate.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;

import java.rmi.Remote;
import java.util.Map;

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

public class _EJSRemoteStatelessAwdCommunicationsService_03763dfa_Tie extends ObjectImpl implements Tie {
    //--------------------------------------------------------------------------
    //member variables
    //--------------------------------------------------------------------------
    private EJSRemoteStatelessAwdCommunicationsService_03763dfa target = null;
    private ORB orb = null;

    /**
     * Repository IDs returned by _ids, led by the business interface this servant implements.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.awd.AwdCommunicationsService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    //--------------------------------------------------------------------------
    //public methods
    //--------------------------------------------------------------------------
    public _EJSRemoteStatelessAwdCommunicationsService_03763dfa_Tie() {}

    /**
     * Returns a copy so the shared static array stays unchanged.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Disconnects once; after _set_delegate(null) clears orb, repeat calls skip the body.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb() { return _orb(); }

    public void orb(ORB orb) { orb.connect(this); }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessAwdCommunicationsService_03763dfa) target;
    }

    public org.omg.CORBA.Object thisObject() { return this; }

    public Remote getTarget() { return target; }

    /**
     * Failures inside handlers other than SystemException are wrapped in UnknownException;
     * SystemExceptions such as BAD_OPERATION pass through.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            final InputStream in = (InputStream) _in;

            // operations are bucketed by their sixth character before the exact match
            switch(method.charAt(5)) {
                // The sixth character differs for all seven names: "processRequest" has 's' at
                // index 5 and "getRequestXml" has 'q'. A name shorter than six characters makes
                // charAt throw StringIndexOutOfBoundsException, which reaches the client as
                // UnknownException rather than BAD_OPERATION.
                case 'E':
                    if(method.equals("_get_EJBHome")) return _get_EJBHome(in, reply);
                    break;
                // 'e' is the last letter of "remove", which has exactly six characters.
                case 'e':
                    if(method.equals("remove")) return remove(in, reply);
                    break;
                case 'h':
                    if(method.equals("_get_handle")) return _get_handle(in, reply);
                    break;
                case 'n':
                    if(method.equals("isIdentical")) return isIdentical(in, reply);
                    break;
                case 'p':
                    if(method.equals("_get_primaryKey")) return _get_primaryKey(in, reply);
                    break;
                case 'q':
                    if(method.equals("getRequestXml")) return getRequestXml(in, reply);
                    break;
                case 's':
                    if(method.equals("processRequest")) return processRequest(in, reply);
                    break;
            }

            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Overridden so orb always matches the delegate's ORB, or is null once the delegate is
     * cleared.
     */
    public void _set_delegate(Delegate d) {
        super._set_delegate(d);
        if (d != null) orb = _orb();
        else orb = null;
    }

    //--------------------------------------------------------------------------
    //private methods
    //--------------------------------------------------------------------------
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cfx) {
            // A missing class surfaces as NoClassDefFoundError and so as UnknownException from
            // _invoke.
            throw new NoClassDefFoundError(cfx.getMessage());
        }
    }

    /**
     * Arguments are read as values in the order request type, credentials, parameters; the caller
     * must marshal them in the same order or the casts fail. The XML string returned by the target
     * is written back as a value.
     */
    private OutputStream getRequestXml(InputStream in, ResponseHandler reply) throws Throwable {
        AwdRequest.AwdRequestType requestType = (AwdRequest.AwdRequestType)in.read_value(awdRequestTypeClass != null ? awdRequestTypeClass : (awdRequestTypeClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdRequest$AwdRequestType")));
        AwdCredentials credentials = (AwdCredentials)in.read_value(awdCredentialsClass != null ? awdCredentialsClass : (awdCredentialsClass = loadClass("com.teldelor.pension.service.awd.communications.requests.AwdCredentials")));
        Map parameters = (Map)in.read_value(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
        String ret = target.getRequestXml(requestType, credentials, parameters);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(ret, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return out;
    }
    /**
     * Loaded on first use by getRequestXml or processRequest, whichever runs first, and then
     * reused by both.
     */
    static Class awdRequestTypeClass;
    static Class awdCredentialsClass;
    static Class mapClass;
    static Class stringClass;

    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // The other bean arrives as an object reference read as EJBObject, and the comparison is
        // delegated to the wrapper.
        EJBObject other = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean ret = ((EJSWrapper)target).isIdentical(other);

        OutputStream out = reply.createReply();
        out.write_boolean(ret);
        return out;
    }
    static Class ejbObjectClass;

    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle ret = ((EJSWrapper)target).getHandle();

        OutputStream out = reply.createReply();
        // Written as an abstract object, so the handle may go out as a value or a reference.
        Util.writeAbstractObject(out, ret);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        Object ret = ((EJSWrapper)target).getPrimaryKey();

        OutputStream out = reply.createReply();
        // The primary key has no fixed type, so it is sent as a CORBA any.
        Util.writeAny(out, ret);
        return out;
    }

    /**
     * Reads the same three values in the same order as getRequestXml, and replies with the
     * target's AwdResponse marshalled by value.
     */
    private OutputStream processRequest(InputStream in, ResponseHandler reply) throws Throwable {
        AwdRequest.AwdRequestType requestType = (AwdRequest.AwdRequestType)in.read_value(awdRequestTypeClass != null ? awdRequestTypeClass : (awdRequestTypeClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdRequest$AwdRequestType")));
        AwdCredentials credentials = (AwdCredentials)in.read_value(awdCredentialsClass != null ? awdCredentialsClass : (awdCredentialsClass = loadClass("com.teldelor.pension.service.awd.communications.requests.AwdCredentials")));
        Map parameters = (Map)in.read_value(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
        AwdResponse ret = target.processRequest(requestType, credentials, parameters);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(ret, awdResponseClass != null ? awdResponseClass : (awdResponseClass = loadClass("com.teldelor.pension.service.awd.communications.framework.AwdResponse")));
        return out;
    }
    static Class awdResponseClass;

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome ret = ((EJSWrapper)target).getEJBHome();

        OutputStream out = reply.createReply();
        // The home goes back as a remote reference, so the client can call it directly.
        Util.writeRemoteObject(out, ret);
        return out;
    }

    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        // A RemoveException from the wrapper becomes a user exception reply carrying its
        // repository ID and the exception value; success returns an empty reply.
        try {
            ((EJSWrapper)target).remove();
        } catch(RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(exName);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }
    static Class removeExceptionClass;

}
