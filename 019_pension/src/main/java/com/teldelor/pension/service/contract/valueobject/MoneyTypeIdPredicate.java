/*
 * Matches MoneyTypeVO objects whose id equals a fixed id, so commons-collections utilities can
 * select money types by id.
 */
package com.teldelor.pension.service.contract.valueobject;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class MoneyTypeIdPredicate implements Predicate {

  private String id;
  
  public MoneyTypeIdPredicate( String id ) {
    // Rejecting null here means every later comparison is against a non-null id.
    if( id == null ) {
      throw new IllegalArgumentException( "Id was null" );
    }
    
    this.id = id;
  }
  
  
  /**
   * @see org.apache.commons.collections.Predicate#evaluate(java.lang.Object)
   */
  public boolean evaluate( Object target ) {
    // Null targets and non-MoneyTypeVO targets throw instead of returning false, so a collection
    // scanned with this predicate must hold only MoneyTypeVO elements.
    if( target == null ) {
      throw new IllegalArgumentException( "Target was null" );
    }
    else if( target instanceof MoneyTypeVO ) {
      // StringUtils.equals is null-safe, so a money type whose id is null yields false and does
      // not throw.
      return StringUtils.equals( this.getId(), ((MoneyTypeVO)target).getId() );
    }
    else {
      throw new IllegalArgumentException(
          (new StringBuffer())
            .append( "Target class type [" )
            .append( target.getClass().getName() )
            .append( "] is not supported." )
            .toString()
      );
    }
  }

  
  public String getId() 
  {
    return id;
  }

}
