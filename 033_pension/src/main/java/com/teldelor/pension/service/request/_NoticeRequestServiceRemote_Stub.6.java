package com.teldelor.pension.service.request;

import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for NoticeRequestServiceRemote; each method follows the same remote or local
 * pattern.
 */
public class _NoticeRequestServiceRemote_Stub extends Stub implements com.teldelor.pension.service.request.NoticeRequestServiceRemote {
	/**
	 * Class objects are filled on first use by the inline checks below and reused after that.
	 */
	static Class class$javax$ejb$EJBObject;

	static Class class$javax$ejb$RemoveException;

	static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;

	static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;

	/**
	 * Takes no arguments, so the request carries only the operation name.
	 */
	public void merrillResponseStatusUpdationProcess() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
		try {
			// The loop only repeats on a remarshal or when no local servant was given; every other
			// path returns or throws.
			while(true)
			{
				// Chooses between marshalling over the ORB and calling a servant in the same
				// process.
				if(!Util.isLocal(this))
				{
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							// The operation name must match the name the server dispatches on;
							// true asks for a reply.
							org.omg.CORBA.portable.OutputStream out = _request("merrillResponseStatusUpdationProcess", true);
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							// An application exception reply starts with the repository id of the
							// exception, which picks the type to read next.
							String id = in.read_string();
							if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							// Any id other than the declared exception is reported as unexpected
							// rather than dropped.
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request restarts the loop: local or remote is checked
							// again and the request is rebuilt from scratch.
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions reach the caller as the matching RMI remote
						// exception.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every path; the reply stream is set only when an application
						// exception was read, and is null otherwise.
						_releaseReply(in);
					}
				} else {
					// The expected type here is the remote interface that declares this method.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("merrillResponseStatusUpdationProcess", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
					// no local servant: try again
					if (_so != null) {
						try {
							((NoticeRequestServiceRemote)_so.servant).merrillResponseStatusUpdationProcess();
						} catch (Throwable ex) {
							// The thrown exception is copied before rethrow, so the caller never
							// shares it with the servant.
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.teldelor.pension.exception.SystemException)	throw(com.teldelor.pension.exception.SystemException) copy;
							// Anything other than the declared exception is turned into the
							// client-side exception for it.
							throw Util.wrapException(copy);
						}	finally {
							// Pairs with the non-null result of the preinvoke and must run even
							// when the servant throws.
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}
	
	public void noticeLookUpInitilization() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							org.omg.CORBA.portable.OutputStream out = _request("noticeLookUpInitilization", true);
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("noticeLookUpInitilization", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
					// no local servant: try again
					if (_so != null) {
						try {
							((NoticeRequestServiceRemote)_so.servant).noticeLookUpInitilization();
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.teldelor.pension.exception.SystemException)	throw(com.teldelor.pension.exception.SystemException) copy;
							throw Util.wrapException(copy);
						}	finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}
	
	public void preValidationForNoticeDocumentGeneration(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("preValidationForNoticeDocumentGeneration", true);
							// Arguments go out in declaration order, notice type first; the
							// receiving side reads them in the same order.
							out.write_value(noticeType, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType"))));
							out.write_value(noticeRequest, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("preValidationForNoticeDocumentGeneration", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
					// no local servant: try again
					if(_so != null) {
						try {
							Object __arg[] = new Object[2];
							__arg[0] = noticeType;
							__arg[1] = noticeRequest;
							// Both arguments are copied in one call so any sharing between them is
							// kept, while the servant never touches the caller's own objects, as a
							// remote call would behave.
							__arg = Util.copyObjects(__arg, _orb());
							noticeType = (NoticeEnums.NoticeType) __arg[0];
							noticeRequest = (NoticeRequest) __arg[1];
							((NoticeRequestServiceRemote)_so.servant).preValidationForNoticeDocumentGeneration(noticeType, noticeRequest);
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.teldelor.pension.exception.SystemException)	throw(com.teldelor.pension.exception.SystemException) copy;
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							org.omg.CORBA.portable.OutputStream out = _request("remove", true);
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// Only this id maps to the declared RemoveException.
							if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
								throw (javax.ejb.RemoveException) in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					// Remove is declared on EJBObject, so the servant is looked up and cast by
					// that type.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
					// no local servant: try again
					if(_so != null) {
						try {
							((EJBObject)_so.servant).remove();
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof javax.ejb.RemoveException)	throw(javax.ejb.RemoveException) copy;
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

	
}
