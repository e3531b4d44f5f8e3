package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote over RMI-IIOP. Each method either sends a request to a remote
 * object or, when the target lives in the same ORB, calls the servant directly with copied
 * arguments so both paths keep pass-by-value semantics.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

	/**
	 * Class objects used to type the values being marshalled. Each is filled on first use and
	 * reused afterwards.
	 */
	static Class class$java$util$Date;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;

	static Class class$java$lang$Integer;

	static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;

	static Class class$java$util$List;

	static Class class$java$util$Map;

	static Class class$com$teldelor$pension$service$fee$util$ContractFeeDetail;

	public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractId,

	Date billingDate, boolean isNY, ContractClass contractClass)

	throws SystemException, RemoteException {

		try {

		// The loop only repeats after a RemarshalException or when the local servant is
		// unavailable. Each pass re-checks locality and builds the request again.
		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTotalRevenueRecordkeepingCharge", true);

					// Arguments must be written in the same order and with the same types that the
					// receiving side reads them. A Java int goes out as a 32-bit CORBA long.
					out.write_long(contractId);

					out

					.write_value(

					billingDate,

					(class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

					out.write_boolean(isNY);

					out

					.write_value(

					contractClass,

					(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass

					: (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));

					in = (InputStream) this._invoke(out);

					ContractFeeDetail $result = (ContractFeeDetail) in

					.read_value(

					(class$com$teldelor$pension$service$fee$util$ContractFeeDetail != null) ? class$com$teldelor$pension$service$fee$util$ContractFeeDetail

					: (class$com$teldelor$pension$service$fee$util$ContractFeeDetail = class$("com.teldelor.pension.service.fee.util.ContractFeeDetail")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					// The repository id comes first on the error stream. Only this id is turned
					// back into the declared SystemException. Any other id becomes an
					// UnexpectedException carrying that id.
					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					// The ORB asked for the request to be sent again, so the whole call starts
					// over.
					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					// ORB-level failures reach the caller as RemoteException.
					throw Util.mapSystemException($ex);

				} finally {

					// in stays null if the call failed before a reply arrived.
					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke(

				"getTotalRevenueRecordkeepingCharge",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					// No local servant is available right now, so the loop tries again.
					continue;

				}

				try {

					Object[] args = null;

					// Both object arguments are copied in one call, so any sharing between them
					// survives the copy. The int and the boolean need no copy.
					args = Util.copyObjects(

					new Object[] { billingDate, contractClass },

					this._orb());

					billingDate = (Date) args[0];

					contractClass = (ContractClass) args[1];

					// The result is copied too, so the caller never shares objects with the
					// servant.
					return (ContractFeeDetail) Util

					.copyObject(

					((FeeServiceRemote) so.servant)

					.getTotalRevenueRecordkeepingCharge(

					contractId, billingDate, isNY, contractClass),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					// Only SystemException is declared, so it passes through unchanged. Everything
					// else is wrapped by the ORB utility.
					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					// Must run after every successful preinvoke, including when the call throws.
					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

	public Map getTpaFeeBoBCsvData(List contractNumberList)

	throws SystemException, RemoteException {

		try {

		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTpaFeeBoBCsvData", true);

					// The list is sent as a serializable value. A list implementation that is not
					// Serializable fails this cast before anything is sent.
					out

					.write_value(

					(Serializable) contractNumberList,

					(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

					in = (InputStream) this._invoke(out);

					Map $result = (Map) in

					.read_value(

					(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					throw Util.mapSystemException($ex);

				} finally {

					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke("getTpaFeeBoBCsvData",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					continue;

				}

				try {

					// The list is copied, so the servant cannot change the caller's list.
					contractNumberList = (List) Util.copyObject(

					contractNumberList, this._orb());

					return (Map) Util.copyObject(

					((FeeServiceRemote) so.servant)

					.getTpaFeeBoBCsvData(contractNumberList),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

	public Integer getTpaId(Integer contractId) throws SystemException,

	RemoteException {

		try {

		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTpaId", true);

					out

					.write_value(

					contractId,

					(class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(out);

					Integer $result = (Integer) in

					.read_value(

					(class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					throw Util.mapSystemException($ex);

				} finally {

					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke("getTpaId",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					continue;

				}

				try {

					contractId = (Integer) Util.copyObject(contractId,

					this._orb());

					return (Integer) Util

					.copyObject(

					((FeeServiceRemote) so.servant)

					.getTpaId(contractId),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

}
