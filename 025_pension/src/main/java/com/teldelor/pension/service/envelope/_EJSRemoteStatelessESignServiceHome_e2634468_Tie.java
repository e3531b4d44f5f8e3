/*
 * Serves remote CORBA/IIOP calls for an EJB home by reading arguments from the request stream,
 * calling the home object stored in target, and writing the result or a declared exception into
 * the reply. _invoke takes each incoming operation name and hands it to one private handler; every
 * handler follows the same steps of unmarshal, call and marshal. setTarget must supply the home
 * before requests arrive. The ORB link is held in orb, which _set_delegate keeps in step with the
 * delegate; orb(ORB) connects the tie and deactivate disconnects it.
 */
package com.teldelor.pension.service.envelope;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessESignServiceHome_e2634468_Tie  extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    private com.teldelor.pension.service.envelope.EJSRemoteStatelessESignServiceHome_e2634468 target = null;
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids reported by _ids, one for each remote type the servant answers for.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.envelope.ESignServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    public _EJSRemoteStatelessESignServiceHome_e2634468_Tie () {
    }

    /**
     * The metadata is written as a value of type EJBMetaData; the Class for that type is looked up
     * on first use and cached in a static field.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply ) throws Throwable {
        javax.ejb.EJBMetaData objRet = null;
        org.omg.CORBA_2_3.portable.OutputStream out = null;

        objRet = target.getEJBMetaData();
        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) objRet, (ejbMetaDataClass != null)? ejbMetaDataClass:(ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

        return out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply ) throws Throwable {
        javax.ejb.HomeHandle objRet = null;
        OutputStream out = null;

        objRet = target.getHomeHandle();
        out = reply.createReply();
        // The handle goes out as an abstract interface, so it travels either as an object
        // reference or as a value.
        Util.writeAbstractObject(out, objRet);

        return out;
    }

    public String[] _ids() {
        try {
            // A copy is returned so callers cannot change the shared static array.
            return _type_ids.clone();
        } catch(Throwable ex) {
            throw rethrow(ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // The switch on name length picks a small set of candidates, and equals confirms the
            // exact name. Length 24 is shared by both remove overloads, so both are tested there.
            // Any name that fails to match falls through to BAD_OPERATION.
            switch (method.length()) {
                case 6: if (method.equals("create")) {
                      return create(in, reply);
                  }
                  break;
                case 15: if (method.equals("_get_homeHandle")) {
                      return _get_homeHandle(in, reply);
                  }
                  break;
                case 16: if (method.equals("_get_EJBMetaData")) {
                      return _get_EJBMetaData(in, reply);
                  }
                  break;
                case 24: if (method.equals("remove__javax_ejb_Handle")) {
                      return remove__javax_ejb_Handle(in, reply);
                  }
                  if (method.equals("remove__java_lang_Object")) {
                      return remove__java_lang_Object(in, reply);
                  }
                  break;
            }
            throw new BAD_OPERATION();
        } catch(org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, BAD_OPERATION among them, pass through unchanged; any other
            // Throwable from a handler is wrapped in UnknownException.
            throw ex;
        } catch(Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        // The orb field follows the delegate: it is set when a delegate is attached and cleared
        // when the delegate is removed.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class turns into an Error, so callers need not handle a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply ) throws Throwable {
        com.teldelor.pension.service.envelope.ESignServiceRemote objRet = null;
        OutputStream out = null;
        String exId = null;
        javax.ejb.CreateException exCreateException = null;

        try {
            objRet = target.create();
        } catch (javax.ejb.CreateException ex) {
            // A CreateException becomes an exception reply: the id string is written first, then
            // the exception itself as a value of the cached CreateException class. No normal reply
            // is created on this path.
            exId = "IDL:javax/ejb/CreateEx:1.0";
            exCreateException = ex;
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exId);
            exOut.write_value((Serializable)exCreateException,(createExceptionClass != null) ? createExceptionClass: (createExceptionClass = classForName("javax.ejb.CreateException")));
            return exOut;
        }

        out = reply.createReply();
        // The new remote object is marshalled as an object reference.
        Util.writeRemoteObject(out,objRet);

        return out;
    }

    public void deactivate() {
        if (orb != null) {
            // Disconnecting comes first while the ORB is still known; _set_delegate(null) then
            // clears orb too, so a second call does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // When connecting installs a delegate through _set_delegate, the orb field gets filled
        // there.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply ) throws Throwable {
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        String exId = null;
        javax.ejb.RemoveException exRemoveException = null;
        java.lang.Object primaryKey = null;

        // The key comes in as a CORBA any, which allows any object type.
        primaryKey = Util.readAny(in);

        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            exId = "IDL:javax/ejb/RemoveEx:1.0";
            exRemoveException = ex;
            out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exId);
            out.write_value((Serializable)exRemoveException,(removeExceptionClass != null) ? removeExceptionClass: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        // A successful remove sends back an empty normal reply.
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply ) throws Throwable {
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        String exId = null;
        javax.ejb.RemoveException exRemoveException = null;
        javax.ejb.Handle handle = null;

        // The handle is read as an abstract interface of the cached Handle class.
        handle = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null) ? handleClass: (handleClass = classForName("javax.ejb.Handle")));

        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            exId = "IDL:javax/ejb/RemoveEx:1.0";
            exRemoveException = ex;
            out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exId);
            out.write_value((Serializable)exRemoveException,(removeExceptionClass != null) ? removeExceptionClass: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // The cast throws ClassCastException for any Remote that is not this home type.
        this.target = (EJSRemoteStatelessESignServiceHome_e2634468) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Caches for Class lookups, filled the first time a handler needs them and kept for every
     * later call.
     */
    static Class ejbMetaDataClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class createExceptionClass;

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked ones included, is
     * thrown as it is without being wrapped. The return type only lets callers write throw
     * rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
