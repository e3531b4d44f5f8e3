/*
 * Enumerates three introduction attributes: name, phone number and address.
 */
package com.teldelor.pension.service.fund._404a5.icc;

enum IccIntroductionAttribute {
    NAME,
    PHONE_NUMBER,
    ADDRESS
}
