package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {

	/**
	 * Each Class field starts null and is filled by name the first time it is needed, then reused
	 * on later calls.
	 */
	static Class class$javax$ejb$EJBObject;

	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;

	static Class class$javax$ejb$RemoveException;

	static Class class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO;
	
	static Class class$com$teldelor$pension$service$sales$valueobject$PlanVO;
	
	static Class class$java$math$BigDecimal;

	@Override
	public void remove() throws RemoteException, RemoveException {

		// A RemarshalException restarts this loop with a fresh request, so one call may be sent
		// more than once before it returns or throws.
		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						_invoke(_request("remove", true));

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						// A user exception reply starts with its repository id. The id decides
						// which exception type the rest of the stream is read as.
						String _id = _in_.read_string();

						// Only the RemoveException id is mapped back to a checked exception. Any
						// other id becomes an UnexpectedException carrying that id.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))

							throw (RemoveException) _in_
									.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
											: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));

						else

							throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						// On a normal return _in_ is still null here. It is only set once an
						// ApplicationException reply has been opened.
						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					// This catches CORBA system exceptions raised outside the inner handlers, such
					// as from _releaseReply in the finally block, and maps them to
					// RemoteException.
					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local javax.ejb.EJBObject impl.

				ServantObject so = _servant_preinvoke("remove",
						(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

				// A null ServantObject means the servant can no longer be called in-process, so
				// the loop repeats and Util.isLocal is checked again, which may send the call down
				// the remote path.
				if (so != null) {

					try {

						((EJBObject) so.servant).remove();

						return;

					} catch (Throwable ex) {

						// The exception is copied through the ORB so the caller sees the same
						// by-value result it would get from a remote call. Only RemoveException
						// keeps its type; anything else is wrapped.
						Throwable _exCopy = (Throwable) Util.copyObject(ex,
								_orb());

						if (_exCopy instanceof RemoveException)

							throw (RemoveException) _exCopy;

						else

							throw Util.wrapException(_exCopy);

					} finally {

						// The postinvoke always runs to pair with the preinvoke, even when the
						// servant throws.
						_servant_postinvoke(so);

					}

				}

			}

		}

	} // remove

	@Override
	public void updateFeedRequestedEvent(String jobName, String status) throws RemoteException {

		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updateFeedRequestedEvent", true);

						// Arguments are written in declaration order, jobName then status. The
						// receiving side reads them in the same order.
						_out_.write_value(jobName,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));

						_out_.write_value(status,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));

						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						// This interface declares no checked exception besides RemoteException, so
						// every application exception id ends up as an UnexpectedException.
						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updateFeedRequestedEvent", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					// The two strings go to the local servant without a copy, unlike the
					// value-object arguments in the other methods.
					try {

						((SalesServiceRemote) so.servant)
								.updateFeedRequestedEvent(jobName,status);

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}
	
	@Override
	public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO groupFieldOfficeVO)
			throws RemoteException {

		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updateGroupFieldOfficeDetails", true);

						_out_.write_value(
								groupFieldOfficeVO,
								(class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO
										: (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO"))));

						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updateGroupFieldOfficeDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					try {

						// the argument is copied before it is handed to the local servant
						((SalesServiceRemote) so.servant)
								.updateGroupFieldOfficeDetails((GroupFieldOfficeVO) Util
										.copyObject(groupFieldOfficeVO, _orb()));

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}

	@Override
	public void updatePlanDetails(PlanVO planVO, BigDecimal fee) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updatePlanDetails", true);

						// planVO is written before fee. Changing this order breaks unmarshalling
						// on the receiving side.
						_out_.write_value(planVO,
								(class$com$teldelor$pension$service$sales$valueobject$PlanVO != null ? class$com$teldelor$pension$service$sales$valueobject$PlanVO
										: (class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO"))));
						_out_.write_value(fee,
								(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
										: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updatePlanDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					try {

						// the arguments are copied together before they are handed to the local servant
						Object args[] = Util.copyObjects(new Object[] { planVO, fee }, _orb());
						((SalesServiceRemote) so.servant).updatePlanDetails((PlanVO) args[0], (BigDecimal) args[1]);

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}

}
