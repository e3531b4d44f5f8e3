/*
 * Declares three integer API return codes as interface constants, which are implicitly public,
 * static and final, so code can read them by name without an instance.
 */
package com.teldelor.pension.service.account.message;

public interface InterAccountTransferMessageConstants {
    // API Return Codes
    public static final int RETURN_CODE_THIRD_TRADE_SAFE_HARBOUR_SUSPENSION_INTER_ACCOUNT_TRANSACTION = 7998;
    public static final int RETURN_CODE_THIRD_TRADE_INTER_ACCOUNT_TRANSACTION = 7999;
    public static final int RETURN_CODE_FUND_RESTRICTION_INTER_ACCOUNT_TRANSACTION = 7996;
}
