package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;

/**
 * Client stub for PortfolioEntity. Each method calls over the ORB when the target is remote, or
 * calls the servant directly when it is in the same ORB, copying values either way.
 */
public class _PortfolioEntity_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.entity.PortfolioEntity
{
    /**
     * Class objects are cached in these fields, each filled the first time a method below needs it
     * and reused after that.
     */
    static java.lang.Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
static java.lang.Class class$java$math$BigDecimal;
static java.lang.Class array$Ljava$lang$String;

    public java.math.BigDecimal getEmployeeBalance() throws java.rmi.RemoteException {
        // The loop exists only for retries. A RemarshalException or a null ServantObject restarts
        // the call and re-checks isLocal; every other path returns or throws.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    // The operation name must match the name the server dispatches on. Read-only
                    // properties go out with the _get_ prefix, so renaming either side breaks the
                    // call.
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_employeeBalance",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    return (java.math.BigDecimal) _is.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    // This method declares no application exceptions, so any repository id that
                    // arrives becomes an UnexpectedException.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB is asking for the request to be sent again, so the whole call is
                    // rebuilt from the top.
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    // Converts the CORBA system exception into the matching java.rmi exception so
                    // callers only see RemoteException types.
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    // Runs on every exit, including the retry through continue, so each reply
                    // stream is released before a new request is made.
                    this._releaseReply(_is);
            }
} else {
                // Passing the expected interface lets the ORB refuse a servant of the wrong type.
                // A null result falls back to another pass of the loop.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_employeeBalance",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    // Copying the result keeps pass-by-value behaviour, so the caller never shares
                    // the servant's object even in the same ORB.
                    return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getEmployeeBalance(), _orb());
    } catch (java.lang.Throwable ex) {
                    // The exception is copied for the same reason as return values, then wrapped
                    // into its client-side form.
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    // Pairs with _servant_preinvoke and runs on every outcome once a servant was
                    // obtained.
                    _servant_postinvoke(_so);
    }
}
        }
    } // getEmployeeBalance

    public java.math.BigDecimal getEmployerBalance() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_employerBalance",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    return (java.math.BigDecimal) _is.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_employerBalance",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getEmployerBalance(), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getEmployerBalance

    public java.lang.String[] getFundIdsOfCurrentInvestmentInstructions(AvailabilityStatus availabilityStatus) throws AccountException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getFundIdsOfCurrentInvestmentInstructions",true);
                    // The argument is marshalled by value against its declared class.
                    _os.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    return (java.lang.String[]) _is.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    // This repository id must equal the one the server writes for
                    // AccountException. Any other id is reported as an UnexpectedException.
                    if (_exception_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (com.teldelor.pension.service.account.AccountException) _is.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFundIdsOfCurrentInvestmentInstructions",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    // The argument is copied before the local call, so the servant cannot change
                    // the caller's object.
                    AvailabilityStatus availabilityStatusCopy = (AvailabilityStatus) javax.rmi.CORBA.Util.copyObject(availabilityStatus, _orb());
                    return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getFundIdsOfCurrentInvestmentInstructions(availabilityStatusCopy), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // AccountException is declared by this method and is rethrown unwrapped;
                    // everything else goes through wrapException.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) { throw (com.teldelor.pension.service.account.AccountException) exCopy; }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getFundIdsOfCurrentInvestmentInstructions

    public java.lang.String[] getFundIdsOfInvestmentHoldings() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_fundIdsOfInvestmentHoldings",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    // The array is read against the String[] class so the ORB builds an array of
                    // that type.
                    return (java.lang.String[]) _is.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_fundIdsOfInvestmentHoldings",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getFundIdsOfInvestmentHoldings(), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getFundIdsOfInvestmentHoldings

}
