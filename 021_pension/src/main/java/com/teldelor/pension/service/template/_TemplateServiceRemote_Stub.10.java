package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.Template;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for TemplateServiceRemote over RMI-IIOP. Each method calls the servant directly when
 * it shares this ORB, and otherwise marshals a request. Either way the caller gets the same
 * copy-by-value and exception behaviour.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {
    /**
     * The Class fields are filled on first use by the null-check-then-assign pattern at each call
     * site, so later calls reuse the cached value.
     */
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$com$teldelor$pension$service$template$valueobject$Template;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;

    public void updateFormVersion(FormVersion version) throws RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    // A null ServantObject means local dispatch is not possible this time, so the
                    // loop head checks locality again.
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        // The argument is copied so the servant cannot change the caller's object,
                        // as it could not over the wire.
                        FormVersion copy = (FormVersion) Util.copyObject(version, ((ObjectImpl) this)._orb());
                        ((TemplateServiceRemote) sob.servant).updateFormVersion(copy);
                        return;
                    }
                    catch (Throwable _ex) {
                        // The exception is copied for the same reason, so the caller shares no
                        // state with the servant.
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        // This method declares no application exceptions, so every servant failure
                        // becomes a client-side exception through Util.wrapException.
                        throw Util.wrapException(copy);
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                // _is stays null unless a reply stream was read, and the finally block releases it
                // on every path.
                InputStream _is = null;
                try {
                    try {
                        // The true flag asks for a reply, so _invoke waits for the server's
                        // answer.
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateFormVersion", true);
                        _os.write_value(version, class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
                        ((ObjectImpl) this)._invoke(_os);
                        return;
                    }
                    catch (ApplicationException _ex) {
                        // The reply carries only a repository id here. With no declared exception
                        // to match, it always becomes an UnexpectedException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again, so the loop rebuilds and
                        // resends it from scratch.
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    // CORBA system exceptions are turned into the matching java.rmi exceptions
                    // before leaving the stub.
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, including the mapped ones above, goes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void updateOverrideTempalteInfo(Template template) throws com.teldelor.pension.exception.SystemException, RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateOverrideTempalteInfo", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        Template copy = (Template) Util.copyObject(template, ((ObjectImpl) this)._orb());
                        ((TemplateServiceRemote) sob.servant).updateOverrideTempalteInfo(copy);
                        return;
                    }
                    catch (Throwable _ex) {
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        // Only the declared SystemException is rethrown as-is. Anything else is
                        // wrapped like in the methods that declare nothing.
                        if (!(copy instanceof com.teldelor.pension.exception.SystemException)) {
                            throw Util.wrapException(copy);
                        }
                        throw (com.teldelor.pension.exception.SystemException) copy;
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateOverrideTempalteInfo", true);
                        _os.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
                        ((ObjectImpl) this)._invoke(_os);
                        return;
                    }
                    catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // The repository id decides the type. On a match, the exception value is
                        // read from the same stream, right after the id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Any other repository id is not declared by this method and is reported
                        // as unexpected.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean updateTempalteInfo(Template template) throws RemoteException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject sob = ((ObjectImpl) this)._servant_preinvoke("updateTempalteInfo", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (sob == null) {
                        continue;
                    }
                    try {
                        Template copy = (Template) Util.copyObject(template, ((ObjectImpl) this)._orb());
                        // The boolean needs no copy because primitives are passed by value.
                        boolean updated = ((TemplateServiceRemote) sob.servant).updateTempalteInfo(copy);
                        return updated;
                    }
                    catch (Throwable _ex) {
                        Throwable copy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        throw Util.wrapException(copy);
                    }
                    finally {
                        ((ObjectImpl) this)._servant_postinvoke(sob);
                    }
                }
                InputStream _is = null;
                try {
                    try {
                        OutputStream _os = (OutputStream) ((ObjectImpl) this)._request("updateTempalteInfo", true);
                        _os.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")));
                        // The reply stream is stored in _is so the finally block releases it after
                        // the result is read.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_os);
                        // The reply body holds only this boolean.
                        boolean result = _is.read_boolean();
                        return result;
                    }
                    catch (ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _ex) {
                        continue;
                    }
                }
                catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
