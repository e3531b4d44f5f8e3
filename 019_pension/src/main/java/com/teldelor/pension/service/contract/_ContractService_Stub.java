/*
 * Client-side RMI-IIOP proxy for the contract service. Each service method either marshals its
 * arguments into a CORBA request and reads the reply, or, when Util.isLocal reports a servant in
 * the same ORB, calls that servant directly between _servant_preinvoke and _servant_postinvoke. On
 * the remote path a reply that carries a user exception is matched by repository ID and rebuilt as
 * the declared Java exception, any other ID becomes an UnexpectedException, and CORBA system
 * exceptions are mapped through Util.mapSystemException. Local calls copy thrown exceptions
 * through the ORB, and many also copy object arguments and results. A RemarshalException or a
 * missing local servant restarts the call, either in a while loop or by recursion, and all methods
 * share the lazily filled static Class fields.
 */
package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, whose ORB delegate supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. It implements ContractService, so callers can
 * use it as the remote interface once the reference has been narrowed to this type.
 */
public class _ContractService_Stub extends Stub implements ContractService {

  /**
   * Holds the repository IDs returned by _ids: first the service interface, then the EJBObject
   * interface it extends. The ORB compares these IDs with the target's type when it checks what
   * the reference supports.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.contract.ContractService:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
  };

  /**
   * Returns the one static array rather than a copy, so any caller that changed its entries would
   * change them for every instance of this class.
   */
  @Override
public String[] _ids() {
    return _type_ids;
  }

  /**
   * Each static Class field below caches the result of class$ for one type name. Every use site
   * tests the field, loads the class on first use and stores it, so classes are loaded lazily. Two
   * threads racing on an empty field only load the same class twice and store the same value.
   */
  static Class class$javax$ejb$EJBHome;

  static Class class$javax$ejb$EJBObject;

  static Class class$javax$ejb$RemoveException;

  static Class class$javax$ejb$Handle;

  static Class class$java$lang$String;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;

  static Class class$com$teldelor$pension$exception$ApplicationException;

  /**
   * The ContractService class is the expected type that each service-interface method passes to
   * _servant_preinvoke. The EJBObject methods getEJBHome, getHandle, getPrimaryKey, isIdentical
   * and remove pass the EJBObject class instead.
   */
  static Class class$com$teldelor$pension$service$contract$ContractService;

  static Class class$java$sql$Timestamp;

  static Class class$java$util$Map;

  static Class class$java$util$Collection;

  static Class class$java$util$Date;

  static Class class$java$text$ParseException;

  static Class class$java$util$ArrayList;

  static Class class$com$teldelor$pension$service$contract$valueobject$WebMessage;

  static Class class$java$math$BigDecimal;

  static Class class$java$util$List;

  /**
   * Used to unmarshal a SystemException body from a reply whose repository ID is the SystemEx ID,
   * and shared by every method that maps that exception.
   */
  static Class class$com$teldelor$pension$exception$SystemException;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContactVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$Contract;

  static Class class$com$teldelor$pension$service$contract$ContractNotExistException;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO;

  static Class class$java$lang$Integer;

  static Class class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO;

  static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO;

  /**
   * Caches the Class for the binary name "[B", the byte array type that generateSphPdf reads from
   * its reply.
   */
  static Class array$B;

  static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

  static Class class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers;

  /**
   * Forwards checkContractConsent for p0 and returns the servant's boolean. Unlike the while-loop
   * methods further down, this one retries by calling itself, both when _servant_preinvoke yields
   * no servant and after a RemarshalException. Each retry therefore adds a stack frame and starts
   * again with a fresh Util.isLocal check.
   */
  @Override
public boolean checkContractConsent(int p0)
    throws ApplicationException, SystemException, RemoteException {
    try {
    // Util.isLocal is true when the object behind this stub lives in the same ORB. The call then
    // goes straight to the servant instead of being marshalled onto the wire, and the method can
    // also fail here with a RemoteException.
    if (Util.isLocal(this)) {
      // Asks for the servant for this operation with ContractService as the expected type. A null
      // result means no usable local servant. Each non-null result must be matched by
      // _servant_postinvoke, which the finally block below runs even when the servant throws.
      ServantObject _so =
          _servant_preinvoke("checkContractConsent", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));

      if (_so == null) {
        return checkContractConsent(p0);
      }
      try {
        // The servant is called directly with the primitive argument; an int cannot be shared, so
        // nothing needs copying before the call.
        return ((ContractService) _so.servant).checkContractConsent(p0);
      } catch (Throwable _ex) {
          // The thrown object is first copied through the ORB so the caller receives the copy, as
          // a remote caller would. The two declared application exceptions are rethrown as they
          // are. Anything else, including runtime exceptions and errors from the servant, is
          // turned into a RemoteException by Util.wrapException.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          if (_exCopy instanceof ApplicationException) {
            throw (ApplicationException) _exCopy;
          } else if (_exCopy instanceof SystemException) {
            throw (SystemException) _exCopy;
          } else {
            throw Util.wrapException(_exCopy);
          }
      } finally {
        _servant_postinvoke(_so);
      }
    } else {
      InputStream in = null;
      try {
        // Opens a request for the operation with a response expected and writes the int as a
        // 32-bit CORBA long. The server reads the arguments in exactly this order.
        OutputStream out = _request("checkContractConsent", true);
        out.write_long(p0);
        in = (InputStream) _invoke(out);
        // The boolean result is the whole reply body, so this read is the last step before the
        // finally block releases the reply.
        boolean _result = in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          in = (InputStream) _ax.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
            throw (ApplicationException) in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException =
                class$("com.teldelor.pension.exception.ApplicationException")));
          } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          // A CORBA system exception raised while the exception body is being read is converted by
          // Util.mapSystemException into the matching RemoteException subtype, so callers only see
          // java.rmi exceptions.
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        // Covers CORBA system exceptions from _request, the argument writes, _invoke and the
        // result read, mapping them in the same way as those raised while unmarshalling an
        // exception.
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        // Releases the reply on every exit. The stream passed is the one from _invoke, the one
        // from the exception, or still null when _invoke itself raised the RemarshalException.
        _releaseReply(in);
      }
      // Reached only after a RemarshalException, which the ORB raises when the request must be
      // sent again, for example after a location forward. The recursive call rebuilds the request
      // from the start.
      return checkContractConsent(p0);
    }
    } catch (Throwable undeclared$) {
      // Everything that escapes the two paths lands here, including the checked exceptions this
      // method declares. rethrow$ throws the same object unchanged, so this catch-all adds no
      // wrapping; it only lets any Throwable pass without a throws clause.
      throw rethrow$(undeclared$);
    }

  }

  /**
   * Forwards checkContractHasDocuments with a String argument and returns the boolean reply. It
   * uses the same recursive retries and exception mapping as checkContractConsent. The difference
   * is that the argument is a Java object, so it is written as a value type rather than a
   * primitive.
   */
  @Override
public boolean checkContractHasDocuments(String p0)
    throws ApplicationException, SystemException, RemoteException {
    try {
    if (Util.isLocal(this)) {
      ServantObject _so =
          _servant_preinvoke("checkContractHasDocuments", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));

      // No local servant was obtained, so the whole call is repeated by recursion, including the
      // locality check.
      if (_so == null) {
        return checkContractHasDocuments(p0);
      }
      try {
        // The String goes to the servant uncopied; only an exception thrown back is copied below.
        return ((ContractService) _so.servant).checkContractHasDocuments(p0);
      } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          if (_exCopy instanceof ApplicationException) {
            throw (ApplicationException) _exCopy;
          } else if (_exCopy instanceof SystemException) {
            throw (SystemException) _exCopy;
          } else {
            throw Util.wrapException(_exCopy);
          }
      } finally {
        _servant_postinvoke(_so);
      }
    } else {
      InputStream in = null;
      try {
        // The request stream is cast to the CORBA 2.3 OutputStream because only that type offers
        // write_value for Java objects such as String.
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) _request("checkContractHasDocuments", true);
        // The String travels as a value type keyed by the cached String class, which also lets a
        // null argument be sent. The server side reads it with read_value in the same position.
        out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        in = (InputStream) _invoke(out);
        boolean _result = in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          in = (InputStream) _ax.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
            throw (ApplicationException) in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException =
                class$("com.teldelor.pension.exception.ApplicationException")));
          } else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        _releaseReply(in);
      }
      // Reached only after a remarshal; once the finally block has released the reply, the call is
      // rebuilt by recursion.
      return checkContractHasDocuments(p0);
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Loads a class by its binary name for the lazy Class caches that every marshalling step
   * consults. A missing class surfaces as a NoClassDefFoundError carrying the original message.
   * Being an Error, it needs no throws clause and passes through the catch-all blocks unchanged.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Forwards contractDIOAllowDM and returns the boolean reply. The method declares only
   * RemoteException, so no reply exception is unmarshalled: every user exception ID becomes an
   * UnexpectedException, and on the local path every servant exception is copied and wrapped.
   * Retries after a null servant or a remarshal use recursion.
   */
  public boolean contractDIOAllowDM(int _arg0) throws java.rmi.RemoteException {
    try {
    if (Util.isLocal(this)) {
      ServantObject _so =
          _servant_preinvoke("contractDIOAllowDM", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService =
              class$("com.teldelor.pension.service.contract.ContractService")));
      if (_so == null) {
        return contractDIOAllowDM(_arg0);
      }
      try {
        return ((ContractService) _so.servant).contractDIOAllowDM(_arg0);
      } catch (Throwable _ex) {
          // The copy is made first and then wrapped, so the RemoteException the caller receives
          // holds the ORB's copy of the servant's exception.
          throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
      } finally {
        _servant_postinvoke(_so);
      }
    } else // not local
    {
      // The plain portable InputStream is enough here: the reply holds only a boolean, and the
      // exception path reads only the ID string.
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        OutputStream _out = _request("contractDIOAllowDM", true);
        _out.write_long(_arg0);
        _in = _invoke(_out);
        boolean _result = _in.read_boolean();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ax) {
        try {
          _in = _ax.getInputStream();
          String _id = _in.read_string();
          // No user exception is declared for this operation, so whatever repository ID arrives is
          // reported as unexpected without reading the exception body.
          throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.SystemException _sysEx) {
        throw Util.mapSystemException(_sysEx);
      } catch (RemarshalException _rx) {
        // fall through
      } finally {
        _releaseReply(_in);
      }
      // Only the remarshal catch leads here, because the try block returns and the other catches
      // throw.
      return contractDIOAllowDM(_arg0); // try again
    } // not local
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }

  }

	/**
	 * Forwards createAdhocAndACIDeferralChangeEvents for contractNumber; the operation returns
	 * nothing. The remote branch comes first, and a local stub falls through to the servant code
	 * below. Both branches go back to the top of the while loop for a retry, and the loop tests
	 * locality again.
	 */
	public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
			throws RemoteException, com.teldelor.pension.exception.SystemException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"createAdhocAndACIDeferralChangeEvents", true);

						// Only the contract number is sent. The reply carries no result, so
						// nothing is read from the stream that _invoke returns.
						out.write_long(contractNumber);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// SystemEx is the only repository ID mapped to a declared exception here.
						// Any other ID, including an ApplicationEx one, becomes an
						// UnexpectedException.
						if (id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// A remarshal restarts the while loop after the finally block runs, and
						// the request is rebuilt from scratch.
						continue;
					} catch (java.lang.Throwable ex) {
						// The SystemException and UnexpectedException thrown just above are caught
						// here too and leave through rethrow$ as the same objects.
						throw rethrow$(ex);
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			// Runs only when Util.isLocal was true, because the remote branch above ends in a
			// return, a throw or a continue.
			ServantObject so = _servant_preinvoke(
					"createAdhocAndACIDeferralChangeEvents",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			// A null servant sends control back to the top of the loop, where locality is checked
			// again.
			if (so == null)
				continue;
			try {
				((ContractService) so.servant)
						.createAdhocAndACIDeferralChangeEvents(contractNumber);
				return;
			} catch (java.lang.Throwable ex) {
				// The servant's exception is copied through the ORB. A SystemException copy is
				// rethrown as declared, and any other copy is converted into a RemoteException.
				java.lang.Throwable ex2 = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (ex2 instanceof com.teldelor.pension.exception.SystemException)
					throw ((com.teldelor.pension.exception.SystemException) ex2);
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * Forwards existsParticipantForContract with two ints and returns the boolean reply. Only
     * RemoteException is declared, so every user exception ID in a reply becomes an
     * UnexpectedException, and every local servant exception is copied and then wrapped.
     */
    public boolean existsParticipantForContract(int contractId, int personId)
			throws RemoteException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"existsParticipantForContract", true);

						// contractId is written before personId. Both are plain longs, so swapping
						// these two lines would silently swap the values the server receives.
						out.write_long(contractId);
						out.write_long(personId);
						in = _invoke(out);
						boolean result = in.read_boolean();
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} catch (java.lang.Throwable ex) {
						throw rethrow$(ex);
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			ServantObject so = _servant_preinvoke(
					"existsParticipantForContract",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (so == null)
				continue;
			try {
				// Both arguments are primitives, so the servant is called with them directly, and
				// the primitive result needs no copy.
				boolean result = ((ContractService) so.servant)
						.existsParticipantForContract(contractId, personId);
				return result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(
						ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * Forwards findPlanVestingSchedules with a nullable Integer plan id and returns the List that
     * the server builds. SystemException is the only user exception that is unmarshalled. On the
     * local path the argument, the result and any exception are each passed through the ORB's copy
     * routine.
     */
    public java.util.List findPlanVestingSchedules(Integer planId)
			throws RemoteException,
			com.teldelor.pension.exception.SystemException 
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "findPlanVestingSchedules", true);

                        // The Integer is written as a value type, so a null plan id can be sent,
                        // which a primitive write could not carry.
                        out.write_value(planId,
                                (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(out);
                        // The List class only names the expected type. The object read back is
                        // whatever List implementation the server wrote into the reply.
                        java.util.List result = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (java.lang.Throwable ex) {
                        throw rethrow$(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject so = _servant_preinvoke(
                    "findPlanVestingSchedules",
                    (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                continue;
            }
            try {
                // The Integer is copied before the servant sees it, and the returned List is
                // copied before the caller does. This gives the pass-by-value behaviour that
                // marshalling would give a remote call.
                Integer planIdCopy = (Integer) Util.copyObject(planId, _orb());
                java.util.List result = ((ContractService) so.servant).findPlanVestingSchedules(planIdCopy);
                return (java.util.List) Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                    throw ((com.teldelor.pension.exception.SystemException) ex2);
                }
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Forwards generateACIDeferralChangeEvents for contractId; nothing is returned. It is built
     * like createAdhocAndACIDeferralChangeEvents: remote branch first, servant branch below,
     * SystemException as the only unmarshalled user exception, and a loop restart on a remarshal
     * or a null servant.
     */
    public void generateACIDeferralChangeEvents(int contractId)
			throws com.teldelor.pension.exception.SystemException,
			RemoteException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"generateACIDeferralChangeEvents", true);

						// The single int is the whole request body, and the server reads it as a
						// CORBA long.
						out.write_long(contractId);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} catch (java.lang.Throwable ex) {
						throw rethrow$(ex);
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			ServantObject so = _servant_preinvoke(
					"generateACIDeferralChangeEvents",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (so == null)
				continue;
			try {
				((ContractService) so.servant)
						.generateACIDeferralChangeEvents(contractId);
				// The servant returned normally; the finally block still runs _servant_postinvoke
				// before this return completes.
				return;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(
						ex, _orb());
				// A copied SystemException is rethrown as declared; any other copy becomes a
				// RemoteException through Util.wrapException.
				if (ex2 instanceof com.teldelor.pension.exception.SystemException)
					throw ((com.teldelor.pension.exception.SystemException) ex2);
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * Forwards generateAdhocDeferralChangeEvents; nothing is returned. The whole while loop sits
     * inside a catch-all that rethrows through rethrow$. On each pass an explicit if/else chooses
     * between the remote and the local path.
     */
    public void generateAdhocDeferralChangeEvents(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    // Casting this to ObjectImpl changes nothing at run time, since the stub
                    // inherits from ObjectImpl through javax.rmi.CORBA.Stub. The methods reached
                    // are the same ones called without a cast elsewhere in the class.
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateAdhocDeferralChangeEvents",true);
		$out.write_long(contractId);

		((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		return;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
		// The stream is cast to the CORBA 2.3 InputStream because read_value, needed for the
		// SystemException body, exists only on that type.
		$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
		if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
		// The continue leaves both try blocks, so the outer finally releases the reply before the
		// loop sends the request again.
		continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    // The local branch asks for the servant with ContractService as the expected type. When
	    // one is returned, the call and the matching _servant_postinvoke happen in the try below.
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("generateAdhocDeferralChangeEvents", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		((com.teldelor.pension.service.contract.ContractService)$so.servant).generateAdhocDeferralChangeEvents(contractId);
		return;

	    } catch(Throwable ex) {
		// Copying before the instanceof test means the SystemException rethrown to the caller is
		// the object returned by Util.copyObject.
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException)
		    throw (com.teldelor.pension.exception.SystemException)exCopy;
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    // Declared and undeclared throwables alike leave through rethrow$, which throws the same
	    // object without wrapping it.
	    throw rethrow$(undeclared$);
	}
    }

    /**
     * Forwards generateSphPdf with a nullable Integer contract id and returns the bytes the server
     * produces. Only RemoteException is declared, so user exceptions arrive as UnexpectedException
     * and local exceptions are wrapped. The loop retries on a remarshal and on a null servant.
     */
    public byte[] generateSphPdf(Integer contractId) throws java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateSphPdf",true);
		// The Integer travels as a value type keyed by the cached Integer class, so a null id
		// reaches the server as null.
		$out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		// The byte array is read as a value type, with the cached byte[] class as the expected
		// type.
		Object $result = (byte[])$in.read_value((array$B != null ? array$B : (array$B = class$("[B"))));
		return (byte[])$result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
                // No user exception is declared, so any repository ID the server reports becomes
                // an UnexpectedException without the body being read.
                throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("generateSphPdf", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		// The Integer argument is passed through Util.copyObject before it reaches the servant.
		java.lang.Integer contractIdCopy = (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(contractId, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		Object $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).generateSphPdf(contractIdCopy);
		// The returned array also goes through Util.copyObject, so the caller gets the array that
		// the ORB copy produces rather than the reference the servant returned.
		Object $result_copy = (byte[])javax.rmi.CORBA.Util.copyObject($result, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		return (byte[])$result_copy;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    /**
     * Forwards getActiveParticipantCount for contractId and returns the int count.
     * ContractNotExistException is the one user exception this operation maps. It is recognised by
     * its own repository ID on the remote path and by an instanceof test on the local path.
     */
    public int getActiveParticipantCount(int contractId) throws com.teldelor.pension.service.contract.ContractNotExistException, java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getActiveParticipantCount",true);
		$out.write_long(contractId);

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		// The count comes back as a 32-bit CORBA long and is read with read_long.
		int $result = $in.read_long();
		return $result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
		$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
		// The ContractNotExistEx repository ID selects ContractNotExistException as the class to
		// unmarshal; every other ID is reported as unexpected.
		if (_id.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0"))
		    throw (com.teldelor.pension.service.contract.ContractNotExistException)$in.read_value((class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException"))));
		throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
		continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getActiveParticipantCount", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		// The int argument and the int result are primitives, so the local call copies neither.
		int $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).getActiveParticipantCount(contractId);
		return $result;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		// A copied ContractNotExistException is rethrown as declared; anything else becomes a
		// RemoteException.
		if (exCopy instanceof com.teldelor.pension.service.contract.ContractNotExistException)
		    throw (com.teldelor.pension.service.contract.ContractNotExistException)exCopy;
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    /**
     * Forwards getAlertCountByContract with a profile id and a flag and returns the List from the
     * server. Only RemoteException is declared, so user exceptions become UnexpectedException on
     * the remote path and wrapped exceptions on the local path.
     */
    public List getAlertCountByContract(int profileId, boolean bondContract) throws java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getAlertCountByContract",true);
		$out.write_long(profileId);
		// The flag follows the profile id in the request, and the server reads them in this order.
		$out.write_boolean(bondContract);

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		Object $result = (java.util.List)$in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
		return (java.util.List)$result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
                throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getAlertCountByContract", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		// The servant's List is copied before it is returned, so the caller does not receive the
		// servant's own instance.
		Object $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).getAlertCountByContract(profileId, bondContract);
		Object $result_copy = (java.util.List)javax.rmi.CORBA.Util.copyObject($result, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		return (java.util.List)$result_copy;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }


    /**
     * Forwards getAllAEContractsWithPlanYearEnd for a date and returns the List from the server.
     * SystemException is the only unmarshalled user exception. On the local path the date is
     * copied before the call and the List after it.
     */
    public java.util.List getAllAEContractsWithPlanYearEnd(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        // The operation name is kept in a local variable for the remote request, while the local
        // branch passes the same text as a literal, so a rename must touch both places.
        String methodName = "getAllAEContractsWithPlanYearEnd";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            // The Date is written as a value type, so a null date is sent as null;
                            // the reply is then read as a List value.
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllAEContractsWithPlanYearEnd",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        // The parameter is reassigned to its copy, so the servant receives the
                        // copy and not the caller's Date instance.
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllAEContractsWithPlanYearEnd(date);
                        // The List goes through Util.copyObject on the way out, so the caller
                        // receives the copy.
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        // The copied exception is checked for the declared SystemException; other
                        // types, runtime exceptions included, are wrapped into a RemoteException.
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


    /**
     * Forwards getAllContractsForAutoEnrollment and is built like
     * getAllAEContractsWithPlanYearEnd: a Date value goes in, a List value comes out,
     * SystemException is mapped, and the local path copies the date, the result and any exception.
     */
    public java.util.List getAllContractsForAutoEnrollment(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsForAutoEnrollment";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            // The date is written with the cached Date class as a value type,
                            // which carries null as well as a real date.
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollment",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        // Reassigning the parameter to its copy means the servant works on the
                        // copy rather than the caller's Date instance.
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsForAutoEnrollment(date);
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


    /**
     * Forwards getAllContractsForAutoEnrollmentNext45, which takes no arguments, and returns the
     * List from the server. SystemException is the only unmarshalled user exception.
     */
    public java.util.List getAllContractsForAutoEnrollmentNext45() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsForAutoEnrollmentNext45";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // With no arguments to write, the request is passed straight to _invoke,
                        // and the reply is read as a List value.
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request(methodName,true));
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsForAutoEnrollmentNext45",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        // No argument needs copying here; only the returned List passes through
                        // Util.copyObject.
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsForAutoEnrollmentNext45();
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }


    /**
     * Forwards getAllContractsWithOODPassedAndPEDNotPassed for a Date and returns the List from
     * the server. Copying, retries and SystemException mapping match the other date-based contract
     * queries above.
     */
    public java.util.List getAllContractsWithOODPassedAndPEDNotPassed(java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        String methodName = "getAllContractsWithOODPassedAndPEDNotPassed";
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request(methodName,true);
                            out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                            return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // this code only gets executed if the stub is connected to a local object
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllContractsWithOODPassedAndPEDNotPassed",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servantObject == null) {
                        // If Util.isLocal(this) previously returned true then servantObject
                        // should not ever be null but we check just in case.
                        // If servantObject is null then start over.
                        continue;
                    }
                    try {
                        // The Date is copied before the servant sees it, and the result is copied
                        // on return.
                        date = (java.util.Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                        java.util.List result= ((ContractService) servantObject.servant).getAllContractsWithOODPassedAndPEDNotPassed(date);
                        return (java.util.List) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex,((ObjectImpl) this)._orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;
                        else throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }

                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    /**
     * Forwards getAllContractsWithOptOutDatePassed for a Date and returns the List from the
     * server. The remote path uses one try with several catches. Reading the exception body has
     * its own try, so a CORBA system exception raised while unmarshalling is also mapped to a
     * RemoteException.
     */
    public List getAllContractsWithOptOutDatePassed(Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The request is opened as the portable OutputStream and cast to the CORBA
                        // 2.3 type only at the write_value call that needs it.
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithOptOutDatePassed", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(param0, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // This inner try catches only CORBA system exceptions raised while reading
                        // the ID or the SystemException body. The exceptions thrown on purpose
                        // inside it pass straight out.
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            } else {
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        // The continue runs the finally block, which releases the reply, before
                        // the loop tests locality and tries again.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllContractsWithOptOutDatePassed",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (so == null)
                        continue;
                    try {
                        // The Date parameter is replaced by its copy, so the servant works on the
                        // copy.
                        param0 = (Date) Util.copyObject(param0, _orb());
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithOptOutDatePassed(param0), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        // The caught exception variable is replaced by its copy, so both the
                        // rethrown SystemException and any exception wrapped in a RemoteException
                        // are the results of Util.copyObject.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getAllContractsWithPendingACIDeferralApprovals, which takes no arguments, and
     * returns the List from the server. Like getAllContractsWithOptOutDatePassed, it maps
     * SystemException and retries on a remarshal or a null servant.
     */
    public List getAllContractsWithPendingACIDeferralApprovals() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // With no arguments, the request is invoked as soon as it is opened.
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithPendingACIDeferralApprovals", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllContractsWithPendingACIDeferralApprovals",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (so == null)
                        continue;
                    try {
                        // The servant's List goes through Util.copyObject before it reaches the
                        // caller.
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithPendingACIDeferralApprovals(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getAllContractsWithPendingAdhocDeferralApprovals with no arguments. The flow,
     * copying and exception mapping match getAllContractsWithPendingACIDeferralApprovals; only the
     * operation name differs.
     */
    public List getAllContractsWithPendingAdhocDeferralApprovals() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getAllContractsWithPendingAdhocDeferralApprovals", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllContractsWithPendingAdhocDeferralApprovals",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (so == null)
                        continue;
                    try {
                        // The returned List is copied, so the caller receives the copy rather than
                        // the servant's instance.
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllContractsWithPendingAdhocDeferralApprovals(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getAllDirectMailContracts with no arguments and returns the List from the server;
     * SystemException is the only mapped user exception.
     */
    public List getAllDirectMailContracts() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getAllDirectMailContracts", true);
                        in = (InputStream) _invoke(out);
                        List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null
                                        ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllDirectMailContracts",
                            (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                    if (so == null)
                        continue;
                    try {
                        // Only the result needs copying on this call, since it takes no arguments.
                        List _result = (List) Util.copyObject(((ContractService) so.servant).getAllDirectMailContracts(), _orb());
                        return _result;
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getAllEmployeesPendingEnrollment with an int and two Dates and returns the List
     * from the server. The remote block can only end by returning, throwing or continuing, so the
     * servant code after it runs only when the stub is local.
     */
    @Override
    public List getAllEmployeesPendingEnrollment(int contractId, Date startDate, Date endDate) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getAllEmployeesPendingEnrollment", true);
                            // The int goes first as a CORBA long, then the start and end dates as
                            // Date values; the server reads them in this order.
                            _out.write_long(contractId);
                            _out.write_value(startDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(endDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                            List _result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                // Reached only on a local stub. A null servant restarts the loop, which tests
                // locality again.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getAllEmployeesPendingEnrollment", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) continue;
                try {
                    // Both dates are copied in one Util.copyObjects call, which keeps sharing
                    // between arguments. If the same Date instance is passed as start and end, the
                    // servant also receives a single shared copy, as a remote call would deliver.
                    Object[] _copies = Util.copyObjects(new Object[]{startDate, endDate}, ((ObjectImpl) this)._orb());
                    Date startDate_copy = (Date) _copies[0];
                    Date endDate_copy = (Date) _copies[1];
                    List _result = ((ContractService) _so.servant).getAllEmployeesPendingEnrollment(contractId, startDate_copy, endDate_copy);
                    List result;
                    // The returned List is copied before it leaves the proxy.
                    result = (List) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    return result;
                } catch (Throwable _exception_ex) {
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getApolloAvailabilityForAEFeatureUpdates, which takes no arguments, and returns the
     * boolean reply. SystemException is mapped from the SystemEx repository ID on the remote path
     * and from an instanceof test on the local copy.
     */
    @Override
    public boolean getApolloAvailabilityForAEFeatureUpdates() throws RemoteException, SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // Nothing is written to the request, so it is opened and invoked in
                            // one expression.
                            _in = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("getApolloAvailabilityForAEFeatureUpdates", true));
                            boolean _result = _in.read_boolean();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getApolloAvailabilityForAEFeatureUpdates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) continue;
                try {
                    // A boolean result needs no copy, so the servant's answer is returned as it
                    // is.
                    boolean _result = ((ContractService) _so.servant).getApolloAvailabilityForAEFeatureUpdates();
                    return _result;
                } catch (Throwable _exception_ex) {
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getBOBContractList with a Map of search criteria and returns the Map the server
     * builds. SystemException is the only mapped user exception, and the local path copies both
     * the criteria and the result.
     */
    @Override
    public Map getBOBContractList(Map searchCriteria) throws RemoteException, SystemException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)._request("getBOBContractList", true);
                            // write_value takes a Serializable, so the criteria Map is cast first.
                            // A Map implementation that is not Serializable fails here with a
                            // ClassCastException, which then leaves through rethrow$.
                            _out.write_value((Serializable) searchCriteria, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                            Map _result = (Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _exception_ex) {
                            _in = (InputStream) _exception_ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception_ex_1) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _exception_ex_2) {
                        throw Util.mapSystemException(_exception_ex_2);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_in);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBOBContractList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) continue;
                try {
                    // The criteria are copied before the servant reads them, so the servant
                    // receives the copy and not the caller's Map.
                    Map searchCriteria_copy = (Map) Util.copyObject(searchCriteria, ((ObjectImpl) this)._orb());
                    Map _result = ((ContractService) _so.servant).getBOBContractList(searchCriteria_copy);
                    Map result;
                    result = (Map) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    return result;
                } catch (Throwable _exception_ex) {
                    Throwable _result = (Throwable) Util.copyObject(_exception_ex, ((ObjectImpl) this)._orb());
                    if (_result instanceof SystemException) {
                        throw (SystemException) _result;
                    }
                    throw Util.wrapException(_result);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getClientGFONumbers for contractId and returns the ClientGFONumbers value object;
     * SystemException is the only mapped user exception. The local code is not in an else: it
     * follows the remote block, which can only return, throw or continue, and a null servant lets
     * the loop go round again.
     */
    public ClientGFONumbers getClientGFONumbers(int contractId) throws RemoteException, SystemException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getClientGFONumbers", true);
                    outputstream.write_long(contractId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The reply is read as a ClientGFONumbers value type using its cached class.
                    ClientGFONumbers value = (ClientGFONumbers)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers != null ? class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers : (class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers = class$("com.teldelor.pension.service.contract.valueobject.ClientGFONumbers")));
                    ClientGFONumbers clientgfonumbers = value;
                    return clientgfonumbers;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    // Reading the exception body has its own try, so a CORBA system exception
                    // raised while unmarshalling is mapped just like one raised by the call
                    // itself.
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	// A remarshal releases the reply in the finally block and restarts the loop
                	// with a fresh locality check.
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getClientGFONumbers", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            // Only a non-null servant is used. When none is available, the block is skipped and
            // the while loop retries from the top.
            if (_so != null) {
                try {
                    ClientGFONumbers tmpVal = ((ContractService)_so.servant).getClientGFONumbers(contractId);
                    // The servant's value object is copied before it is returned, so the caller
                    // receives the ORB's copy.
                    ClientGFONumbers clientgfonumbers = (ClientGFONumbers)Util.copyObject(tmpVal, this._orb());
                    ClientGFONumbers clientgfonumbers1 = clientgfonumbers;
                    return clientgfonumbers1;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getContactsDetail for gfoId and returns the ContactVO from the server. It is laid
     * out like getClientGFONumbers: SystemException mapped, the result copied on the local path,
     * and retries through the loop.
     */
    public ContactVO getContactsDetail(int gfoId) throws SystemException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContactsDetail", true);
                    outputstream.write_long(gfoId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The reply body is a ContactVO value, read with its cached class.
                    ContactVO value = (ContactVO)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ContactVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContactVO : (class$com$teldelor$pension$service$contract$valueobject$ContactVO = class$("com.teldelor.pension.service.contract.valueobject.ContactVO")));
                    ContactVO contactvo = value;
                    return contactvo;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContactsDetail", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    ContactVO tmpVal = ((ContractService)_so.servant).getContactsDetail(gfoId);
                    // The ContactVO returned by the servant is copied through the ORB before it
                    // reaches the caller.
                    ContactVO contactvo = (ContactVO)Util.copyObject(tmpVal, this._orb());
                    ContactVO contactvo1 = contactvo;
                    return contactvo1;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getContractAutoEnrollData for contractNumber and returns a ContractDetailsVO. Error
     * mapping, copying and retries follow getClientGFONumbers.
     */
    public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContractAutoEnrollData", true);
                    outputstream.write_long(contractNumber);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The reply carries a ContractDetailsVO value, read with the cached class for
                    // that type.
                    ContractDetailsVO value = (ContractDetailsVO)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO : (class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO = class$("com.teldelor.pension.service.contract.valueobject.ContractDetailsVO")));
                    ContractDetailsVO contractdetailsvo = value;
                    return contractdetailsvo;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContractAutoEnrollData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    ContractDetailsVO tmpVal = ((ContractService)_so.servant).getContractAutoEnrollData(contractNumber);
                    // The servant's ContractDetailsVO is copied, and the copy is what the caller
                    // receives.
                    ContractDetailsVO contractdetailsvo = (ContractDetailsVO)Util.copyObject(tmpVal, this._orb());
                    ContractDetailsVO contractdetailsvo1 = contractdetailsvo;
                    return contractdetailsvo1;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getContractDefaultInvestments for contractId and returns the Collection from the
     * server; SystemException is the only mapped user exception.
     */
    public Collection getContractDefaultInvestments(int contractId) throws RemoteException, SystemException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContractDefaultInvestments", true);
                    outputstream.write_long(contractId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The Collection class only names the expected type. The object read back is
                    // whichever Collection implementation the server sent.
                    Collection value = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    Collection collection = value;
                    return collection;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContractDefaultInvestments", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    Collection tmpVal = ((ContractService)_so.servant).getContractDefaultInvestments(contractId);
                    // The Collection is copied through the ORB before the caller gets it.
                    Collection collection1 = (Collection)Util.copyObject(tmpVal, this._orb());
                    Collection collection2 = collection1;
                    return collection2;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getContractDetails with a contract number and an application id and returns the
     * Contract value object. There is no outer catch-all, so each exception leaves through the
     * throws clause. ContractNotExistException is the only mapped user exception.
     */
    public Contract getContractDetails(int contractNumber, int applicationID)
            throws ContractNotExistException, java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                // The result is held outside the try so that the finally block releases the reply
                // before the value is returned further down.
                com.teldelor.pension.service.contract.valueobject.Contract _result =
                    null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractDetails", true);
                    _os.write_long(contractNumber);
                    _os.write_long(applicationID);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The class cache is tested in the form "== null ? load : cached", the mirror
                    // of the "!= null" form used elsewhere. Both forms fill the cache on first use
                    // and reuse it afterwards.
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.Contract)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$Contract ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$Contract =
                                       class$("com.teldelor.pension.service.contract.valueobject.Contract") :
                                       class$com$teldelor$pension$service$contract$valueobject$Contract);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    // The ContractNotExistEx repository ID selects ContractNotExistException; any
                    // other ID is reported as an UnexpectedException.
                    if (_exception_id.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0")) {
                        throw
                                (com.teldelor.pension.service.contract.ContractNotExistException)_is.
                                read_value(class$com$teldelor$pension$service$contract$ContractNotExistException ==
                                           null ?
                                           class$com$teldelor$pension$service$contract$ContractNotExistException =
                                           class$("com.teldelor.pension.service.contract.ContractNotExistException") :
                                           class$com$teldelor$pension$service$contract$ContractNotExistException);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                // Reached after a successful read, by which point the finally block has released
                // the reply stream.
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractDetails",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.Contract _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractDetails(contractNumber, applicationID);
                    // The Contract returned by the servant is copied through the ORB before it is
                    // handed back.
                    return (com.teldelor.pension.service.contract.valueobject.Contract)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    // A copied ContractNotExistException is rethrown as declared; anything else is
                    // wrapped into a RemoteException.
                    if (_ex instanceof ContractNotExistException) {
                        throw (ContractNotExistException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractGiflVersionNo for contractNumber and returns the String reply, which may
     * be null. SystemException is mapped from its repository ID on the remote path and from an
     * instanceof test on the local path.
     */
    public java.lang.String getContractGiflVersionNo(int contractNumber)
            throws java.rmi.RemoteException,
                   com.teldelor.pension.exception.SystemException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                java.lang.String _result = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractGiflVersionNo", true);
                    _os.write_long(contractNumber);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The String is read as a value type, so a null reply arrives as null.
                    _result =
                            (java.lang.String)_is.read_value(class$java$lang$String ==
                                                             null ?
                                                             class$java$lang$String =
                                                             class$("java.lang.String") :
                                                             class$java$lang$String);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    // The SystemEx repository ID selects SystemException; other IDs become an
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw
                                (com.teldelor.pension.exception.SystemException)_is.
                                read_value(class$com$teldelor$pension$exception$SystemException ==
                                           null ?
                                           class$com$teldelor$pension$exception$SystemException =
                                           class$("com.teldelor.pension.exception.SystemException") :
                                           class$com$teldelor$pension$exception$SystemException);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractGiflVersionNo",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    java.lang.String _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractGiflVersionNo(contractNumber);
                    // On the local path the servant's String is returned without a copy; only
                    // exceptions are copied.
                    return _result;
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    if (_ex instanceof SystemException) {
                        throw (SystemException)_ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractPaymentInfo for contractNumber and returns the ContractPaymentInfoVO
     * from the server. With only RemoteException declared, every user exception ID becomes an
     * UnexpectedException and every local exception is wrapped.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO getContractPaymentInfo(int contractNumber)
            throws java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO _result =
                    null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("getContractPaymentInfo", true);
                    _os.write_long(contractNumber);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The reply is a ContractPaymentInfoVO value, read with its cached class.
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO =
                                       class$("com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO") :
                                       class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractPaymentInfo",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractPaymentInfo(contractNumber);
                    // The value object is copied through the ORB before it returns to the caller.
                    return (com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    throw Util.wrapException(_ex);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractProfileDetails with a contract number and a String and returns the
     * ContractProfileVO from the server. Only RemoteException is declared, so user exceptions
     * become an UnexpectedException.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractProfileVO getContractProfileDetails(int contractNumber,
                                                                                                         java.lang.String content)
            throws java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                com.teldelor.pension.service.contract.valueobject.ContractProfileVO _result =
                    null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractProfileDetails",
                                                                          true);
                    _os.write_long(contractNumber);
                    // The String follows the int as a value type, so a null content argument can
                    // be sent.
                    _os.write_value(content,
                                    class$java$lang$String == null ?
                                    class$java$lang$String =
                                    class$("java.lang.String") : class$java$lang$String);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    _result =
                            (com.teldelor.pension.service.contract.valueobject.ContractProfileVO)_is.
                            read_value(class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO ==
                                       null ?
                                       class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO =
                                       class$("com.teldelor.pension.service.contract.valueobject.ContractProfileVO") :
                                       class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.
                            getInputStream();
                    String _exception_id =
                        _is.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException _systemException) {
                    throw Util.mapSystemException(_systemException);
                }
                finally {
                    _releaseReply(_is);
                }
                return _result;
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getContractProfileDetails",
                                       class$com$teldelor$pension$service$contract$ContractService == null ?
                                       class$com$teldelor$pension$service$contract$ContractService =
                                       class$("com.teldelor.pension.service.contract.ContractService") :
                                       class$com$teldelor$pension$service$contract$ContractService);
                if (_so == null) {
                    continue;
                }
                try {
                    // The String argument is passed to the servant without a copy, while the
                    // returned value object is copied below.
                    com.teldelor.pension.service.contract.valueobject.ContractProfileVO _result =
                        ((com.teldelor.pension.service.contract.ContractService)_so.
                         servant).getContractProfileDetails(contractNumber,
                                                            content);
                    return (com.teldelor.pension.service.contract.valueobject.ContractProfileVO)Util.
                            copyObject(_result, _orb());
                } catch (Throwable _localException) {
                    java.lang.Throwable _ex =
                        (java.lang.Throwable)Util.copyObject(_localException,
                                                             _orb());
                    throw Util.wrapException(_ex);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
  
	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeature(int, String)
	 */
	public ContractServiceFeature getContractServiceFeature(
			int contractNumber, String feature)
			throws com.teldelor.pension.exception.ApplicationException,
					java.rmi.RemoteException {
    // Forwards getContractServiceFeature with a contract number and a feature name and returns a
    // ContractServiceFeature. This method tests the local case first: a local stub that gets no
    // servant skips the if block and loops, and a remote stub marshals the call.
    // ApplicationException is the mapped user exception, and there is no outer catch-all.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject servant = _servant_preinvoke("getContractServiceFeature",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            // The servant's result is copied in the same expression as the call; the feature
            // String is passed uncopied.
            return (ContractServiceFeature) Util.copyObject(
                ((ContractService) (servant.servant))
                    .getContractServiceFeature(contractNumber, feature),
                this._orb());
          } catch (Throwable ex) {
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            // A copied ApplicationException is rethrown as declared; anything else is wrapped into
            // a RemoteException.
            if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
              throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
            else
              throw Util.wrapException(_exCopy);
          } finally {
            // _servant_postinvoke runs on both normal and exceptional exits, closing the pairing
            // opened by _servant_preinvoke.
            _servant_postinvoke(servant);
          }
        }
      } else {
        InputStream _in = null;
        
        try {
          try {
            // The remote request is opened as the CORBA 2.3 stream type because the feature name
            // is written with write_value.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("getContractServiceFeature", true);
            _out.write_long(contractNumber);
            _out.write_value(feature, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
                : class$java$lang$String);
            
            _in = (InputStream) this._invoke(_out);

            // The reply is a ContractServiceFeature value, read with its cached class.
            return (ContractServiceFeature) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature == null
                ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")
                  : class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature);
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();

            String _id = _in.read_string();
            // The ApplicationEx repository ID selects ApplicationException; any other ID is
            // reported as an UnexpectedException.
            if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              throw (com.teldelor.pension.exception.ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException == null
                  ? class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")
                    : class$com$teldelor$pension$exception$ApplicationException);

            throw new UnexpectedException(_id);		
          } catch (RemarshalException _rm) {
            // A remarshal returns to the top of the loop, so the locality test runs again before
            // the next attempt.
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        } finally {
          // This finally covers both the call and the exception handling, so the reply is released
          // whether the method returns, throws, or goes round for a remarshal.
          this._releaseReply(_in);
        }
      }
    }
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeatureByTimestamp(int, java.sql.Timestamp, String)
	 */
	public ContractServiceFeature getContractServiceFeatureByTimestamp(
			int contractNumber, Timestamp currentTS, String feature)
			throws java.rmi.RemoteException {
    // Forwards getContractServiceFeatureByTimestamp with a contract number, a Timestamp and a
    // feature name and returns a ContractServiceFeature. Only RemoteException is declared, so no
    // user exception is unmarshalled. Like getContractServiceFeature, it tests locality first and
    // retries in its loop.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject servant = _servant_preinvoke("getContractServiceFeatureByTimestamp",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            // The Timestamp and the String are copied together with Util.copyObjects, which keeps
            // any sharing between them, and the copies are what the servant receives.
            Object[] _copy_args = Util.copyObjects(new Object[] {
              currentTS, feature }, this._orb());
            Timestamp copiedTS = (Timestamp) _copy_args[0];
            String copiedFeature = (String) _copy_args[1];
            return (ContractServiceFeature) Util.copyObject(
                ((ContractService) (servant.servant))
                    .getContractServiceFeatureByTimestamp(contractNumber, copiedTS, copiedFeature),
                this._orb());
          } catch (Throwable ex) {
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(servant);
          }
        }
      } else {
        InputStream _in = null;
        
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("getContractServiceFeatureByTimestamp", true);
            _out.write_long(contractNumber);
            // The Timestamp travels as a value type with the cached java.sql.Timestamp class,
            // followed by the feature name as a String value.
            _out.write_value(currentTS, class$java$sql$Timestamp == null ? class$java$sql$Timestamp = class$("java.sql.Timestamp")
                : class$java$sql$Timestamp);
            _out.write_value(feature, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
                : class$java$lang$String);
            
            _in = (InputStream) this._invoke(_out);

            return (ContractServiceFeature) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature == null
                ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")
                  : class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature);
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();
            String _id = _in.read_string();
            // No user exception is declared, so any repository ID becomes an UnexpectedException.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        } finally {
          this._releaseReply(_in);
        }
      }
    }
	}

  /**
   * @see com.teldelor.pension.service.contract.ContractService#getContractServiceFeatures(int)
   */
  public Map getContractServiceFeatures(int contractNumber)
      throws com.teldelor.pension.exception.ApplicationException,
      java.rmi.RemoteException {
    // Forwards the one-argument getContractServiceFeatures and returns a Map from the server.
    // Because the interface overloads this method, the operation name carries a suffix for its
    // long parameter, which tells it apart from the overload that also takes a Collection.
    // ApplicationException is the mapped user exception.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject servant = _servant_preinvoke("getContractServiceFeatures__long",
            class$com$teldelor$pension$service$contract$ContractService == null
              ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")
                : class$com$teldelor$pension$service$contract$ContractService);

        // A null servant means the call cannot be served locally; the loop retries.
        if (servant != null) {
          try {
            // The returned Map is copied through the ORB before the caller gets it.
            return (Map) Util.copyObject(((ContractService) (servant.servant))
                .getContractServiceFeatures(contractNumber),
                this._orb());
          } catch (Throwable ex) {
            Throwable _exCopy = (Throwable) Util.copyObject(ex, this
                ._orb());
            if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
              throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
            else
              throw Util.wrapException(_exCopy);
          } finally {
            _servant_postinvoke(servant);
          }
        }
      } else {
        InputStream _in = null;

        try {
          try {
            // The remote request uses the same suffixed operation name that the local branch
            // passes to _servant_preinvoke, so both paths name the same overload.
            OutputStream _out = this._request("getContractServiceFeatures__long", true);
            _out.write_long(contractNumber);

            _in = (InputStream) this._invoke(_out);
            
            // The reply is read as a Map value; its concrete class is whatever the server sent.
            return (Map) _in.read_value(class$java$util$Map == null
                ? class$java$util$Map = class$("java.util.Map")
                  : class$java$util$Map);	
          } catch (org.omg.CORBA.portable.ApplicationException _aex) {
            _in = (InputStream) _aex.getInputStream();

            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
              throw (com.teldelor.pension.exception.ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException == null
                  ? class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")
                    : class$com$teldelor$pension$exception$ApplicationException);

            throw new UnexpectedException(_id);		
          } catch (RemarshalException _rm) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw Util.mapSystemException(_sysEx);
        } finally {
          this._releaseReply(_in);
        }
      }
    }
  }

    /**
     * Forwards the two-argument getContractServiceFeatures overload with an int and a Collection
     * and returns a Map. Its operation name carries both parameter types as a suffix.
     * ApplicationException is the mapped user exception, and the local path copies the Collection
     * and the Map.
     */
    @Override
    public Map getContractServiceFeatures(int arg0, Collection arg1) throws ApplicationException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getContractServiceFeatures__long__java_util_Collection", true);
                        _os.write_long(arg0);
                        // The Collection must be Serializable to be written as a value; an
                        // implementation that is not fails at this cast with a ClassCastException.
                        _os.write_value((java.io.Serializable) arg1, class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (java.util.Map) _is.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException
                                    : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeatures__long__java_util_Collection",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The Collection is copied before the servant sees it, so the servant receives
                    // the copy rather than the caller's instance.
                    Collection arg1_copy = (Collection) javax.rmi.CORBA.Util.copyObject(arg1, _orb());
                    return (Map)
                        javax.rmi.CORBA.Util.copyObject(((ContractService)_so.servant).getContractServiceFeatures(arg0, arg1_copy), _orb());
                } catch (Throwable _ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) {
                        throw (com.teldelor.pension.exception.ApplicationException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractServiceFeaturesNoDefaultValues for one int and returns a Map;
     * SystemException is the only mapped user exception.
     */
    @Override
    public Map getContractServiceFeaturesNoDefaultValues(int arg0) throws SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getContractServiceFeaturesNoDefaultValues", true);
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (java.util.Map) _is.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        // The SystemEx ID yields a SystemException read from the reply body; other
                        // IDs become an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeaturesNoDefaultValues",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // Only the Map result needs copying, since the sole argument is an int.
                    return (Map) javax.rmi.CORBA.Util.copyObject(((ContractService) _so.servant).getContractServiceFeaturesNoDefaultValues(arg0), _orb());
                } catch (Throwable _ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractSnapshot with an int and a Date and returns a ContractSnapshotVO. Only
     * RemoteException is declared, so user exceptions become an UnexpectedException on the remote
     * path and wrapped RemoteExceptions on the local path.
     */
    @Override
    public ContractSnapshotVO getContractSnapshot(int arg0, Date arg1) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getContractSnapshot", true);
                        _os.write_long(arg0);
                        // The Date is cast to Serializable only to fit write_value's parameter
                        // type. java.util.Date is Serializable, so this cast does not fail for a
                        // Date or for null.
                        _os.write_value((java.io.Serializable) arg1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return (com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO
                                : (class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractSnapshot", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                        : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The date is copied before the call and the snapshot after it.
                    Date arg1_copy = (java.util.Date) javax.rmi.CORBA.Util.copyObject(arg1, _orb());
                    return (ContractSnapshotVO)
                        javax.rmi.CORBA.Util.copyObject(((ContractService)_so.servant).getContractSnapshot(arg0, arg1_copy), _orb());
                } catch (Throwable _ex) {
                    // Copy and wrap happen in one expression, so the servant's exception reaches
                    // the caller only as the result of Util.copyObject, inside a RemoteException.
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractStatementFrequency for an int and returns the String reply, which may be
     * null. Only RemoteException is declared.
     */
    @Override
    public String getContractStatementFrequency(int arg0) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getContractStatementFrequency", true);
                        _os.write_long(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The String result is read as a value type with the cached String class.
                        return (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractStatementFrequency", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                        : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The servant's String is returned directly; on this path only exceptions are
                    // copied.
                    return ((ContractService) _so.servant).getContractStatementFrequency(arg0);
                } catch (Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Forwards getContractStatementInfo for contractId and returns a ContractStatementInfoVO. Only
     * RemoteException is declared. The loop retries on a remarshal or a null servant and sits
     * inside a catch-all that rethrows through rethrow$.
     */
    public ContractStatementInfoVO getContractStatementInfo(int contractId) throws java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getContractStatementInfo", true);
                        out.write_long(contractId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) in.read_value(
                                class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO != null
                                        ? class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO
                                        : (class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO = class$("com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        // CORBA system exceptions raised while the exception ID is being read are
                        // mapped here, separately from those raised by the call itself.
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getContractStatementInfo", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // The servant's value object is copied before the caller gets it.
                        return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) javax.rmi.CORBA.Util.copyObject(
                                ((com.teldelor.pension.service.contract.ContractService) servant.servant).getContractStatementInfo(contractId),
                                        _orb());
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getContractSummary with a contract id and an include-deleted flag and returns a
     * ContractSummaryVO. Only RemoteException is declared.
     */
    public ContractSummaryVO getContractSummary(int contractId, boolean includeDeleted) throws java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getContractSummary", true);
                        out.write_long(contractId);
                        // The flag is written after the int as a CORBA boolean, and the server
                        // reads them in this order.
                        out.write_boolean(includeDeleted);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO != null
                                ? class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO
                                : (class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSummaryVO")));
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getContractSummary", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // Both arguments are primitives and go to the servant unchanged; only the
                        // summary object is copied.
                        return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) javax.rmi.CORBA.Util.copyObject(
                                ((com.teldelor.pension.service.contract.ContractService) servant.servant).getContractSummary(contractId,
                                        includeDeleted), _orb());
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getDeferralExceedingBothPlanLimitsCount with three ints and returns an int count;
     * SystemException is the mapped user exception. On the local path a SystemException is caught
     * in its own clause, copied and rethrown, while every other throwable is copied and wrapped.
     */
    public int getDeferralExceedingBothPlanLimitsCount(int contractId, int effectiveYearContraint, int profileId) throws SystemException, java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request(
                                "getDeferralExceedingBothPlanLimitsCount", true);
                        // The three ints are written in declaration order: contractId,
                        // effectiveYearContraint, then profileId. The server reads them the same
                        // way, and since all three are longs a reordering would not be detected.
                        out.write_long(contractId);
                        out.write_long(effectiveYearContraint);
                        out.write_long(profileId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return in.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null
                                                ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getDeferralExceedingBothPlanLimitsCount", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // All arguments and the result are primitives, so a normal return involves
                        // no copying.
                        return ((com.teldelor.pension.service.contract.ContractService) servant.servant).getDeferralExceedingBothPlanLimitsCount(
                                contractId, effectiveYearContraint, profileId);
                    } catch (final com.teldelor.pension.exception.SystemException ex) {
                        // The copy of a SystemException has the same class, so casting the copy
                        // back to SystemException holds.
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getDeferralExceedingPlanLimitCount with an int and two Strings and returns an int
     * count. SystemException is mapped on both paths, with a dedicated catch clause on the local
     * side.
     */
    public int getDeferralExceedingPlanLimitCount(int contractId, java.lang.String effectiveYearConstraint, java.lang.String effectiveYear) throws SystemException, java.rmi.RemoteException {
        try {
            // Locality is checked again after a remarshal or when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getDeferralExceedingPlanLimitCount", true);
                        out.write_long(contractId);
                        // Both Strings are written as values after the int, the constraint first
                        // and the year second; the server reads them in this order.
                        out.write_value(effectiveYearConstraint, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(effectiveYear, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return in.read_long();
                    } catch (org.omg.CORBA.portable.ApplicationException ax) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null
                                                ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new java.rmi.UnexpectedException(id);
                            }
                        } catch (org.omg.CORBA.SystemException sx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        continue;
                    } catch (org.omg.CORBA.SystemException sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(sx);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    final org.omg.CORBA.portable.ServantObject servant = _servant_preinvoke(
                            "getDeferralExceedingPlanLimitCount", class$com$teldelor$pension$service$contract$ContractService != null
                                    ? class$com$teldelor$pension$service$contract$ContractService
                                    : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // The two Strings go to the servant without copying.
                        return ((com.teldelor.pension.service.contract.ContractService) servant.servant).getDeferralExceedingPlanLimitCount(
                                contractId, effectiveYearConstraint, effectiveYear);
                    } catch (final com.teldelor.pension.exception.SystemException ex) {
                        // A SystemException from the servant is copied before it is rethrown, so
                        // the caller receives the object that Util.copyObject returned.
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    } catch (final Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Forwards getDeferralInstructionInd for contractID and returns the boolean reply; only
	 * RemoteException is declared. There is no loop: a remarshal calls this method again from
	 * inside the catch, and a null local servant falls out of the if/else to the recursive call at
	 * the end.
	 */
	public boolean getDeferralInstructionInd(int contractID)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				// The stream variable is declared inside the outer try so that the inner try's
				// finally block can release it.
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"getDeferralInstructionInd", true);
					_out.write_long(contractID);
					_in = _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The recursive call runs inside the catch, before this frame's finally block.
					// _in is still null at that point because _invoke raised the exception instead
					// of returning a stream.
					return getDeferralInstructionInd(contractID);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getDeferralInstructionInd",
					(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
							: class$com$teldelor$pension$service$contract$ContractService));

			// With no servant the if is skipped, and control reaches the recursive call at the end
			// of the method.
			if (_so != null) {
				try {
					// A primitive argument and a primitive result need no copying on the local
					// path.
					boolean boolVal = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
							.getDeferralInstructionInd(contractID);
					return boolVal;
				} catch (final Throwable throwable) {
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant available: try again
		return this.getDeferralInstructionInd(contractID);
	}
	
	
	/**
	 * Forwards getDirectDebitAccounts for clientId and returns the ArrayList from the server. Like
	 * getDeferralInstructionInd, it retries by recursion on a remarshal and on a null local
	 * servant, and it declares only RemoteException.
	 */
	public ArrayList getDirectDebitAccounts(int clientId)
	throws java.rmi.RemoteException {
if (!Util.isLocal(this)) {
	try {
	org.omg.CORBA.portable.InputStream _in = null;
	try {
		org.omg.CORBA.portable.OutputStream _out = _request(
				"getDirectDebitAccounts", true);
		_out.write_long(clientId);
		_in = _invoke(_out);
		// The portable stream is cast to the CORBA 2.3 type for read_value, and the reply is read
		// as an ArrayList value.
		ArrayList _result = (ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList));
		return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		_in = _ex.getInputStream();
		String _id = _in.read_string();
		throw new UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException _ex) {
		// The recursive call is made inside the catch, before this frame's finally block runs.
		return getDirectDebitAccounts(clientId);
	} finally {
		_releaseReply(_in);
	}
	} catch (org.omg.CORBA.SystemException _ex) {
		throw Util.mapSystemException(_ex);
	}
} else {
	ServantObject _so = _servant_preinvoke(
			"getDirectDebitAccounts",
			(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
					: class$com$teldelor$pension$service$contract$ContractService));

	if (_so != null) {
		try {
			ArrayList accountsVal = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
					.getDirectDebitAccounts(clientId);
			// The servant's ArrayList is copied, and the caller receives the copy.
			ArrayList accountsCopy = (ArrayList) Util.copyObject(accountsVal,
					_orb());

			return accountsCopy;
		} catch (final Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}
// no local servant available: try again
return this.getDirectDebitAccounts(clientId);

}
	
	/**
	 * Forwards getEJBHome and returns the home object. The remote operation is the attribute form
	 * _get_EJBHome that RMI-IIOP gives getter methods, and the local path asks for a servant of
	 * type EJBObject rather than ContractService. Retries use recursion.
	 */
	public javax.ejb.EJBHome getEJBHome()
			throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_EJBHome", true);
					_in = _invoke(_out);
					// read_Object with the cached EJBHome class unmarshals an object reference
					// from the reply as an instance of that type.
					javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
							: class$javax$ejb$EJBHome);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBHome();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_EJBHome",
					(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject));
			if (_so != null) {
				try {
					// The home reference from the servant is copied through the ORB before it is
					// returned.
					javax.ejb.EJBHome home = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
					javax.ejb.EJBHome homeCopy = (javax.ejb.EJBHome) Util.copyObject(home, _orb());
					return homeCopy;
				} catch (final Throwable throwable) {
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		}
		// no local servant available: try again
		return this.getEJBHome();
	}


	/**
	 * Forwards getEligibleEmployeesForAutoEnrollment with a contract number and a Date and returns
	 * the List from the server. SystemException is the mapped user exception. Retries use
	 * recursion, both on a remarshal and on a null local servant.
	 */
	public java.util.List getEligibleEmployeesForAutoEnrollment(
			int contractNumber, java.util.Date efffectiveDate)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getEligibleEmployeesForAutoEnrollment", true);
					_out.write_long(contractNumber);
					// The date is written as a value type after the contract number, so null is
					// allowed.
					_out.write_value(
							efffectiveDate,
							((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date));
					_in = _invoke(_out);
					java.util.List _result = (java.util.List) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();

					// The SystemEx repository ID yields a SystemException read through the CORBA
					// 2.3 stream; any other ID becomes an UnexpectedException.
					if (_id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);
					}
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The recursive retry passes the same arguments and runs before this frame
					// releases its reply.
					return getEligibleEmployeesForAutoEnrollment(contractNumber,
							efffectiveDate);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getEligibleEmployeesForAutoEnrollment",
					(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
							: class$com$teldelor$pension$service$contract$ContractService));

			if (_so != null) {
				try {
					// The date is copied before the servant call, and the List is copied after it.
					java.util.Date _effectiveDate = (java.util.Date) Util
							.copyObject(efffectiveDate, _orb());
					java.util.List _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
							.getEligibleEmployeesForAutoEnrollment(
									contractNumber, _effectiveDate);

					return (java.util.List) Util.copyObject(_result, _orb());
				} catch (final Throwable throwable) {
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					if (copy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) copy;
					} else {
						throw Util.wrapException(copy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant available: try again
		return this.getEligibleEmployeesForAutoEnrollment(contractNumber,
				efffectiveDate);
	}

	/**
	 * Forwards getEligibleEmployeesForEnrollment with an int and two Dates and returns the List
	 * from the server. Remarshals are retried inside the remote branch's own loop without a new
	 * locality check, while a null local servant leads to a recursive call.
	 */
	public List getEligibleEmployeesForEnrollment (int contractId, Date fromDate, Date toDate) throws SystemException, RemoteException
	{
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// This loop serves only remarshal retries. The empty RemarshalException catch
				// below lets control reach the end of the body and go round again, after the
				// finally block has released the reply.
				while (true) {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _request_quest = (org.omg.CORBA_2_3.portable.OutputStream) _request ("getEligibleEmployeesForEnrollment", true);
						_request_quest.write_long (contractId);
						// The two Date values follow the int in the order fromDate, then toDate.
						_request_quest.write_value (fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						_request_quest.write_value (toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						in = (InputStream) _invoke (_request_quest);
						List __ret = (List) in.read_value (class$java$util$List != null ? class$java$util$List :  (class$java$util$List = class$("java.util.List")));
						return __ret;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException (_id);
					}
					catch (RemarshalException _exRm) {
					}
					finally {
						_releaseReply (in);
					}
				}
				
			}
			catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException (_ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke ("getEligibleEmployeesForEnrollment", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			
			// No servant was obtained, so the method restarts by recursion and tests locality
			// again.
			if (_so == null) {
				return getEligibleEmployeesForEnrollment (contractId, fromDate, toDate);
			}
			
			try {
				// Both dates are copied in one Util.copyObjects call, which keeps any sharing
				// between them, and the parameters are reassigned to the copies.
				Object _orb_args[] = Util.copyObjects (new Object[] {fromDate, toDate}, _orb());
				fromDate = (Date) _orb_args[0];
				toDate = (Date) _orb_args[1];
				return (List) Util.copyObject (((ContractService) _so.servant).getEligibleEmployeesForEnrollment (contractId, fromDate, toDate), _orb());
			}
			catch (Throwable _ex) {
				_ex = (Throwable) Util.copyObject (_ex, _orb());
				
				if (_ex instanceof SystemException)
					throw (SystemException) _ex;
				else
					throw Util.wrapException (_ex);
				
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}
	/**
	 * Forwards getEmployeeList with an int and a boolean and returns the EmployeeListVO from the
	 * server. Only RemoteException is declared. Remarshals loop within the remote branch, and a
	 * null servant leads to a recursive call.
	 */
	public EmployeeListVO getEmployeeList(int contractId, boolean flag)
	throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				while (true) {
					try {
						OutputStream _request_quest = _request ("getEmployeeList", true);
						_request_quest.write_long (contractId);
						// The flag is written as a CORBA boolean after the contract id.
						_request_quest.write_boolean (flag);
						in = (InputStream) _invoke (_request_quest);
						EmployeeListVO __ret = (EmployeeListVO) in.read_value (class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO != null ? class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO :  (class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO = class$("com.teldelor.pension.service.contract.valueobject.EmployeeListVO")));
						return __ret;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						throw new UnexpectedException (_id);
					}
					catch (RemarshalException _exRm) {
					}
					finally {
						_releaseReply (in);
					}
				}
				
			}
			catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException (_ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke ("getEmployeeList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			
			if (_so == null) {
				return getEmployeeList (contractId, flag);
			}
			
			try {
				// The servant's EmployeeListVO is copied before it is returned; exceptions are
				// copied and then wrapped.
				return (EmployeeListVO) Util.copyObject (((ContractService) _so.servant).getEmployeeList (contractId, flag), _orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException ((Throwable) Util.copyObject (_ex, _orb()));
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}
	/**
	 * Forwards getEnrollmentStatusChange with a contract id and four Dates and returns a
	 * ContractEnrollmentStatusChangeVO. SystemException is the mapped user exception. Remarshals
	 * loop within the remote branch, and a null servant leads to a recursive call.
	 */
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractId, Date sinceDate, Date untilDate, Date sinceLastAnniversaryDate, Date untilLastAnniversaryDate) throws SystemException, RemoteException 
	{
	if (!Util.isLocal(this)) {
		InputStream in = null;
		try {
			while (true) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _request_quest = (org.omg.CORBA_2_3.portable.OutputStream) _request ("getEnrollmentStatusChange", true);
					_request_quest.write_long (contractId);
					// The four dates are written as values in parameter order, and the server
					// reads them the same way, so their order here must stay as it is.
					_request_quest.write_value (sinceDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (untilDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (sinceLastAnniversaryDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (untilLastAnniversaryDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					in = (InputStream) _invoke (_request_quest);
					ContractEnrollmentStatusChangeVO __ret = (ContractEnrollmentStatusChangeVO) in.read_value (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO :  (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$("com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));
					return __ret;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException) in.read_value (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new UnexpectedException (_id);
				}
				catch (RemarshalException _exRm) {
				}
				finally {
					_releaseReply (in);
				}
			}
			
		}
		catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException (_ex);
		}
	}
	else {
		ServantObject _so = _servant_preinvoke ("getEnrollmentStatusChange", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		
		if (_so == null) {
			return getEnrollmentStatusChange (contractId, sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate);
		}
		
		try {
			// All four dates are copied in one call, which keeps any sharing between them, and
			// each parameter is then replaced by its copy.
			Object _orb_args[] = Util.copyObjects (new Object[] {sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate}, _orb());
			sinceDate = (Date) _orb_args[0];
			untilDate = (Date) _orb_args[1];
			sinceLastAnniversaryDate = (Date) _orb_args[2];
			untilLastAnniversaryDate = (Date) _orb_args[3];
			return (ContractEnrollmentStatusChangeVO) Util.copyObject (((ContractService) _so.servant).getEnrollmentStatusChange (contractId, sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate), _orb());
		}
		catch (Throwable _ex) {
			_ex = (Throwable) Util.copyObject (_ex, _orb());
			
			if (_ex instanceof SystemException)
				throw (SystemException) _ex;
			else
				throw Util.wrapException (_ex);
			
		}
		finally {
			_servant_postinvoke (_so);
		}
	}
	}

    /**
     * Forwards getEnrollmentStatusChangesForPastPED with an int and four Dates and returns a
     * ContractEnrollmentStatusChangeVO. SystemException is the mapped user exception, and every
     * retry goes round the while loop, which tests locality again.
     */
    public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int subCodeFirm, Date pendingPED,
            Date startDate, Date endDate, Date transactionEffDate) throws SystemException, RemoteException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getEnrollmentStatusChangesForPastPED", true);
                            // The int is written first, then pendingPED, startDate, endDate and
                            // transactionEffDate as values in that order.
                            outputStream.write_long(subCodeFirm);
                            outputStream.write_value(pendingPED,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(startDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(endDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            outputStream.write_value(transactionEffDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (ContractEnrollmentStatusChangeVO) inputStream
                                    .read_value(class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO
                                            : (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$(
                                                    "com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) inputStream.read_value(
                                        class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$(
                                                        "com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: arguments and results are copied
                ServantObject servantobject = _servant_preinvoke("getEnrollmentStatusChangesForPastPED",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // Reached only when local; a null servant restarts the loop.
                if (servantobject == null)
                    continue;
                try {
                    // The four dates are copied together so any sharing between them survives, and
                    // the copies go to the servant in the original order.
                    Object aobj[] = Util.copyObjects(new Object[] { pendingPED, startDate, endDate, transactionEffDate },
                            _orb());
                    Date date = (Date) aobj[0];
                    Date date1 = (Date) aobj[1];
                    Date date2 = (Date) aobj[2];
                    Date date3 = (Date) aobj[3];
                    return (ContractEnrollmentStatusChangeVO) Util.copyObject(
                            ((ContractService) servantobject.servant).getEnrollmentStatusChangesForPastPED(
                                    subCodeFirm, date, date1, date2, date3), _orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException) throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getHandle and returns the EJB Handle. The remote operation is the attribute getter
     * _get_handle, and the local path asks for an EJBObject servant. Only RemoteException is
     * declared.
     */
    public Handle getHandle() throws RemoteException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            // No argument is written, so the request is opened and invoked in one
                            // expression.
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
                            // The Handle is read as an abstract interface, so the reply may carry
                            // either a value or an object reference.
                            return (Handle) inputStream.read_abstract_interface(
                                    class$javax$ejb$Handle != null ? class$javax$ejb$Handle
                                            : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the result is copied
                ServantObject servantobject = _servant_preinvoke("_get_handle",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantobject == null)
                    continue;
                try {
                    // The servant's Handle is copied through the ORB before it is returned.
                    return (Handle) Util.copyObject(((EJBObject) servantobject.servant).getHandle(), _orb());
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getLastUpdatedACIAttributes for an int and returns the List from the server;
     * SystemException is the mapped user exception.
     */
    public List getLastUpdatedACIAttributes(int subCodeFirm) throws RemoteException, SystemException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            OutputStream outputStream = _request("getLastUpdatedACIAttributes", true);
                            // Only the int is written, and the reply is then read as a List value.
                            outputStream.write_long(subCodeFirm);
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) inputStream.read_value(
                                        class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$(
                                                        "com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the result is copied
                ServantObject servantobject = _servant_preinvoke("getLastUpdatedACIAttributes",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantobject == null)
                    continue;
                try {
                    // The List from the servant is copied on the way out.
                    return (List) Util.copyObject(((ContractService) servantobject.servant)
                            .getLastUpdatedACIAttributes(subCodeFirm), _orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException) throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getLookupData with a nullable Integer and returns the Map from the server. Only
     * RemoteException is declared, so user exceptions become an UnexpectedException and local
     * exceptions are wrapped.
     */
    public Map getLookupData(Integer lookupType) throws RemoteException {
        try {
            while (true) {
                // Remote call through the ORB
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getLookupData", true);
                            // The Integer is written as a value type, so null can reach the
                            // server.
                            outputStream.write_value(lookupType,
                                    class$java$lang$Integer != null ? class$java$lang$Integer
                                            : (class$java$lang$Integer = class$("java.lang.Integer")));
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                            return (Map) inputStream.read_value(
                                    class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                            inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                            String s = inputStream.read_string();
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                // Co-located servant: the argument and result are copied
                ServantObject servantobject = _servant_preinvoke("getLookupData",
                        class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
                                : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (servantobject == null)
                    continue;
                try {
                    // The Integer is copied before the call, and the Map after it.
                    Integer integer = (Integer) Util.copyObject(lookupType, _orb());
                    return (Map) Util.copyObject(((ContractService) servantobject.servant).getLookupData(integer),
                            _orb());
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards getNextPlanEntryDate with a contract number and a Date and returns the Date from
     * the server. Two user exceptions are mapped, ApplicationException and ParseException. A
     * remarshal or a null local servant leads to a recursive call, and a catch-all rethrows
     * everything through rethrow$.
     */
    public Date getNextPlanEntryDate(int contractNumber, Date asOfDate)
            throws ApplicationException, ParseException, RemoteException {
        try {
            // The stream is declared before the locality test so that the remote path's finally
            // block can release whatever reply was received.
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getNextPlanEntryDate", true);
                        _os.write_long(contractNumber);
                        _os.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        Date __result = (java.util.Date) _is.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // The ApplicationEx ID is tested first, then the ParseEx ID; any other ID
                        // becomes an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        else if (_id.equals("IDL:java/text/ParseEx:1.0")) {
                            // The ParseEx repository ID follows the RMI-IIOP naming rule that
                            // replaces the Exception suffix with Ex, and the body is read as a
                            // java.text.ParseException value.
                            throw (ParseException) _is.read_value(class$java$text$ParseException != null ? class$java$text$ParseException : (class$java$text$ParseException = class$("java.text.ParseException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        // The recursive retry runs inside the catch, before this frame's finally
                        // block releases its reply.
                        return getNextPlanEntryDate(contractNumber,asOfDate);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getNextPlanEntryDate", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // With no servant, the method starts over by recursion, testing locality again.
                if (_so == null)
                    return getNextPlanEntryDate(contractNumber,asOfDate);
                try {
                    // arguments and result are copied so the local servant cannot share mutable state with the caller
                    Date asOfDateCopy = (Date) Util.copyObject(asOfDate, ((ObjectImpl) this)._orb());
                    return (Date) Util.copyObject(((ContractService) _so.servant).getNextPlanEntryDate(contractNumber,asOfDateCopy), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // Both declared exceptions are tested on the copy; only those two pass through
                    // unwrapped.
                    if (exCopy instanceof ApplicationException) {
                        throw (ApplicationException) exCopy;
                    }
                    if (exCopy instanceof ParseException) {
                        throw (ParseException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Forwards getNextPlanEntryDates with a contract number, a Date and a count and returns an
     * ArrayList. Like getNextPlanEntryDate, it maps ApplicationException and ParseException and
     * retries by recursion.
     */
    public ArrayList getNextPlanEntryDates(int contractNumber, Date asOfDate,int numOfDates)
            throws ApplicationException, ParseException, RemoteException {
        try {
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getNextPlanEntryDates", true);
                        _os.write_long(contractNumber);
                        _os.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        // The count is written last, after the date; the server reads the three
                        // arguments in this order.
                        _os.write_long(numOfDates);

                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        ArrayList __result = (ArrayList) _is.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        else if (_id.equals("IDL:java/text/ParseEx:1.0")) {
                            throw (ParseException) _is.read_value(class$java$text$ParseException != null ? class$java$text$ParseException : (class$java$text$ParseException = class$("java.text.ParseException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        // A remarshal retries with all three arguments unchanged.
                        return getNextPlanEntryDates(contractNumber,asOfDate,numOfDates);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getNextPlanEntryDates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null)
                    return getNextPlanEntryDates(contractNumber,asOfDate,numOfDates);
                try {
                    // Among the arguments only the date needs copying; numOfDates and
                    // contractNumber are primitives.
                    Date asOfDateCopy = (Date) Util.copyObject(asOfDate, ((ObjectImpl) this)._orb());
                    return (ArrayList) Util.copyObject(((ContractService) _so.servant).getNextPlanEntryDates(contractNumber,asOfDateCopy,numOfDates), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof ApplicationException) {
                        throw (ApplicationException) exCopy;
                    }
                    if (exCopy instanceof ParseException) {
                        throw (ParseException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Forwards getParticipantList with a contract number and a String id and returns the
     * ParticipantListVO. Only RemoteException is declared, and retries use recursion.
     */
    public ParticipantListVO getParticipantList(int contractNumber,String rppId) throws RemoteException {
        try {
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getParticipantList", true);
                        _os.write_long(contractNumber);
                        // The id is written as a String value after the contract number.
                        _os.write_value(rppId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        ParticipantListVO __result = (ParticipantListVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO : (class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantListVO")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        return getParticipantList(contractNumber,rppId);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getParticipantList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null)
                    return getParticipantList(contractNumber,rppId);
                try {
                    // The String argument is passed uncopied, while the returned ParticipantListVO
                    // is copied.
                    return (ParticipantListVO) Util.copyObject(((ContractService) _so.servant).getParticipantList(contractNumber,rppId), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Forwards getPlanDataWithdrawal for a nullable Integer contract id and returns the
	 * PlanDataWithdrawalVO. Only RemoteException is declared, there is no catch-all, and retries
	 * use recursion.
	 */
	public com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO getPlanDataWithdrawal(java.lang.Integer aContractId) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPlanDataWithdrawal", true);
					$out.write_value(aContractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO) $in.read_value((class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO != null ? class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO : (class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO = class$("com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO"))));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// The recursive retry is made from inside the catch, before the finally block
					// releases this attempt's reply.
					return getPlanDataWithdrawal(aContractId);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanDataWithdrawal", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (_so == null) {
				return getPlanDataWithdrawal(aContractId);
			}
			try {
				// The Integer is copied before the servant call, and the result after it.
				java.lang.Integer aContractIdCopy = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(aContractId, _orb());
				return (com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanDataWithdrawal(aContractIdCopy), _orb());
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	
	
	/**
	 * Forwards getPlanLastUpdatedDate with a nullable Integer and a Collection and returns the
	 * Date from the server. Only RemoteException is declared, and retries use recursion.
	 */
	public java.util.Date getPlanLastUpdatedDate(java.lang.Integer planID, java.util.Collection planIDCollection) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				java.util.Date _result;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPlanLastUpdatedDate", true);
					$out.write_value(planID, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					// The Collection is cast to Serializable for write_value; an implementation
					// that is not Serializable fails at this cast.
					$out.write_value((java.io.Serializable) planIDCollection, (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					_result = (java.util.Date) $in.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPlanLastUpdatedDate(planID, planIDCollection);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanLastUpdatedDate", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (_so == null) {
				return getPlanLastUpdatedDate(planID, planIDCollection);
			}
			try {
				// Both arguments are copied together, so any sharing between them is kept.
				java.lang.Object[] _params = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { planID, planIDCollection }, _orb());
				java.lang.Integer planIDCopy = (java.lang.Integer) _params[0];
				java.util.Collection planIDCollectionCopy = (java.util.Collection) _params[1];
				java.util.Date _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanLastUpdatedDate(planIDCopy, planIDCollectionCopy);
				// The Date from the servant is replaced by its copy before it is returned.
				_result = (java.util.Date) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	
	
	/**
	 * Forwards getPlanYearEndForAciContract for an int and returns the Date from the server. Only
	 * RemoteException is declared, and retries use recursion.
	 */
	public java.util.Date getPlanYearEndForAciContract(int contractId) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				java.util.Date _result;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("getPlanYearEndForAciContract",true);		
					$out.write_long(contractId);		
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					// The Date is read as a value type, so a null reply arrives as null.
					_result = (java.util.Date) $in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPlanYearEndForAciContract(contractId);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanYearEndForAciContract", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (_so == null) {
				return getPlanYearEndForAciContract(contractId);
			}
			try {				
				java.util.Date _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanYearEndForAciContract(contractId);
				// The servant's Date is replaced by its copy before it is returned.
				_result = (java.util.Date) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	
	/**
	 * Forwards getPrimaryKey and returns the primary key object. The remote operation is the
	 * attribute getter _get_primaryKey, and the local path asks for an EJBObject servant. Retries
	 * use recursion.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream $in = null;
				java.lang.Object _result;
				try {
					org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
					$in = this._invoke($out);
					// Because the key can be of any type, it comes back as a CORBA any, and
					// Util.readAny turns it into the Java object.
					_result = (java.lang.Object) javax.rmi.CORBA.Util.readAny($in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPrimaryKey();
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {				
				java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
				// The key from the servant is copied before it is returned.
				_result = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * method getSortOptionCode
	 */
	public String getSortOptionCode(int contractNumber) throws java.rmi.RemoteException {

		// Forwards getSortOptionCode for an int and returns the String reply. Only RemoteException
		// is declared, and retries go round the while loop.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				OutputStream _out = null;
				try {
					try {
						_out = (OutputStream) _request("getSortOptionCode", true);
						_out.write_long(contractNumber);
						_in = (InputStream) _invoke(_out);
						// The result is read as a String value, so null is a possible answer.
						String __return = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					// This finally belongs to the outer try, so it also runs on the remarshal
					// continue and releases the reply before the next attempt.
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getSortOptionCode", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				// no servant available yet: try again
				if (_so == null)
					continue;
				try {
					// The String comes back from the servant uncopied.
					String __return = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getSortOptionCode(contractNumber);
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getStatementDates
	 */
	public java.util.ArrayList getStatementDates(int contractNumber) throws java.rmi.RemoteException {

		// Forwards getStatementDates for an int and returns the ArrayList from the server. Only
		// RemoteException is declared, and retries go round the loop.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				OutputStream _out = null;
				try {
					try {
						_out = (OutputStream) _request("getStatementDates", true);
						_out.write_long(contractNumber);
						_in = (InputStream) _invoke(_out);
						// The reply is read as an ArrayList value with the cached ArrayList class.
						ArrayList __return = (ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getStatementDates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					// The servant's ArrayList is copied before it is returned.
					ArrayList __return = (ArrayList) Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getStatementDates(contractNumber), _orb());
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getStatementsCookie
	 */
	public String getStatementsCookie(int contractNumber, String sessionId) throws java.rmi.RemoteException {

		// Forwards getStatementsCookie with an int and a session String and returns a String. Only
		// RemoteException is declared.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				try {
					try {
						_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getStatementsCookie", true);
						_out.write_long(contractNumber);
						// The session id follows the contract number as a String value.
						_out.write_value(sessionId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream) _invoke(_out);
						String __return = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getStatementsCookie", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					// Neither String is copied on the local path; java.lang.String cannot be
					// modified, and only the exception path copies.
					String __return = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getStatementsCookie(contractNumber, sessionId);
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getWebMessage
	 */
	public WebMessage getWebMessage(int messageType, String appId) throws ApplicationException, RemoteException {

		// Forwards getWebMessage with an int message type and a String application id and returns
		// a WebMessage. ApplicationException is the mapped user exception, and retries go round
		// the loop.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				try {
					try {
						_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getWebMessage", true);
						_out.write_long(messageType);
						_out.write_value(appId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream) _invoke(_out);
						WebMessage __return = (WebMessage) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$WebMessage != null ? class$com$teldelor$pension$service$contract$valueobject$WebMessage : (class$com$teldelor$pension$service$contract$valueobject$WebMessage = class$("com.teldelor.pension.service.contract.valueobject.WebMessage")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The ApplicationEx ID yields ApplicationException; other IDs become an
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getWebMessage", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					// The WebMessage from the servant is copied before the caller receives it.
					WebMessage __return = (WebMessage) Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getWebMessage(messageType, appId), _orb());
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ApplicationException)
						throw (ApplicationException) _exCopy;
					else {
						throw Util.wrapException(_exCopy);
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

/**
 * Forwards hasContractWithContractProductFeature with an int and a String and returns the boolean
 * reply. The catch-all sits inside the loop, so each pass is covered separately, and a continue
 * still restarts the loop because the catch only sees exceptions.
 */
public boolean hasContractWithContractProductFeature(int contractId, String feature) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractProductFeature", true);
						_os.write_long(contractId);
						// The feature name is written as a String value after the contract id.
						_os.write_value(feature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _is.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$ ("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractProductFeature", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				// A null servant restarts the loop before any cast is made.
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// Both arguments go to the servant uncopied, and the boolean comes back
					// directly; a thrown SystemException is copied and rethrown as declared.
					return _self.hasContractWithContractProductFeature(contractId, feature);
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

/**
 * Forwards the three-argument hasContractWithContractServiceFeature with a BigDecimal and two
 * Strings and returns a boolean. Because the method is overloaded, the operation name carries the
 * parameter types as a suffix. ApplicationException is the mapped user exception.
 */
public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractId, String productId, String serviceFeature) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						// In the suffix, BigDecimal is followed by two CORBA_WStringValue entries,
						// one for each String. The four-argument overload has a third such entry,
						// so the two operations have distinct names.
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue", true);
						// The BigDecimal is written as a value type with its cached class; the two
						// Strings follow in parameter order.
						_os.write_value(contractId, ((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$ ("java.math.BigDecimal"))));
						_os.write_value(productId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(serviceFeature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$ ("com.teldelor.pension.exception.ApplicationException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// All three arguments are copied together, and the parameters are reassigned
					// to the copies before the call.
					java.lang.Object[] _tmpObjects = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {contractId, productId, serviceFeature}, _orb());
					contractId = (java.math.BigDecimal) _tmpObjects[0];
					productId = (String) _tmpObjects[1];
					serviceFeature = (String) _tmpObjects[2];
					
					return _self.hasContractWithContractServiceFeature(contractId, productId, serviceFeature);
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
						throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

/**
 * Forwards the four-argument overload of hasContractWithContractServiceFeature, which adds
 * classId, and returns a boolean. ApplicationException is the mapped user exception.
 */
public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractId, String productId, String serviceFeature, String classId) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						// This operation name has one more wide-string suffix than the
						// three-argument overload, which is how the two are told apart.
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						_os.write_value(contractId, ((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$ ("java.math.BigDecimal"))));
						_os.write_value(productId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(serviceFeature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(classId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$ ("com.teldelor.pension.exception.ApplicationException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// The four arguments are copied in one call, so any sharing among them is
					// kept.
					java.lang.Object[] _tmpObjects = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {contractId, productId, serviceFeature, classId}, _orb());
					contractId = (java.math.BigDecimal) _tmpObjects[0];
					productId = (String) _tmpObjects[1];
					serviceFeature = (String) _tmpObjects[2];
					classId = (String) _tmpObjects[3];
					
					return _self.hasContractWithContractServiceFeature(contractId, productId, serviceFeature, classId);
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
						throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

    /** 
     * This takes an EJBObj reference and delegates the
     * isIdentical call to it.
     * 
     * @param ejbObj EJBObj (stub) on this interface
     * @return Whether ejbObj is identical.
     */
    public boolean isIdentical(EJBObject ejbObj) throws RemoteException {
        // Sends isIdentical with the other EJB object passed as a remote reference and returns the
        // boolean reply. Only RemoteException is declared, and a remarshal or a missing servant
        // goes round the loop.
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        OutputStream $out = _request("isIdentical", true);
                        // Util.writeRemoteObject writes ejbObj as an object reference rather than
                        // as a value, connecting an exported server object to the ORB when needed.
                        Util.writeRemoteObject($out, ejbObj);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                // The local servant is requested with the EJBObject type, since isIdentical
                // belongs to that interface.
                final ServantObject so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

                // When no servant is returned, the if body is skipped and the while loop retries.
                if (so != null) {
                    try {

                        // The argument goes through Util.copyObject, which copies or connects it
                        // for the local call as RMI-IIOP does for parameters.
                        EJBObject ejbObj___ = (EJBObject) Util.copyObject(ejbObj, _orb());
                        return ((EJBObject) so.servant).isIdentical(ejbObj___);
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the isStatementTriggered call 
     * to the server.
     * 
     * @param profileId The contract's profile Id.
     * @return Whether the statement has been triggered.
     */
    public boolean isStatementTriggered(int profileId) throws RemoteException {
        // Forwards isStatementTriggered for an int and returns the boolean reply. Only
        // RemoteException is declared, and a null servant lets the loop retry.
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        OutputStream $out = _request("isStatementTriggered", true);
                        // The profile id is the only argument, written as a CORBA long.
                        $out.write_long(profileId);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("isStatementTriggered", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {
                        // The int goes to the servant directly, and the boolean returns without
                        // copying.
                        return ((ContractService) so.servant).isStatementTriggered(profileId);
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the loadVestingSchedules call 
     * to the server.
     * 
     * @param contractId
     * @return Collection the vesting schedules
     */
    public Collection loadVestingSchedules(Integer contractId) throws RemoteException {
        // Forwards loadVestingSchedules for a nullable Integer and returns the Collection from the
        // server. Only RemoteException is declared.
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {

                        // creates the call on server
                        org.omg.CORBA_2_3.portable.OutputStream $out =(org.omg.CORBA_2_3.portable.OutputStream) _request("loadVestingSchedules", true);

                        // passes the parameter
                        $out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
                        // The reply stream is cast to the CORBA 2.3 type so that the Collection
                        // can be read with read_value.
                        $in = (InputStream) _invoke($out);

                        // retrieve return value
                        Collection $result = (Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = (InputStream) $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("loadVestingSchedules", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {

                        // The Integer is copied before the call, and the Collection after it.
                        Integer contractId___ = (Integer) Util.copyObject(contractId, _orb());
                        return (Collection) Util.copyObject(((ContractService) so.servant).loadVestingSchedules(contractId___), _orb());
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

    /** 
     * Returns the notifyAutoContributionIncrease call 
     * to the server.
     * 
     * @param effectiveDate
     * @param contractId
     * @param committeeRecipient
     * @param planId
     */
    public void notifyAutoContributionIncrease(Date effectiveDate, int contractId, String committeeRecipient, int planId) throws RemoteException {
        // Forwards notifyAutoContributionIncrease with a Date, an int, a String and an int;
        // nothing is returned. Only RemoteException is declared, so user exceptions become an
        // UnexpectedException.
        try {
            // a remarshal or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {

                        // creates the call on server
                        org.omg.CORBA_2_3.portable.OutputStream $out =(org.omg.CORBA_2_3.portable.OutputStream) _request("notifyAutoContributionIncrease", true);

                        // passes the parameters
                        $out.write_value(effectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        // The four arguments are written in parameter order, mixing values and
                        // longs, and the server reads them the same way.
                        $out.write_long(contractId);
                        $out.write_value(committeeRecipient, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_long(planId);
                        // The reply body is empty, so nothing is read from the stream that _invoke
                        // returns.
                        _invoke($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        try {
                            $in = (InputStream) $ex.getInputStream();
                            String $_id = $in.read_string();
                            throw new UnexpectedException($_id);
                        } catch (org.omg.CORBA.SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                }

                final ServantObject so = _servant_preinvoke("notifyAutoContributionIncrease", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

                if (so != null) {
                    try {

                        // The Date and the String are copied together; the two ints need no copy.
                        Object[] Argument___ = Util.copyObjects(new Object[]{effectiveDate, committeeRecipient}, _orb());
                        Date effectiveDate___ = (Date) Argument___[0];
                        String committeeRecipient___ = (String) Argument___[1];
                        ((ContractService) so.servant).notifyAutoContributionIncrease(effectiveDate___, contractId, committeeRecipient___, planId);
                    } catch (Throwable ex___) {
                        throw Util.wrapException((Throwable) Util.copyObject(ex___, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                    // This return follows the finally block, so _servant_postinvoke has already
                    // run. A null servant instead falls through to another pass of the loop.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards processAutoContributionIncrease with a Date, an int and a String; nothing is
     * returned and only RemoteException is declared.
     */
    public void processAutoContributionIncrease(java.util.Date p0, int p1, java.lang.String p2) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("processAutoContributionIncrease", true);
                            // The Date, the int and the String are written in that order.
                            _os.write_value(p0, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _os.write_long(p1);
                            _os.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _invoke(_os);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("processAutoContributionIncrease", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    // The Date and the String are copied together, and the parameters are replaced
                    // by the copies before the servant call.
                    Object[] _arg_copies = Util.copyObjects(new Object[] {p0, p2}, _orb());
                    p0 = (Date) _arg_copies[0];
                    p2 = (String) _arg_copies[1];
                    ((ContractService) _so.servant).processAutoContributionIncrease(p0, p1, p2);
                    return;
                } catch (java.lang.Throwable _ex2) {
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards processAutoContributionIncreaseSetOfRecords with the same arguments as
     * processAutoContributionIncrease and returns the int from the server.
     */
    public int processAutoContributionIncreaseSetOfRecords(java.util.Date p0, int p1, java.lang.String p2) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("processAutoContributionIncreaseSetOfRecords", true);
                            _os.write_value(p0, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _os.write_long(p1);
                            _os.write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) _invoke(_os);
                            // The int result is read with read_long.
                            return _is.read_long();
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("processAutoContributionIncreaseSetOfRecords", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    Object[] _arg_copies = Util.copyObjects(new Object[] {p0, p2}, _orb());
                    p0 = (Date) _arg_copies[0];
                    p2 = (String) _arg_copies[1];
                    // The servant's int is returned directly, after the Date and String arguments
                    // have been copied.
                    return ((ContractService) _so.servant).processAutoContributionIncreaseSetOfRecords(p0, p1, p2);
                } catch (java.lang.Throwable _ex2) {
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards readPlanData with a nullable Integer and a boolean and returns PlanData. Only
     * RemoteException is declared.
     */
    public com.teldelor.pension.service.contract.valueobject.PlanData readPlanData(java.lang.Integer p0, boolean p1) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("readPlanData", true);
                            // The Integer goes as a value, followed by the boolean as a CORBA
                            // boolean.
                            _os.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _os.write_boolean(p1);
                            _is = (InputStream) _invoke(_os);
                            return (PlanData) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("readPlanData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    // The Integer parameter is replaced by its copy, and the PlanData result is
                    // copied before it is returned.
                    p0 = (Integer) Util.copyObject(p0, _orb());
                    return (PlanData) Util.copyObject(((ContractService) _so.servant).readPlanData(p0, p1), _orb());
                } catch (java.lang.Throwable _ex2) {
                    throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards remove from the EJBObject interface; nothing is returned. RemoveException is the
     * mapped user exception, and the local path asks for an EJBObject servant.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // There are no arguments and no result: the request is invoked, and
                            // the method returns once the reply arrives.
                            _invoke(_request("remove", true));
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                            _is = (InputStream) _aex.getInputStream();
                            java.lang.String _id = _is.read_string();
                            // The RemoveEx repository ID yields javax.ejb.RemoveException; any
                            // other ID becomes an UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException) _is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // no local servant available: retry the call
                if (_so == null) continue;
                try {
                    ((EJBObject) _so.servant).remove();
                    return;
                } catch (java.lang.Throwable _ex2) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex2, _orb());
                    // A copied RemoveException is rethrown as declared; any other throwable is
                    // wrapped into a RemoteException.
                    if (_exCopy instanceof RemoveException) {
                        throw (RemoveException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards savePlanData with a PlanData value; nothing is returned and only RemoteException is
     * declared. The super prefix on the ORB calls reaches the same inherited methods that the rest
     * of the class calls without it.
     */
    public void savePlanData(PlanData planData)
      throws java.rmi.RemoteException
    {try {
        while (true) {
            if (! Util.isLocal(this)) {
                InputStream $in = null;
                org.omg.CORBA.portable.ApplicationException e = null;
                org.omg.CORBA_2_3.portable.OutputStream $out = null;
                RemarshalException e2 = null;
                org.omg.CORBA.SystemException e3 = null;
                try {
                    $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("savePlanData",true);

                    // The PlanData is written as a value with its cached class.
                    $out.write_value(planData, class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));

                    super._invoke($out);

                    return;
                } catch ( org.omg.CORBA.portable.ApplicationException appExcep ) {
                    e = appExcep;
                    try {
                        $in = (InputStream)e.getInputStream();
                        // Only RemoteException is declared, so the repository ID is reported as
                        // unexpected without reading the body.
                        String repId = $in.read_string();

                        throw new UnexpectedException(repId);
                    } catch ( org.omg.CORBA.SystemException sysExcep ) {
                        throw Util.mapSystemException(sysExcep);
                    }
                } catch ( RemarshalException remarExcep ) {

                    e2 = remarExcep;
                    // A remarshal goes round the loop again once the finally block has released
                    // the reply.
                    continue;
                } catch ( org.omg.CORBA.SystemException sysExcep ) {

                    e3 = sysExcep;
                    {
                        throw Util.mapSystemException(e3);
                    }
                } finally {

                    super._releaseReply($in);
                }

            } else {
                ServantObject so = super._servant_preinvoke("savePlanData",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                // A null servant skips this block, so the while loop runs again and tests locality
                // anew.
                if (so != null)
                {
                    // local servant: call it directly on copies of the arguments
                    Object thiz = so.servant;
                    try {
                        // The servant receives the copy of planData, not the caller's object.
                        com.teldelor.pension.service.contract.valueobject.PlanData pData = (com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(planData,super._orb());

                        ((ContractService)thiz).savePlanData(pData);
                    } catch (Throwable exc) {
                        Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        super._servant_postinvoke(so);
                    }

                    // Returning after the finally block means _servant_postinvoke has already run.
                    return;
                }
            }
        }
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
    }

    /**
     * Forwards updateCSFAndParticipantAciFields with a ParticipantACIFeatureUpdateVO and a
     * Collection; nothing is returned and only RemoteException is declared.
     */
    public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO participantAciFeatureUpdateVO, Collection contractServiceFeatures)
      throws java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateCSFAndParticipantAciFields",true);

            $out.write_value(participantAciFeatureUpdateVO, class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO : (class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO")));
            // The Collection must be Serializable for write_value; an implementation that is not
            // fails at this cast.
            $out.write_value((Serializable)contractServiceFeatures, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String repId = $in.read_string();

                throw new UnexpectedException(repId);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            // The remarshal catch has no continue, but control still reaches the end of the loop
            // body, so the call is sent again after the reply is released.
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateCSFAndParticipantAciFields",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    // Both arguments are copied in one call, which keeps any sharing between them,
                    // and the copies are passed to the servant.
                    Object[] _copy_args = Util.copyObjects(new Object[]{participantAciFeatureUpdateVO, contractServiceFeatures},super._orb());
                    com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO cpfVO = (com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO)_copy_args[0];
                    java.util.Collection cpfs = (java.util.Collection)_copy_args[1];

                    ((ContractService)thiz).updateCSFAndParticipantAciFields(cpfVO,cpfs);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

    /**
     * Forwards updateContractServiceFeature with one ContractServiceFeature; nothing is returned.
     * ApplicationException is the mapped user exception.
     */
    public void updateContractServiceFeature(ContractServiceFeature contractServiceFeature)
      throws com.teldelor.pension.exception.ApplicationException,java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateContractServiceFeature",true);

            $out.write_value(contractServiceFeature, class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature != null ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature : (class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String id = $in.read_string();

                // The ApplicationEx ID yields ApplicationException; any other ID becomes an
                // UnexpectedException.
                if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                    throw (com.teldelor.pension.exception.ApplicationException)$in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                else throw new UnexpectedException(id);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            // The remarshal is recorded and the catch ends, so the loop body finishes and the
            // request is sent again.
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateContractServiceFeature",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    // The feature object is copied before the servant call.
                    com.teldelor.pension.service.contract.valueobject.ContractServiceFeature csf = (com.teldelor.pension.service.contract.valueobject.ContractServiceFeature)Util.copyObject(contractServiceFeature,super._orb());

                    ((ContractService)thiz).updateContractServiceFeature(csf);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    // A copied ApplicationException passes through as declared; other throwables
                    // are wrapped.
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) throw (com.teldelor.pension.exception.ApplicationException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

    /**
     * Forwards updateContractServiceFeatures with a Collection of features; nothing is returned.
     * ApplicationException is the mapped user exception.
     */
    public void updateContractServiceFeatures(Collection contractServiceFeatures)
      throws com.teldelor.pension.exception.ApplicationException,java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateContractServiceFeatures",true);

            // The Collection is cast to Serializable for write_value; an implementation that is
            // not Serializable fails here.
            $out.write_value((Serializable)contractServiceFeatures, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String id = $in.read_string();

                if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                    throw (com.teldelor.pension.exception.ApplicationException)$in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                else throw new UnexpectedException(id);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateContractServiceFeatures",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    // The Collection is copied, and the servant works on the copy.
                    java.util.Collection csf = (java.util.Collection)Util.copyObject(contractServiceFeatures,super._orb());

                    ((ContractService)thiz).updateContractServiceFeatures(csf);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) throw (com.teldelor.pension.exception.ApplicationException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

  /**
   * Forwards updateDeferralInstructionInd with an int and a boolean; nothing is returned and only
   * RemoteException is declared. This method tests the local case first and has no catch-all, and
   * a null servant or a remarshal goes round the loop.
   */
  public void updateDeferralInstructionInd(int p0, boolean p1) throws RemoteException {

        while (true) {
            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateDeferralInstructionInd", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                // With no servant, the loop restarts and tests locality again before any remote
                // attempt.
                if (so == null)
                    continue;
            try {
                ((ContractService) so.servant).updateDeferralInstructionInd(p0, p1);
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            // The return comes after the finally block, so the servant has already been released.
            return;
        }  

            // Reached only when the stub is not local, because the local block either returns,
            // throws or continues.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                  try {
                    org.omg.CORBA.portable.OutputStream out = _request("updateDeferralInstructionInd", true);
                    out.write_long(p0);
                    // The boolean follows the int in the request body.
                    out.write_boolean(p1);
                    _invoke(out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = aex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                // The reply is released on every exit, including the remarshal case, where control
                // then reaches the end of the loop and the request is rebuilt.
                _releaseReply(in);

            }
        }
    } 

  /**
   * Forwards updateThirdPartyAdministratorAssignmentFromApollo with two ints and returns an int.
   * SystemException is the mapped user exception, and the local case is tested first.
   */
  public int updateThirdPartyAdministratorAssignmentFromApollo(int p0, int p1) throws RemoteException, SystemException {

        while (true) {
            if (Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateThirdPartyAdministratorAssignmentFromApollo", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                // All values are primitives, so the servant is called and its result returned
                // without copying.
                int _result = ((ContractService) so.servant).updateThirdPartyAdministratorAssignmentFromApollo(p0, p1);
                return _result;
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            // Reached only on a remote stub, since the local block above ends in a return, a throw
            // or a continue.
            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA.portable.OutputStream out = _request("updateThirdPartyAdministratorAssignmentFromApollo", true);
                    out.write_long(p0);
                    out.write_long(p1);
                    in = (InputStream) _invoke(out);
                    int _result = in.read_long();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    // The SystemEx ID yields a SystemException; other IDs become an
                    // UnexpectedException.
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ?
                                               class$com$teldelor$pension$exception$SystemException :
                                               (class$com$teldelor$pension$exception$SystemException =
                                                class$("com.teldelor.pension.exception.SystemException")));
                    }
                    else
                        throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    } 

  /**
   * Forwards updateTpaStaffPlanIndicator with an int and a String and returns an int.
   * SystemException is mapped, and the local case is tested first.
   */
  public int updateTpaStaffPlanIndicator(int p0, String p1) throws RemoteException, SystemException {

        while (true) {
            if (Util.isLocal(this)) {
                     org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateTpaStaffPlanIndicator", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                // The String goes to the servant uncopied, and the int result needs no copy.
                int _result = ((ContractService) so.servant).updateTpaStaffPlanIndicator(p0, p1);
                return _result;
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateTpaStaffPlanIndicator", true);
                    out.write_long(p0);
                    // The String is written as a value after the int, so null is allowed.
                    out.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    int _result = in.read_long();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ?
                                               class$com$teldelor$pension$exception$SystemException :
                                               (class$com$teldelor$pension$exception$SystemException =
                                                class$("com.teldelor.pension.exception.SystemException")));
                    }
                    else
                        throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    } 

  /**
   * Forwards validatePlanData with a PlanData and returns the PlanData the server sends back. Only
   * RemoteException is declared, and the local case is tested first.
   */
  public com.teldelor.pension.service.contract.valueobject.PlanData validatePlanData(com.teldelor.pension.service.contract.valueobject.PlanData p0) throws RemoteException {

        while (true) {
            if (Util.isLocal(this)) {
                     org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validatePlanData", 
                                        class$com$teldelor$pension$service$contract$ContractService != null ?
                                        class$com$teldelor$pension$service$contract$ContractService :
                                        (class$com$teldelor$pension$service$contract$ContractService =
                                         class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                    continue;
            try {
                // The argument is copied inline before the servant sees it, and the returned
                // PlanData is copied on the next line, so the caller deals only in copies on both
                // sides of the call.
                com.teldelor.pension.service.contract.valueobject.PlanData _result = ((ContractService) so.servant).validatePlanData((com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(p0, _orb()));
                return (com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(_result, _orb());
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            }

            InputStream in = null;
            try {
                  try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("validatePlanData", true);
                    // The PlanData argument goes as a value, and the reply is read back as a
                    // PlanData value with the same cached class.
                    out.write_value(p0, class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                    in = (InputStream) _invoke(out);
                    com.teldelor.pension.service.contract.valueobject.PlanData _result = (com.teldelor.pension.service.contract.valueobject.PlanData) in.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanData != null ?
                                                             class$com$teldelor$pension$service$contract$valueobject$PlanData :
                                                             (class$com$teldelor$pension$service$contract$valueobject$PlanData =
                                                              class$("com.teldelor.pension.service.contract.valueobject.PlanData")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    in = (InputStream) aex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException rem) {
                    // retry the request
                }
            } catch(org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            } finally {
                _releaseReply(in);

            }
        }
    }

  // Rethrows any throwable without it having to be declared
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T has no effect at run time, so the original throwable is thrown unchanged,
      // checked or not. Callers write throw rethrow$(x) so the statement visibly ends the flow;
      // the declared RuntimeException result is never produced.
      throw (T) thrown;
  }
}
