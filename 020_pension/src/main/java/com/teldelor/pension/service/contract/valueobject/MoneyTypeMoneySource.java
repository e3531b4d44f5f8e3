/*
 * Read-only contract for a serializable money type or source: an id, an alias id, short, medium
 * and long custom names, its source category and type group.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

public interface MoneyTypeMoneySource extends Serializable {
    
    public String getTypeId();
    
    public String getShortCustomName();
    
    public String getMediumCustomName();
    
    public String getLongCustomName();
    
    public String getTypeAliasId();
    
    public MoneySourceCategory getSourceCategory();
    
    public MoneyTypeGroup getTypeGroup();
    
}
