package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP proxy for SecurityService. Each method picks the remote path (marshal over
 * the ORB) or the collocated path (call the servant directly, copying values) depending on
 * Util.isLocal.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	// Lazily resolved classes used for value marshalling.
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$java$util$Collection;
	static Class class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria;
	static Class class$java$util$ArrayList;
	
	public UserInfo searchInternalUserByUserName(Principal principal, String userName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

		// Util.isLocal is true only when the servant lives in this ORB's process, so the
		// in-process path below can skip marshalling.
		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				// The second argument asks for a reply. The method name must match the operation
				// name the server-side tie dispatches on.
				OutputStream out = (OutputStream)_request("searchInternalUserByUserName",true);
				// Arguments are written in declaration order. The receiving side reads them back
				// in the same order, so reordering these writes breaks the call.
				out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
				out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream)_invoke(out);
				return((UserInfo)in.read_value(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					// A user exception reply starts with its repository id string, and the
					// exception value follows. The id must be read first to know which class to
					// unmarshal.
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw ((com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
					// Any id not declared by this operation ends up here and surfaces as
					// UnexpectedException carrying that id.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// The ORB asked for the request to be sent again, for example after a location
				// forward. The recursive call repeats the whole invocation and has no retry limit.
				return(searchInternalUserByUserName(principal,userName));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every exit, including when in is still null because _invoke failed
				// before a reply arrived.
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchInternalUserByUserName",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
			// A null servant means the local call cannot be served in-process right now. Calling
			// the method again goes back through Util.isLocal and may take the remote path.
			if (so == null)
				return(searchInternalUserByUserName(principal,userName));
			try {
				// Copying both arguments in one call keeps pass-by-value semantics. The servant
				// cannot change the caller's objects, and any sharing between the two arguments is
				// kept in the copies.
				java.lang.Object[] _arguments = Util.copyObjects(new java.lang.Object[] {principal, userName}, _orb());
				principal = (Principal)_arguments[0];
				userName = (String)_arguments[1];

				UserInfo _result = ((SecurityService)so.servant).searchInternalUserByUserName(principal,userName);
				// The result is copied too, so the caller never holds the servant's own instance.
				return((UserInfo)Util.copyObject(_result,_orb()));
			} catch(Throwable ex) {
				// The exception is copied before rethrowing so the caller does not share state
				// with the servant. Declared checked types are rethrown as they are. Anything else
				// goes through Util.wrapException.
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Must pair with the successful _servant_preinvoke above, whatever the outcome.
				_servant_postinvoke(so);
			}

		}

	}

	
	public List searchTpaUserFirmPermissions(java.util.Collection collection)
			throws java.rmi.RemoteException, SystemException {
		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				OutputStream out = (OutputStream)_request("searchTpaUserFirmPermissions", true);
				// The collection must also implement Serializable. Otherwise this cast throws
				// ClassCastException before anything is sent.
				out.write_value((Serializable)collection, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				in = (InputStream)_invoke(out);
				return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					// This operation declares only SystemException. Every other user exception id
					// becomes UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				return(searchTpaUserFirmPermissions(collection));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchTpaUserFirmPermissions",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
			if (so == null)
				return(searchTpaUserFirmPermissions(collection));
			try {

				// A single argument, so copyObject is enough here instead of copyObjects.
				java.util.Collection collectionCopy = (java.util.Collection)Util.copyObject(collection, _orb());
				List _result = ((SecurityService)so.servant).searchTpaUserFirmPermissions(collectionCopy);
				return((List)Util.copyObject(_result, _orb()));
			} catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}

		}
	}
	
	public java.util.ArrayList searchUser(Principal principal, UserSearchCriteria criteria) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {

		if (!Util.isLocal(this)) {

			InputStream in = null;
			try {
				OutputStream out = (OutputStream)_request("searchUser",true);
				out.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
				out.write_value(criteria, class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria != null ? class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria : (class$com$teldelor$pension$service$security$valueobject$UserSearchCriteria = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.UserSearchCriteria")));
				in = (InputStream)_invoke(out);
				// The reply is read as an ArrayList to match the declared return type, not as a
				// generic List.
				return((java.util.ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
			} catch (ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw ((com.teldelor.pension.exception.SystemException)in.read_value(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException"))));
					if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw ((com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				return(searchUser(principal,criteria));
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}

		} else {

			ServantObject so = _servant_preinvoke("searchUser",(com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null ? com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (com.teldelor.pension.service.security._SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = com.teldelor.pension.service.security._SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService"))));
			if (so == null)
				return(searchUser(principal,criteria));
			try {

				java.lang.Object[] _arguments = Util.copyObjects(new java.lang.Object[] {principal, criteria}, _orb());
				principal = (Principal)_arguments[0];
				criteria = (UserSearchCriteria)_arguments[1];

				java.util.ArrayList _result = ((SecurityService)so.servant).searchUser(principal,criteria);
				return((java.util.ArrayList)Util.copyObject(_result,_orb()));
			} catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex,_orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)exCopy;
				if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}

		}

	}

}
