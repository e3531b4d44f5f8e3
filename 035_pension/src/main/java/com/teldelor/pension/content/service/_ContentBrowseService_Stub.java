/*
 * Client-side proxy for the ContentBrowseService remote interface, which sends each call either
 * over IIOP or straight to a servant in the same ORB. Each business method and each EJBObject
 * method runs the same retry loop. When the target is remote, it marshals the arguments in
 * signature order, invokes the operation, and reads the reply. When the target is local, it copies
 * the arguments, calls the servant directly, and copies the result back. The static Class fields
 * are filled lazily through classForName and shared by all methods and instances. Application
 * errors come back as a repository id that selects the exception to rethrow.
 */
package com.teldelor.pension.content.service;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits ORB delegate handling, _request, _invoke, _releaseReply and the servant pre/post-invoke
 * hooks from the RMI-IIOP Stub base class.
 */
public class _ContentBrowseService_Stub extends Stub implements ContentBrowseService  {

	/**
	 * Field _type_ids
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.content.service.ContentBrowseService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000"};

	/**
	 * @see org.omg.CORBA.portable.ObjectImpl#_ids()
	 */
	public String[] _ids() {
        // Returns a copy so a caller cannot change the shared static id array that the ORB uses
        // for type checks on this reference.
        return _type_ids.clone();
    }

	/**
	 * Field ejbHomeClass
	 */
	static Class ejbHomeClass;

	/**
	 * Field ejbObjectClass
	 */
	static Class ejbObjectClass;

	/**
	 * Field handleClass
	 */
	static Class handleClass;

	/**
	 * Field removeExceptionClass
	 */
	static Class removeExceptionClass;

	/**
	 * Field stringClass
	 */
	static Class stringClass;

	/**
	 * Field locationClass
	 */
	static Class locationClass;

	/**
	 * Field contentSourceClass
	 */
	static Class contentSourceClass;

	/**
	 * Field contentClass
	 */
	static Class contentClass;

	/**
	 * Field systemExceptionClass
	 */
	static Class systemExceptionClass;

	/**
	 * Field contentBrowseServiceClass
	 */
	static Class contentBrowseServiceClass;

	/**
	 * Field contentArrayClass
	 */
	static Class contentArrayClass;

	/**
	 * Field contentFileArrayClass
	 */
	static Class contentFileArrayClass;

	/**
	 * Field timestampClass
	 */
	static Class timestampClass;

	/**
	 * Method classForName
	 *
	 *
	 * @param className
	 *
	 *
	 * @return Class
	 *
	 *
	 * @throws NoClassDefFoundError
	 *
	 */
	static Class classForName(String className) {
		// Lets the lazy Class caches below be filled inline inside a ternary. A checked
		// ClassNotFoundException cannot be thrown from there, so it is turned into an Error.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Only the message is kept, so the NoClassDefFoundError carries the missing class name
			// but not the original exception as its cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Method contentChange
	 *
	 *
	 * @param key
	 * @param contentSource
	 *
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public void contentChange(String key, ContentSource contentSource) throws RemoteException, SystemException {
		// Loops so a call can be retried when the ORB asks for remarshalling or when the local
		// servant is not available. Every successful path leaves by return, and every failure
		// leaves by throw.
		while (true) {
			// This check is made again on each pass, so a retry after a local miss can take the
			// remote path instead.
			if (!Util.isLocal(this)) {
				// Stays null on a normal void return, because only the exception branch assigns a
				// reply stream before the finally block releases it.
				InputStream $in = null;
				try {
					try {
						// The flag true asks for a response. The plain operation name is enough
						// here because the method is not overloaded.
						OutputStream $out = (OutputStream) _request("contentChange",
								true);
						// Arguments must be written in the same order the server side reads them:
						// key first, then contentSource. Swapping them would corrupt the
						// unmarshalling.
						$out.write_value(key,
								(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(contentSource,
								(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						// The reply of a void operation holds no result, so the returned stream is
						// ignored.
						_invoke($out);
						return;
					} catch (ApplicationException $ex) {
						// The exception body starts with the repository id string. The exception
						// value itself follows it.
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();

						// This id is the one this stub pairs with SystemException. The value after
						// it is read as that class and rethrown unchanged.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							// Any other id is not declared by this method, so it is surfaced as an
							// UnexpectedException named by the id.
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						// The ORB asked for the request to be sent again, for example after a
						// location forward, so the loop builds a fresh request.
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					// Converts the CORBA system exception into the matching java.rmi
					// RemoteException subclass that callers of this interface expect.
					throw Util.mapSystemException($ex);
				} finally {
					// Runs on every exit from the remote path, including rethrows, so the reply
					// stream is handed back to the ORB.
					_releaseReply($in);
				}
			} else {
				// Asks for a colocated servant that implements ContentBrowseService for this
				// operation, so the call can skip marshalling.
				ServantObject so = _servant_preinvoke("contentChange",
						(contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				// A null result means no local servant could be used for this call. The loop
				// retries, and the remote path may be taken next.
				if (so == null) {
					continue;
				}

				try {
					// Copies both arguments in one call, so references shared between them stay
					// shared in the copies. This gives the servant the same pass-by-value meaning
					// as a remote call.
					Object[] args = Util.copyObjects(new Object[] { key,
							contentSource }, _orb());
					String key_copy = (String) args[0];
					ContentSource contentSource_copy = (ContentSource) args[1];
					((ContentBrowseService) so.servant).contentChange(key_copy,
							contentSource_copy);
					// Nothing is copied back because the operation is void.
					return;
				} catch (Throwable $throwable) {
					// The exception is copied so the caller does not hold state shared with the
					// servant.
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					// SystemException is declared by this method and goes to the caller as is.
					// Every other throwable is converted by Util.wrapException.
					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					// Pairs with the successful _servant_preinvoke above. It is not reached when
					// the preinvoke returned null, because that path continues before the try.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method findContent
	 *
	 *
	 * @param contentGroupKey
	 * @param location
	 * @param contentSource
	 *
	 * @return Content[]
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public Content[] findContent(String contentGroupKey, Location location, ContentSource contentSource) throws RemoteException, SystemException {
		// Same remote/local pattern as contentChange, but this operation returns an array of
		// Content read from the reply.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// findContent is overloaded, so the operation name carries the mangled
						// parameter types. This three-argument form ends with the ContentSource
						// type, and the four-argument form adds a boolean suffix after it.
						OutputStream $out = (OutputStream) _request("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource",
								true);
						$out.write_value(contentGroupKey,
								(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(location,
								(locationClass != null ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location"))));
						$out.write_value(contentSource,
								(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						// Unlike the void case, the reply stream is kept so the result can be read
						// and the stream released in the finally block.
						$in = (InputStream) _invoke($out);

						// The array class is looked up by its JVM binary name, which uses the
						// "[L...;" form, so the whole Content[] is read back as one value.
						Content[] $result = (Content[]) $in.read_value((contentArrayClass != null ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					// Releases either the normal reply or the exception reply. It runs after the
					// return value has been read.
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource",
						(contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					Object[] args = Util.copyObjects(new Object[] {
							contentGroupKey, location, contentSource }, _orb());
					String contentGroupKey_copy = (String) args[0];
					Location location_copy = (Location) args[1];
					ContentSource contentSource_copy = (ContentSource) args[2];
					Content[] result = ((ContentBrowseService) so.servant).findContent(contentGroupKey_copy,
							location_copy, contentSource_copy);

					// The servant's array is copied before it is returned, so changes made by the
					// caller do not reach objects the servant still holds.
					result = ((Content[]) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method findContent
	 *
	 *
	 * @param contentGroupKey
	 * @param location
	 * @param contentSource
	 * @param filterByRole
	 *
	 * @return Content[]
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public Content[] findContent(String contentGroupKey, Location location, ContentSource contentSource, boolean filterByRole) throws RemoteException, SystemException {
		// Adds filterByRole to the three-argument findContent. The flag is marshalled as an IDL
		// boolean after the three value-typed arguments.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) _request("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean",
								true);
						$out.write_value(contentGroupKey,
								(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(location,
								(locationClass != null ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location"))));
						$out.write_value(contentSource,
								(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						// A primitive has no class or null state, so it is written directly
						// instead of through write_value.
						$out.write_boolean(filterByRole);
						$in = (InputStream) _invoke($out);

						Content[] $result = (Content[]) $in.read_value((contentArrayClass != null ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean",
						(contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					// Only the three reference arguments need copying. filterByRole is a primitive
					// and is passed to the servant by value as it is.
					Object[] args = Util.copyObjects(new Object[] {
							contentGroupKey, location, contentSource }, _orb());
					String contentGroupKey_copy = (String) args[0];
					Location location_copy = (Location) args[1];
					ContentSource contentSource_copy = (ContentSource) args[2];
					Content[] result = ((ContentBrowseService) so.servant).findContent(contentGroupKey_copy,
							location_copy, contentSource_copy, filterByRole);

					result = ((Content[]) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method findContent
	 *
	 *
	 * @param contentGroupKey
	 * @param location
	 * @param contentSource
	 * @param filterByRole
	 * @param dateEffective
	 *
	 * @return Content[]
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public Content[] findContent(String contentGroupKey, Location location,	ContentSource contentSource, boolean filterByRole, Timestamp dateEffective) throws RemoteException, SystemException {
		// Adds a Timestamp after filterByRole. Its operation name has the longest suffix, so all
		// three findContent forms stay distinct on the wire.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) _request("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean__java_sql_Timestamp", true);
						$out.write_value(contentGroupKey, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(location,(locationClass != null ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location"))));
						$out.write_value(contentSource,(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						$out.write_boolean(filterByRole);
						// The Timestamp is marshalled as a value type using its own class, after
						// the boolean, matching the parameter order of the signature.
						$out.write_value(dateEffective,(timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))));
						$in = (InputStream) _invoke($out);

						Content[] $result = (Content[]) $in.read_value((contentArrayClass != null ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("findContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean__java_sql_Timestamp", (contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					// Four reference arguments are copied together. The copy array has no slot for
					// the boolean, so its indexes 0 to 3 map to the key, location, source and
					// timestamp.
					Object[] args = Util.copyObjects(new Object[] {contentGroupKey, location, contentSource,dateEffective }, _orb());
					String contentGroupKey_copy = (String) args[0];
					Location location_copy = (Location) args[1];
					ContentSource contentSource_copy = (ContentSource) args[2];
					Timestamp dateEffective_copy = (Timestamp) args[3];
					Content[] result = ((ContentBrowseService) so.servant).findContent(contentGroupKey_copy,
							location_copy, contentSource_copy, filterByRole, dateEffective_copy);

					result = ((Content[]) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,	_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method findContentFilesByGroupId
	 *
	 *
	 * @param groupId
	 * @param contentSource
	 *
	 * @return ContentFile[]
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId, ContentSource contentSource)
			throws RemoteException, SystemException {
		// Fetches ContentFile views for a numeric group. It follows the same remote/local pattern,
		// with a primitive first argument.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// Not overloaded, so the bare method name is the operation name.
						OutputStream $out = (OutputStream) _request("findContentFilesByGroupId", true);
						// A Java int maps to a 32-bit IDL long, so write_long is the matching
						// call. For example, groupId 42 goes out as a 4-byte long with the value
						// 42.
						$out.write_long(groupId);
						$out.write_value(contentSource,
								(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						$in = (InputStream) _invoke($out);

						ContentFile[] $result = (ContentFile[]) $in.read_value((contentFileArrayClass != null ? contentFileArrayClass : (contentFileArrayClass = classForName("[Lcom.teldelor.pension.content.view.ContentFile;"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("findContentFilesByGroupId", (contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					// Only one reference argument exists, so the single-object copyObject is used
					// instead of copyObjects.
					com.teldelor.pension.content.service.ContentSource contentSource_copy = (com.teldelor.pension.content.service.ContentSource) Util.copyObject(contentSource, _orb());
					ContentFile[] result = ((ContentBrowseService) so.servant).findContentFilesByGroupId(groupId, contentSource_copy);

					result = ((ContentFile[]) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method getContentByKey
	 *
	 *
	 * @param id
	 * @param key
	 * @param location
	 * @param contentSource
	 *
	 * @return Content
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public Content getContentByKey(int id, String key, Location location,ContentSource contentSource) throws RemoteException,	SystemException {
		// Looks up one Content by numeric id and key. Its reply is a single value read with the
		// Content class rather than the array class.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// The mangled name starts with __long for the int id, which separates this
						// overload from the one that takes filterByRole.
						OutputStream $out = (OutputStream) _request("getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource",true);
						$out.write_long(id);
						$out.write_value(key,(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(location, (locationClass != null ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location"))));
						$out.write_value(contentSource,(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						$in = (InputStream) _invoke($out);
						Content $result = (Content) $in.read_value((contentClass != null ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource",(contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					// The int id is left out of the copied array. args[0] is therefore the key,
					// not the id.
					Object[] args = Util.copyObjects(new Object[] {key, location, contentSource },	_orb());
					String key_copy = (String) args[0];
					Location location_copy = (Location) args[1];
					ContentSource contentSource_copy = (ContentSource) args[2];
					Content result = ((ContentBrowseService) so.servant).getContentByKey(id, key_copy, location_copy, contentSource_copy);

					result = ((Content) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,	_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method getContentByKey
	 *
	 *
	 * @param id
	 * @param key
	 * @param location
	 * @param contentSource
	 * @param filterByRole
	 *
	 * @return Content
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws SystemException
	 *
	 */
	public Content getContentByKey(int id, String key, Location location,	ContentSource contentSource, boolean filterByRole)throws RemoteException, SystemException {
		// The same lookup as the four-argument getContentByKey, with filterByRole also sent to the
		// servant.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) _request(
								"getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean",
								true);
						$out.write_long(id);
						$out.write_value(key,(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						$out.write_value(location,(locationClass != null ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location"))));
						$out.write_value(contentSource,(contentSourceClass != null ? contentSourceClass : (contentSourceClass = classForName("com.teldelor.pension.content.service.ContentSource"))));
						// Written last, after contentSource, following the parameter order.
						$out.write_boolean(filterByRole);
						$in = (InputStream) _invoke($out);
						Content $result = (Content) $in.read_value((contentClass != null ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (SystemException) $in.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContentByKey__long__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_service_ContentSource__boolean",(contentBrowseServiceClass != null ? contentBrowseServiceClass : (contentBrowseServiceClass = classForName("com.teldelor.pension.content.service.ContentBrowseService"))));
				if (so == null) {
					continue;
				}

				try {
					Object[] args = Util.copyObjects(new Object[] { key, location, contentSource }, _orb());
					String key_copy = (String) args[0];
					Location location_copy = (Location) args[1];
					ContentSource contentSource_copy = (ContentSource) args[2];
					Content result = ((ContentBrowseService) so.servant).getContentByKey(id, key_copy, location_copy, contentSource_copy, filterByRole);

					result = ((Content) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,_orb());

					if ($ex instanceof SystemException) {
						throw (SystemException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method getEJBHome
	 *
	 *
	 * @return EJBHome
	 *
	 *
	 *
	 * @throws RemoteException
	 *
	 */
	public EJBHome getEJBHome() throws RemoteException {
		// Implements the EJBObject accessor. Attribute reads are sent as the operation
		// _get_EJBHome.
		while (true) {
			if (!Util.isLocal(this)) {
				// Uses the base portable stream type because only read_Object and read_string are
				// needed, with no value-type reads.
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						$in = _invoke(_request("_get_EJBHome",	true));

						// The home is read as an object reference, not a value, narrowed to the
						// EJBHome class.
						EJBHome $result = (EJBHome) $in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();

						String _id = $in.read_string();
						// getEJBHome declares no application exception, so any id in an exception
						// reply becomes an UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				// The local servant is checked against EJBObject rather than ContentBrowseService,
				// because this method belongs to the EJBObject interface.
				ServantObject so = _servant_preinvoke("_get_EJBHome",
						(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (so == null) {
					continue;
				}

				try {
					EJBHome result = ((EJBObject) so.servant).getEJBHome();

					result = ((EJBHome) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					// With no declared checked exception except RemoteException, every throwable
					// goes through Util.wrapException.
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method getHandle
	 *
	 *
	 * @return Handle
	 *
	 *
	 *
	 * @throws RemoteException
	 *
	 */
	public Handle getHandle() throws RemoteException {
		// Returns the EJB handle of this object through the _get_handle attribute read.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						$in = (InputStream) _invoke(_request("_get_handle", true));

						// Handle is an abstract interface, so the reply may hold either a
						// reference or a value, and read_abstract_interface accepts both.
						Handle $result = (Handle) $in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("_get_handle",
						(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (so == null) {
					continue;
				}

				try {
					Handle result = ((EJBObject) so.servant).getHandle();

					result = ((Handle) Util.copyObject(result, _orb()));

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,_orb());

					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method getPrimaryKey
	 *
	 *
	 * @return Object
	 *
	 *
	 *
	 * @throws RemoteException
	 *
	 */
	public Object getPrimaryKey() throws RemoteException {
		// Returns the primary key through the _get_primaryKey attribute read.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						$in = _invoke(_request("_get_primaryKey",	true));

						// The key's type is not fixed by the interface, so it travels as a CORBA
						// any and Util.readAny rebuilds the Java object.
						Object $result = Util.readAny($in);

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();

						String _id = $in.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("_get_primaryKey",
						(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (so == null) {
					continue;
				}

				try {
					Object result = ((EJBObject) so.servant).getPrimaryKey();

					result = Util.copyObject(result, _orb());

					return result;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,	_orb());

					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method isIdentical
	 *
	 *
	 * @param obj
	 *
	 * @return boolean
	 *
	 *
	 * @throws RemoteException
	 *
	 */
	public boolean isIdentical(EJBObject obj) throws RemoteException {
		// Sends another EJBObject to the server and returns whether the server reports it as the
		// same bean.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
						// The argument is written as a remote object reference, so the server
						// compares object identity rather than a copied value.
						Util.writeRemoteObject($out, obj);
						$in = _invoke($out);

						// The result is a plain boolean, so no class lookup is needed.
						boolean $result = $in.read_boolean();

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();

						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("isIdentical",
						(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (so == null) {
					continue;
				}

				try {
					// The other object is copied before it is given to the local servant, like any
					// other argument.
					EJBObject obj_copy = (EJBObject) Util.copyObject(obj,
							_orb());
					// The boolean result is returned directly. A primitive needs no copy.
					return ((EJBObject) so.servant).isIdentical(obj_copy);
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,
							_orb());

					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method remove
	 *
	 *
	 *
	 *
	 * @throws RemoteException
	 * @throws RemoveException
	 *
	 */
	public void remove() throws RemoteException, RemoveException {
		// Removes the bean through the EJBObject remove operation, which may fail with
		// RemoveException.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						_invoke(_request("remove", true));

						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();

						String _id = $in.read_string();

						// This is the only repository id mapped to a declared exception here. Its
						// value is read as RemoveException and rethrown.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) $in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					_releaseReply($in);
				}
			} else {
				ServantObject so = _servant_preinvoke("remove",	(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (so == null) {
					continue;
				}

				try {
					((EJBObject) so.servant).remove();

					return;
				} catch (Throwable $throwable) {
					Throwable $ex = (Throwable) Util.copyObject($throwable,	_orb());

					// On the local path, RemoveException goes to the caller as is. Other
					// throwables are converted by Util.wrapException.
					if ($ex instanceof RemoveException) {
						throw (RemoveException) $ex;
					} else {
						throw Util.wrapException($ex);
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
