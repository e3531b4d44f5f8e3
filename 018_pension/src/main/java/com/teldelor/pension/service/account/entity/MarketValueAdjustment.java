package com.teldelor.pension.service.account.entity;
public class MarketValueAdjustment implements java.io.Serializable {
}
