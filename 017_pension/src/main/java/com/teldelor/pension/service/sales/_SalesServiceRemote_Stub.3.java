package com.teldelor.pension.service.sales;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each call goes either to the remote object as an IIOP request or straight to a co-located
 * servant, depending on what Util.isLocal reports at that moment.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {
	/**
	 * These Class fields are filled on first use and reused after that; null means not yet
	 * resolved.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
	static Class class$java$lang$StringBuffer;
	static Class class$java$util$Map;

	public void discardPlanChanges(String arg0) throws RemoteException {
		try {
			// retried until the call completes without a remarshal request
			while (true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("discardPlanChanges", true);
							out.write_value(arg0,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							// The reply is not read for a void call, so in stays null unless an
							// application exception arrives.
							this._invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							// Only RemoteException is declared, so any application exception from
							// the server is reported as UnexpectedException carrying the
							// repository id read from the reply.
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again, so the loop builds a
							// new request from scratch.
							continue;
						}
					} catch (SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subtypes so
						// callers see only the declared type.
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every path, including the return. The stream is still null
						// when no reply was read.
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("discardPlanChanges",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				// A null servant object means local dispatch is no longer possible, so the loop
				// goes back to the isLocal check and may send the call remotely instead.
				if (so == null) {
					continue;
				}

				// local servant: exceptions are copied through the ORB before being wrapped
				try {
					((SalesServiceRemote) so.servant).discardPlanChanges(arg0);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					// This pairs with the successful _servant_preinvoke and runs whether the
					// servant returned or threw.
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable from the loop above, including the mapped RemoteException, passes
			// through rethrow$.
			throw rethrow$(undeclared);
		}
	}

	public StringBuffer findSalesRepDetails(String arg0) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("findSalesRepDetails", true);
							out.write_value(arg0,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							StringBuffer result = (StringBuffer) in.read_value(
									(class$java$lang$StringBuffer == null
											? (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))
											: class$java$lang$StringBuffer));
							return result;
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("findSalesRepDetails",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					StringBuffer result = ((SalesServiceRemote) so.servant).findSalesRepDetails(arg0);
					// The result is copied through the ORB so the caller gets the same by-value
					// semantics as a remote call. Changes to the returned buffer never reach the
					// servant's object.
					StringBuffer copy = (StringBuffer) Util.copyObject(result, this._orb());
					return copy;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public void getApprovalStatusDropDowns() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;

					try {
						try {
							// There are no arguments, so the request is sent without writing a
							// body.
							this._invoke(this._request("getApprovalStatusDropDowns", true));
							return;
						} catch (ApplicationException ex) {
							in = ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("getApprovalStatusDropDowns",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					((SalesServiceRemote) so.servant).getApprovalStatusDropDowns();
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public Map getAutoSuggestPlanNames(String arg0) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("getAutoSuggestPlanNames", true);
							out.write_value(arg0,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							Map result = (Map) in.read_value(
									(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map));
							return result;
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("getAutoSuggestPlanNames",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					Map result = ((SalesServiceRemote) so.servant).getAutoSuggestPlanNames(arg0);
					// This is copied for the same by-value reason as the remote path; the caller's
					// map is separate from the servant's.
					Map copy = (Map) Util.copyObject(result, this._orb());
					return copy;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
}
