package com.teldelor.pension.service.fee;

/**
 * Stub for FeeServiceRemote over RMI-IIOP. Each method either marshals the call to a remote object
 * or, when the servant is in the same process, calls it directly while keeping pass-by-value
 * semantics.
 */
public class _FeeServiceRemote_Stub extends javax.rmi.CORBA.Stub implements FeeServiceRemote {

    /**
     * Class objects are looked up on first use by the conditional at each call site, so null here
     * only means not yet resolved.
     */
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$TPAFees;

    public java.lang.String getSvgifPricingChargePCT(int k) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                // When the target is co-located this branch is skipped and the servant is called
                // directly below.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers or raises an exception.
                        org.omg.CORBA.portable.OutputStream _os = this._request("getSvgifPricingChargePCT", true);
                        // Arguments must be written in the same order and with the same types the
                        // server reads them, here a single IDL long.
                        _os.write_long(k);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // A String travels as a value type, so a null result from the server comes
                        // back as null.
                        java.lang.String stringResult = (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return stringResult;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The reply body of a user exception starts with its repository id,
                            // which picks the Java type to read next.
                            String _id = _is.read_string();

                            // This id must match what the server writes for SystemException. Any
                            // other id becomes UnexpectedException, never the declared type.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           // A CORBA failure while unpacking the exception is mapped to a
                           // RemoteException instead of leaking a CORBA type.
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the loop builds a
                        // fresh request from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       // Runs on return, throw and continue alike, so every reply stream is
                       // released before the next attempt. _is is still null if _invoke failed
                       // before a reply arrived.
                       this._releaseReply(_is);
                    }

                }
                // A null ServantObject means the servant cannot be used locally right now. The
                // loop then re-checks isLocal and may go remote instead.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvgifPricingChargePCT", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    // The int argument is a primitive, so unlike the object arguments it needs no
                    // copy before the direct call.
                    stringReturn = _self.getSvgifPricingChargePCT(k);

                    // The String result is returned without a copy because strings are immutable.
                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own exception object, just as with a remote call.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    // Only the declared SystemException passes through as itself. Everything else
                    // goes through wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   // Must pair with _servant_preinvoke on every exit path, including exceptions.
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String getSvpCreditProgramType(java.lang.Integer integer, java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        // The cast to the CORBA_2_3 stream is needed for write_value. The int-only
                        // methods use the plain stream.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSvpCreditProgramType", true);
                        // Integer and Date go as value types, so a null argument is marshalled as
                        // null rather than failing.
                        _os.write_value(integer, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _os.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        java.lang.String stringResult = (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return stringResult;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvpCreditProgramType", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    // Arguments are copied together in one call so the servant cannot change the
                    // caller's Date, and any sharing between the two arguments stays as it was.
                    java.lang.Object _args[] = javax.rmi.CORBA.Util.copyObjects(
                        new java.lang.Object[] {integer, date}, _orb());
                    // The copies replace the parameters, so the servant only ever sees its own
                    // instances.
                    integer = (java.lang.Integer)_args[0];
                    date = (java.util.Date)_args[1];
                    stringReturn = _self.getSvpCreditProgramType(integer, date);

                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String getSvpPricingChargePct(int k) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("getSvpPricingChargePct", true);
                        _os.write_long(k);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        java.lang.String stringResult = (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return stringResult;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvpPricingChargePct", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    stringReturn = _self.getSvpPricingChargePct(k);

                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as the methods above, with two Integer arguments and a TPAFees value object as
     * the result.
     */
    public com.teldelor.pension.service.fee.valueobject.TPAFees getTPAFees(java.lang.Integer integer, java.lang.Integer integer1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getTPAFees", true);
                        // Write order is integer then integer1. Swapping them would swap the
                        // meaning on the server without any error.
                        _os.write_value(integer, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _os.write_value(integer1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // TPAFees is read as a value type, so the server's object arrives as a
                        // fresh copy.
                        com.teldelor.pension.service.fee.valueobject.TPAFees tPAFees = (com.teldelor.pension.service.fee.valueobject.TPAFees) _is.read_value(class$com$teldelor$pension$service$fee$valueobject$TPAFees != null ? class$com$teldelor$pension$service$fee$valueobject$TPAFees : (class$com$teldelor$pension$service$fee$valueobject$TPAFees = class$("com.teldelor.pension.service.fee.valueobject.TPAFees")));
                        return tPAFees;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTPAFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                com.teldelor.pension.service.fee.valueobject.TPAFees tPAFeesReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    java.lang.Object _args[] = javax.rmi.CORBA.Util.copyObjects(
                        new java.lang.Object[] {integer, integer1}, _orb());
                    integer = (java.lang.Integer)_args[0];
                    integer1 = (java.lang.Integer)_args[1];
                    tPAFeesReturn = _self.getTPAFees(integer, integer1);
                    // The result is copied so the caller and the servant never share one mutable
                    // TPAFees instance. Changes on either side stay local.
                    tPAFeesReturn = (com.teldelor.pension.service.fee.valueobject.TPAFees) javax.rmi.CORBA.Util.copyObject(tPAFeesReturn, _orb());

                    return tPAFeesReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
