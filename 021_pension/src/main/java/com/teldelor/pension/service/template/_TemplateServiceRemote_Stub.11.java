package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for TemplateServiceRemote. Each call goes over IIOP when the target is remote
 * and straight to the servant when it is in the same ORB, keeping copy-by-value semantics in both
 * cases.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {

  /**
   * These Class fields start out null and are set on first use by the ternaries below. A race
   * between threads only assigns the same value twice.
   */
  static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$template$valueobject$Template;
  static Class array$B;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$template$util$InvalideMergeFieldException;
  static Class class$com$teldelor$pension$exception$ApplicationException;
  static Class array$Ljava$lang$String;
  static Class class$com$teldelor$pension$service$template$valueobject$TemplateStatus;

		public void updateTemplateStatus (int templateId, TemplateStatus newTemplateStatus, String comment)
		  throws com.teldelor.pension.exception.SystemException , java.rmi.RemoteException
		{
		  // Retried when the ORB asks for remarshalling or no local servant is available
		  while(true) {
		    // A remote target is marshalled over the wire; a local one skips to the servant path
		    // below.
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          // The second argument is true, so a reply is expected and _invoke waits for it.
		          OutputStream out = (OutputStream)_request( "updateTemplateStatus", true );
		          // Arguments must be written in the same order and with the same types the server
		          // reads them. templateId goes out as a CORBA long, which is 32 bits like a Java
		          // int.
		          out.write_long(templateId);
		          out.write_value(newTemplateStatus, (class$com$teldelor$pension$service$template$valueobject$TemplateStatus != null ? class$com$teldelor$pension$service$template$valueobject$TemplateStatus : (class$com$teldelor$pension$service$template$valueobject$TemplateStatus = class$("com.teldelor.pension.service.template.valueobject.TemplateStatus"))));
		          out.write_value(comment, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          // The reply begins with the repository ID of the thrown exception. That ID picks
		          // the type read_value must decode next.
		          String id = in.read_string();
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else {
		            // A repository ID this method does not declare reaches the caller as
		            // UnexpectedException carrying that ID.
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          // The ORB asked for the request to be sent again, so the loop builds a fresh
		          // request from scratch.
		          continue;
		        }
		      } catch( SystemException e ) {
		        // CORBA system exceptions are mapped to java.rmi.RemoteException or one of its
		        // subclasses for RMI callers.
		        throw Util.mapSystemException(e);
		      } finally {
		        // This runs on every path, including success, where in is still null.
		        _releaseReply( in );
		      }
		    }
		    // A null result means the servant cannot be used locally right now, and the loop tries
		    // again from the top.
		    ServantObject so = _servant_preinvoke("updateTemplateStatus", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      // Reference arguments are copied before the servant sees them, so its changes never
		      // reach the caller's objects. copyObjects keeps sharing between the arguments
		      // intact. templateId is a primitive and needs no copy.
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {newTemplateStatus, comment}, _orb());
		      TemplateStatus newTemplateStatusCopy = (TemplateStatus)copied[0];
		      String commentCopy = (String)copied[1];
		      ((TemplateServiceRemote)so.servant).updateTemplateStatus(templateId, newTemplateStatusCopy, commentCopy);
		      return;
		    } catch( Throwable e ) {
		      // The exception is copied too, so the caller never holds the servant's own instance.
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else {
		        // Any throwable not declared here is converted by Util.wrapException before it
		        // leaves the stub.
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        // Always paired with the _servant_preinvoke above, whether the call returns or
		        // throws.
		        _servant_postinvoke(so);
		    }
		  }
		}

/**
 * Sends a Template with its merge field names and raw template bytes. overwrite goes as a plain
 * boolean.
 */
public void uploadAmendmentTemplate (Template template, String[] mergeFields, byte[] templateData, boolean overwrite)
		  throws com.teldelor.pension.exception.SystemException , InvalideMergeFieldException , com.teldelor.pension.exception.ApplicationException , java.rmi.RemoteException
		{
		  while(true) {
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          OutputStream out = (OutputStream)_request( "uploadAmendmentTemplate", true );
		          out.write_value(template, (class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template"))));
		          out.write_value(cast_array(mergeFields), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
		          out.write_value(cast_array(templateData), (array$B != null ? array$B : (array$B = class$("[B"))));
		          // The boolean must stay last to match the server's read order.
		          out.write_boolean(overwrite);
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          String id = in.read_string();
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
		            throw (InvalideMergeFieldException) in.read_value((class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = class$("com.teldelor.pension.service.template.util.InvalideMergeFieldException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
		            throw (com.teldelor.pension.exception.ApplicationException) in.read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
		          } else {
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          continue;
		        }
		      } catch( SystemException e ) {
		        throw Util.mapSystemException(e);
		      } finally {
		        _releaseReply( in );
		      }
		    }
		    ServantObject so = _servant_preinvoke("uploadAmendmentTemplate", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      // template, mergeFields and templateData are copied as one set. overwrite is
		      // primitive and passed as is.
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {template, mergeFields, templateData}, _orb());
		      Template templateCopy = (Template)copied[0];
		      String[] mergeFieldsCopy = (String[])copied[1];
		      byte[] templateDataCopy = (byte[])copied[2];
		      ((TemplateServiceRemote)so.servant).uploadAmendmentTemplate(templateCopy, mergeFieldsCopy, templateDataCopy, overwrite);
		      return;
		    } catch( Throwable e ) {
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      // The first matching instanceof wins. Putting a supertype above one of its subtypes
		      // would hide the narrower type from callers.
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else if (ex instanceof InvalideMergeFieldException) {
		        throw (InvalideMergeFieldException) ex;
		      } else if (ex instanceof com.teldelor.pension.exception.ApplicationException) {
		        throw (com.teldelor.pension.exception.ApplicationException) ex;
		      } else {
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        _servant_postinvoke(so);
		    }
		  }
		}

/**
 * Same as uploadAmendmentTemplate but without merge fields. It still declares and maps
 * InvalideMergeFieldException.
 */
public void uploadTemplate (Template template, byte[] templateData, boolean overwrite)
		  throws com.teldelor.pension.exception.SystemException , InvalideMergeFieldException , com.teldelor.pension.exception.ApplicationException , java.rmi.RemoteException
		{
		  while(true) {
		    if (!Util.isLocal(this)) {
		      org.omg.CORBA_2_3.portable.InputStream in = null;
		      try {
		        try {
		          OutputStream out = (OutputStream)_request( "uploadTemplate", true );
		          out.write_value(template, (class$com$teldelor$pension$service$template$valueobject$Template != null ? class$com$teldelor$pension$service$template$valueobject$Template : (class$com$teldelor$pension$service$template$valueobject$Template = class$("com.teldelor.pension.service.template.valueobject.Template"))));
		          out.write_value(cast_array(templateData), (array$B != null ? array$B : (array$B = class$("[B"))));
		          out.write_boolean(overwrite);
		          _invoke( out );
		          return;
		        } catch( ApplicationException e ) {
		          in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
		          String id = in.read_string();
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
		            throw (InvalideMergeFieldException) in.read_value((class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = class$("com.teldelor.pension.service.template.util.InvalideMergeFieldException"))));
		          } else if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
		            throw (com.teldelor.pension.exception.ApplicationException) in.read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
		          } else {
		            throw new java.rmi.UnexpectedException(id);
		          }
		        } catch( RemarshalException e ) {
		          continue;
		        }
		      } catch( SystemException e ) {
		        throw Util.mapSystemException(e);
		      } finally {
		        _releaseReply( in );
		      }
		    }
		    ServantObject so = _servant_preinvoke("uploadTemplate", (class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote : (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote"))));
		    if (so == null) {continue;}
		    try {
		      java.lang.Object[] copied = Util.copyObjects(new java.lang.Object[] {template, templateData}, _orb());
		      Template templateCopy = (Template)copied[0];
		      byte[] templateDataCopy = (byte[])copied[1];
		      ((TemplateServiceRemote)so.servant).uploadTemplate(templateCopy, templateDataCopy, overwrite);
		      return;
		    } catch( Throwable e ) {
		      java.lang.Throwable  ex = (java.lang.Throwable)Util.copyObject(e,_orb());
		      if (ex instanceof com.teldelor.pension.exception.SystemException) {
		        throw (com.teldelor.pension.exception.SystemException) ex;
		      } else if (ex instanceof InvalideMergeFieldException) {
		        throw (InvalideMergeFieldException) ex;
		      } else if (ex instanceof com.teldelor.pension.exception.ApplicationException) {
		        throw (com.teldelor.pension.exception.ApplicationException) ex;
		      } else {
		        throw Util.wrapException(ex);
		      }
		    } finally {
		        _servant_postinvoke(so);
		    }
		  }
		}

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
