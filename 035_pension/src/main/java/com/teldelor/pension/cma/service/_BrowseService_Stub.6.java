package com.teldelor.pension.cma.service;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.ContentGroup;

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
 * IIOP client stub for BrowseService. Every method either marshals a remote request or, when the
 * target lives in this ORB, calls the servant directly with copy semantics.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {
	/**
	 * Class objects are looked up by name on first use and cached in these fields, so later calls
	 * skip the lookup.
	 */
	static Class class$com$teldelor$pension$cma$service$BrowseService;
	static Class array$Lcom$teldelor$pension$content$valueobject$Content;
	static Class class$com$teldelor$pension$content$view$ContentGroup;

	@Override
	public Content[] getApprovalListOrderedByDisplayName() throws RemoteException {		
		if (!Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				try {
					// The three getters go out under IDL attribute names ("_get_" plus the
					// property). The server must dispatch on exactly these strings. The flag asks
					// for a reply.
					OutputStream outStream = _request("_get_approvalListOrderedByDisplayName", true);
					inStream = (InputStream) _invoke(outStream);

					Object __result = inStream.read_value(	_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					// Reading the id from the exception's stream also makes it the one released in
					// finally. The interface declares no application exceptions, so any such reply
					// surfaces as UnexpectedException.
					inStream = (InputStream) __ex.getInputStream();
					String __id = inStream.read_string();
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					// The ORB asked for the request to be resent, for example after a location
					// forward. Recursing rebuilds it from scratch, and no retry limit applies.
					return getApprovalListOrderedByDisplayName();
				} finally {
					// Runs on every exit, including the exception paths, so the reply stream is
					// always handed back.
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				// CORBA system exceptions reach callers only as RemoteException subclasses.
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			ServantObject so = this._servant_preinvoke("_get_approvalListOrderedByDisplayName",	_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub.class$("com.teldelor.pension.cma.service.BrowseService")));
			// No local servant could be obtained. Recursing re-runs the isLocal check, so the call
			// may go remote instead.
			if (so == null) {
				return getApprovalListOrderedByDisplayName();
			}

			try {
				// Copying through the ORB keeps pass-by-value semantics, so neither side sees
				// later changes the other makes to the returned array or its elements.
				return (Content[]) Util.copyObject(((BrowseService) so.servant).getApprovalListOrderedByDisplayName(), this._orb());
			} catch (Throwable _ex) {
				// The servant's exception is copied like a result, then converted to the form a
				// remote caller would get.
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				// Pairs with the successful preinvoke above and must run even when the servant
				// throws.
				this._servant_postinvoke(so);
			}
		}

	}

	@Override
	public Content[] getApprovalListOrderedByDisplayNameAndCategory()
			throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				try {
					OutputStream outStream = _request("_get_approvalListOrderedByDisplayNameAndCategory", true);
					inStream = (InputStream) _invoke(outStream);

					Object __result = inStream.read_value(	_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					inStream = (InputStream) __ex.getInputStream();
					String __id = inStream.read_string();
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					return getApprovalListOrderedByDisplayNameAndCategory();
				} finally {
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				throw Util.mapSystemException(__ex);
			}
		
		} else {
			ServantObject so = this
					._servant_preinvoke(
							"_get_approvalListOrderedByDisplayNameAndCategory",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));
			if (so == null) {
				return getApprovalListOrderedByDisplayNameAndCategory();
			}

			try {
				return (Content[]) Util
						.copyObject(
								((BrowseService) so.servant)
										.getApprovalListOrderedByDisplayNameAndCategory(),
								this._orb());
			} catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

	@Override
	public Content[] getApprovalListOrderedByKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				try {
					OutputStream outStream = _request(
							"_get_approvalListOrderedByKey", true);
					inStream = (InputStream) _invoke(outStream);

					Object __result =inStream.read_value(_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content
												: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					inStream = (InputStream) __ex.getInputStream();
					String __id = inStream.read_string();
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					return getApprovalListOrderedByKey();
				} finally {
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			ServantObject so = this
					._servant_preinvoke(
							"_get_approvalListOrderedByKey",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));

			if (so==null) {
				return getApprovalListOrderedByKey();
			}

			try {
				return (Content[]) Util.copyObject(
						((BrowseService) so.servant).getApprovalListOrderedByKey(),
						this._orb());
			} catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

	@Override
	public ContentGroup getContentGroupById(int a_contentGroupId)
			throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				try {
					OutputStream outStream = _request("getContentGroupById", true);
					// An IDL long is 32 bits, so a Java int crosses unchanged, negative ids
					// included.
					outStream.write_long(a_contentGroupId);
					inStream = (InputStream) _invoke(outStream);

					Object __result = inStream.read_value( _BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup != null ? _BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup
																			: (_BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup = _BrowseService_Stub.class$("com.teldelor.pension.content.view.ContentGroup")));
					return (ContentGroup) __result;
				} catch (ApplicationException __ex) {
					inStream = (InputStream) __ex.getInputStream();
					String __id = inStream.read_string();
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					return getContentGroupById(a_contentGroupId);
				} finally {
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			ServantObject so = this
					._servant_preinvoke(
							"getContentGroupById",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));
			if (null == so) {
				return getContentGroupById(a_contentGroupId);
			}

			try {
				return (ContentGroup) Util
						.copyObject(
								((BrowseService) so.servant)
										.getContentGroupById(a_contentGroupId),
								this._orb());
			} catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

}
