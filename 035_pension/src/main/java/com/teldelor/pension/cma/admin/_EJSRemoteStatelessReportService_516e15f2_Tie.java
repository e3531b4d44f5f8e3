/*
 * Receives remote CORBA/RMI-IIOP requests for a report-service bean and answers them by calling a
 * wrapped target object. The ORB calls _invoke with an operation name and an argument stream;
 * _invoke picks a private handler by the name's length and then its exact text. Each handler calls
 * the target, then writes either a normal reply or an exception reply to the stream that the
 * ResponseHandler supplies. setTarget must be called before any request, and an ORB must be
 * attached through orb(ORB) or _set_delegate before deactivate has any effect.
 */
package com.teldelor.pension.cma.admin;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;

import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessReportService_516e15f2_Tie extends ObjectImpl implements Tie {
    /**
     * Null until setTarget runs; a request arriving before that fails in its handler, and _invoke
     * reports the failure as UnknownException.
     */
    private EJSRemoteStatelessReportService_516e15f2 target = null;
    /**
     * Mirrors the delegate's ORB so deactivate knows whether there is a connection to undo; it is
     * kept in step by _set_delegate.
     */
    private ORB orb = null;

    /**
     * Repository ids this servant reports through _ids, in the order listed here.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.cma.admin.ReportService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Lazily filled caches of Class objects, each set on the first call that needs it through
     * loadClass and then reused for later marshalling.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class exceptionClass;
    static Class jspManagedContentClass;
    static Class manuallyAssociatedContentClass;
    static Class arrayListClass;
    static Class metaTagAssociatedContentClass;
    static Class imageAssociatedContentClass;

    /**
     * Returns the bean's home as a remote reference; like the other handlers with no arguments, it
     * never reads the input stream.
     */
    private OutputStream _get_EJBHome(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out,result);
        return out;
    }

    /**
     * The handle is written as an abstract interface value, so the stream can carry either an
     * object reference or a value.
     */
    private OutputStream _get_handle(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
        OutputStream out = handler.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out,result);
        return out;
    }

    /**
     * The key is written as a CORBA any, so the receiver can decode an arbitrary Java object.
     */
    private OutputStream _get_primaryKey(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = handler.createReply();
        javax.rmi.CORBA.Util.writeAny(out,result);
        return out;
    }

    /**
     * Hands out a copy so that callers cannot change the shared static array.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Routes one incoming operation to its handler and returns the reply stream that handler
     * filled in. SystemException passes through unchanged. Any other Throwable, including errors
     * from loadClass, failures inside the target that a handler does not catch, and a null target,
     * is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
            throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Switching on the name's length first narrows the string comparisons; for example,
            // "getContentInJsps" has 16 characters, so only the case 16 branch compares it.
            switch  (method.length()) {
                // Two operation names share length 11, so the exact text decides which one runs.
                case 11: // isIdentical // _get_handle
                    if (method.equals("_get_handle"))
                        return _get_handle (in, handler);
                    else if (method.equals("isIdentical"))
                        return isIdentical (in, handler);
                    break;
                case 12: // _get_EJBHome
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome (in, handler);
                    break;
                case 15: // _get_primaryKey
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey (in, handler);
                    break;
                case 16: // getContentInJsps
                    if (method.equals("getContentInJsps"))
                        return getContentInJsps (in, handler);
                    break;
                case 20: // getJspManagedContent
                    if (method.equals("getJspManagedContent"))
                        return getJspManagedContent (in, handler);
                    break;
                case 25: // getImageAssociatedContent
                    if (method.equals("getImageAssociatedContent"))
                        return getImageAssociatedContent (in, handler);
                    break;
                case 27: // getMetaTagAssociatedContent
                    if (method.equals("getMetaTagAssociatedContent"))
                        return getMetaTagAssociatedContent (in, handler);
                    break;
                // Three names are 28 characters long; each is checked in turn, and a 28-character
                // name that matches none of them falls through to BAD_OPERATION.
                case 28: // getManuallyAssociatedContent // getManuallyAssociatedLayouts // getContentAssociatedToImages
                    if (method.equals("getManuallyAssociatedContent"))
                        return getManuallyAssociatedContent (in, handler);
                    else if (method.equals("getManuallyAssociatedLayouts"))
                        return getManuallyAssociatedLayouts (in, handler);
                    else if (method.equals("getContentAssociatedToImages"))
                        return getContentAssociatedToImages (in, handler);
                    break;
                case 30: // getContentAssociatedToMetaTags
                    if (method.equals("getContentAssociatedToMetaTags"))
                        return getContentAssociatedToMetaTags (in, handler);
                    break;
                case 6: // remove
                    if (method.equals("remove"))
                        return remove (in, handler);
                    break;
            }
            // Reached when no case matches the length, or when the length matches but the text
            // does not.
            throw new BAD_OPERATION ();
        } // try
        catch (SystemException ex) {
            // Caught first so that ORB system exceptions are not rewrapped by the general handler
            // below.
            throw ex;
        }
        catch (Throwable ex) {
            throw new UnknownException (ex);
        }
    } // _invoke

    /**
     * Keeps the orb field consistent with the delegate: a non-null delegate records its ORB, and a
     * null delegate clears it.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a class by name through Class.forName, turning a checked lookup failure into an
     * Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; in _invoke this Error becomes an UnknownException.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Does nothing when no ORB is recorded. Otherwise it disconnects from the ORB and then clears
     * the delegate, which in turn sets orb to null, so a second call is a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect (this);
            _set_delegate (null);
        }
    }

    /**
     * The pattern here is shared by every ArrayList-returning handler. Only Exception from the
     * target is turned into an exception reply; Errors propagate to _invoke.
     */
    private OutputStream getContentAssociatedToImages(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ArrayList result = null;
        try {
            result = target.getContentAssociatedToImages();
        } catch (Exception ex) {
            // The exception reply consists of this id string, followed by the exception value
            // typed as java.lang.Exception.
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            // Whatever the exception's concrete class, it is written as a value of type
            // java.lang.Exception.
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        // The normal reply holds only the result value, typed as ArrayList; a null result is
        // passed to write_value as it is.
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
        return out;
    }

    private OutputStream getContentAssociatedToMetaTags(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ArrayList result = null;
        try {
            result = target.getContentAssociatedToMetaTags();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
        return out;
    }

    /**
     * The reply is built like the other list handlers, with the result written as an ArrayList
     * value.
     */
    private OutputStream getContentInJsps(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ArrayList result = null;
        try {
            result = target.getContentInJsps();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
        return out;
    }

    /**
     * The reply is built the same way, but the result is typed as ImageAssociatedContent.
     */
    private OutputStream getImageAssociatedContent(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ImageAssociatedContent result = null;
        try {
            result = target.getImageAssociatedContent();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(imageAssociatedContentClass != null ? imageAssociatedContentClass : (imageAssociatedContentClass = loadClass("com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent"))));
        return out;
    }

    /**
     * The reply is built the same way, but the result is typed as JspManagedContent.
     */
    private OutputStream getJspManagedContent(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        JspManagedContent result = null;
        try {
            result = target.getJspManagedContent();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(jspManagedContentClass != null ? jspManagedContentClass : (jspManagedContentClass = loadClass("com.teldelor.pension.cma.admin.valueobject.JspManagedContent"))));
        return out;
    }

    /**
     * The reply is built the same way, but the result is typed as ManuallyAssociatedContent.
     */
    private OutputStream getManuallyAssociatedContent(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ManuallyAssociatedContent result = null;
        try {
            result = target.getManuallyAssociatedContent();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(manuallyAssociatedContentClass != null ? manuallyAssociatedContentClass : (manuallyAssociatedContentClass = loadClass("com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent"))));
        return out;
    }

    /**
     * The reply is built the same way, with the result typed as ArrayList.
     */
    private OutputStream getManuallyAssociatedLayouts(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        ArrayList result = null;
        try {
            result = target.getManuallyAssociatedLayouts();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
        return out;
    }

    /**
     * The reply is built the same way, but the result is typed as MetaTagAssociatedContent.
     */
    private OutputStream getMetaTagAssociatedContent(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        MetaTagAssociatedContent result = null;
        try {
            result = target.getMetaTagAssociatedContent();
        } catch (Exception ex) {
            String ex_id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream  out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value(result,(metaTagAssociatedContentClass != null ? metaTagAssociatedContentClass : (metaTagAssociatedContentClass = loadClass("com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent"))));
        return out;
    }

    /**
     * Returns the object set by setTarget, or null if setTarget has not been called.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * This is the only handler that reads an argument. It takes one object reference from the
     * stream, compares it with the target through the wrapper, and replies with a single boolean.
     */
    private OutputStream isIdentical(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        // The reference is read against the EJBObject class so that the result can be cast to
        // EJBObject.
        EJBObject obj = (javax.ejb.EJBObject)  a_inputStream.read_Object ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        boolean result = ((EJSWrapper)target).isIdentical(obj);
        OutputStream out = handler.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the delegate directly and does not read the cached orb field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Attaches this servant to the given ORB; the orb field is updated only when a delegate is
     * installed through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Only RemoveException becomes an exception reply; any other failure propagates to _invoke.
     */
    private OutputStream remove(InputStream a_inputStream, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        } catch (RemoveException ex) {
            // The exception reply holds this id string, followed by the RemoveException value.
            String ex_id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(ex_id);
            out.write_value(ex,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        // A successful remove sends an empty normal reply.
        return handler.createReply();
    }

    /**
     * The cast throws ClassCastException if the given object is not the expected wrapper type.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessReportService_516e15f2) target;
    }

    /**
     * The servant serves as its own CORBA object reference.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
