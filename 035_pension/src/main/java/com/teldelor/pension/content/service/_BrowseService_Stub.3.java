package com.teldelor.pension.content.service;

import javax.rmi.CORBA.Util;

/**
 * Client stub for BrowseService over RMI-IIOP. Each method calls a servant in the same process
 * directly, passing copies of the arguments, or otherwise marshals an IIOP request to the remote
 * object.
 */
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.content.service.BrowseService {

	/**
	 * These Class fields stay null until first use, when the ternaries below fill them. Later
	 * calls reuse the cached value.
	 */
	static Class class$com$teldelor$pension$content$valueobject$ContentType;

	static Class class$com$teldelor$pension$content$valueobject$Location;

	static Class class$com$teldelor$pension$content$valueobject$Content;

	static Class class$com$teldelor$pension$content$RecoverableException;

	static Class class$com$teldelor$pension$content$service$BrowseService;

	/**
	 * Class for Content[]. The array-returning overloads read their reply with it.
	 */
	static Class array$Lcom$teldelor$pension$content$valueobject$Content;

	/**
	 * corresponds to interface method:
	 * findContent(int contentId, ContentType contentType, Location location, boolean parent)
	 *
	 * @param contentId
	 * @param contentType
	 * @param location
	 * @param parent
	 *
	 * @return com.teldelor.pension.content.valueobject.Content
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content findContent(int contentId,
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location, boolean parent)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		try {
			// The loop only repeats when no local servant is obtained or the ORB raises
			// RemarshalException. Every other path returns or throws.
			while (true) {
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					// The operation name encodes the parameter types, and the three findContent
					// overloads differ only in this suffix. It must match the name the server
					// expects, or the call reaches another overload or fails. Java int appears as
					// "long", the 32-bit IDL integer.
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					// A null servant sends control back to the top of the loop, where isLocal is
					// checked again.
					if (servantObject != null) {
						Throwable exception2 = null;
						try {
							// Both objects are copied in one call, which keeps pass-by-value
							// semantics, so the servant never changes the caller's instances.
							// contentId and parent are primitives and need no copy.
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType3 = (com.teldelor.pension.content.valueobject.ContentType) (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location4 = (com.teldelor.pension.content.valueobject.Location) (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							com.teldelor.pension.content.valueobject.Content resultContent = (com.teldelor.pension.content.valueobject.Content) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentId, contentType3, location4, parent),
											_orb());

							// The result was copied with copyObject before this return, so caller
							// and servant never share the Content. The finally block still runs
							// before the caller gets it.
							return resultContent;
						} catch (Throwable exception) {
							// The exception is copied for the same reason as the arguments. It is
							// thrown only after the finally block, so postinvoke always runs
							// first.
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							// Must pair with every successful _servant_preinvoke, whether the call
							// returned or threw.
							_servant_postinvoke(servantObject);
						}

						// Only RecoverableException reaches the caller unchanged. Any other
						// throwable from the servant goes through Util.wrapException.
						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					// A CORBA SystemException from any step is turned into a RemoteException by
					// Util.mapSystemException.
					try {
						try {
							// The true flag asks for a reply, which _invoke below waits for.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
									true);
							// The write order must match the server's read order: int,
							// ContentType, Location, boolean. Reordering corrupts every later
							// field.
							_out.write_long(contentId);
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							_out.write_boolean(parent);
							// A declared exception comes back as ApplicationException carrying its
							// own stream. RemarshalException means the request must be built and
							// sent again.
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							com.teldelor.pension.content.valueobject.Content _result = (com.teldelor.pension.content.valueobject.Content) objectReplyStream
									.read_value(class$com$teldelor$pension$content$valueobject$Content != null
											? class$com$teldelor$pension$content$valueobject$Content
											: (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							// The exception's repository ID comes first on the stream. Only the
							// RecoverableEx ID is decoded; any other ID becomes an
							// UnexpectedException whose message is the ID.
							String id = objectReplyStream.read_string();

							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							// Starts over with a fresh request stream. The earlier one is not
							// reused.
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						// Runs on every path, including failures before a reply arrived, when
						// objectReplyStream is still null.
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable leaving the loop passes through rethrow$, including the
			// RecoverableException and RemoteException thrown above.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * corresponds to interface method:
	 * findContent(ContentType contentType, Location location)
	 *
	 * @param contentType
	 * @param location
	 *
	 * @return com.teldelor.pension.content.valueobject.Content[]
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content[] findContent(
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		// Same flow as the four-argument overload, but without contentId or parent, and the result
		// is a Content[].
		try {
			while (true) {
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					// The name here has no __boolean suffix. That suffix is the only thing that
					// tells this overload from the three-argument one.
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					if (servantObject != null) {
						Throwable exception2 = null;
						try {
							// Only the object arguments are copied. The returned array is copied
							// as a whole below.
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType1 = (com.teldelor.pension.content.valueobject.ContentType) (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location2 = (com.teldelor.pension.content.valueobject.Location) (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							com.teldelor.pension.content.valueobject.Content[] resultContent = (com.teldelor.pension.content.valueobject.Content[]) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentType1, location2),
											_orb());

							return resultContent;
						} catch (Throwable exception) {
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							_servant_postinvoke(servantObject);
						}

						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
									true);
							// The server reads exactly two values, in this order.
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							// The reply holds a Content[] and is read with the array class, not
							// the element class.
							com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) objectReplyStream
									.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null
											? array$Lcom$teldelor$pension$content$valueobject$Content
											: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							String id = objectReplyStream.read_string();

							// This must stay the same ID string the other overloads check.
							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * corresponds to interface method:
	 * findContent(ContentType contentType, Location location, boolean parent)
	 *
	 * @param contentType
	 * @param location
	 * @param parent
	 *
	 * @return com.teldelor.pension.content.valueobject.Content[]
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content[] findContent(
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location, boolean parent)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		// Same flow as the two-argument overload, with parent sent as a trailing boolean.
		try {
			while (true) {
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					// The __boolean suffix sends this call to the three-argument overload on the
					// server.
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					if (servantObject != null) {
						Throwable exception2 = null;
						try {
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType2 = (com.teldelor.pension.content.valueobject.ContentType) (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location3 = (com.teldelor.pension.content.valueobject.Location) (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							com.teldelor.pension.content.valueobject.Content[] resultContent = (com.teldelor.pension.content.valueobject.Content[]) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentType2, location3, parent),
											_orb());

							return resultContent;
						} catch (Throwable exception) {
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							_servant_postinvoke(servantObject);
						}

						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
									true);
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							// parent is written last, after both objects, to match the server's
							// read order.
							_out.write_boolean(parent);
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							// Read with the array class, as in the two-argument overload.
							com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) objectReplyStream
									.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null
											? array$Lcom$teldelor$pension$content$valueobject$Content
											: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
							return _result;
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							String id = objectReplyStream.read_string();

							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
}
