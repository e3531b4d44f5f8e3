package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.valueobject.Template;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for TemplateServiceRemote. Each method calls the servant directly when it is in the
 * same ORB and otherwise sends an IIOP request, retrying whenever a remarshal is requested.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {
    /**
     * Class objects are looked up by name on first use and then cached in these fields.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$template$valueobject$Template;

    public boolean isIdentical(EJBObject object) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    // The argument is copied through the ORB so a local call keeps pass-by-value
                    // semantics and the servant cannot change the caller's instance.
                    EJBObject object_copy = (EJBObject)Util.copyObject(object, _orb());
                    return((EJBObject)so.servant).isIdentical(object_copy);
                } catch(Throwable ex) {
                    // The exception is copied as well, so the caller never holds the servant's own
                    // instance, and it is then wrapped as a RemoteException.
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    // Runs on every exit path so the servant obtained by _servant_preinvoke is
                    // always released.
                    _servant_postinvoke(so);
                }
            }

            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                // The EJBObject is written as an object reference, not serialized by value.
                Util.writeRemoteObject(_out, object);
                _in = (InputStream)_invoke(_out);
                boolean _result = _in.read_boolean();
                return _result;
            } catch(ApplicationException _ax) {
                try {
                    _in = (InputStream)_ax.getInputStream();
                    // This method declares no application exceptions, so any repository id read
                    // here becomes an UnexpectedException.
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                // The ORB asked for the request to be sent again; the loop rebuilds it from
                // scratch and also checks locality again first.
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // Called even when _in is still null, i.e. when no reply stream was ever read.
                _releaseReply(_in);
            }
        }
    }

    public boolean isTemplateDupliacte(Template template) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("isTemplateDupliacte", class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")) : class$com$teldelor$pension$service$template$TemplateServiceRemote);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    Template template_copy = (Template)Util.copyObject(template, _orb());
                    return((TemplateServiceRemote)so.servant).isTemplateDupliacte(template_copy);
                } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }

            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)_request("isTemplateDupliacte", true);
                // The Template is marshalled as a value type against its class, so the server
                // receives a copy.
                _out.write_value(template, class$com$teldelor$pension$service$template$valueobject$Template == null ? (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template")) : class$com$teldelor$pension$service$template$valueobject$Template);
                _in = (InputStream)_invoke(_out);
                boolean _result = _in.read_boolean();
                return _result;
            } catch(ApplicationException _ax) {
                try {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Removes the bean; a RemoveException from either path reaches the caller unwrapped.
     */
    public void remove() throws RemoteException, RemoveException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    ((EJBObject)so.servant).remove();
                    return;
                } catch(Throwable e) {
                    Object copy = Util.copyObject(e, _orb());
                    Throwable throwable = (Throwable)copy;
                    // RemoveException is declared by remove(), so it is rethrown as is; anything
                    // else is wrapped.
                    if (throwable instanceof RemoveException) {
                        throw (RemoveException)throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }

            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // True means a reply is expected, so a server failure arrives as an
                // ApplicationException.
                _invoke(_request("remove", true));
                return;
            } catch(ApplicationException _ax) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    // Only this repository id is read back as a RemoveException; any other id
                    // becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)_in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Sends no reply value back; only a failure can come back.
     */
    public void saveConversionSettings(int number, String text) throws RemoteException {
        while(true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("saveConversionSettings", class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")) : class$com$teldelor$pension$service$template$TemplateServiceRemote);
                // no servant available: check locality again
                if (so == null) {
                    continue;
                }
                try {
                    ((TemplateServiceRemote)so.servant).saveConversionSettings(number, text);
                    return;
                } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }

            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)_request("saveConversionSettings", true);
                // A Java int goes out as a 32-bit CORBA long; write_longlong would be the 64-bit
                // type and would break the wire contract.
                _out.write_long(number);
                // The String is sent as a value type rather than with write_string, so a null text
                // can still be marshalled.
                _out.write_value(text, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                _invoke(_out);
                return;
            } catch(ApplicationException _ax) {
                try {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch(RemarshalException _rx) {
                continue;
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

}
