package com.teldelor.pension.service.fund;

/**
 * RMI-IIOP client stub for the <code>FundServiceRemote</code> interface.
 * Calls go over the ORB when the target is remote and straight to the
 * servant when it is co-located.
 */

public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub
	implements FundServiceRemote
{
    /**
     * These Class fields start null and are filled the first time a call needs the type, by the
     * check-and-assign at each use. A race between threads can only assign the same Class twice.
     */
    static java.lang.Class class$com$teldelor$pension$exception$SystemException = null;
    static java.lang.Class class$com$teldelor$pension$service$fund$FundServiceRemote = null;
    static java.lang.Class class$java$util$HashMap = null;
    static java.lang.Class class$java$lang$String = null;
    static java.lang.Class class$java$util$Map = null;
    static java.lang.Class class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO = null;

    public java.util.Map getStableValueFunds() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        // The loop exists for retries. A RemarshalException or a null ServantObject restarts the
        // call here, and isLocal is checked again, so a retried call can switch between the remote
        // and co-located paths.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                // The true flag asks the ORB for a reply. Without it, _invoke would not return a
                // stream to read the result from.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getStableValueFunds",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                java.util.Map $result = (java.util.Map) in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                // The reply names the thrown exception by repository id. Only the SystemEx id is
                // turned back into the declared SystemException. Any other id is reported as an
                // UnexpectedException carrying that id.
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be sent again, for example after a forward. The
                // loop rebuilds the request from scratch.
                continue;
            } finally {
                // in is still null if _invoke failed before a reply arrived. It is released here
                // on every exit, including the retry path.
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                // CORBA system exceptions never reach the caller as they are. They come out as the
                // mapped RemoteException subtype.
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            // A null result means the servant cannot be used in-process for this call. The loop
            // then tries again instead of failing.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStableValueFunds",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                java.util.Map $result = 
                (java.util.Map)((FundServiceRemote)so.servant).getStableValueFunds();
                // The result is copied so the co-located caller gets by-value semantics, like a
                // remote call. Without the copy, changes to the returned map would reach the
                // servant's own object.
                return (java.util.Map)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                // The exception is copied for the same reason as results. The copy, not the
                // original, is tested and thrown.
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                // This is paired with _servant_preinvoke and runs even when the servant throws, so
                // the servant is always handed back.
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            // Everything leaving the loop passes through rethrow$, including the declared
            // SystemException and RemoteException.
            throw rethrow$(undeclared$);
        }
    }


    public boolean getSvpIndicatorFlg(java.lang.String firstArg, java.lang.String secondArg) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getSvpIndicatorFlg",true);
                // Arguments are written in parameter order. The receiving side reads them back in
                // the same order, so the two writes must not be swapped.
                out.write_value(firstArg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                out.write_value(secondArg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // A primitive result is read with read_boolean, not read_value, because it travels
                // without a value header.
                boolean $result = in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSvpIndicatorFlg",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                boolean $result = 
                (boolean)((FundServiceRemote)so.servant).getSvpIndicatorFlg(firstArg,secondArg);
                // A boolean needs no copyObject. Primitives cannot share state with the servant.
                return $result;
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO getUnderlyingFunds(java.lang.String arg) throws java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getUnderlyingFunds",true);
                out.write_value(arg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO $result = (com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO) in.read_value((class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO != null ? class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO : (class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO = class$("com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                // This method declares no SystemException, so every application exception from the
                // server becomes an UnexpectedException.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUnderlyingFunds",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO $result = 
                (com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO)((FundServiceRemote)so.servant).getUnderlyingFunds(arg);
                return (com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                // Any exception thrown locally is wrapped, because SystemException is not in this
                // method's throws clause.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public java.util.HashMap getWarrantyAssetClasses() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getWarrantyAssetClasses",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // The declared return type is HashMap, so the value is read and cast as HashMap,
                // not Map. A server returning another Map type would fail this cast.
                java.util.HashMap $result = (java.util.HashMap) in.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getWarrantyAssetClasses",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                java.util.HashMap $result = 
                (java.util.HashMap)((FundServiceRemote)so.servant).getWarrantyAssetClasses();
                return (java.util.HashMap)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
