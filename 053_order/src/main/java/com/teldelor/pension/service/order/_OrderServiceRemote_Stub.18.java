package com.teldelor.pension.service.order;

import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrderServiceRemote over RMI-IIOP. Each method takes a local path when the target
 * shares this ORB and otherwise marshals a request. Both paths loop until they return or throw.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote {
	// static fields for Class variables used in this Rmi-Iiop stub.
	static Class class$javax$ejb$EJBObject;
	/**
	 * These fields are filled on first use and reused after. They name the value types used when
	 * marshalling and the interface used for local dispatch.
	 */
	static Class class$java$util$Date;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException;
	
	
	public boolean isIdentical(EJBObject sessionObject) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					// isIdentical is dispatched under EJBObject, not OrderServiceRemote, because
					// that is the interface that declares it.
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : ( class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject") ) );
					if (servant != null) {
						try {
							// The argument is copied through the ORB so the local call keeps the
							// pass-by-value rules a remote call would have.
							EJBObject tmp = (EJBObject) Util.copyObject( sessionObject, ((ObjectImpl) this)._orb() );
							return ((EJBObject) servant.servant).isIdentical( tmp );
						} 
						catch (Throwable ex) {
							// The exception is copied too, so the caller never holds the servant's
							// own exception object.
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							// The operation name must match what the server dispatches on. Passing
							// true asks for a reply.
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("isIdentical", true);
							// A remote object travels as a reference, not as a copied value.
							Util.writeRemoteObject(out, sessionObject);
							in = ((ObjectImpl) this)._invoke(out);
							final boolean __result = in.read_boolean();
							return __result;
						} 
						catch (ApplicationException aex) {
							in = aex.getInputStream();
							// Only RemoteException is declared here, so any user exception reply
							// becomes an UnexpectedException carrying its repository id.
							String id = in.read_string();
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	public boolean isPeopleSoftCheckListCompletedForContract(int contractNumber) throws PeopleSoftConnectionException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isPeopleSoftCheckListCompletedForContract", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					if (servant != null) {
						try {
							return ((OrderServiceRemote) servant.servant).isPeopleSoftCheckListCompletedForContract( contractNumber );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							// Only the declared checked exception is rethrown unchanged. Anything
							// else goes through wrapException to become a client-side exception.
							if (exCopy instanceof PeopleSoftConnectionException) {
								throw (PeopleSoftConnectionException) exCopy;
							}
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("isPeopleSoftCheckListCompletedForContract", true);
							// write_long writes a 32-bit CORBA long, matching a Java int.
							// Arguments must be written in the order the server reads them.
							out.write_long(contractNumber);
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							final boolean __result = in.read_boolean();
							return __result;
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							// Only this exact repository id is read back as
							// PeopleSoftConnectionException. Any other id ends as
							// UnexpectedException with the id as its message.
							if (id.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0")) {
								throw (PeopleSoftConnectionException) in.read_value(class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : ( class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException") ));
							}
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	public boolean isUpcomingPEDNotificationSent(Integer contractNumber, Date pedDate) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isUpcomingPEDNotificationSent", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					if (servant != null) {
						try {
							// Both arguments are copied in one call so references shared between
							// them stay shared. They are unpacked in the same order they were
							// packed.
							Object[] objs = new Object[2];
							objs[0] = contractNumber;
							objs[1] = pedDate;
							objs = Util.copyObjects( objs, ((ObjectImpl) this)._orb() );
							int i = 0;
							Integer contractNumberCopy = (Integer) objs[i++];
							Date pedDateCopy = (Date) objs[i++];
							return ((OrderServiceRemote) servant.servant).isUpcomingPEDNotificationSent( contractNumberCopy, pedDateCopy );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("isUpcomingPEDNotificationSent", true);
							// Integer and Date are sent as value types, so null can be passed. The
							// order must match the server's reads.
							out.write_value(contractNumber,  class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")) );
							out.write_value(pedDate,  class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) );
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							final boolean __result = in.read_boolean();
							return __result;
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	public boolean isUserARecipientForFeeDisclsoureReport(int contractId, long profileId, Date reportDate, String userType) throws RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this) ) {
					ServantObject servant = ((ObjectImpl) this)._servant_preinvoke("isUserARecipientForFeeDisclsoureReport", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : ( class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote") ) );
					if (servant != null) {
						try {
							// Only the object arguments are copied. The int and long are passed
							// directly, since primitives cannot be shared.
							Object[] objs = new Object[2];
							objs[0] = reportDate;
							objs[1] = userType;
							objs = Util.copyObjects( objs, ((ObjectImpl) this)._orb() );
							int i = 0;
							Date reportDateCopy = (Date) objs[i++];
							String userTypeCopy = (String) objs[i++];
							return ((OrderServiceRemote) servant.servant).isUserARecipientForFeeDisclsoureReport( contractId, profileId, reportDateCopy, userTypeCopy );
						} 
						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject( ex, ((ObjectImpl) this)._orb() );
							throw Util.wrapException( exCopy );
						} 
						finally {
							((ObjectImpl) this)._servant_postinvoke(servant);
						}
					}
					// no servant available: try again
				} else {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							// The operation name is spelled exactly as in the interface, including
							// "Disclsoure". Changing it here alone breaks dispatch.
							OutputStream out = (OutputStream) ((ObjectImpl) this)._request("isUserARecipientForFeeDisclsoureReport", true);
							out.write_long(contractId);
							// A Java long goes as a 64-bit longlong, after the int and before the
							// two value types.
							out.write_longlong(profileId);
							out.write_value(reportDate,  class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) );
							out.write_value(userType,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
							in = (InputStream) ((ObjectImpl) this)._invoke(out);
							final boolean __result = in.read_boolean();
							return __result;
						} 
						catch (ApplicationException aex) {
							in = (InputStream) aex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException( id );
						} 
						catch (RemarshalException rex) {
							// retry failed cycles
							continue;
						}
					} 
					catch (SystemException sex) {
						throw Util.mapSystemException(sex);
					}
					finally {
						((ObjectImpl) this)._releaseReply(in);
					}
				}
			} // end of while
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
}
