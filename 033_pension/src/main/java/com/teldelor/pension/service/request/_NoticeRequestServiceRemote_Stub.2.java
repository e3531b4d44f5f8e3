package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _NoticeRequestServiceRemote_Stub extends Stub 
                                              implements NoticeRequestServiceRemote {

		/**
		 * These Class references are filled on first use by the ternaries below and reused
		 * afterwards.
		 */
		static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest; 
		static Class class$com$teldelor$pension$exception$SystemException; 
		static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote; 
		static Class class$java$lang$Integer; 
		static Class class$com$teldelor$pension$service$common$valueobject$ReportCriteria;
		static Class class$java$util$List; 
       
		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#generateNoticeForPreviewPage(com.teldelor.pension.service.request.valueobject.NoticeRequest, boolean, boolean)
		 */
		public com.teldelor.pension.service.request.valueobject.NoticeRequest generateNoticeForPreviewPage (com.teldelor.pension.service.request.valueobject.NoticeRequest arg0, 
																											boolean arg1, 
																											boolean arg2) 
																											throws SystemException, 
																											java.rmi.RemoteException       
		{
			// The loop ends only by a return or a throw. A RemarshalException falls through and
			// resends the whole call, and so does a null ServantObject, after isLocal is checked
			// again.
			while (true) {
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					// true asks for a reply. The stream must be filled in the exact order the
					// server reads the arguments.
					OutputStream ostream = (OutputStream) _request("generateNoticeForPreviewPage", true);
					
					//marshal the complex argument objects
					ostream.write_value(arg0,class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : 
                                                (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
					// The booleans follow the NoticeRequest value in that order. Reordering these
					// writes breaks the server's unmarshalling.
					ostream.write_boolean(arg1);
					ostream.write_boolean(arg2);

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					// The reply is read as a value of the declared type and then cast. A null
					// written by the server comes back as null.
					com.teldelor.pension.service.request.valueobject.NoticeRequest result = 
						        (com.teldelor.pension.service.request.valueobject.NoticeRequest) istream.read_value(class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : 
							        (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						istream = (InputStream) ex.getInputStream();
						String id = istream.read_string();
						// This repository ID must match the one the server writes for
						// SystemException. Any other ID becomes an UnexpectedException carrying
						// the ID as its message.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
															throw (SystemException) istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : 
                                                                (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));												
						} else {
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						// A CORBA failure while reading the exception body is mapped to a
						// RemoteException rather than escaping as a CORBA type.
						throw Util.mapSystemException(sysEx);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// retry the remote method invocation
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					// This runs on every path, including the return. istream is still null if
					// _invoke failed before a reply, and it holds the exception stream when an
					// ApplicationException was read.
					_releaseReply(istream);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("generateNoticeForPreviewPage",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                // A null ServantObject means no colocated servant could be used, so nothing is
                // invoked here and the loop goes round to decide again between the local and
                // remote paths.
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (com.teldelor.pension.service.request.valueobject.NoticeRequest) Util.copyObject(arg0, _orb());
					    //	Invoke the remote method on servant
					    com.teldelor.pension.service.request.valueobject.NoticeRequest result = ((NoticeRequestServiceRemote)so.servant).
						        generateNoticeForPreviewPage(
                                        (com.teldelor.pension.service.request.valueobject.NoticeRequest)copy_arg0,arg1,arg2);
					    // The result is copied through the ORB as well, so the caller never shares
					    // the servant's object graph, as with a remote call. The two booleans are
					    // primitives and need no copy.
					    return (com.teldelor.pension.service.request.valueobject.NoticeRequest) Util.copyObject(result, _orb());
                	} catch (Throwable ex) {
                		// The thrown object is copied too. Only SystemException is rethrown as
                		// itself; anything else, including runtime errors, is wrapped by
                		// Util.wrapException.
                		Throwable t = (Throwable)Util.copyObject(ex, _orb());
                		if (t instanceof SystemException) {
                			throw (SystemException)t;
                		} else {
                			throw Util.wrapException(t);
                		}
                	} finally {
                		// Once _servant_preinvoke has returned a servant, this always runs,
                		// whether the call returned or threw.
                		_servant_postinvoke(so);
                	}
				}
			}
			}
        
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#getActiveMailNotice(com.teldelor.pension.service.common.valueobject.ReportCriteria)
		 */
		public java.util.List getActiveMailNotice (com.teldelor.pension.service.common.valueobject.ReportCriteria arg0) 
												   throws SystemException,
												   java.rmi.RemoteException       
		{
			while (true) {
			// Same call pattern as generateNoticeForPreviewPage, with a single ReportCriteria
			// argument.
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					OutputStream ostream = (OutputStream) _request("getActiveMailNotice", true);
					
					//marshal the complex argument objects
					ostream.write_value(arg0,class$com$teldelor$pension$service$common$valueobject$ReportCriteria != null ? class$com$teldelor$pension$service$common$valueobject$ReportCriteria : 
                                                (class$com$teldelor$pension$service$common$valueobject$ReportCriteria = class$("com.teldelor.pension.service.common.valueobject.ReportCriteria")));

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					// The List is read as a value, so the element types are checked only where the
					// caller uses them.
					java.util.List result = 
						        (java.util.List) istream.read_value(class$java$util$List != null ? class$java$util$List : 
							        (class$java$util$List = class$("java.util.List")));
					return result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						istream = (InputStream) ex.getInputStream();
						String id = istream.read_string();
						// Same repository ID check as in generateNoticeForPreviewPage. Any other
						// ID gives an UnexpectedException.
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
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getActiveMailNotice",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (com.teldelor.pension.service.common.valueobject.ReportCriteria) Util.copyObject(arg0, _orb());
					    //	Invoke the remote method on servant
					    java.util.List result = ((NoticeRequestServiceRemote)so.servant).
						        getActiveMailNotice(
                                        (com.teldelor.pension.service.common.valueobject.ReportCriteria)copy_arg0);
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

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.request.NoticeRequestServiceRemote#getAvailableNoticeForParticipant(java.lang.Integer)
		 */
		public java.util.List getAvailableNoticeForParticipant (java.lang.Integer arg0) 
																throws SystemException,
																java.rmi.RemoteException       
		{
			while (true) {
			// Same pattern again, with an Integer argument.
			if (! Util.isLocal(this)) {
				InputStream istream = null;
				try {
					OutputStream ostream = (OutputStream) _request("getAvailableNoticeForParticipant", true);
					
					//marshal the complex argument objects
					ostream.write_value(arg0,class$java$lang$Integer != null ? class$java$lang$Integer : 
                                                (class$java$lang$Integer = class$("java.lang.Integer")));

					// invoke the remote method
					istream = (InputStream) _invoke(ostream);
					java.util.List result = 
						        (java.util.List) istream.read_value(class$java$util$List != null ? class$java$util$List : 
							        (class$java$util$List = class$("java.util.List")));
					return result;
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
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAvailableNoticeForParticipant",class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null ? 
						                                                         class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : 
                                                         (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
                if (so != null) {
                	try {
					    //	We have to copy the complex object parameters
					    Object copy_arg0 = (java.lang.Integer) Util.copyObject(arg0, _orb());
					    //	Invoke the remote method on servant
					    java.util.List result = ((NoticeRequestServiceRemote)so.servant).
						        getAvailableNoticeForParticipant(
                                        (java.lang.Integer)copy_arg0);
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
}
