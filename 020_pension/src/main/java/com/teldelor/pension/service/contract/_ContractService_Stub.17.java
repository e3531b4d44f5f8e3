package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ContractService. Each method either marshals the call over IIOP when
 * the target is in another ORB, or calls the servant directly when it is colocated, copying values
 * so both paths keep pass-by-value semantics.
 */
public class _ContractService_Stub extends Stub implements ContractService {

	public List getCofidOutgoingFeed(Date startDate, Date endDate,
			String recordCodes, long commWatermark, long contractWatermark)
			throws SystemException, RemoteException {

		try {

			if (!Util.isLocal(this)) {
				InputStream $in = null;
				org.omg.CORBA.SystemException e;

				try {
					// The true flag asks for a reply. The names written here must match the
					// operation names the server side dispatches on.
					OutputStream $out = (OutputStream) _request(
							"getCofidOutgoingFeed", true);

					// Arguments are written in declaration order, and the server reads them back
					// in the same order. Reordering or retyping any write breaks the call.
					$out.write_value(startDate,
							class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date);
					$out.write_value(endDate,
							class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date);
					$out.write_value(recordCodes,
							class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String);
					// A Java long is 64 bits, so it goes out as an IDL longlong.
					$out.write_longlong(commWatermark);
					$out.write_longlong(contractWatermark);

					$in = (InputStream) _invoke($out);

					return (List) $in
							.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);

				} catch (ApplicationException $ex) {
					// The reply holds a user exception. Its repository id is read first and
					// decides how the rest of the stream is decoded.
					$in = (InputStream) $ex.getInputStream();

					String id = $in.read_string();

					// Only this id is turned back into SystemException. Any other declared
					// exception reaches the caller as UnexpectedException carrying the id.
					if (id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException) $in
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);

					throw new UnexpectedException(id);

				} catch (RemarshalException $rm) {
					// The ORB asked for the request to be sent again, so the whole method is
					// repeated. The shown code sets no limit on these retries.
					return getCofidOutgoingFeed(startDate, endDate, recordCodes,
							commWatermark, contractWatermark);
				}

				catch (org.omg.CORBA.SystemException ex) {

					// The exception is kept so the reply can be released in finally before it is
					// mapped to a RemoteException below.
					e = ex;

				} finally {

					// This runs on every path, including when no reply was received and $in is
					// still null.
					_releaseReply($in);
				}

				throw Util.mapSystemException(e);
			}

			else {

				ServantObject $so = _servant_preinvoke(
						"getCofidOutgoingFeed",
						class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
								: class$com$teldelor$pension$service$contract$ContractService);

				// No local servant is available, so the call starts over and Util.isLocal decides
				// the path again.
				if ($so == null)
					return getCofidOutgoingFeed(startDate, endDate, recordCodes,
							commWatermark, contractWatermark);

				try {

					// The Dates and String are copied in one call so that arguments sharing a
					// reference still share it after copying. This keeps the servant from changing
					// the caller's Date objects. The two longs are primitives and need no copy.
					Object $args[] = Util.copyObjects(new Object[] { startDate,
							endDate, recordCodes }, _orb());

					Date startDateCopy = (Date) $args[0];

					Date endDateCopy = (Date) $args[1];

					String recordCodesCopy = (String) $args[2];

					// The result is copied as well, so the caller and the servant never share the
					// returned list.
					return (List) Util
							.copyObject(((ContractService) $so.servant)
									.getCofidOutgoingFeed(startDateCopy, endDateCopy,
											recordCodesCopy, commWatermark,
											contractWatermark), _orb());

				}

				catch (Throwable ex) {

					// Exceptions are copied like return values. SystemException is rethrown as
					// declared, and anything else goes through Util.wrapException to its
					// client-side form.
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());

					if (ex2 instanceof SystemException)
						throw (SystemException) ex2;

					throw Util.wrapException(ex2);
				}

				finally {

					// This must pair with _servant_preinvoke on every exit from the try.
					_servant_postinvoke($so);
				}
			}
		} catch (Throwable failure) {

			throw rethrow$(failure);
		}
	}

	/**
	 * This method returns a list of replacement recommendations that were not
	 * excuted
	 * 
	 * @param feedType
	 *            the feed type
	 * @return List replacementRecommendationInfos
	 * @throws SystemException
	 *             RemoteException
	 */
	public List getCofidReplacementRecommendationsNotExecuted(String feedType)
			throws SystemException, RemoteException {

		try {

			if (!Util.isLocal(this)) {
				InputStream $in = null;
				org.omg.CORBA.SystemException e;

				try {
					OutputStream $out = (OutputStream) _request(
							"getCofidReplacementRecommendationsNotExecuted", true);

					$out.write_value(feedType,
							class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String);

					$in = (InputStream) _invoke($out);

					return (List) $in
							.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();

					String id = $in.read_string();

					if (id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException) $in
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);

					throw new UnexpectedException(id);

				} catch (RemarshalException $rm) {
					return getCofidReplacementRecommendationsNotExecuted(feedType);
				}

				catch (org.omg.CORBA.SystemException ex) {

					e = ex;

				} finally {

					_releaseReply($in);
				}

				throw Util.mapSystemException(e);
			}

			else {

				ServantObject $so = _servant_preinvoke(
						"getCofidReplacementRecommendationsNotExecuted",
						class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
								: class$com$teldelor$pension$service$contract$ContractService);

				if ($so == null)
					return getCofidReplacementRecommendationsNotExecuted(feedType);

				try {

					// feedType is passed without copying because a String cannot be changed by the
					// servant.
					return (List) Util
							.copyObject(
									((ContractService) $so.servant)
											.getCofidReplacementRecommendationsNotExecuted(feedType),
									_orb());

				} catch (Throwable ex) {

					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());

					if (ex2 instanceof SystemException)
						throw (SystemException) ex2;

					throw Util.wrapException(ex2);
				} finally {

					_servant_postinvoke($so);
				}
			}
		} catch (Throwable failure) {

			throw rethrow$(failure);
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContactComment(com.teldelor.pension.service.contract.valueobject.ContactCommentVO)
	 */
	public ContactCommentVO getContactComment(ContactCommentVO commentVO)
			throws RemoteException, SystemException {

		try {

			if (!Util.isLocal(this)) {

				InputStream $in = null;

				org.omg.CORBA.SystemException e;

				try {

					OutputStream $out = (OutputStream) _request(
							"getContactComment", true);

					$out.write_value(
							commentVO,
							class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO == null ? (class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO = class$("com.teldelor.pension.service.contract.valueobject.ContactCommentVO"))
									: class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO);

					$in = (InputStream) _invoke($out);

					return (ContactCommentVO) $in
							.read_value(class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO == null ? (class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO = class$("com.teldelor.pension.service.contract.valueobject.ContactCommentVO"))
									: class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO);

				} catch (ApplicationException $ex) {

					$in = (InputStream) $ex.getInputStream();

					String _id = $in.read_string();

					if (_id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))

						throw (SystemException) $in
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);

					else

						throw new UnexpectedException(_id);

				} catch (RemarshalException $rm) {

					return getContactComment(commentVO);

				}

				catch (org.omg.CORBA.SystemException ex) {

					e = ex;

				} finally {

					_releaseReply($in);

				}

				throw Util.mapSystemException(e);
			}

			else {

				ServantObject $so = _servant_preinvoke(
						"getContactComment",
						class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
								: class$com$teldelor$pension$service$contract$ContractService);

				if ($so == null)

					return getContactComment(commentVO);

				try {

					// The argument is copied so the servant cannot change the caller's value
					// object.
					ContactCommentVO commentVOCopy = (ContactCommentVO) Util
							.copyObject(commentVO, _orb());

					return (ContactCommentVO) Util
							.copyObject(
									((ContractService) $so.servant)
											.getContactComment(commentVOCopy), _orb());

				}

				catch (Throwable ex) {

					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());

					if (ex2 instanceof SystemException)

						throw (SystemException) ex2;
					else

						throw Util.wrapException(ex2);
				}

				finally {

					_servant_postinvoke($so);

				}
			}
		} catch (Throwable failure) {

			throw rethrow$(failure);
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContactsDetail(int)
	 */
	public ContactVO getContactsDetail(int contactId) throws SystemException,
			RemoteException {

		try {

			if (!Util.isLocal(this)) {

				InputStream $in = null;

				org.omg.CORBA.SystemException e;

				try {

					org.omg.CORBA.portable.OutputStream $out = _request(
							"getContactsDetail", true);

					// A Java int is 32 bits, which matches the IDL long written here.
					$out.write_long(contactId);

					$in = (InputStream) _invoke($out);

					return (ContactVO) $in
							.read_value(class$com$teldelor$pension$service$contract$valueobject$ContactVO == null ? (class$com$teldelor$pension$service$contract$valueobject$ContactVO = class$("com.teldelor.pension.service.contract.valueobject.ContactVO"))
									: class$com$teldelor$pension$service$contract$valueobject$ContactVO);

				} catch (ApplicationException $ex) {

					$in = (InputStream) $ex.getInputStream();

					String _id = $in.read_string();

					if (_id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))

						throw (SystemException) $in
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);

					else

						throw new UnexpectedException(_id);

				} catch (RemarshalException $rm) {

					return getContactsDetail(contactId);

				}

				catch (org.omg.CORBA.SystemException ex) {

					e = ex;

				} finally {

					_releaseReply($in);

				}

				throw Util.mapSystemException(e);
			}

			else {

				ServantObject $so = _servant_preinvoke(
						"getContactsDetail",
						class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
								: class$com$teldelor$pension$service$contract$ContractService);

				if ($so == null)

					return getContactsDetail(contactId);

				try {

					// contactId is a primitive, so only the returned value object needs copying.
					return (ContactVO) Util.copyObject(((ContractService) $so.servant)
							.getContactsDetail(contactId), _orb());

				}

				catch (Throwable ex) {

					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());

					if (ex2 instanceof SystemException)

						throw (SystemException) ex2;
					else

						throw Util.wrapException(ex2);
				}

				finally {

					_servant_postinvoke($so);
				}
			}
		} catch (Throwable failure) {

			throw rethrow$(failure);
		}
	}

	/**
	 * Class handles are cached in these fields. Each stays null until the ternary expressions
	 * above first need it.
	 */
	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$contract$ContractService;

	static Class class$java$util$Date;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$java$util$List;

	static Class class$com$teldelor$pension$service$contract$valueobject$ContactVO;

	static Class class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO;

}
