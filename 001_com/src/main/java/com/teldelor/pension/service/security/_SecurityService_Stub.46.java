package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. If the target is in another ORB, each call is
 * marshalled over IIOP. If it is local, the servant is called directly, with values copied so the
 * caller and the servant never share mutable objects.
 */
public class _SecurityService_Stub extends Stub implements SecurityService 
{
	/**
	 * These Class objects are looked up by name on first use and cached. Two threads racing can at
	 * most look a class up twice, which is harmless.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo;
	static Class class$com$teldelor$pension$service$security$role$permission$PermissionType;
	static Class class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse;

	public void sendTPAFirmGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirmInfo, PermissionType permissionType, String toEmail)
			throws java.rmi.RemoteException, SystemException {
		try {
		  // The loop restarts the whole call. A RemarshalException on the remote path, or a null
		  // servant on the local path, means the call must be sent again from the start.
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          // Passing true asks for a reply, so _invoke waits for the server's answer or
		          // exception.
		          OutputStream $out = (OutputStream)_request("sendTPAFirmGrantedPermissionEmail", true);
		          // Arguments are written in the order of the remote signature and read back in
		          // that order, so reordering these writes breaks the call.
		          $out.write_value(principal,
		            class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
		          $out.write_value(tpaFirmInfo,
		            class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo : (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
		          $out.write_value(permissionType,
		            class$com$teldelor$pension$service$security$role$permission$PermissionType != null ? class$com$teldelor$pension$service$security$role$permission$PermissionType : (class$com$teldelor$pension$service$security$role$permission$PermissionType = class$("com.teldelor.pension.service.security.role.permission.PermissionType")));
		          $out.write_value(toEmail,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          this._invoke($out);
		          return;
		        } catch (ApplicationException $ex) {
		          // An ApplicationException carries a checked exception thrown by the server. Its
		          // stream begins with the exception's repository ID.
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          // SystemException is the only declared checked exception, so this is the only ID
		          // turned back into a typed exception. Any other ID becomes UnexpectedException.
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		          } else {
		            throw new UnexpectedException(id);
		          }
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        // CORBA system exceptions, such as communication failures, are mapped to
		        // RemoteException subclasses.
		        throw Util.mapSystemException($ex);
		      } finally {
		        // This runs on every exit, including return and continue. $in is still null on
		        // success and when the request itself failed.
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    // This is the local path. A null ServantObject means the servant cannot be called
		    // directly now, so the loop goes back and checks isLocal again.
		    ServantObject $so = _servant_preinvoke("sendTPAFirmGrantedPermissionEmail",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      // All arguments are copied in one call, so objects shared between arguments stay
		      // shared in the copies. The servant never sees the caller's own objects, matching
		      // by-value remote semantics.
		      Object arguments[] = Util.copyObjects(new Object[] {principal, tpaFirmInfo, permissionType, toEmail}, _orb());
		      Principal principal_copy = (Principal)arguments[0];
		      TPAFirmInfo tpaFirmInfo_copy = (TPAFirmInfo)arguments[1];
		      PermissionType permissionType_copy = (PermissionType)arguments[2];
		      String toEmail_copy = (String)arguments[3];
		      ((SecurityService)$so.servant).sendTPAFirmGrantedPermissionEmail(principal_copy, tpaFirmInfo_copy, permissionType_copy, toEmail_copy);
		      return;
		    } catch (Throwable $ex) {
		      // The exception is copied as well, so the caller receives it by value, as from a
		      // remote call. A SystemException is rethrown as declared; anything else is wrapped.
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      if ($exCopy instanceof SystemException)
		        throw ((SystemException)$exCopy);
		      throw Util.wrapException($exCopy);
		    } finally {
		      // This must follow every successful preinvoke, including on exceptions, or the
		      // servant is not released.
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  // Exceptions not declared by the method leave through rethrow$.
		  throw rethrow$(undeclared$);
		}
	}

	@Override
	public void sendTPAUserGrantedPermissionEmail(Principal principal, TPAFirmInfo tpaFirmInfo, PermissionType permissionType,
			List emails, String userName) throws RemoteException, SystemException {
		try {
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          OutputStream $out = (OutputStream)_request("sendTPAUserGrantedPermissionEmail", true);
		          $out.write_value(principal,
		            class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
		          $out.write_value(tpaFirmInfo,
		            class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo != null ? class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo : (class$com$teldelor$pension$service$security$tpa$valueobject$TPAFirmInfo = class$("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
		          $out.write_value(permissionType,
		            class$com$teldelor$pension$service$security$role$permission$PermissionType != null ? class$com$teldelor$pension$service$security$role$permission$PermissionType : (class$com$teldelor$pension$service$security$role$permission$PermissionType = class$("com.teldelor.pension.service.security.role.permission.PermissionType")));
		          // The List is written as a serializable value, so an implementation that is not
		          // Serializable fails here with ClassCastException.
		          $out.write_value((Serializable)emails,
		            class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		          $out.write_value(userName,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          this._invoke($out);
		          return;
		        } catch (ApplicationException $ex) {
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		            throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		          } else {
		            throw new UnexpectedException(id);
		          }
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        throw Util.mapSystemException($ex);
		      } finally {
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    ServantObject $so = _servant_preinvoke("sendTPAUserGrantedPermissionEmail",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      Object arguments[] = Util.copyObjects(new Object[] {principal, tpaFirmInfo, permissionType, emails, userName}, _orb());
		      Principal principal_copy = (Principal)arguments[0];
		      TPAFirmInfo tpaFirmInfo_copy = (TPAFirmInfo)arguments[1];
		      PermissionType permissionType_copy = (PermissionType)arguments[2];
		      List emails_copy = (List)arguments[3];
		      String userName_copy = (String)arguments[4];
		      ((SecurityService)$so.servant).sendTPAUserGrantedPermissionEmail(principal_copy, tpaFirmInfo_copy, permissionType_copy, emails_copy, userName_copy);
		      return;
		    } catch (Throwable $ex) {
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      if ($exCopy instanceof SystemException)
		        throw ((SystemException)$exCopy);
		      throw Util.wrapException($exCopy);
		    } finally {
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  throw rethrow$(undeclared$);
		}
	}

	/**
	 * This method declares only RemoteException, so it has no typed application exception to map
	 * back.
	 */
	public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(String smsInfo, String userName, String countryCode, String toAddress,
			String message) throws RemoteException {
		try {
		  while (true) {
		    // check whether or not we are running locally
		    if (! Util.isLocal(this)) {
		      InputStream $in = null;
		      try {
		        try {
		          OutputStream $out = (OutputStream)_request("sendStepupPasscodeSMS", true);
		          $out.write_value(smsInfo,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(userName,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(countryCode,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(toAddress,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          $out.write_value(message,
		            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		          // The reply stream holds the return value. It is kept in $in so the finally
		          // block releases it after reading.
		          $in = (InputStream)this._invoke($out);
		          return (PasscodeSMSSender.PasscodeSmsResponse)$in.read_value(class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse != null ? class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse : (class$com$teldelor$pension$service$security$utility$sms$PasscodeSMSSender$PasscodeSmsResponse = class$("com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender$PasscodeSmsResponse")));
		        } catch (ApplicationException $ex) {
		          $in = (InputStream)$ex.getInputStream();
		          String id = $in.read_string();
		          // No checked application exception is declared, so every server-side one
		          // surfaces as UnexpectedException.
		          throw new UnexpectedException(id);
		        } catch (RemarshalException $rm) {
		          continue;
		        }
		      } catch (org.omg.CORBA.SystemException $ex) {
		        throw Util.mapSystemException($ex);
		      } finally {
		        this._releaseReply($in);
		      } // end try/catch
		    } // end if
		    ServantObject $so = _servant_preinvoke("sendStepupPasscodeSMS",
		      class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
		    if ($so == null)
		      continue;
		    try {
		      // The arguments are all Strings, which are immutable, so passing them uncopied still
		      // gives by-value behaviour.
		      Object $result = ((SecurityService)$so.servant).sendStepupPasscodeSMS(smsInfo, userName, countryCode, toAddress, message);
		      // The result is copied so the caller cannot change the servant's object.
		      return (PasscodeSMSSender.PasscodeSmsResponse)Util.copyObject($result, _orb());
		    } catch (Throwable $ex) {
		      Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
		      // With no declared application exception, every failure from the servant is wrapped.
		      throw Util.wrapException($exCopy);
		    } finally {
		      this._servant_postinvoke($so);
		    } // end try/catch
		  } // end while
		} catch (Throwable undeclared$) {
		  throw rethrow$(undeclared$);
		}
	}

}
