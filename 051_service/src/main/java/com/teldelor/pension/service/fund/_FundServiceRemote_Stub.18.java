package com.teldelor.pension.service.fund;

/**
 * Client stub for FundServiceRemote over RMI-IIOP. Each method either sends a request through the
 * ORB or, when the target is in the same process, calls the servant directly, copying values so
 * the call still behaves as pass-by-value.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.fund.FundServiceRemote {
    /**
     * These Class fields stay null until a method first needs them, and are then reused. A null
     * here only means "not looked up yet".
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$List;

    public int getLastProcessedItemForIccAnnualNotice(java.util.Date _p1, java.lang.String _p2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        // This placeholder is never returned as is. Every path either assigns the result before
        // returning or throws.
        int $result = 0;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                // This is checked again on every pass of the loop, so a retry can switch between
                // the remote and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        // The second argument true asks for a reply, which _invoke waits for.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLastProcessedItemForIccAnnualNotice", true);
                        // Arguments must be written in the order the server side reads them: the
                        // Date first, then the String.
                        $out.write_value(_p1, (Class) (class$java$util$Date == null ?
                                class$java$util$Date = class$("java.util.Date") : class$java$util$Date));
                        $out.write_value(_p2, (Class) (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // An IDL long is 32 bits, matching the Java int this method returns.
                        $result = $in.read_long();
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // A user exception reply starts with its repository id. Only the
                        // SystemException id is turned back into that type; any other id becomes
                        // an UnexpectedException carrying the id.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        // The ORB asked for the request to be sent again, so the loop rebuilds it
                        // from scratch.
                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        // CORBA system exceptions reach the caller as RemoteException, as the
                        // interface declares.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        // Runs on success and on every failure. $in is still null if the failure
                        // happened before a reply stream was obtained.
                        _releaseReply($in);
                    }

                } else {
                    // Must be paired with _servant_postinvoke below. A null result means the local
                    // servant cannot be used right now, and the loop tries again.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastProcessedItemForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Both arguments are copied in one call, so any object shared between them
                        // is still shared in the copies. The servant can then change them without
                        // touching the caller's objects.
                        java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{_p1, _p2}, _orb());
                        java.util.Date _localCopy_p1 = (java.util.Date) _copies[0];
                        java.lang.String _localCopy_p2 = (java.lang.String) _copies[1];

                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getLastProcessedItemForIccAnnualNotice(_localCopy_p1, _localCopy_p2);

                    } catch (Throwable ex) {
                        // The exception is copied as well, so the caller never holds an object
                        // that the servant also holds. Only SystemException is rethrown as its own
                        // declared type.
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Always releases what _servant_preinvoke acquired, whether the call
                        // returned or threw.
                        _servant_postinvoke(_so);
                    }
                    // A primitive int needs no copy before it goes back to the caller.
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            // Exceptions from both paths pass through here, including the declared ones.
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Same flow as the method above, with one String argument and a List result.
     */
    public java.util.List getListOfSVFCompetingFunds(java.lang.String _p1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getListOfSVFCompetingFunds", true);
                        $out.write_value(_p1, (Class) (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getListOfSVFCompetingFunds", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        // The String argument goes to the servant without a copy. Only the
                        // returned List is copied.
                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getListOfSVFCompetingFunds(_p1);
                        // The List is copied inside the try, so a failure while copying is handled
                        // like an exception from the servant.
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Takes no arguments, so nothing is written to the request before it is sent.
     */
    public java.util.List getMLRestrictedFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        // With nothing to marshal, the plain OutputStream returned by _request is
                        // enough and no cast is needed.
                        org.omg.CORBA.portable.OutputStream $out = _request("getMLRestrictedFunds", true);

                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMLRestrictedFunds", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        // Nothing to copy going in. The returned List is copied on the next line
                        // before the caller sees it.
                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getMLRestrictedFunds();
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Same flow as getListOfSVFCompetingFunds: one String argument written remotely, and on the
     * local path only the returned List is copied.
     */
    public java.util.List getMarketIndexFootnoteForFund(java.lang.String _p1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                       org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMarketIndexFootnoteForFund", true);
                        $out.write_value(_p1, (Class) (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMarketIndexFootnoteForFund", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getMarketIndexFootnoteForFund(_p1);
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }
}
