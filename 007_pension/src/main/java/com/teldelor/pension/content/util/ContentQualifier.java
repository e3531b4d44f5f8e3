/*
 * Filters a fixed set of Content objects down to those whose ContentType equals a chosen type, and
 * can cap how many are returned. The constructor copies the given arrays into lists, and
 * getQualifiedContents walks them in their original order.
 */
package com.teldelor.pension.content.util;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ContentQualifier
{
  private Collection contents;
  private Collection tags;
  // The type we are looking for.
  private ContentType contentType;
  
  private ContentQualifier()
  {
  }
  
  public ContentQualifier(Content[] thecontents, ContentType thetype, MetaTag[] thetags)
  {
    // If either array is null, a NullPointerException is thrown here.
    contents = new ArrayList(thecontents.length);
    tags = new ArrayList(thetags.length);
    contents.addAll(Arrays.asList(thecontents));
    tags.addAll(Arrays.asList(thetags));
    contentType = thetype;
  }
  
  public Content[] getQualifiedContents(int count) throws RecoverableException
  {
    // Zero means no limit. A negative count passes both checks and yields an empty array.
    if (count == 0) 
    {
        count = Integer.MAX_VALUE;        
    }
    else
    {
       // The cap is checked against all held contents, not just the matching ones: with 5 contents
       // of which 3 match, count 4 returns those 3 and count 6 throws.
       if (count > contents.size())
       {
          throw new RecoverableException("You can not get more than you have");
       }
    }
    ArrayList answer = new ArrayList();
    int runningCount = 0;
    Iterator iterator = contents.iterator();
    while (iterator.hasNext() && runningCount < count)
    {
      Content content = (Content) iterator.next();
      if (content.getContentType().equals(contentType))
      {
        answer.add(content);
        runningCount ++;
      }
    }
    return (Content[]) answer.toArray((new Content[0]));
  }
}
