package com.teldelor.pension.service.contract;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method calls the servant directly when it is
 * in the same ORB. Otherwise it marshals a request over IIOP and maps CORBA failures back to Java
 * exceptions.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {
    /**
     * These Class fields are filled lazily on first use through class$ and reused on later calls.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$exception$ApplicationException;
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$java$math$BigDecimal;

public boolean hasCofidOptionsNotChangedForContract(int contractNumber, java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
        while (true) {
        // The local path must keep pass-by-value semantics. The servant may not share the caller's
        // mutable arguments or exceptions.
        if (javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hasCofidOptionsNotChangedForContract",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

        if (so != null) {
            try {
                // Date is mutable, so the servant gets a copy and cannot change the caller's
                // object.
                java.util.Date copy = (java.util.Date) javax.rmi.CORBA.Util.copyObject(date, _orb());
                return ((ContractService)so.servant).hasCofidOptionsNotChangedForContract(contractNumber, copy);

            } catch (Throwable e) {
                // The exception is copied before rethrowing so the caller never holds the
                // servant's own instance.
                Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(e, _orb());
                if (copy instanceof com.teldelor.pension.exception.SystemException)  {
                    throw (com.teldelor.pension.exception.SystemException) copy;
                } else {
                    // Anything other than the declared checked exception is wrapped by
                    // Util.wrapException rather than thrown raw.
                    throw (javax.rmi.CORBA.Util.wrapException(copy));
                    }
            } finally {
                // Pairs with _servant_preinvoke on every exit path, including exceptions.
                _servant_postinvoke(so);
            }
        }
        // no servant available yet: check locality again
        continue;
        }

            org.omg.CORBA_2_3.portable.InputStream ins = null;

            try {
                // The operation name must match exactly what the server side dispatches on. The
                // true flag means a reply is expected.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("hasCofidOptionsNotChangedForContract", true);
                // A CORBA long is 32 bits and carries a Java int unchanged.
                out.write_long(contractNumber);
                // Sent as a value type with its class, so a null Date can be marshalled.
                out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                boolean _result = ins.read_boolean();
                return _result;

            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    ins = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = ins.read_string();
                    // The repository ID must match the one the server writes for SystemException.
                    // Any other ID surfaces as UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))  {
                        throw (com.teldelor.pension.exception.SystemException) ins.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.SystemException exc) {
                    // Failures while reading the exception body are mapped the same way as
                    // failures on the request itself.
                    throw javax.rmi.CORBA.Util.mapSystemException(exc);
                }

            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // RemarshalException asks for the request to be sent again, so the loop retries
                // from the locality check.
                continue;
            } catch (org.omg.CORBA.SystemException exc) {
                throw javax.rmi.CORBA.Util.mapSystemException(exc);
            } finally {
                // This runs on every exit, including the retry, so each attempt's reply stream is
                // released before the next one.
                _releaseReply(ins);
            }

        }
    } catch (Throwable undeclared$) {
        // Anything that escapes the declared handling goes through rethrow$.
        throw rethrow$(undeclared$);
    }

}

public boolean hasContractWithContractProductFeature(int contractNumber, String feature) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    try {
        while (true) {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hasContractWithContractProductFeature",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

        if (so != null) {
            try {
                // Both arguments are an int and an immutable String, so this path passes them
                // without copying.
                return ((ContractService)so.servant).hasContractWithContractProductFeature(contractNumber, feature);

            } catch (Throwable e) {
                Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(e, _orb());
                if (copy instanceof com.teldelor.pension.exception.SystemException)  {
                    throw (com.teldelor.pension.exception.SystemException) copy;
                } else {
                    throw (javax.rmi.CORBA.Util.wrapException(copy));
                    }
            } finally {
                _servant_postinvoke(so);
            }
        }
        // no servant available yet: check locality again
        continue;
        }

            org.omg.CORBA_2_3.portable.InputStream ins = null;

            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("hasContractWithContractProductFeature", true);
                out.write_long(contractNumber);
                out.write_value(feature, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                boolean _result = ins.read_boolean();
                return _result;

            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    ins = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = ins.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))  {
                        throw (com.teldelor.pension.exception.SystemException) ins.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.SystemException exc) {
                    throw javax.rmi.CORBA.Util.mapSystemException(exc);
                }

            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                continue;
            } catch (org.omg.CORBA.SystemException exc) {
                throw javax.rmi.CORBA.Util.mapSystemException(exc);
            } finally {
                _releaseReply(ins);
            }

        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }

}

public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractNumber, String serviceFeatureCode, String contractCode) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
    try {
        while (true) {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
        // This name carries the parameter types because the operation is overloaded. It must stay
        // identical to the name sent on the remote path.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));

        if (so != null) {
            try {
                // All three arguments are copied in one call so the servant works on copies, as it
                // would over the wire.
                Object copiedObjects[] = (Object[])javax.rmi.CORBA.Util.copyObjects(new Object[] { contractNumber, serviceFeatureCode, contractCode }, _orb());
                java.math.BigDecimal copy0 = (java.math.BigDecimal)copiedObjects[0];
                String copy1 = (String)copiedObjects[1];
                String copy2 = (String)copiedObjects[2];

                return ((ContractService)so.servant).hasContractWithContractServiceFeature(copy0, copy1, copy2);

            } catch (Throwable e) {
                Throwable copy = (Throwable) javax.rmi.CORBA.Util.copyObject(e, _orb());
                // This method declares ApplicationException, not SystemException, so only that
                // type passes through unwrapped.
                if (copy instanceof com.teldelor.pension.exception.ApplicationException)  {
                    throw (com.teldelor.pension.exception.ApplicationException) copy;
                } else {
                    throw (javax.rmi.CORBA.Util.wrapException(copy));
                    }
            } finally {
                _servant_postinvoke(so);
            }
        }
        // no servant available yet: check locality again
        continue;
        }

            org.omg.CORBA_2_3.portable.InputStream ins = null;

            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue", true);
                // Each argument goes out as a value type in parameter order. The server reads them
                // back in the same order.
                out.write_value(contractNumber, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                out.write_value(serviceFeatureCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                out.write_value(contractCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                boolean _result = ins.read_boolean();
                return _result;

            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    ins = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = ins.read_string();
                    // The only user exception this operation can receive is ApplicationException,
                    // identified by this repository ID.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))  {
                        throw (com.teldelor.pension.exception.ApplicationException) ins.read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.SystemException exc) {
                    throw javax.rmi.CORBA.Util.mapSystemException(exc);
                }

            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                continue;
            } catch (org.omg.CORBA.SystemException exc) {
                throw javax.rmi.CORBA.Util.mapSystemException(exc);
            } finally {
                _releaseReply(ins);
            }

        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }

}

}
