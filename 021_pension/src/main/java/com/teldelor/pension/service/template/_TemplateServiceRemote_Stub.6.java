package com.teldelor.pension.service.template;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 RMI-IIOP client stub for TemplateServiceRemote.
 **/

public class _TemplateServiceRemote_Stub extends Stub implements
        TemplateServiceRemote {

    // Class objects looked up lazily through class$
    static Class class$javax$ejb$EJBObject;
    /**
     * Each field starts null and holds its class once class$ has resolved the name on first use.
     */
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$service$template$valueobject$FormVersion;


    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByVersionId(java.lang.String versionId) throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        // Util.isLocal is true when the stub's delegate shares a JVM with the servant, so the call
        // can skip marshalling and go through the local servant path.
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                // The second argument asks for a reply. The operation name has to match the
                // servant's dispatch name exactly.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersionByVersionId", true);
                // The explicit class makes the argument marshal as a String value type, which is
                // how a null versionId can still be sent.
                $out.write_value(versionId, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                java.lang.Object result = $in.read_value((java.lang.Class)(class$com$teldelor$pension$service$template$valueobject$FormVersion != null ? class$com$teldelor$pension$service$template$valueobject$FormVersion : (class$com$teldelor$pension$service$template$valueobject$FormVersion = class$("com.teldelor.pension.service.template.valueobject.FormVersion"))));
                return (com.teldelor.pension.service.template.valueobject.FormVersion)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      // An application exception reply begins with the exception's repository id.
                      // This method declares only RemoteException, so any such id surfaces as
                      // UnexpectedException carrying that id.
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 // A RemarshalException means the request has to be sent again, for example after
                 // a location forward, so the loop builds a fresh request.
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 // Runs on every exit, including the remarshal continue. $in is still null when
                 // _invoke fails before a reply, and on ApplicationException it holds the
                 // exception stream, which gets released instead.
                 _releaseReply($in);
            }
        }else
        {
            // The interface class tells the ORB which operations the local servant must support
            // for this call.
            ServantObject _so = _servant_preinvoke("getFormVersionByVersionId", (java.lang.Class)(class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));

            // A null servant means the local call cannot proceed right now. Looping re-checks
            // Util.isLocal, so the retry may take the remote path.
            if(_so == null)
                 continue;
            try {
                // The result is copied through the ORB so a local caller gets pass-by-value
                // semantics, as over the wire, rather than sharing the servant's object.
                return (com.teldelor.pension.service.template.valueobject.FormVersion)Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).getFormVersionByVersionId(versionId), _orb());
            }catch(java.lang.Throwable ex) {
                  // The thrown object is copied for the same reason before being mapped to a
                  // RemoteException or rethrown.
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  // Always paired with a successful _servant_preinvoke. It is only reached once
                  // _so is non-null.
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    public java.util.Map getFormVersions(java.lang.String formId) throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFormVersions", true);
                $out.write_value(formId, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                java.lang.Object result = $in.read_value((java.lang.Class)(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                return (java.util.Map)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("getFormVersions", (java.lang.Class)(class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));

            if(_so == null)
                 continue;
            try {
                return (java.util.Map)Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceRemote)_so.servant).getFormVersions(formId), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream  $in = null;
            try {
                // "_get_handle" is the IDL name of the handle attribute's getter on EJBObject,
                // which is why the servant check below uses EJBObject rather than
                // TemplateServiceRemote.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
                // Handle travels as an abstract interface, so the reply may carry either an object
                // reference or a value, and read_abstract_interface accepts both.
                java.lang.Object result = $in.read_abstract_interface((java.lang.Class)(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
                return (javax.ejb.Handle)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("_get_handle", (java.lang.Class)(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

            if(_so == null)
                 continue;
            try {
                return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
      try {
       // retried on remarshal or when no local servant is available
       while (true) {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream  $in = null;
            try {
                // Util.readAny takes the base CORBA stream type, so this method holds the plain
                // stream rather than the CORBA_2_3 one used elsewhere.
                org.omg.CORBA.portable.InputStream $in_tmp = _invoke(_request("_get_primaryKey", true));
                $in = $in_tmp;
                // java.lang.Object maps to an IDL any, so the primary key arrives type-tagged and
                // is unpacked without a class hint.
                java.lang.Object result = (java.lang.Object)Util.readAny($in);
                return (java.lang.Object)result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                      $in = ex.getInputStream();
                      String _id =  $in.read_string();
                      throw new UnexpectedException(_id);
                }catch(org.omg.CORBA.SystemException _ex) {
                      throw Util.mapSystemException(_ex);
                }
            }catch(org.omg.CORBA.portable.RemarshalException ex) {
                 continue;
            }catch(org.omg.CORBA.SystemException ex) {
                 throw Util.mapSystemException(ex);
            }finally {
                 _releaseReply($in);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", (java.lang.Class)(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

            if(_so == null)
                 continue;
            try {
                return (java.lang.Object)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
            }catch(java.lang.Throwable ex) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }finally {
                  _servant_postinvoke(_so);
            }
               
         }
       }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


}
