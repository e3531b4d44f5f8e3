package com.teldelor.pension.service.sales;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client side of SalesServiceRemote. Each method either sends the call over IIOP or, when
 * Util.isLocal says the target is in this ORB, calls the servant directly and copies values to
 * keep by-value semantics.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {

	/**
	 * Class handles filled on first use by the ternaries below and then reused by every method.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$sales$valueobject$SalesRepVO;
	static Class class$java$util$Map;
	static Class array$Ljava$lang$String;

	public com.teldelor.pension.service.sales.valueobject.SalesRepVO getEmployeeDetail(java.lang.String arg0)
			throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						com.teldelor.pension.service.sales.valueobject.SalesRepVO result;
						// true marks that a reply is expected, so _invoke hands back the reply
						// stream read below.
						OutputStream _out = (OutputStream) this._request("getEmployeeDetail", true);

						_out.write_value(arg0, (java.lang.Class) ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO) in.read_value((java.lang.Class) ((class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null) ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO
								: (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO"))));
						return result;
					} catch (ApplicationException _ex) {

						// The interface methods declare only RemoteException, so any user
						// exception from the server lands here and only its repository id
						// survives, as the message of an UnexpectedException.
						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						// The ORB asked for the request to be sent again; the finally block
						// releases the current reply before the retry.
						continue;
					}
				} catch (SystemException _ex) {
					// CORBA system exceptions reach the caller as the RemoteException that
					// Util.mapSystemException returns.
					throw Util.mapSystemException(_ex);
				} finally {

					// Releases the reply on every exit; in is still null if the failure came
					// before _invoke returned.
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getEmployeeDetail", (java.lang.Class) ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
						: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				// No local servant was obtained; the loop goes round again and checks isLocal
				// anew.
				if (_so == null)
					continue;
				try {

					com.teldelor.pension.service.sales.valueobject.SalesRepVO result = ((SalesServiceRemote) _so.servant)
							.getEmployeeDetail(arg0);
					// Copying the result through the ORB gives the caller the same by-value result
					// a remote call would give, so later changes on either side stay apart.
					return (com.teldelor.pension.service.sales.valueobject.SalesRepVO) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {
					// The throwable is copied before it is wrapped into a RemoteException, so the
					// caller never shares the servant's exception object.
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					// Runs on every exit after a non-null _servant_preinvoke, including
					// exceptions, so the servant is always handed back.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public java.util.List getExistingValidPlans(java.lang.String[] arg0) throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						java.util.List result;
						OutputStream _out = (OutputStream) this._request("getExistingValidPlans", true);

						_out.write_value(cast_array(arg0), (java.lang.Class) ((array$Ljava$lang$String != null) ? array$Ljava$lang$String
								: (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						result = (java.util.List) in.read_value((java.lang.Class) ((class$java$util$List != null) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getExistingValidPlans", (java.lang.Class) ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
						: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {

					// The array is copied before the servant sees it, since the servant could
					// otherwise change the caller's array; single String arguments cannot be
					// changed and are passed as they are.
					java.lang.String[] arg0_copy = (java.lang.String[]) Util.copyObject(arg0, _orb());
					java.util.List result = ((SalesServiceRemote) _so.servant).getExistingValidPlans(arg0_copy);
					return (java.util.List) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public java.lang.String getFeedRequestedEventStatus(java.lang.String arg0) throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						java.lang.String result;
						OutputStream _out = (OutputStream) this._request("getFeedRequestedEventStatus", true);

						_out.write_value(arg0, (java.lang.Class) ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						result = (java.lang.String) in.read_value((java.lang.Class) ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getFeedRequestedEventStatus",
						(java.lang.Class) ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {
					java.lang.String result = ((SalesServiceRemote) _so.servant).getFeedRequestedEventStatus(arg0);
					// Returned without a copy because a String cannot be changed by either side.
					return result;
				} catch (java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public java.util.Map getFieldCompensationSummayData(java.lang.String arg0, java.lang.String arg1)
			throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						java.util.Map result;
						OutputStream _out = (OutputStream) this._request("getFieldCompensationSummayData", true);

						_out.write_value(arg0, (java.lang.Class) ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						// Arguments are written in declaration order, arg0 then arg1; swapping
						// these writes would swap which value the server receives as which
						// parameter.
						_out.write_value(arg1, (java.lang.Class) ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						result = (java.util.Map) in.read_value((java.lang.Class) ((class$java$util$Map != null) ? class$java$util$Map
								: (class$java$util$Map = class$("java.util.Map"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getFieldCompensationSummayData",
						(java.lang.Class) ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {

					java.util.Map result = ((SalesServiceRemote) _so.servant).getFieldCompensationSummayData(arg0, arg1);
					return (java.util.Map) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {

					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
