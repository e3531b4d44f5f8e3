package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService. Each call goes straight to the servant when it lives in the
 * same ORB, and otherwise marshals an IIOP request.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects are cached on first use so later calls skip the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$util$SmallPlanFeature;
    static Class class$com$teldelor$pension$service$contract$util$SmallPlanFeatureDetails;

	public String getSelectedInvestmentOption(int contractNumber) throws SystemException, RemoteException {
		// Util.isLocal is true when the target object lives in this ORB, so no marshalling is
		// needed.
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke(
					"getSelectedInvestmentOption",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (servantObject != null) {
				try {
					return ((ContractService) servantObject.servant).getSelectedInvestmentOption(contractNumber);
				} catch (Throwable ex) {
					// The exception is copied through the ORB so a local caller sees the same copy
					// a remote caller would. Only SystemException is declared, so it is rethrown
					// as itself and anything else is wrapped.
					Throwable t = (Throwable) Util.copyObject(ex, this._orb());
					if (t instanceof SystemException) {
						throw (SystemException) t;
					} else {
						throw Util.wrapException(t);
					}
				} finally {
					// Every preinvoke that returned a servant must be paired with postinvoke, even
					// when the call throws.
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available yet: try the call again
			return getSelectedInvestmentOption(contractNumber);
		}
		try {
			InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request("getSelectedInvestmentOption", true);

				// Arguments must be written in the order the skeleton reads them. The int goes out
				// as a 32-bit CORBA long.
				out.write_long(contractNumber);
				in = (InputStream) _invoke(out);
				// The String is read as a value type, so a null result can come back.
				return (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				// An application exception reply starts with the repository ID. Only the SystemEx
				// ID is decoded into SystemException; any other ID becomes an UnexpectedException
				// carrying that ID.
				java.lang.String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException ex) {
				// RemarshalException means the ORB wants the request sent again, so the whole call
				// is repeated.
				return getSelectedInvestmentOption(contractNumber);
			} finally {
				// The reply stream is released on every path. The variable stays null when the
				// failure happens before a reply arrives.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// This catches CORBA system exceptions, not the application SystemException above.
			// They are mapped to RemoteException.
			throw Util.mapSystemException(ex);
		}
	}

	public java.lang.String getServiceFeatureValue(int contractNumber, java.lang.String serviceFeatureCode) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke(
					"getServiceFeatureValue",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (_so != null) {
				try {
					return ((ContractService) _so.servant)
							.getServiceFeatureValue(contractNumber, serviceFeatureCode);
				} catch (Throwable ex) {
					// This method declares no application exception, so every throwable from the
					// servant is copied and wrapped.
					throw Util.wrapException((Throwable) Util.copyObject(ex,
							_orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
			// No servant available yet: try the call again
			return getServiceFeatureValue(contractNumber, serviceFeatureCode);
		}
		try {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) _request(
						"getServiceFeatureValue", true);
				_out.write_long(contractNumber);
				// The code is written as a value after the contract number, so null can be sent.
				_out.write_value(serviceFeatureCode,
						(class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				_in = (InputStream) _invoke(_out);
				return (java.lang.String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				java.lang.String _id = _in.read_string();
				// No application exception is declared here, so every repository ID becomes an
				// UnexpectedException.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _ex) {
				return getServiceFeatureValue(contractNumber, serviceFeatureCode);
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

    public SmallPlanFeature getSmallPlanFeatureCode(int contractNumber) throws SystemException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke(
                    "getSmallPlanFeatureCode",
                    (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (servantObject != null) {
                try {
                    // The result is copied through the ORB so the local caller gets pass-by-value
                    // semantics, as a remote call would. Changes to it then do not reach the
                    // servant's object.
                    return (SmallPlanFeature) Util.copyObject(((ContractService)servantObject.servant).getSmallPlanFeatureCode(contractNumber), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    if (t instanceof SystemException) {
                        throw (SystemException) t;
                    } else {
                        throw Util.wrapException(t);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
            // No servant available yet: try the call again
            return getSmallPlanFeatureCode(contractNumber);
        }

        try {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("getSmallPlanFeatureCode", true);
                out.write_long(contractNumber);
                in = (InputStream) _invoke(out);
                // The reply is read as the SmallPlanFeature value type registered for this class.
                return (SmallPlanFeature) in.read_value((class$com$teldelor$pension$service$contract$util$SmallPlanFeature != null) ? class$com$teldelor$pension$service$contract$util$SmallPlanFeature : (class$com$teldelor$pension$service$contract$util$SmallPlanFeature = class$("com.teldelor.pension.service.contract.util.SmallPlanFeature")));
            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                java.lang.String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (RemarshalException ex) {
                return getSmallPlanFeatureCode(contractNumber);
            } finally {
                _releaseReply(in);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

	public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractNumber) throws SystemException, RemoteException {
	    if (Util.isLocal(this)) {
	        ServantObject servantObject = _servant_preinvoke(
	                "getSmallPlanFeatureCodeAndPricingGridOption",
	                (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
	        if (servantObject != null) {
	            try {
	                // The result is copied through the ORB so changes made by the caller cannot
	                // reach the servant's object.
	                return (SmallPlanFeatureDetails) Util.copyObject(((ContractService)servantObject.servant).getSmallPlanFeatureCodeAndPricingGridOption(contractNumber), this._orb());
	            } catch (Throwable ex) {
	                Throwable t = (Throwable) Util.copyObject(ex, this._orb());
	                if (t instanceof SystemException) {
	                    throw (SystemException) t;
	                } else {
	                    throw Util.wrapException(t);
	                }
	            } finally {
	                _servant_postinvoke(servantObject);
	            }
	        }
	        // No servant available yet: try the call again
	        return getSmallPlanFeatureCodeAndPricingGridOption(contractNumber);
	    }

	    try {
	        InputStream in = null;
	        try {
	            org.omg.CORBA.portable.OutputStream out = _request("getSmallPlanFeatureCodeAndPricingGridOption", true);
	            out.write_long(contractNumber);
	            in = (InputStream) _invoke(out);
	            // The value read here must match the type the server wrote for this operation.
	            return (SmallPlanFeatureDetails) in.read_value((class$com$teldelor$pension$service$contract$util$SmallPlanFeatureDetails != null) ? class$com$teldelor$pension$service$contract$util$SmallPlanFeatureDetails : (class$com$teldelor$pension$service$contract$util$SmallPlanFeatureDetails = class$("com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails")));
	        } catch (ApplicationException ex) {
	            in = (InputStream) ex.getInputStream();
	            java.lang.String _id = in.read_string();
	            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
	                throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
	            } else {
	                throw new UnexpectedException(_id);
	            }
	        } catch (RemarshalException ex) {
	            return getSmallPlanFeatureCodeAndPricingGridOption(contractNumber);
	        } finally {
	            _releaseReply(in);
	        }
	    } catch (org.omg.CORBA.SystemException ex) {
	        throw Util.mapSystemException(ex);
	    }
	}
}
