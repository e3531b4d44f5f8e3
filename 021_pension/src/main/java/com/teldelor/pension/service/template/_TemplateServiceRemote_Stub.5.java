package com.teldelor.pension.service.template;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

/**
 * Client stub for TemplateServiceRemote over RMI-IIOP. Each method tries a same-process servant
 * first, then a marshalled remote request.
 */
public class _TemplateServiceRemote_Stub extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.template.TemplateServiceRemote {

    /**
     * Class objects cached on first use by the ternaries below. A null field only means it has not
     * been looked up yet.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                // The expected type is EJBObject because getEJBHome is declared there.
                // "_get_EJBHome" is the IDL attribute-getter name, so it must not be renamed.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant means the local call cannot be used this time, and the loop
                // re-checks isLocal before trying again.
                if (so != null) {
                    try {
                        // The result is copied so the caller keeps pass-by-value semantics and
                        // cannot change objects the servant still holds.
                        return (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
                    } catch (java.lang.Throwable ex) {
                        // The exception is also copied before wrapping, so the servant's instance
                        // never reaches the caller.
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        // Every successful preinvoke must be paired with a postinvoke, whether the
                        // call returns or throws.
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The true flag means a reply is expected, which every method here needs for its
                // return value.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                _in = _invoke(_out);
                // EJBHome comes back as an object reference (read_Object), not as a value type.
                return (javax.ejb.EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null
                        ? class$javax$ejb$EJBHome
                        : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                // No application exceptions are declared, so any reply of this kind is reported by
                // its repository id as UnexpectedException.
                _in = ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // A remarshal request means the call must be sent again from scratch, for example
                // after a location forward.
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                // The ORB system exception is turned into the matching RemoteException, which is
                // thrown.
                throw Util.mapSystemException(ex);
            } finally {
                // _in is still null if the request failed before a reply stream was obtained.
                _releaseReply(_in);
            }
        }
    }

    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByContractNumber(int parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByContractNumber",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        return (com.teldelor.pension.service.template.valueobject.FormVersion) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByContractNumber(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            // The CORBA_2_3 stream type is needed for read_value and write_value of serializable
            // value types.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getFormVersionByContractNumber", true);
                // A Java int maps to an IDL long, which is 32 bits, so no range is lost.
                _out.write_long(parm1);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // FormVersion is unmarshalled as a value type, meaning a serialized copy and not a
                // remote reference.
                return (com.teldelor.pension.service.template.valueobject.FormVersion)_in.read_value(class$com$teldelor$pension$service$template$valueobject$FormVersion
                        != null
                        ? class$com$teldelor$pension$service$template$valueobject$FormVersion
                        : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    public java.util.List getFormVersionByFormType(java.lang.String parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByFormType",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        return (java.util.List) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByFormType(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByFormType", true);
                // The String is written as a value type, so a null argument can be sent.
                _out.write_value(parm1,
                        class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The list is read back as a serialized value, so the caller gets its own copy.
                return (java.util.List)_in.read_value(class$java$util$List != null
                        ? class$java$util$List
                        : (class$java$util$List = class$("java.util.List")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByName(java.lang.String parm1) throws java.rmi.RemoteException
    {
        // retried until the call goes through locally or remotely
        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFormVersionByName",
                        class$com$teldelor$pension$service$template$TemplateServiceRemote != null
                        ? class$com$teldelor$pension$service$template$TemplateServiceRemote
                        : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if (so != null) {
                    try {
                        return (com.teldelor.pension.service.template.valueobject.FormVersion) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)so.servant).getFormVersionByName(parm1), _orb());
                    } catch (java.lang.Throwable ex) {
                        throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex,_orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue;
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByName", true);
                _out.write_value(parm1,
                        class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                return (com.teldelor.pension.service.template.valueobject.FormVersion)_in.read_value(class$com$teldelor$pension$service$template$valueobject$FormVersion
                        != null
                        ? class$com$teldelor$pension$service$template$valueobject$FormVersion
                        : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                java.lang.String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                continue;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

}
