package com.teldelor.pension.service.ipsr.util;

public class FundClassUtility {
}
