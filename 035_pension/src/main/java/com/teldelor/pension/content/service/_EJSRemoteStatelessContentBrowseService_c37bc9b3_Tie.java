/*
 * Receives CORBA requests for a remote stateless content-browse bean and turns each into a call on
 * the target wrapper. The ORB passes _invoke an operation name, an input stream and a response
 * handler, and _invoke picks a private handler by that name. Each handler reads its arguments from
 * the stream in a fixed order and calls the target. It then writes either the result into a normal
 * reply or an application exception into an exception reply. setTarget must run before any request
 * arrives, because every handler dereferences target. The static Class fields are filled lazily
 * through loadClass and shared by all instances, while the orb field follows the delegate set in
 * _set_delegate and cleared by deactivate.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;

import java.io.Serializable;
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

public class _EJSRemoteStatelessContentBrowseService_c37bc9b3_Tie extends ObjectImpl implements Tie {
    /**
     * Wrapper that every handler calls. It is null until setTarget runs, and the EJBObject
     * operations (home, handle, key, remove, isIdentical) cast it to EJSWrapper.
     */
    private EJSRemoteStatelessContentBrowseService_c37bc9b3 target = null;

    /**
     * ORB taken from the delegate in _set_delegate. A non-null value marks this tie as connected,
     * and deactivate checks it before disconnecting.
     */
    private ORB orb = null;

    /**
     * Repository ids reported through _ids: the business interface first, then the inherited
     * remote interfaces.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.content.service.ContentBrowseService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Cached Class for EJBObject, loaded on the first isIdentical call. Like the other static
     * Class caches it is filled without locking, so two threads may both run the lookup and store
     * the same Class.
     */
    static Class ejbObjectClass;

    /**
     * _get_EJBHome takes no arguments, so the input stream is left unread, and the home goes back
     * as a remote object reference rather than by value.
     */
    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * writeAbstractObject lets the marshaller send the handle either as an object reference or as
     * a value, depending on its runtime type.
     */
    private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream _out = reply.createReply();
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    /**
     * The primary key is declared only as Object, so it is sent as a CORBA any, which carries its
     * own type code.
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream _out = reply.createReply();
        Util.writeAny(_out, result);
        return _out;
    }

    /**
     * Returns a copy so callers cannot change the shared static array. The catch only passes any
     * Throwable unchanged through rethrow.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Entry point the ORB calls for each request. CORBA SystemExceptions, including the
     * BAD_OPERATION for an unknown name, pass through as they are. Any other Throwable escaping a
     * handler is wrapped in UnknownException, so the client always sees a system exception;
     * examples are a RuntimeException from the bean, or a NullPointerException when no target is
     * set.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler reply) throws SystemException {
        try {
            InputStream _in = (InputStream) _input;
            // Dispatch on the operation name, pre-selected by its length
            switch (method.length()) {
                case 6:
                    if (method.equals("remove")) return remove(_in, reply);
                    break;
                case 12:
                    if (method.equals("_get_EJBHome")) return _get_EJBHome(_in, reply);
                    break;
                case 15:
                    if (method.equals("_get_primaryKey")) return _get_primaryKey(_in, reply);
                    break;
                case 11:
                    // Two operation names are 11 characters long, so both are compared in turn.
                    if (method.equals("_get_handle")) return _get_handle(_in, reply); else if (method.equals("isIdentical")) return isIdentical(_in, reply);
                    break;
                // Overloads get separate names that append each parameter type, with String shown
                // as CORBA_WStringValue, so each overload lands in its own length case. The
                // three-argument findContent name is 134 characters, adding __boolean makes 143,
                // and adding __java_sql_Timestamp makes 163.
                case 134:
                    if (method.equals("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource")) return findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource(_in, reply);
                    break;
                case 143:
                    if (method.equals("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean")) return findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean(_in, reply);
                    break;
                case 163:
                    if (method.equals("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean__java_sql_Timestamp")) return findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean__java_sql_Timestamp(_in, reply);
                    break;
                case 25:
                    if (method.equals("findContentFilesByGroupId")) return findContentFilesByGroupId(_in, reply);
                    break;
                case 153:
                    if (method.equals("getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean")) return getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean(_in, reply);
                    break;
                case 13:
                    if (method.equals("contentChange")) return contentChange(_in, reply);
                    break;
                case 144:
                    if (method.equals("getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource")) return getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource(_in, reply);
                    break;
            }
            // Reached when no case matches the length, or when the length matches but the text
            // differs.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the cached orb in step with the delegate. A non-null delegate supplies the ORB through
     * _orb, and a null one, as passed by deactivate, clears it.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if (del != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Array results pass through here to fit the Serializable parameter of write_value. Every Java
     * array implements Serializable, so the cast does not fail, and null passes through too.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves the lazily cached Class objects used for value marshalling. A missing class becomes
     * NoClassDefFoundError, an Error, which _invoke then wraps in UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class removeExceptionClass;

    /**
     * RemoveException is an application exception, so it goes back in an exception reply: first
     * the repository id string, then the exception itself as a value. Any other Throwable from
     * remove propagates to _invoke.
     */
    private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException _exception) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return _out;
        }
        return reply.createReply();
    }

    /**
     * Class caches for the value types read and written by the handlers. Each starts null and is
     * set on first use by the conditional expressions next to each read_value or write_value.
     */
    static Class stringClass;

    /**
     * Arguments must be read in the order the caller wrote them, or the stream misaligns. The key
     * comes first as an IDL long, which is 32 bits and so fits an int, followed by category,
     * location and source as values.
     */
    private OutputStream getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource(InputStream _in, ResponseHandler reply) throws Throwable {
        int contentKey = _in.read_long();
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Location location = (Location) _in.read_value(locationClass != null ? locationClass : (locationClass = loadClass("com.teldelor.pension.content.valueobject.Location")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        Content _result;
        try {
            _result = target.getContentByKey(contentKey, category, location, source);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            // The project's own SystemException, not the CORBA one imported above, counts as an
            // application exception here. It therefore goes into an exception reply instead of
            // reaching _invoke.
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The single Content result is written as a value typed by the Content class, which is
        // loaded on first use.
        _out.write_value(_result, contentClass != null ? contentClass : (contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    static Class locationClass;

    /**
     * Reads only category and source. Since contentChange returns nothing, an empty normal reply
     * signals success.
     */
    private OutputStream contentChange(InputStream _in, ResponseHandler reply) throws Throwable {
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        try {
            target.contentChange(category, source);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        return reply.createReply();
    }

    static Class contentSourceClass;

    private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable {
        // The argument is an object reference, not a value, so it is read with read_Object and
        // narrowed to EJBObject.
        EJBObject eObject = (EJBObject) _in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(eObject);
        OutputStream _out = reply.createReply();
        // The comparison result goes back as a bare boolean.
        _out.write_boolean(result);
        return _out;
    }

    static Class systemExceptionClass;

    /**
     * The array result goes out as one value typed by the array class, loaded by its binary name.
     * The three findContent handlers differ only in the extra arguments they read and forward.
     */
    private OutputStream findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource(InputStream _in, ResponseHandler reply) throws Throwable {
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Location location = (Location) _in.read_value(locationClass != null ? locationClass : (locationClass = loadClass("com.teldelor.pension.content.valueobject.Location")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        Content[] _result;
        try {
            _result = target.findContent(category, location, source);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(cast_array(_result), contentArrayClass != null ? contentArrayClass : (contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    private OutputStream findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean(InputStream _in, ResponseHandler reply) throws Throwable {
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Location location = (Location) _in.read_value(locationClass != null ? locationClass : (locationClass = loadClass("com.teldelor.pension.content.valueobject.Location")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        // The boolean follows the three values in the stream, matching its place in the operation
        // name.
        boolean checkPermission = _in.read_boolean();
        Content[] _result;
        try {
            _result = target.findContent(category, location, source, checkPermission);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(cast_array(_result), contentArrayClass != null ? contentArrayClass : (contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Part of the Tie interface: reads the ORB from the current delegate rather than from the
     * cached field.
     */
    public ORB orb() {
        return _orb();
    }

    private OutputStream findContentFilesByGroupId(InputStream _in, ResponseHandler reply) throws Throwable {
        // groupId is read as an IDL long and then source; this operation sends no category or
        // location.
        int groupId = _in.read_long();
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        ContentFile[] _result;
        try {
            _result = target.findContentFilesByGroupId(groupId, source);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // ContentFile arrays use their own cached array class, separate from the Content array
        // cache.
        _out.write_value(cast_array(_result), contentFileArrayClass != null ? contentFileArrayClass : (contentFileArrayClass = loadClass("[Lcom.teldelor.pension.content.view.ContentFile;")));
        return _out;
    }

    /**
     * Connecting registers this servant with the given ORB, which gives it a delegate and so
     * reaches _set_delegate, filling the orb field.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    private OutputStream findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean__java_sql_Timestamp(InputStream _in, ResponseHandler reply) throws Throwable {
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Location location = (Location) _in.read_value(locationClass != null ? locationClass : (locationClass = loadClass("com.teldelor.pension.content.valueobject.Location")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        boolean checkPermission = _in.read_boolean();
        // The Timestamp is read as a value after the boolean. A null timestamp arrives as null and
        // is passed to the bean unchanged.
        java.sql.Timestamp minimumEffectiveDate = (java.sql.Timestamp) _in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
        Content[] _result;
        try {
            _result = target.findContent(category, location, source, checkPermission, minimumEffectiveDate);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(cast_array(_result), contentArrayClass != null ? contentArrayClass : (contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    static Class contentClass;

    static Class contentArrayClass;

    static Class contentFileArrayClass;

    static Class timestampClass;

    /**
     * The tie itself serves as the CORBA object for the servant.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Same steps as the four-argument getContentByKey, plus a boolean read last and forwarded to
     * the bean.
     */
    private OutputStream getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean(InputStream _in, ResponseHandler reply) throws Throwable {
        int contentKey = _in.read_long();
        String category = (String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Location location = (Location) _in.read_value(locationClass != null ? locationClass : (locationClass = loadClass("com.teldelor.pension.content.valueobject.Location")));
        ContentSource source = (ContentSource) _in.read_value(contentSourceClass != null ? contentSourceClass : (contentSourceClass = loadClass("com.teldelor.pension.content.service.ContentSource")));
        boolean checkPermission = _in.read_boolean();
        Content _result;
        try {
            _result = target.getContentByKey(contentKey, category, location, source, checkPermission);
        } catch (com.teldelor.pension.exception.SystemException _exception) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(_exception, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(_result, contentClass != null ? contentClass : (contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    /**
     * Returns the wrapper set by setTarget, or null before that.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Acts only while connected. Disconnecting stops the ORB from routing requests here, and
     * clearing the delegate then nulls orb, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public void setTarget(java.rmi.Remote target) {
        // Casts to the concrete wrapper class, so a Remote of any other type fails here with
        // ClassCastException instead of on the first request.
        this.target = (EJSRemoteStatelessContentBrowseService_c37bc9b3) target;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original Throwable, even a checked one,
        // leaves unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) t;
    }
}
