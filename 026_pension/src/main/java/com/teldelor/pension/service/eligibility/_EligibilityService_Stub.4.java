package com.teldelor.pension.service.eligibility;

import javax.rmi.CORBA.Util;

/**
 * Client-side stub for EligibilityService; each method either calls a servant in the same ORB
 * directly or sends an IIOP request, and retries from the start when asked to remarshal.
 */
public class _EligibilityService_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.eligibility.EligibilityService {
	/**
	 * Class objects cached lazily on first use; a null field means the class has not been looked
	 * up yet.
	 */
	static java.lang.Class class$javax$ejb$EJBHome;
	static java.lang.Class class$javax$ejb$EJBObject;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$eligibility$EligibilityService;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO;
	static java.lang.Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO;

	public void createContractECNotification(java.lang.String arg0,
			java.lang.String arg1, boolean arg2)
			throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createContractECNotification",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// A null servant means the local call cannot go ahead, so the loop repeats and
					// tries again.
					if (_so != null) {
						try {
							((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
									.createContractECNotification(arg0, arg1, arg2);
							// Both strings are passed to the servant uncopied because they are
							// immutable, and the boolean is a primitive.
							return;
						} catch (java.lang.Throwable e) {
							// Copies the thrown object through the ORB so the caller never shares
							// the servant's instance; only SystemException is rethrown as
							// declared, and anything else is wrapped.
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						try {
							// The true flag asks for a reply, so the call waits for the server
							// even though the method returns nothing.
							org.omg.CORBA.portable.OutputStream _os = _request(
									"createContractECNotification", true);
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _os;
							// Strings go as value types rather than plain IDL strings, so a null
							// argument can be sent.
							_out.write_value(
									arg0,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							_out.write_value(
									arg1,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							_out.write_boolean(arg2);
							_invoke(_out);

							return;
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							java.lang.String _id = _is.read_string();

							// The reply carries the exception's repository ID before its value;
							// this string must match what the server writes, or a SystemException
							// reaches the caller as an UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// The request must be marshalled again, so control goes back to the
							// top of the loop and the locality test runs afresh.
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses so
						// callers see only the interface's declared exception types.
						throw Util.mapSystemException(ex);

					} finally {
						// Runs on every path; _is stays null unless an ApplicationException reply
						// was read.
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Every throwable from the loop ends here, including the declared ones thrown above.
			throw rethrow$(undeclared$);
		}
	}

	public void createOrUpdateEmployeePlanEntryDetail(
			com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO arg0)
			throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createOrUpdateEmployeePlanEntryDetail",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					if (_so != null) {
						try {

							// Copies the value object before handing it to the servant so a
							// co-located call keeps pass-by-value semantics and the servant cannot
							// change the caller's instance.
							com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO copy_arg0 = (com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO) Util
									.copyObject(arg0, _orb());

							((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
									.createOrUpdateEmployeePlanEntryDetail(copy_arg0);
							return;
						} catch (java.lang.Throwable e) {
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"createOrUpdateEmployeePlanEntryDetail", true);
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _os;
							_out.write_value(
									arg0,
									class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO == null ? (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO"))
											: class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO);
							_invoke(_out);

							return;
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							java.lang.String _id = _is.read_string();

							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);

					} finally {
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
									: class$javax$ejb$EJBObject);
					if (_so != null) {
						try {

							// The home is copied through the ORB so the caller does not share the
							// servant's object.
							return (javax.ejb.EJBHome) Util.copyObject(
									((javax.ejb.EJBObject) _so.servant).getEJBHome(),
									_orb());
						} catch (java.lang.Throwable e) {
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					org.omg.CORBA.portable.InputStream _is = null;

					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"_get_EJBHome", true);
							_is = _invoke(_os);

							// The home comes back as a remote object reference, so it is read with
							// read_Object rather than read_value.
							return (javax.ejb.EJBHome) _is.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
									: class$javax$ejb$EJBHome);
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							_is = _aex.getInputStream();
							java.lang.String _id = _is.read_string();

							throw new java.rmi.UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);

					} finally {
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(
			int arg0) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getEligibilityAssessmentRequests__long",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					if (_so != null) {
						try {
							return (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO) Util
									.copyObject(
											((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
													.getEligibilityAssessmentRequests(arg0),
											_orb());
						} catch (java.lang.Throwable e) {
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"getEligibilityAssessmentRequests__long", true);
							_os.write_long(arg0);
							_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

							return (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO) _is
									.read_value(class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO == null ? (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO"))
											: class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO);
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							java.lang.String _id = _is.read_string();

							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);

					} finally {
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
