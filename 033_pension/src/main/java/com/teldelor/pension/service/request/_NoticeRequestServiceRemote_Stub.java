/*
 * Client-side RMI-IIOP proxy for NoticeRequestServiceRemote. It lets a caller use the notice
 * request service and the inherited EJBObject operations either through a servant in the same
 * process or across the ORB. A method first asks Util.isLocal where the target lives. On the local
 * path it gets the servant from _servant_preinvoke, copies arguments, results and thrown
 * exceptions with Util.copyObject or copyObjects so the caller keeps by-value behaviour, and
 * matches the call with _servant_postinvoke in a finally block. On the remote path it opens a
 * request, writes the arguments in parameter order, calls _invoke and reads the reply, turning a
 * SystemException repository id back into that exception and CORBA failures into RemoteException.
 * A RemarshalException or a null servant makes the call start again, by loop or by recursion, and
 * the Class objects the marshalling needs are looked up by name once and kept in static fields.
 */
package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub superclass supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke, _orb and the delegate that Util.isLocal consults. The interface fixes which
 * operations exist, and every operation name string passed to _request or _servant_preinvoke must
 * match the name the server side dispatches on.
 */
public class _NoticeRequestServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.request.NoticeRequestServiceRemote {

	/**
	 * Lazily filled cache of Class objects, one per type this stub marshals or hands to
	 * _servant_preinvoke. Each use site tests the field for null and calls class$ only on first
	 * use. The fields are not synchronized, so two threads arriving together may both perform the
	 * lookup, which just repeats the same Class.forName call.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$lang$Integer;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$report$valueobject$ReportCriteria;
	static Class class$java$util$List;
	static Class class$java$util$Set;
	static Class class$java$lang$Boolean;
	static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;
	static Class class$java$util$Map;

	/**
	 * Void operation that sends a NoticeType and a NoticeRequest. The while loop exists so that a
	 * RemarshalException on the remote path, or a null servant on the local path, sends control
	 * back to the locality check instead of ending the call.
	 */
	public void checkAndUpdateNoticeStatus(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type, com.teldelor.pension.service.request.valueobject.NoticeRequest request)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			// Util.isLocal asks the stub's delegate whether the target object is served in this
			// process. It is evaluated again on every pass of the loop, so a retry may take the
			// other path.
			if (Util.isLocal(this)) {
				// _servant_preinvoke returns null when the local call cannot go ahead. In that
				// case the if below is skipped, nothing returns, and the while loop starts over.
				// The second argument is the interface the servant must implement for this
				// operation.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkAndUpdateNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						// Both arguments are copied in one copyObjects call, so changes the
						// servant makes land on the copies rather than on the caller's objects, as
						// they would across the wire. Copying them together also keeps an object
						// that both arguments share shared in the copies.
						java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] {type, request}, _orb());
						com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType typeCopy = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType)copies[0];
						com.teldelor.pension.service.request.valueobject.NoticeRequest requestCopy = (com.teldelor.pension.service.request.valueobject.NoticeRequest)copies[1];
						((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkAndUpdateNoticeStatus(typeCopy, requestCopy);
						return;
					}
					catch (java.lang.Throwable ex) {
						// The thrown exception is copied too, so the caller never holds an object
						// that belongs to the servant. A SystemException is rethrown as the
						// declared checked type. Anything else goes through Util.wrapException,
						// which turns it into the exception a remote client would see.
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						// Runs after a normal return and after every exception. Each
						// _servant_preinvoke that returned a servant must be matched by this call.
						_servant_postinvoke(so);
					}
				}
			} else {
				// Declared outside the try so the finally block can hand it to _releaseReply. On
				// success it stays null, because a void call never reads a reply. It is set only
				// when an ApplicationException supplies a stream.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Passing true asks for a reply, so _invoke waits for the outcome and can
					// report exceptions. The cast to the CORBA_2_3 stream type gives access to
					// write_value.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkAndUpdateNoticeStatus", true);
					// The arguments are written with write_value in parameter order, type first
					// and then request. The server reads them in that order, so swapping the two
					// writes would break the call. NoticeEnums$NoticeType is the binary
					// nested-class name that Class.forName needs.
					out.write_value(type, ((class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType"))));
					out.write_value(request, ((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					// A normal return means the operation completed. A user exception thrown on
					// the server comes back as ApplicationException, and a request to send again
					// comes back as RemarshalException.
					_invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// The stream of an ApplicationException starts with the repository id of
						// the thrown exception. That id decides how the rest of the stream is
						// read.
						java.lang.String id = in.read_string();
						// Only the SystemException id is recognised: its body is unmarshalled and
						// thrown as the declared exception. Any other id becomes an
						// UnexpectedException that carries the id as its message.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						// A CORBA system failure while reading the exception body is mapped to a
						// RemoteException, so only exception types the method declares, or
						// unchecked ones, leave it.
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asked for the request to be sent again. The loop restarts from the
					// locality check and builds a fresh request stream.
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					// ORB or transport failures arrive as org.omg.CORBA.SystemException.
					// Util.mapSystemException turns them into the matching RemoteException
					// subclass, which the throws clause allows.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Called on every exit from the remote path, including the success path where
					// in is still null. Any reply stream taken from an ApplicationException goes
					// back to the ORB here.
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Returns the service's answer as a Boolean object rather than a primitive. It goes through
	 * read_value on the remote path and through copyObject on the local path, so a null from the
	 * server reaches the caller as null.
	 */
	public java.lang.Boolean checkOrderAlreadyExist(com.teldelor.pension.service.request.valueobject.NoticeRequest request)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkOrderAlreadyExist", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						// Only the NoticeRequest needs copying on the way in. The Boolean result
						// is passed through copyObject on the way out, so the local path hands
						// back results in the same form a remote reply would.
						com.teldelor.pension.service.request.valueobject.NoticeRequest requestCopy = (com.teldelor.pension.service.request.valueobject.NoticeRequest)Util.copyObject(request, _orb());
						return (java.lang.Boolean)Util.copyObject(((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkOrderAlreadyExist(requestCopy), _orb());
					}
					catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Same request set-up as the void methods, but here the stream returned by
					// _invoke is kept in, because the Boolean result has to be read from it.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkOrderAlreadyExist", true);
					out.write_value(request, ((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The result is read with read_value and the Boolean class, matching a value
					// write on the server. The cast cannot fail unless the server sent another
					// type.
					return (java.lang.Boolean)in.read_value(((class$java$lang$Boolean != null) ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						// Mapping is done inside the ApplicationException handler because the
						// sibling catch clauses below do not see exceptions thrown from this
						// handler.
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retrying here also drops the reply stream of the abandoned attempt; in is
					// still null at this point because _invoke did not return.
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Sends one Integer and receives a NoticeRequest. Because the key is written with write_value,
	 * a null Integer goes out as a null value instead of failing in the stub.
	 */
	public com.teldelor.pension.service.request.valueobject.NoticeRequest checkPendingCoversionNoticeStatus(java.lang.Integer integer)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkPendingCoversionNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						// The Integer is copied like any other argument, so the local path treats
						// every object parameter the same way whatever its type.
						java.lang.Integer integerCopy = (java.lang.Integer)Util.copyObject(integer, _orb());
						// The servant's NoticeRequest is copied before it is returned, so the
						// caller can change the result without touching any object the servant
						// still holds.
						return (com.teldelor.pension.service.request.valueobject.NoticeRequest)Util.copyObject(((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkPendingCoversionNoticeStatus(integerCopy), _orb());
					}
					catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkPendingCoversionNoticeStatus", true);
					// The Integer is written as a boxed value with write_value, not as a CORBA
					// long, so the server must read it with read_value of the Integer class.
					out.write_value(integer, ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The reply holds a single NoticeRequest value, read with its class so the
					// stream can build the right type.
					return (com.teldelor.pension.service.request.valueobject.NoticeRequest)in.read_value(((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Starts another pass of the loop. The locality check, the request and the
					// argument writes are all repeated from the beginning.
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Repository ids this stub reports through _ids: the service interface first, then
	 * javax.ejb.EJBObject. The ORB uses them to decide which types a reference held by this stub
	 * supports.
	 */
	private static final java.lang.String[] _type_ids = {
		"RMI:com.teldelor.pension.service.request.NoticeRequestServiceRemote:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns a clone so a caller that changes the returned array cannot alter the shared static
	 * list.
	 */
	public java.lang.String[] _ids(){
		// Cloning an array throws no checked exception. The catch only passes anything thrown on
		// through rethrow$ without changing it.
		try { return _type_ids.clone(); }
		catch (java.lang.Throwable ex_) { throw rethrow$(ex_); }
		}

	/**
	 * Resolves a class from its binary name for the cached Class fields, for example
	 * java.util.List or the nested NoticeEnums$NoticeType.
	 */
	static java.lang.Class class$(java.lang.String name) {
		try {
			return Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException ex) {
			// ClassNotFoundException is checked, and the many inline lookups cannot declare it, so
			// it is turned into a NoClassDefFoundError that keeps the original message.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	} 
       
		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#generateNoticeForPreviewPage(com.teldelor.pension.service.request.valueobject.NoticeRequest, boolean, boolean)
		 */
		public com.teldelor.pension.service.request.valueobject.NoticeRequest generateNoticeForPreviewPage (com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest, 
																											boolean previewCommand, 
																											boolean notIndividualMailingType) 
																											throws SystemException, 
																											java.rmi.RemoteException       
		{
			// This method tests the remote case first, the reverse of the methods above. A
			// RemarshalException lands in the empty catch below, control reaches the end of the
			// loop body, and the loop starts again from the locality check.
			while (true) {
			// The negated isLocal test puts the remote marshalling first. The else branch holds
			// the co-located call.
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					// Operation name and reply flag match the other methods. The name must be
					// exactly the one the server side dispatches on.
					OutputStream ostream = (OutputStream) _request("generateNoticeForPreviewPage", true);
					
					//marshal the complex argument objects
					ostream.write_value(noticeRequest,class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : 
                                                (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
					// The two flags go out as CORBA booleans with write_boolean, after the
					// NoticeRequest value and in parameter order. The server side must read them
					// back in that same order, one octet each.
					ostream.write_boolean(previewCommand);
					ostream.write_boolean(notIndividualMailingType);

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					// The reply carries a single NoticeRequest value, read with its class. The
					// cached Class field is filled here if the argument write above did not
					// already fill it.
					return (com.teldelor.pension.service.request.valueobject.NoticeRequest) istream.read_value(class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : 
							        (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						// The ApplicationException stream replaces the null istream, so the
						// finally block releases this stream instead.
						istream = (InputStream) ex.getInputStream();
						String id = istream.read_string();
						// Only the SystemException repository id is turned back into the declared
						// exception. Any other id leads to UnexpectedException just below.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
															throw (SystemException) istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : 
                                                                (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));												
						} else {
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the remote method invocation
				} catch (org.omg.CORBA.SystemException ex) {
					// Covers ORB failures raised by _request, the writes, _invoke or the reply
					// read on this path.
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(istream);
				}
			} else {
				// If this returns null, nothing in the branch returns, so the while loop runs
				// again and retests locality.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("generateNoticeForPreviewPage",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (com.teldelor.pension.service.request.valueobject.NoticeRequest) Util.copyObject(noticeRequest, _orb());
					    //	Invoke the remote method on servant
					    com.teldelor.pension.service.request.valueobject.NoticeRequest result = ((NoticeRequestServiceRemote)so.servant).
						        generateNoticeForPreviewPage(
                                        (com.teldelor.pension.service.request.valueobject.NoticeRequest)copy_arg0,previewCommand,notIndividualMailingType);
					    // The two booleans go to the servant as they are, since primitives need no
					    // copy. Only the NoticeRequest argument and the result pass through
					    // copyObject.
					    return (com.teldelor.pension.service.request.valueobject.NoticeRequest) Util.copyObject(result, _orb());
                	} catch (Throwable ex) {
                		// A copy of the exception is what gets thrown, so the caller never holds
                		// the servant's own exception object.
                		Throwable t = (Throwable)Util.copyObject(ex, _orb());
                		if (t instanceof SystemException) {
                			throw (SystemException)t;
                		} else {
                			throw Util.wrapException(t);
                		}
                	} finally {
                		_servant_postinvoke(so);
                	}
				}
			}
			}
        
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#getActiveMailNotice(com.teldelor.pension.service.report.valueobject.ReportCriteria)
		 */
		public java.util.List getActiveMailNotice (com.teldelor.pension.service.report.valueobject.ReportCriteria criteria) 
												   throws SystemException,
												   java.rmi.RemoteException       
		{
			// Same shape as generateNoticeForPreviewPage, with one ReportCriteria argument and a
			// java.util.List result.
			while (true) {
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					// The request carries only the ReportCriteria, written as a value with its
					// class.
					OutputStream ostream = (OutputStream) _request("getActiveMailNotice", true);
					
					//marshal the complex argument objects
					ostream.write_value(criteria,class$com$teldelor$pension$service$report$valueobject$ReportCriteria != null ? class$com$teldelor$pension$service$report$valueobject$ReportCriteria : 
                                                (class$com$teldelor$pension$service$report$valueobject$ReportCriteria = class$("com.teldelor.pension.service.report.valueobject.ReportCriteria")));

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					// The reply is read as a value of type List. The stub casts only the outer
					// collection, and its elements are whatever the server put in it.
					return (java.util.List) istream.read_value(class$java$util$List != null ? class$java$util$List : 
							        (class$java$util$List = class$("java.util.List")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						istream = (InputStream) ex.getInputStream();
						String id = istream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
															throw (SystemException) istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : 
                                                                (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));												
						} else {
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the remote method invocation
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply stream read on success, or the one taken from an
					// ApplicationException, after any exit from this branch.
					_releaseReply(istream);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getActiveMailNotice",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (com.teldelor.pension.service.report.valueobject.ReportCriteria) Util.copyObject(criteria, _orb());
					    //	Invoke the remote method on servant
					    java.util.List result = ((NoticeRequestServiceRemote)so.servant).
						        getActiveMailNotice(
                                        (com.teldelor.pension.service.report.valueobject.ReportCriteria)copy_arg0);
					    // copyObject copies the list together with the objects it holds, so the
					    // caller and the servant do not share the collection.
					    return (java.util.List) Util.copyObject(result, _orb());
                	} catch (Throwable ex) {
                		// Exceptions are copied before the type test, so the instanceof check
                		// looks at the copy, which is also what gets thrown.
                		Throwable t = (Throwable)Util.copyObject(ex, _orb());
                		if (t instanceof SystemException) {
                			throw (SystemException)t;
                		} else {
                			throw Util.wrapException(t);
                		}
                	} finally {
                		_servant_postinvoke(so);
                	}
				}
			}
			}
        
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#getAvailableNoticeForParticipant(java.lang.Integer)
		 */
		public java.util.List getAvailableNoticeForParticipant (java.lang.Integer processingCycleDatePsw) 
																throws SystemException,
																java.rmi.RemoteException       
		{
			// Sends one Integer and receives a List. The loop and retry rules are the same as in
			// getActiveMailNotice.
			while (true) {
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					// This request and its single argument write must match what the server
					// expects for this operation name.
					OutputStream ostream = (OutputStream) _request("getAvailableNoticeForParticipant", true);
					
					//marshal the complex argument objects
					ostream.write_value(processingCycleDatePsw,class$java$lang$Integer != null ? class$java$lang$Integer : 
                                                (class$java$lang$Integer = class$("java.lang.Integer")));

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					// The List value is read with the List class; the servant side decides the
					// concrete list type inside the stream.
					return (java.util.List) istream.read_value(class$java$util$List != null ? class$java$util$List : 
							        (class$java$util$List = class$("java.util.List")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						istream = (InputStream) ex.getInputStream();
						String id = istream.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
															throw (SystemException) istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : 
                                                                (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));												
						} else {
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the remote method invocation
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(istream);
				}
			} else {
				// The servant must implement NoticeRequestServiceRemote, which is the class passed
				// here.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableNoticeForParticipant",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (java.lang.Integer) Util.copyObject(processingCycleDatePsw, _orb());
					    //	Invoke the remote method on servant
					    java.util.List result = ((NoticeRequestServiceRemote)so.servant).
						        getAvailableNoticeForParticipant(
                                        (java.lang.Integer)copy_arg0);
					    // Both the Integer argument and the List result are copied, keeping the
					    // local path by-value like the remote one.
					    return (java.util.List) Util.copyObject(result, _orb());
                	} catch (Throwable ex) {
                		Throwable t = (Throwable)Util.copyObject(ex, _orb());
                		if (t instanceof SystemException) {
                			throw (SystemException)t;
                		} else {
                			throw Util.wrapException(t);
                		}
                	} finally {
                		_servant_postinvoke(so);
                	}
				}
			}
			}
        
		}

    /**
     * Same flow as getActiveMailNotice, but the whole loop sits inside a try that hands any
     * throwable to rethrow$, which rethrows it unchanged.
     */
    public List getCompletedMailNotice(final ReportCriteria criteria) throws SystemException, RemoteException {
        try {
            while (true) {
                // The conditional is just the negation of Util.isLocal(this), so this branch is
                // the remote path.
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        OutputStream orbOutput = (OutputStream) _request("getCompletedMailNotice", true);
                        orbOutput.write_value(criteria, class$com$teldelor$pension$service$report$valueobject$ReportCriteria != null ? class$com$teldelor$pension$service$report$valueobject$ReportCriteria : (class$com$teldelor$pension$service$report$valueobject$ReportCriteria = class$("com.teldelor.pension.service.report.valueobject.ReportCriteria")));
                        in = (InputStream) _invoke(orbOutput);
                        // The List result is read from the reply stream returned by _invoke.
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        // The repository id read from the ApplicationException stream decides
                        // between rebuilding a SystemException and throwing UnexpectedException.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        // Maps ORB failures from this attempt to RemoteException before the outer
                        // rethrow$ passes it on unchanged.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final ServantObject so = _servant_preinvoke("getCompletedMailNotice", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    // This if has no braces: the try statement is its whole body. When so is null,
                    // control drops to the end of the loop and the call is tried again.
                    if (so != null)
                        try {
                            final ReportCriteria _input = (ReportCriteria) Util.copyObject(criteria, _orb());
                            // The servant call and the copy of its List result are one expression,
                            // so an exception from either reaches the catch below.
                            return (List) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getCompletedMailNotice(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            // The copied exception is what gets tested and thrown; the original
                            // stays with the servant.
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            // Everything that reaches here is thrown again as it is, so declared and unchecked
            // exceptions keep their types.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a NoticeRequest and receives a NoticeRequest, following the same looped pattern as
     * getCompletedMailNotice.
     */
    public NoticeRequest getConversionNoticeDetailsAlreadyExist(final NoticeRequest requestInput) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        OutputStream orbOutput = (OutputStream) _request("getConversionNoticeDetailsAlreadyExist", true);
                        // The argument and the reply both use the NoticeRequest class, which the
                        // first of these two lookups stores in the shared cache field.
                        orbOutput.write_value(requestInput, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                        in = (InputStream) _invoke(orbOutput);
                        // A null NoticeRequest from the server is read as null, and the cast lets
                        // it through.
                        return (NoticeRequest) in.read_value(class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final ServantObject so = _servant_preinvoke("getConversionNoticeDetailsAlreadyExist", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    if (so != null)
                        try {
                            // The argument is copied before the servant sees it, so the servant's
                            // changes do not reach the caller's object.
                            final NoticeRequest _input = (NoticeRequest) Util.copyObject(requestInput, _orb());
                            // The returned NoticeRequest is copied again before it reaches the
                            // caller.
                            return (NoticeRequest) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getConversionNoticeDetailsAlreadyExist(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends an Integer and receives a java.util.Set. Retries loop as in the methods above.
     */
    public Set getDisplayNoticeList(final Integer noticeRequestId) throws SystemException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    InputStream in = null;
                    try {
                        OutputStream orbOutput = (OutputStream) _request("getDisplayNoticeList", true);
                        orbOutput.write_value(noticeRequestId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(orbOutput);
                        // The Set value is read with the Set class; the concrete set type comes
                        // from the stream.
                        return (Set) in.read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                    } catch (final ApplicationException _x) {
                        in = (InputStream) _x.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final ServantObject so = _servant_preinvoke("getDisplayNoticeList", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                    if (so != null)
                        try {
                            final Integer _input = (Integer) Util.copyObject(noticeRequestId, _orb());
                            // The servant's Set is copied with its elements before it is returned.
                            return (Set) Util.copyObject(((NoticeRequestServiceRemote) so.servant).getDisplayNoticeList(_input), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            if (_ex instanceof SystemException)
                                throw (SystemException) _ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the EJBHome attribute of the EJBObject interface. The loop serves the same retry
     * purpose as in the service methods.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this) ? false : true) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // read_Object with the EJBHome class reads an object reference, not a
                        // value, so the caller gets a stub for the remote home.
                        return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    } catch (final ApplicationException _x) {
                        in = _x.getInputStream();
                        String _id = in.read_string();
                        // EJBHome retrieval declares no application exception, so any id that
                        // arrives is reported as unexpected.
                        throw new UnexpectedException(_id);
                    } catch (final RemarshalException _rx) {
                        // retry the call
                    } catch (final org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // The servant is requested as javax.ejb.EJBObject because this operation
                    // belongs to that interface, not to the notice service.
                    final ServantObject so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so != null)
                        try {
                            // For a remote object such as the home, Util.copyObject copies or
                            // connects the reference for use in this ORB rather than serializing
                            // it like a plain value.
                            return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
                        }
                        catch (final Throwable _exx) {
                            final Throwable _ex = (Throwable) Util.copyObject(_exx, _orb());
                            // No checked exception besides RemoteException is declared, so every
                            // servant exception is wrapped into its client-side form.
                            throw Util.wrapException(_ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * No loop here. A retry calls getHandle again, both after a RemarshalException and when no
     * local servant is available, so each retry adds a stack frame.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // _get_handle reads the handle attribute of EJBObject. The request carries no
                // arguments.
                org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                in = (InputStream) this._invoke(out);
                // read_abstract_interface accepts either a value or an object reference, whichever
                // the server sent, and returns it as a Handle.
                return (Handle) in
                        .read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                // No application exceptions are declared for this getter, so any id is unexpected.
                throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // A RemarshalException retries by calling the method again. The finally block
                // still releases the stream of this attempt first.
                return this.getHandle();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_handle",
                    (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

            // With no local servant, the call starts over through getHandle, which tests locality
            // again.
            if (so == null) {
                return this.getHandle();
            }

            try {
                // The handle returned by the servant is copied or connected before it is returned.
                return (Handle) Util
                        .copyObject(((EJBObject) so.servant).getHandle(),
                                _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex,
                        _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Another recursive-retry method: an Integer goes out, a NoticeRequest comes back.
     */
    public NoticeRequest getNoticeByOrderNo(Integer orderNo) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request(
                        "getNoticeByOrderNo", true);
                // The order number is written as an Integer value, so null is allowed on the wire.
                out.write_value(orderNo, (class$java$lang$Integer != null) ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));
                in = (InputStream) this._invoke(out);
                return (NoticeRequest) in.read_value((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest
                        : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // Retries by calling itself with the same argument, so a new request is built from
                // scratch.
                return this.getNoticeByOrderNo(orderNo);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeByOrderNo",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                // A null servant sends the call back through the method's own locality check.
                return this.getNoticeByOrderNo(orderNo);
            }
            try { 
                // The Integer argument is copied inline inside the servant call, and the returned
                // NoticeRequest is copied before it is returned.
                return (NoticeRequest)Util.copyObject( 
                		((NoticeRequestServiceRemote)so.servant).getNoticeByOrderNo(
                		(Integer)Util.copyObject(orderNo, _orb())) 
                 
               		 , _orb()); 
            } catch (Throwable ex) { 
                // The copied exception is checked for SystemException first. Any other exception
                // goes through wrapException so the caller sees a client-side exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }
    
    /**
     * Sends an Integer and a Date and receives a String, retrying by recursion like
     * getNoticeByOrderNo.
     */
    public String getNoticeStatusForChangeTrigger(Integer orderNo, Date lastChangeDate) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this
                        ._request("getNoticeStatusForChangeTrigger", true);
                out.write_value(orderNo, (class$java$lang$Integer != null) ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));
                // The Date is the second value written, after orderNo. The server reads them in
                // that same order.
                out.write_value(lastChangeDate, (class$java$util$Date != null) ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));
                in = (InputStream) this._invoke(out);
                // The String result is read as a value with the String class, so a null String can
                // come back.
                return (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                // Retries with both original arguments. The finally block releases this attempt's
                // stream before the recursive call returns.
                return this.getNoticeStatusForChangeTrigger(orderNo,lastChangeDate);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeStatusForChangeTrigger",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                return this.getNoticeStatusForChangeTrigger(orderNo,lastChangeDate);
            }
            try { 
                // Both arguments are copied in one call. The String the servant returns is handed
                // back without a copyObject step.
                Object[] paramsCopy = Util.copyObjects(new Object[] { orderNo, lastChangeDate }, _orb());
                return ((NoticeRequestServiceRemote)so.servant).getNoticeStatusForChangeTrigger(
                		(Integer)paramsCopy[0], (Date) paramsCopy[1]); 
            } catch (Throwable ex) { 
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }

    /**
     * Sends a NoticeType and receives a java.util.Map, with recursive retry.
     */
    public Map getNoticeTriggerDetails(NoticeEnums.NoticeType noticeType) throws SystemException, RemoteException{
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this
                        ._request("getNoticeTriggerDetails", true);
                // The nested enum class is looked up by its binary name with the $ separator.
                out.write_value(noticeType, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType
                        : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                in = (InputStream) this._invoke(out);
                // The Map value comes back through read_value with the Map class; the stub casts
                // only the outer map.
                return (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
                                : (class$java$util$Map = class$("java.util.Map")));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException) in
                            .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
                return this.getNoticeTriggerDetails(noticeType);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getNoticeTriggerDetails",
                    (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote
                            : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if (so == null) {
                return this.getNoticeTriggerDetails(noticeType);
            }
            try { 
                // The NoticeType argument and the Map result are both copied, so neither side
                // shares objects with the other.
                return (Map)Util.copyObject( 
                		((NoticeRequestServiceRemote)so.servant).getNoticeTriggerDetails(
                		(NoticeEnums.NoticeType)Util.copyObject(noticeType, _orb())) 
                 
               		 , _orb()); 
            } catch (Throwable ex) { 
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb()); 
                if (exCopy instanceof SystemException) 
                    throw (SystemException)exCopy; 
                throw Util.wrapException(exCopy); 
            } finally { 
                _servant_postinvoke(so); 
            } 

        }
    }

  //Implements method in javax.ejb.EJBObject
  public Object getPrimaryKey() throws RemoteException
  {
    // Implemented with for(;;) and continue. A null servant or a RemarshalException both send
    // control back to the locality check.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          try
          {
            // _get_primaryKey reads the primaryKey attribute of EJBObject. The request carries no
            // arguments.
            org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey",true);
            $in = this._invoke($out);
            // Util.readAny reads a CORBA any. The key's type is not fixed by the interface, and
            // the type code inside the any says what it holds.
            Object $result = Util.readAny( $in );
            return $result;
          }
          catch(ApplicationException $ex)
          {
            // There should never be an application exception from an GET request
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          // The outer try lets this one catch map CORBA failures from the call and from reading an
          // ApplicationException alike.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // The finally block belongs to the outer try, so it runs once per attempt, even when the
          // attempt ends in a retry.
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "_get_primaryKey",
            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
            (class$javax$ejb$EJBObject = _NoticeRequestServiceRemote_Stub.class$("javax.ejb.EJBObject"))
          );
        // A null servant means the local call cannot go ahead this time. continue starts the next
        // pass at the locality check.
        if ($so == null)
        {
          continue;
        }
        try
        {
          // The servant's key is copied before it is returned, so the caller gets a value it
          // cannot share with the servant.
          return Util.copyObject(((javax.ejb.EJBObject) $so.servant).getPrimaryKey(), _orb());
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          // No checked exception besides RemoteException is declared, so every servant exception
          // is wrapped.
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in com.teldelor.pension.service.request.NoticeRequestServiceRemote
  public void insertNoticeRequestDetails(NoticeRequest a0) throws SystemException, RemoteException
  {
    // Void service call with one NoticeRequest, written in the for(;;) form used by getPrimaryKey.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream $in = null;
        try
        {
          try
          {
            // Opens a request that expects a reply, so the outcome of the server call is known
            // before the method returns.
            OutputStream $out = (OutputStream)this._request("insertNoticeRequestDetails",true);
            $out.write_value(a0,
                             (class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest :
                              (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
            // The reply carries no data, so its stream is not kept and $in stays null for the
            // finally block.
            this._invoke($out);
            return;
          }
          catch(ApplicationException $ex)
          {
             // Only on this path does $in point at a stream that _releaseReply must return.
             $in = (InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            // The SystemException id is turned back into the declared exception. Any other id
            // becomes an UnexpectedException.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :
                                                    (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
            else
              throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          // Maps CORBA failures raised anywhere in the inner try, including the exception read
          // above.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "insertNoticeRequestDetails",
            class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote :
            (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          // The NoticeRequest is copied so the servant works on its own copy, as it would after a
          // remote call.
          NoticeRequest $local_a0 =
            (NoticeRequest)Util.copyObject( a0, _orb() );

          ((NoticeRequestServiceRemote) $so.servant).insertNoticeRequestDetails($local_a0);
          // Returns from inside the try, but the finally block still runs _servant_postinvoke
          // first.
          return;
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          // The copy of the exception is tested, and the same copy is what gets thrown.
          if( $exCopy instanceof SystemException )
            throw (SystemException) $exCopy;
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in javax.ejb.EJBObject
  public boolean isIdentical(EJBObject a0) throws RemoteException
  {
    // Compares this EJB object with another for identity. The argument is a remote object
    // reference, not a value.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          try
          {
            org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical",true);
            // Util.writeRemoteObject writes the argument as an object reference, so the server can
            // compare identities instead of receiving a copy.
            Util.writeRemoteObject($out,a0);
            $in = this._invoke($out);
            // The result is a primitive boolean read with read_boolean, one octet on the wire.
            boolean $result = $in.read_boolean();
            return $result;
          }
          catch(ApplicationException $ex)
          {
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            // isIdentical declares no application exception, so any id is unexpected.
            throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "isIdentical",
            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
            (class$javax$ejb$EJBObject = _NoticeRequestServiceRemote_Stub.class$("javax.ejb.EJBObject"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          // copyObject on an EJBObject copies or connects the reference, so the servant receives
          // something usable in this ORB.
          EJBObject $local_a0 =
            (EJBObject)Util.copyObject( a0, _orb() );

          // The primitive result needs no copy and is returned straight from the servant.
          return ((javax.ejb.EJBObject) $so.servant).isIdentical($local_a0);
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //Implements method in com.teldelor.pension.service.request.NoticeRequestServiceRemote
  public boolean isNoticeAvailable24Months(Integer a0) throws SystemException, RemoteException
  {
    // Sends an Integer and receives a primitive boolean, in the for(;;) form with continue on
    // retry.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream $in = null;
        try
        {
          try
          {
            OutputStream $out = (OutputStream)this._request("isNoticeAvailable24Months",true);
            // The argument is a boxed Integer written as a value, unlike the int orderNo in
            // updateAdvanceNotificationStatus, which goes out as a CORBA long.
            $out.write_value(a0,
                             (class$java$lang$Integer != null ? class$java$lang$Integer :
                              (class$java$lang$Integer = _NoticeRequestServiceRemote_Stub.class$("java.lang.Integer"))));
            $in = (InputStream) this._invoke($out);
            // The boolean reply is read with read_boolean and returned from inside the try; the
            // finally block then releases $in.
            boolean $result = $in.read_boolean();
            return $result;
          }
          catch(ApplicationException $ex)
          {
             $in = (InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :
                                                    (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
            else
              throw new UnexpectedException(_id);
          }
          catch( RemarshalException $ex )
          {
            // retry, starting again with the locality check
          }
        }
        catch( org.omg.CORBA.SystemException ex )
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply($in);
        }
      }
      else // Local call
      {
        ServantObject $so =
          this._servant_preinvoke
          (
            "isNoticeAvailable24Months",
            class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote :
            (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote"))
          );
        if ($so == null)
        {
          continue;
        }
        try
        {
          // Only the Integer needs copying. The boolean result is returned as it is.
          Integer $local_a0 =
            (Integer)Util.copyObject( a0, _orb() );

          return ((NoticeRequestServiceRemote) $so.servant).isNoticeAvailable24Months($local_a0);
        }
        catch (Throwable $ex)
        {
          Throwable $exCopy =
            (Throwable)Util.copyObject( $ex, _orb() );
          if( $exCopy instanceof SystemException )
            throw (SystemException) $exCopy;
          throw Util.wrapException( $exCopy );
        }
        finally
        {
          this._servant_postinvoke($so);
        }
      }
    }
  }

	/**
	 * No arguments and no result. The remote request carries only the operation name, and the
	 * local path has nothing to copy.
	 */
	public void merrillResponseStatusUpdationProcess() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
		try {
			while(true)
			{
				if(!Util.isLocal(this))
				{
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							// The plain CORBA OutputStream is enough here because nothing is
							// written with write_value.
							org.omg.CORBA.portable.OutputStream out = _request("merrillResponseStatusUpdationProcess", true);
							// Success returns at once; the reply of a void call is never read.
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							// Reached only when the id did not match, because the if above throws
							// on a match.
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// Retries the whole call, starting again with the locality check.
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// This catch wraps the inner try, so it also maps CORBA failures raised
						// while reading the exception body.
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					// The servant is requested as NoticeRequestServiceRemote, the interface that
					// declares this operation.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("merrillResponseStatusUpdationProcess", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
					// no local servant: try again
					if (_so != null) {
						try {
							((NoticeRequestServiceRemote)_so.servant).merrillResponseStatusUpdationProcess();
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.teldelor.pension.exception.SystemException)	throw(com.teldelor.pension.exception.SystemException) copy;
							throw Util.wrapException(copy);
						}	finally {
							_servant_postinvoke(_so);
						}
						// Sits after the finally block, so _servant_postinvoke has already run
						// when the method returns. When _so is null, this return is skipped and
						// the loop repeats.
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Another argument-free void call, built the same way as the method above it.
	 */
	public void noticeLookUpInitilization() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							// Only the operation name goes into the request.
							org.omg.CORBA.portable.OutputStream out = _request("noticeLookUpInitilization", true);
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							// Any repository id other than the SystemException id ends here as an
							// UnexpectedException.
							throw new java.rmi.UnexpectedException(id);
						} catch(org.omg.CORBA.portable.RemarshalException ex) {
							// A remarshal request starts another loop pass with a fresh request.
							continue;
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// Runs after every attempt on the remote path; in is null unless an
						// ApplicationException supplied a stream.
						_releaseReply(in);
					}
				} else {
					// If this returns null, the branch ends without returning and the while loop
					// tries again.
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
						// Placed after the try/finally so the servant call, the exception handling
						// and _servant_postinvoke are all finished before returning.
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Void call with a NoticeType and a NoticeRequest, looped retry and an outer rethrow$ wrapper.
	 */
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
							// The cast to the CORBA_2_3 stream is needed here because two values
							// are written with write_value.
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("preValidationForNoticeDocumentGeneration", true);
							// NoticeType is written first and NoticeRequest second, matching the
							// parameter order the server reads.
							out.write_value(noticeType, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType"))));
							out.write_value(noticeRequest, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// Only the SystemException id is turned back into the declared
							// exception.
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
							// The two arguments are gathered into an array so that one copyObjects
							// call can copy them together.
							Object __arg[] = new Object[2];
							__arg[0] = noticeType;
							__arg[1] = noticeRequest;
							// The array is replaced by the copied array, so the indexes below read
							// the copies.
							__arg = Util.copyObjects(__arg, _orb());
							// The parameters are reassigned to the copies, so the servant below
							// receives the copies and never the caller's objects.
							noticeType = (NoticeEnums.NoticeType) __arg[0];
							noticeRequest = (NoticeRequest) __arg[1];
							((NoticeRequestServiceRemote)_so.servant).preValidationForNoticeDocumentGeneration(noticeType, noticeRequest);
						} catch (Throwable ex) {
							// A copy of the exception is what the caller sees, never the servant's
							// own object.
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							if (copy instanceof com.teldelor.pension.exception.SystemException)	throw(com.teldelor.pension.exception.SystemException) copy;
							throw Util.wrapException(copy);
						} finally {
							_servant_postinvoke(_so);
						}
						// Reached only when a servant was found. A null servant skips the block
						// and the loop repeats.
						return;
					}
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow unchanged, whatever its type
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * EJBObject.remove over both paths. The declared checked exception here is
	 * javax.ejb.RemoveException instead of SystemException.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in =	null;
					try
					{
						try
						{
							// No arguments are written; the request carries only the operation
							// name.
							org.omg.CORBA.portable.OutputStream out = _request("remove", true);
							_invoke(out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							// This is the only id that is turned back into a checked exception
							// here: the repository id for javax.ejb.RemoveException.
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
					// The servant is requested as javax.ejb.EJBObject because remove belongs to
					// that interface.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
					// no local servant: try again
					if(_so != null) {
						try {
							((EJBObject)_so.servant).remove();
						} catch (Throwable ex) {
							Throwable copy = (Throwable) Util.copyObject(ex, _orb());
							// A RemoveException copy is rethrown as it is. Anything else is
							// wrapped into its client-side form.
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

    /**
     * Here the local path is not in an else branch. The remote branch always ends in return, throw
     * or continue, so the code after the if runs only for a local target.
     */
    public void triggerAdvanceNotification(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            // Builds a request that expects a reply, so server failures are
                            // reported back to this caller.
                            OutputStream ostream = (OutputStream)this._request("triggerAdvanceNotification", true);
                            // The notice type is written before the request, matching the
                            // parameter order.
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            // A normal return leaves the inner try. The finally block then runs
                            // and the return after it ends the method.
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            // The ApplicationException stream is kept in istream so the finally
                            // block can release it.
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }

                            // Any id other than the SystemException id is reported as an
                            // UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // The continue passes through the finally block, which releases
                            // istream, and then goes back to the locality check.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        // Converts ORB failures from this attempt to RemoteException, which the
                        // outer rethrow$ then passes on unchanged.
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        this._releaseReply(istream);
                    }

                    // Reached only after a successful _invoke, once the finally block has released
                    // the reply.
                    return;
                }

                // Runs only in the local case. A null result skips the if below, and the while
                // loop goes round again.
                ServantObject so = this._servant_preinvoke("triggerAdvanceNotification", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Both arguments are copied together in one call before the servant sees
                        // them.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerAdvanceNotification(copiedType, copiedRequest);
                        // Returns after the servant call; the finally block still runs
                        // _servant_postinvoke first.
                        return;
                    } catch (Throwable ex) {
                        // The catch parameter is reused to hold the copy, so the test and the
                        // throw below both work on the copied exception.
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * Same structure as triggerAdvanceNotification for a different operation name: remote branch
     * first, local code after it, looped retry.
     */
    public void triggerForPreviewStatus(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            // The operation name string here must match the one the server side
                            // dispatches on.
                            OutputStream ostream = (OutputStream)this._request("triggerForPreviewStatus", true);
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            // Returns normally when the server finished without error.
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // Retries from the top of the loop with a new request.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        this._releaseReply(istream);
                    }

                    return;
                }

                // Runs only for a local target. With no servant, nothing happens here and the loop
                // tries again.
                ServantObject so = this._servant_preinvoke("triggerForPreviewStatus", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Copies both arguments in one call before the servant sees them.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerForPreviewStatus(copiedType, copiedRequest);
                        return;
                    } catch (Throwable ex) {
                        // The copied exception replaces the original before it is examined and
                        // thrown.
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }

    /**
     * Same pattern again for triggerNewNoticeForCurrentCycle, with the NoticeType and
     * NoticeRequest written in parameter order.
     */
    public void triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream istream = null;
                    try {
                        try {
                            // Opens the request for this operation with a reply expected.
                            OutputStream ostream = (OutputStream)this._request("triggerNewNoticeForCurrentCycle", true);
                            ostream.write_value(noticeType, class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                            ostream.write_value(noticeRequest, class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                            // No reply data is read for this void call.
                            this._invoke(ostream);
                        } catch (ApplicationException appException) {
                            istream = (InputStream)appException.getInputStream();
                            String _id = istream.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }

                            throw new UnexpectedException(_id);
                        } catch (RemarshalException remarshal) {
                            // Retries by starting the loop again; istream is still null here and
                            // is released as such.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    } finally {
                        this._releaseReply(istream);
                    }

                    return;
                }

                // The local lookup happens only after the remote branch has been ruled out by the
                // test above.
                ServantObject so = this._servant_preinvoke("triggerNewNoticeForCurrentCycle", class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = _NoticeRequestServiceRemote_Stub.class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                    try {
                        // Both arguments are copied in one call and then cast back by index.
                        Object[] args = Util.copyObjects(new Object[]{noticeType, noticeRequest}, this._orb());
                        NoticeEnums.NoticeType copiedType = (NoticeEnums.NoticeType)args[0];
                        NoticeRequest copiedRequest = (NoticeRequest)args[1];
                        ((NoticeRequestServiceRemote)so.servant).triggerNewNoticeForCurrentCycle(copiedType, copiedRequest);
                        return;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof SystemException) {
                            throw (SystemException)ex;
                        }

                        // Any exception other than SystemException is wrapped into its client-side
                        // form.
                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrows the original throwable unchanged
            throw rethrow$(thrown);
        }
    }
    /**
     * No loop: retries call the method again. After the recursive call made for a
     * RemarshalException returns, control leaves the catch, runs the finally block and the method
     * ends normally.
     */
    public void triggerNewNoticeForNextCycle(
            com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType,
            com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Builds the request for this operation with a reply expected.
                OutputStream out = (OutputStream)_request("triggerNewNoticeForNextCycle", true);
                out.write_value(noticeType, (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType!=null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType=class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
                out.write_value(noticeRequest, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                // Success falls out of the try, runs the finally block and ends the method.
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                // Only the SystemException repository id is rebuilt as an exception; other ids
                // become UnexpectedException.
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                // The retry runs inside this catch, before the finally block releases the stream
                // of the abandoned attempt.
                this.triggerNewNoticeForNextCycle(noticeType, noticeRequest);
            } catch(org.omg.CORBA.SystemException sys) {
                // CORBA failures on this path, including those from the retry above, are mapped to
                // RemoteException here.
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            // Requests the servant under the service interface for the local call.
            ServantObject so = _servant_preinvoke("triggerNewNoticeForNextCycle", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                try {
                    // Both arguments are copied together before the servant call.
                    Object args[] = Util.copyObjects(new Object[] {
                    		noticeType, noticeRequest
                    }, _orb());
                    NoticeEnums.NoticeType arg0Ref = (NoticeEnums.NoticeType)args[0];
                    NoticeRequest arg1Ref = (NoticeRequest)args[1];
                    ((NoticeRequestServiceRemote)so.servant).triggerNewNoticeForNextCycle(arg0Ref, arg1Ref);
                }
                catch(Throwable throwable) {
                    // The copy is held as Object and cast as needed before being thrown.
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.triggerNewNoticeForNextCycle(noticeType, noticeRequest);
            }
        }
    }

    /**
     * Six arguments of mixed kinds: primitives go out with CORBA primitive writes and Strings as
     * values. Retries recurse.
     */
    public void updateAdvanceNotificationStatus(int orderNo, String userProfileId, String noticeStatus, String noticeDocId, String taskName, long stateId)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("updateAdvanceNotificationStatus", true);
                // The int orderNo is written as a CORBA long of 32 bits. stateId further down uses
                // write_longlong for the 64 bits of a Java long, so a value such as 5000000000
                // keeps all its bits.
                out.write_long(orderNo);
                // The four Strings are written as values in parameter order. A null String goes
                // out as a null value.
                out.write_value(userProfileId, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(noticeStatus, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(noticeDocId, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                out.write_value(taskName, (class$java$lang$String!=null) ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                // The last argument is written with the 64-bit primitive write, so the server must
                // read it back as a long long after the four strings.
                out.write_longlong(stateId);
                // No reply data follows a normal return of this void call.
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                // Retries with all six original arguments, inside this catch, before the finally
                // block runs.
                this.updateAdvanceNotificationStatus(orderNo, userProfileId, noticeStatus, noticeDocId, taskName, stateId);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateAdvanceNotificationStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                // No copy step here: the arguments are an int, a long and four Strings, and they
                // go to the servant directly.
                try {
                    ((NoticeRequestServiceRemote)so.servant).updateAdvanceNotificationStatus(orderNo, userProfileId, noticeStatus, noticeDocId, taskName, stateId);
                }
                catch(Throwable throwable) {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateAdvanceNotificationStatus(orderNo, userProfileId, noticeStatus, noticeDocId, taskName, stateId);
            }
        }
    }

    /**
     * Sends one NoticeRequest, no result, with recursive retry on a RemarshalException or when no
     * servant is found.
     */
    public void updateNoticeStatus(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("updateNoticeStatus", true);
                // The NoticeRequest is written as a value with its class, which is also cached for
                // later methods.
                out.write_value(noticeRequest, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                // Only the SystemException id is rebuilt; any other id is reported as unexpected.
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                // Retries by calling the method again with the same argument.
                this.updateNoticeStatus(noticeRequest);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                try {
                    // The NoticeRequest is copied so the servant's changes stay off the caller's
                    // object.
                    NoticeRequest arg0Ref = (NoticeRequest)Util.copyObject(noticeRequest, _orb());
                    ((NoticeRequestServiceRemote)so.servant).updateNoticeStatus(arg0Ref);
                }
                catch(Throwable throwable) {
                    // The exception copy decides which type is thrown to the caller.
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateNoticeStatus(noticeRequest);
            }
        }
    }

    /**
     * Same shape as updateNoticeStatus, for the updateNoticeStatusForPs operation.
     */
    public void updateNoticeStatusForPs(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest)
            throws SystemException, RemoteException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Operation name for this request; it must match the server's name for the
                // operation.
                OutputStream out = (OutputStream)_request("updateNoticeStatusForPs", true);
                out.write_value(noticeRequest, (class$com$teldelor$pension$service$request$valueobject$NoticeRequest!=null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest=class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
                _invoke(out);
            } catch(ApplicationException err) {
                in = (InputStream)err.getInputStream();
                String id = in.read_string();
                // The SystemException id is turned back into the declared exception.
                if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException!=null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException remarsh) {
                // Recursive retry with the original argument.
                this.updateNoticeStatusForPs(noticeRequest);
            } catch(org.omg.CORBA.SystemException sys) {
                throw Util.mapSystemException(sys);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("updateNoticeStatusForPs", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote!=null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote=class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
            if(so!=null) {
                try {
                    // Copies the request before the servant sees it.
                    NoticeRequest arg0Ref = (NoticeRequest)Util.copyObject(noticeRequest, _orb());
                    ((NoticeRequestServiceRemote)so.servant).updateNoticeStatusForPs(arg0Ref);
                }
                catch(Throwable throwable) {
                    // The copied exception is examined and thrown in place of the original.
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    else
                        throw Util.wrapException(((Throwable) (obj)));
                }
                finally {
                    _servant_postinvoke(so);
                }
            } else {
                // no local servant available; try again
                this.updateNoticeStatusForPs(noticeRequest);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is not checked at run time, so the original throwable,
        // checked or not, is thrown unchanged. Callers write throw rethrow$(x) only so that the
        // surrounding method needs no return statement after it.
        throw (T) thrown;
    }
}
