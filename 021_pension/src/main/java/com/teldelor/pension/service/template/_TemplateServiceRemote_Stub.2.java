package com.teldelor.pension.service.template;

/**
 * Client-side stub for TemplateServiceRemote. Each call takes one of two paths: it marshals the
 * call over IIOP when the target is remote, or it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke when the target is in the same process.
 */
public class _TemplateServiceRemote_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.template.TemplateServiceRemote
{
    /**
     * These fields cache Class objects for marshalling. A null field means the class has not yet
     * been looked up.
     */
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contractprint$generator$TemplateHolder;
    static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;
    static Class class$com$teldelor$pension$documents$model$DocumentInfo;
    
    public void createFormVersion(com.teldelor.pension.service.template.valueobject.FormVersion value) throws java.rmi.RemoteException
    {
        try {
            // The loop ends only by return or throw. A RemarshalException from the ORB, or a null
            // servant, sends control back here so the whole request is rebuilt.
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFormVersion",true);
                        // write_value needs the CORBA_2_3 stream type. The Class field is resolved
                        // on first use and reused afterwards.
                        out.write_value(value, class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion")));
                        _invoke(out);
                        // Method is declared raising no exceptions
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        // The reply stream begins with the exception's repository id. This method
                        // declares no application exceptions, so every id ends as an
                        // UnexpectedException.
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // in is still null if the request failed before a reply. On an
                        // ApplicationException, in holds the exception stream, so that stream is
                        // released too.
                        _releaseReply(in);
                    }
                } else {
                    // A null ServantObject means the call cannot be made on the local servant now.
                    // The loop then starts over and checks isLocal again.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        // Arguments
                        com.teldelor.pension.service.template.valueobject.FormVersion copy_v = 
                            (com.teldelor.pension.service.template.valueobject.FormVersion) 
                            javax.rmi.CORBA.Util.copyObject(value, _orb());
                        
                        ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).createFormVersion(copy_v);
                        // Method is declared raising no exceptions
                        return;
                    } catch(java.lang.Throwable ex) {
                        // The exception is copied through the ORB before being rethrown, the same
                        // as any other value crossing the local call.
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Every non-null preinvoke must be paired with this call, whether the
                        // servant call returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            // Every Throwable from either path, including the RemoteExceptions built above, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    public boolean deleteFormVersion(java.lang.String value) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteFormVersion",true);
                        out.write_value(value, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The reply carries only the boolean result, read after _invoke returns.
                        boolean _result = in.read_boolean();
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFormVersion", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        // The String is passed without a copy because Java strings are immutable.
                        // The boolean result is a primitive.
                        boolean _result = ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).deleteFormVersion(value);
                        return _result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public boolean deleteTemplate(com.teldelor.pension.documents.model.DocumentInfo di, int status) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteTemplate",true);
                        out.write_value(di, class$com$teldelor$pension$documents$model$DocumentInfo != null ? class$com$teldelor$pension$documents$model$DocumentInfo : (class$com$teldelor$pension$documents$model$DocumentInfo = class$("com.teldelor.pension.documents.model.DocumentInfo")));
                        // An IDL long is 32 bits and matches Java int. The server must read it in
                        // the same order, after the DocumentInfo value.
                        out.write_long(status);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        boolean _result = in.read_boolean();
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        // This is the only repository id that maps to the declared application
                        // exception. Any other id becomes an UnexpectedException carrying that id.
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteTemplate", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        // Arguments
                        com.teldelor.pension.documents.model.DocumentInfo copy_di = 
                            (com.teldelor.pension.documents.model.DocumentInfo) 
                            javax.rmi.CORBA.Util.copyObject(di, _orb());
                        
                        // status is a primitive and goes through as is. Only the DocumentInfo is
                        // copied.
                        boolean _result = ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).deleteTemplate(copy_di, status);
                        return _result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // The declared checked exception is thrown unwrapped, matching the remote
                        // path. Anything else is wrapped.
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                          throw (com.teldelor.pension.exception.SystemException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public com.teldelor.pension.service.contractprint.generator.TemplateHolder downloadTemplate(long version) throws java.rmi.RemoteException
    {
        try {
            while(true) {
                if(!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Only primitives are written here, so the plain OutputStream type is
                        // enough. write_value needs the CORBA_2_3 stream used by the other
                        // methods.
                        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("downloadTemplate",true);
                        // A Java long goes out as an IDL long long, which is 64 bits.
                        out.write_longlong(version);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        com.teldelor.pension.service.contractprint.generator.TemplateHolder _result = (com.teldelor.pension.service.contractprint.generator.TemplateHolder)in.read_value(class$com$teldelor$pension$service$contractprint$generator$TemplateHolder != null ? class$com$teldelor$pension$service$contractprint$generator$TemplateHolder : (class$com$teldelor$pension$service$contractprint$generator$TemplateHolder = class$("com.teldelor.pension.service.contractprint.generator.TemplateHolder")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("downloadTemplate", class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                    if (_so == null)
                       continue;
                    try {
                        com.teldelor.pension.service.contractprint.generator.TemplateHolder _result = ((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).downloadTemplate(version);
                        // The result is copied so the caller does not share the object held by the
                        // servant.
                        com.teldelor.pension.service.contractprint.generator.TemplateHolder copy_result = 
                            (com.teldelor.pension.service.contractprint.generator.TemplateHolder) 
                            javax.rmi.CORBA.Util.copyObject(_result, _orb());
                        return copy_result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = 
                            (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
