package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for the AccountService bean. It implements the business interface and
 * either marshals each call over RMI-IIOP or, when the servant is local, invokes it directly
 * on copies of the arguments.
 */
public class _AccountService_Stub extends Stub implements com.teldelor.pension.service.account.AccountService {
	/**
	 * Class objects are cached in these fields and filled on first use. Two threads racing only
	 * repeat the lookup and store the same value.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel;
	static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
	static Class class$java$util$List;
	static Class class$java$lang$Long;
	static Class class$com$teldelor$pension$service$account$ApolloBatchRunningException;

	public LoanRequestData mergeScenarioTransaction(String arg1,CustomerServicePrincipal arg2,String arg3,String arg4,ParticipantLoanModel arg5,String arg6,String arg7)throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {

				// True when the servant lives in this ORB's process. Then the call skips
				// marshalling but must still behave as if passed by value.
				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						// The second argument asks for a reply. The result and any declared
						// exception arrive on it.
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request(
										"mergeScenarioTransaction", true);
										// Arguments are written in declared order. The servant
										// side reads them back in the same order, so reordering
										// these lines corrupts the call.
										$out.write_value(arg1, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(arg2, ((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
										$out.write_value(arg3, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(arg4, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(arg5, ((class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel : (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel"))));
										$out.write_value(arg6, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(arg7, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
										return (LoanRequestData) $in.read_value(((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null) ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							// An application exception's stream begins with its repository id.
							// Only the declared exception's id is unmarshalled; any other id
							// becomes an UnexpectedException.
							String _id = $in.read_string();
							// Java-to-IDL mapping turns the "Exception" suffix into "Ex". This id
							// must match what the server writes or the exception arrives as
							// UnexpectedException.
							if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
								throw (com.teldelor.pension.service.account.AccountException) $in.read_value(((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							// CORBA system exceptions are turned into RemoteException subclasses
							// for the caller.
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							// The ORB asked for the request to be sent again. The whole call
							// restarts, including the locality check.
							return mergeScenarioTransaction( arg1, arg2, arg3, arg4, arg5, arg6, arg7);

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     // Runs on every exit from the remote path. $in may still be null here
						     // if the request failed before a reply.
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("mergeScenarioTransaction",((class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

				// No local servant was handed out, so the call restarts and re-checks locality.
				if ( $so == null ) {
						return mergeScenarioTransaction(arg1,arg2,arg3,arg4,arg5,arg6,arg7);
				}

				try {
					// Arguments are copied so the servant cannot change the caller's objects,
					// matching remote pass-by-value. Copying keeps shared references among the
					// arguments consistent.
					Object $args[] = Util.copyObjects(new Object[]{arg1,arg2,arg3,arg4,arg5,arg6,arg7}, _orb());
					arg1 = ((String) $args[0]);
					arg2 = ((CustomerServicePrincipal) $args[1]);
					arg3 = ((String) $args[2]);
					arg4 = ((String) $args[3]);
					arg5 = ((ParticipantLoanModel) $args[4]);
					arg6 = ((String) $args[5]);
					arg7 = ((String) $args[6]);
					LoanRequestData $result =
										(LoanRequestData) Util.copyObject(((AccountService) $so.servant).
											mergeScenarioTransaction(arg1,arg2,arg3,arg4,arg5,arg6,arg7), _orb());
					return $result;
				} catch( Throwable ex ) {
					// The exception is copied before rethrowing. Only the declared checked
					// exception passes through as is; everything else is wrapped as a
					// RemoteException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
								throw (com.teldelor.pension.service.account.AccountException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									// Always paired with the preinvoke above, whether the call
									// returns or throws.
									_servant_postinvoke($so);
				}

			}
	}
	
public java.util.List prepParamAndCallStpApolloUploadSp(java.util.List arg1,boolean arg2,java.lang.Long arg3,int arg4,String arg5,boolean arg6,int arg7)throws java.rmi.RemoteException, com.teldelor.pension.service.account.ApolloBatchRunningException {

				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request(
										"prepParamAndCallStpApolloUploadSp", true);
										// write_value needs a Serializable. A List that isn't one
										// fails here with ClassCastException before anything is
										// sent.
										$out.write_value((Serializable) arg1, ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
										$out.write_boolean(arg2);
										$out.write_value(arg3, ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
										// A Java int maps to a 32-bit IDL long, so write_long
										// carries it without loss.
										$out.write_long(arg4);
										$out.write_value(arg5, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_boolean(arg6);
										$out.write_long(arg7);
										$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
										return (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String _id = $in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/service/account/ApolloBatchRunningEx:1.0")) {
								throw (com.teldelor.pension.service.account.ApolloBatchRunningException) $in.read_value(((class$com$teldelor$pension$service$account$ApolloBatchRunningException != null) ? class$com$teldelor$pension$service$account$ApolloBatchRunningException : (class$com$teldelor$pension$service$account$ApolloBatchRunningException = class$("com.teldelor.pension.service.account.ApolloBatchRunningException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							return prepParamAndCallStpApolloUploadSp( arg1, arg2, arg3, arg4, arg5, arg6, arg7);

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("prepParamAndCallStpApolloUploadSp",((class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

				if ( $so == null ) {
						return prepParamAndCallStpApolloUploadSp(arg1,arg2,arg3,arg4,arg5,arg6,arg7);
				}

				try {
					// Only the object arguments are copied. The booleans and ints are already
					// passed by value.
					Object $args[] = Util.copyObjects(new Object[]{arg1,arg3,arg5}, _orb());
					arg1 = ((java.util.List) $args[0]);
					arg3 = ((java.lang.Long) $args[1]);
					arg5 = ((String) $args[2]);
					java.util.List $result =
										(java.util.List) Util.copyObject(((AccountService) $so.servant).
											prepParamAndCallStpApolloUploadSp(arg1,arg2,arg3,arg4,arg5,arg6,arg7), _orb());
					return $result;
				} catch( Throwable ex ) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof com.teldelor.pension.service.account.ApolloBatchRunningException) {
								throw (com.teldelor.pension.service.account.ApolloBatchRunningException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									_servant_postinvoke($so);
				}

			}
	}
	
public void remove()throws java.rmi.RemoteException, javax.ejb.RemoveException {

				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request("remove", true);
										// There is no return value, so the reply is not read.
										_invoke($out);
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String _id = $in.read_string();
							if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
								throw (javax.ejb.RemoveException) $in.read_value(((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							// Retry after remarshal; on success control falls out to the end of
							// the method.
							remove(   );

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("remove",((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

				if ( $so == null ) {
						remove();
						return;
				}

				try {
						((EJBObject) $so.servant).remove();
				} catch( Throwable ex ) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof javax.ejb.RemoveException) {
								throw (javax.ejb.RemoveException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									_servant_postinvoke($so);
				}

			}
	}
	
}
