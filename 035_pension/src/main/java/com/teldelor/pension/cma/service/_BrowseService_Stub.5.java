package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentNote;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for BrowseService. Each method loops until it returns or throws, and picks
 * the remote or colocated path on every pass.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {
	/**
	 * Class objects are resolved on first use and cached; two threads racing here only store the
	 * same Class twice.
	 */
	static Class class$com$teldelor$pension$content$RecoverableException;
	static Class class$com$teldelor$pension$cma$service$BrowseService;
	static Class array$Lcom$teldelor$pension$content$valueobject$Content;
	static Class array$Lcom$teldelor$pension$content$view$ContentNote;
	static Class class$com$teldelor$pension$content$valueobject$MetaTag;

	public Content[] findLockedContent() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				// Remote call; a RemarshalException retries the request
				InputStream in = null;
				try {
					OutputStream out = _request(
							"findLockedContent", true);
					in = (InputStream) _invoke(out);
					Content[] contents = (Content[]) ((InputStream) in)
							.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					return contents;
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					// This operation declares no application exceptions, so every user exception
					// reply becomes an UnexpectedException whose message is the repository id.
					String exceptionId = in.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					// CORBA system exceptions are mapped to the matching RemoteException
					// subclasses.
					throw Util.mapSystemException(systemException);
				} finally {
					// in is still null if _invoke failed before any reply arrived; otherwise this
					// releases either the normal reply or the exception reply stream.
					_releaseReply(in);
				}
			} else {
				// Colocated servant: call it directly and copy the result
				ServantObject servantObject = _servant_preinvoke(
						"findLockedContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				// A null servant means local dispatch is unavailable for this call; the loop
				// re-checks isLocal, so the retry may go over the wire instead.
				if (servantObject == null)
					continue;
				try {
					BrowseService service = (BrowseService) servantObject.servant;
					Content[] contents = service
							.findLockedContent();
					// The result is copied so the caller gets the same value semantics as a remote
					// call, and changes to the returned array never reach the servant's objects.
					return (Content[]) Util.copyObject(contents, _orb());
				} catch (Throwable thrown) {
					// The thrown object is copied for the same isolation, then Util.wrapException
					// maps it to the RemoteException this method declares.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					throw Util.wrapException(copied);
				} finally {
					// Every non-null _servant_preinvoke is paired with this call, even when the
					// servant throws.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public MetaTag findMetaTag(int metaTagId) throws RemoteException,
			RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = _request("findMetaTag",
							true);
					// The Java int goes out as a 32-bit IDL long, which the servant side reads
					// back as int.
					out.write_long(metaTagId);
					in = (InputStream) _invoke(out);
					MetaTag metaTag = (MetaTag) in.read_value(class$com$teldelor$pension$content$valueobject$MetaTag != null ? class$com$teldelor$pension$content$valueobject$MetaTag : (class$com$teldelor$pension$content$valueobject$MetaTag = class$("com.teldelor.pension.content.valueobject.MetaTag")));
					return metaTag;
				} catch (ApplicationException appException) {
					in = (InputStream) appException.getInputStream();
					String exceptionId = in.read_string();
					// The repository id read first decides how the rest of the reply is decoded;
					// only this id becomes a RecoverableException, and any other id surfaces as
					// UnexpectedException carrying that id.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						throw ((RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"findMetaTag", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				if (servantObject == null)
					continue;
				try {
					BrowseService service = (BrowseService) servantObject.servant;
					MetaTag metaTag = service
							.findMetaTag(metaTagId);
					return (MetaTag) Util.copyObject(metaTag, _orb());
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					// RecoverableException is rethrown as is before the catch-all wrap, so local
					// callers see the same checked exception that the remote path unmarshals.
					if ((copied instanceof RecoverableException))
						throw ((RecoverableException) copied);
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public ContentNote[] findNotesForContent(int contentId)
			throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"findNotesForContent", true);
					out.write_long(contentId);
					in = (InputStream) _invoke(out);
					ContentNote[] notes = (ContentNote[]) in
							.read_value(array$Lcom$teldelor$pension$content$view$ContentNote != null ? array$Lcom$teldelor$pension$content$view$ContentNote
									: (array$Lcom$teldelor$pension$content$view$ContentNote = class$("[Lcom.teldelor.pension.content.view.ContentNote;")));
					return notes;
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					String exceptionId = in.read_string();
					if (exceptionId
							.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						throw ((RecoverableException) in
								.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"findNotesForContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				if (servantObject == null)
					continue;
				try {
					BrowseService service = (BrowseService) servantObject.servant;
					ContentNote[] notes = service.findNotesForContent(contentId);
					return (ContentNote[]) Util.copyObject(notes, _orb());
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					if ((copied instanceof RecoverableException))
						throw ((RecoverableException) copied);
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public Content[] getApprovalListOrderedByCategory() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = _request(
							"_get_approvalListOrderedByCategory", true);
					in = (InputStream) _invoke(out);
					Content[] contents = (Content[]) ((InputStream) in)
							.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					return contents;
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					String exceptionId = in.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"_get_approvalListOrderedByCategory",
						class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				if (servantObject == null)
					continue;
				try {
					BrowseService service = (BrowseService) servantObject.servant;
					Content[] contents = service
							.getApprovalListOrderedByCategory();
					return (Content[]) Util.copyObject(contents, _orb());
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

}
