package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;

import java.rmi.UnexpectedException;
import java.util.Map;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This class is for RMI stub for a Fee Services Interface
 */
public class _FeeServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.fee.FeeServiceRemote {

	/**
	 * These Class objects are looked up by name on first use and the cached value is reused on
	 * every later call.
	 */
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$java$util$Map;
	static Class class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO;
	static Class class$java$io$IOException;
	static Class class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping;

	/**
	 * Checks the date remotely over IIOP, or directly on a servant in the same VM. Either way it
	 * keeps pass-by-value semantics.
	 */
	public boolean isPreClassZeroPhaseTwoDate(java.util.Date calculationDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				// Util.isLocal picks the path for each loop pass. The check is repeated after any
				// retry.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// The true flag asks for a reply, so _invoke waits for the answer or an
						// exception.
						OutputStream _request = (OutputStream) _request("isPreClassZeroPhaseTwoDate", true);
						_request.write_value(calculationDate, (class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date));
						in = (InputStream) this._invoke(_request);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The repository id comes first in the stream and selects which exception
						// type to read. Any id that isn't listed becomes UnexpectedException.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again, so a new request is
						// built on the next pass.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses for
						// the caller.
						throw Util.mapSystemException(ex);
					} finally {
						// in is still null if the call failed before a reply arrived.
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isPreClassZeroPhaseTwoDate", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					// With no servant available for local dispatch, the loop starts over and
					// re-checks isLocal.
					if (so == null)
						continue;
					try {
						// The argument is copied so the servant cannot change the caller's Date
						// object.
						java.util.Date calculationDate_copy = (java.util.Date) Util.copyObject(calculationDate, this._orb());
						return ((FeeServiceRemote) so.servant).isPreClassZeroPhaseTwoDate(calculationDate_copy);
					} catch (Throwable ex) {
						// The exception is copied too, so the caller gets the same isolation as a
						// remote call.
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy; else {
							// Undeclared throwables are wrapped before they are thrown.
							throw Util.wrapException(exCopy);
						}
					} finally {
						// Every successful _servant_preinvoke must be paired with this call,
						// including when an exception is thrown.
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable that leaves the loop, including the declared ones, goes through
			// rethrow$.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Sends the record-keeping info and the flag. Nothing is returned.
	 */
	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping info,
			boolean original_post65) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream _request = (OutputStream) _request("persistEstimatedCostOfRecordKeeping", true);
						_request.write_value(info, (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping == null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping") : class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping));
						// Values must be written in the order the receiving side reads them: info
						// first, then the boolean.
						_request.write_boolean(original_post65);
						// There is no return value, so the reply is not read and in stays null for
						// the finally block.
						_invoke(_request);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("persistEstimatedCostOfRecordKeeping", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					if (so == null)
						continue;
					try {
						EstimatedCostOfRecordKeeping info_copy = (EstimatedCostOfRecordKeeping) Util.copyObject(info, this._orb());
						((FeeServiceRemote) so.servant).persistEstimatedCostOfRecordKeeping(info_copy, original_post65);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy; else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Persists the hypothetical VO and returns the resulting Map. IOException is declared as well
	 * as SystemException.
	 */
	public Map persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO vo)
			throws SystemException, java.io.IOException, java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream _request;
						_request = (OutputStream) _request("persistHypotheticalParticipantChangeNotificationBinary", true);
						_request.write_value(vo, (class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO == null ? class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO = class$("com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO") : class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO));
						in = (InputStream) this._invoke(_request);
						// The result is read as a value type, so the caller gets its own copy.
						return (Map) in.read_value((class$java$util$Map == null ? class$java$util$Map = class$("java.util.Map") : class$java$util$Map));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Known ids are matched in turn. IOException has its own id, and any other
						// id ends as UnexpectedException.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else if (id.equals("IDL:java/io/IOEx:1.0"))
							throw (java.io.IOException) in.read_value((class$java$io$IOException == null ? class$java$io$IOException = class$("java.io.IOException") : class$java$io$IOException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("persistHypotheticalParticipantChangeNotificationBinary", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					if (so == null)
						continue;
					try {
						IpiHypotheticalVO vo_copy = (IpiHypotheticalVO) Util.copyObject(vo, this._orb());
						// The returned Map is copied so the caller and the servant never share it.
						return (Map) Util.copyObject(((FeeServiceRemote) so.servant).persistHypotheticalParticipantChangeNotificationBinary(vo_copy), this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						// Only the declared exception types are rethrown unwrapped.
						if (exCopy instanceof java.io.IOException)
							throw (java.io.IOException) exCopy; else {
							throw Util.wrapException(exCopy);
						}

					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

}
