/*
 * A tree node for parsed data, holding a type, an id, a value map, image sources, an optional
 * error and a create time. Children are linked back to their parent through addChild. Equality and
 * hashing use the id alone, and compareTo orders nodes by create time, then by id. toString
 * renders the whole subtree recursively, indenting four more spaces at each level.
 */
package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.teldelor.pension.service.awd.communications.framework.AwdErrorData;
import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AwdNode extends BaseAwdData implements Comparable<AwdNode> {
	private static final long serialVersionUID = 1L;
	
	private String type;
	private List<AwdNode> children = new ArrayList<AwdNode>(0);
	/**
	 * Stays null until setValues is called; toString skips the values section when this is null or
	 * empty.
	 */
	private Map<String, Object> values = null;
	private String id = "";
	/**
	 * Derived only inside setId, so it always matches the current id.
	 */
	private String cssFriendlyId = "";
	private Date createTime = null;
	private List<AwdSource> imageSources = new ArrayList<AwdSource>(0);
	@JsonIgnore  // skipped during JSON serialization to avoid an infinite parent/child loop
	private AwdNode parent = null;
	private AwdErrorData error = null;
	
	public AwdNode() {
	}

	
	public void addChild(AwdNode childNode) {
		// The parent link is set here, and setParent is private, so addChild is the only way a
		// node gets a parent.
		childNode.setParent(this);
		if ( children == null) 	children = new ArrayList<AwdNode>();
		children.add(childNode);
	}

	private void setParent(AwdNode parentNode) {
		this.parent = parentNode;
	}
	
	public AwdNode getParent() {
		return parent;
	}

	public List<AwdNode> getChildren() {
		return children;
	}

	public void setValues(Map<String, Object> values) {
		this.values = values;
	}
	
	public Map<String, Object> getValues() {
		return values;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * Dots become dashes, so "1.2.3" gives "1-2-3". A null id leaves id null but sets the CSS id
	 * to "".
	 */
	public void setId(String objectId) {
		id = objectId;
		if (objectId != null) {
			cssFriendlyId = objectId.replace(".", "-");
		} else {
			cssFriendlyId = "";
		}
	}
	
	public String getId() {
		return id;
	}
	
	public String toString() {
		return toString(0);
	}
	
	private String toString(int level) {
		// Padding grows before anything is printed, so the root is indented 4 spaces, its children
		// 8 and grandchildren 12.
		level += 4;
		String pad = StringUtils.repeat(" ", level);
		
		StringBuffer sb = new StringBuffer(256);

		sb.append(pad).append("==========================================").append("\n");
		sb.append(pad).append("Object ID: ").append(id).append("\n");
		sb.append(pad).append("==========================================").append("\n");

		sb.append(pad).append("* Node Type: ").append(type);
		sb.append("\n");
		
		// only add values if we have values
		if ( values != null && !values.isEmpty() ) {
			sb.append(pad).append("* Values:");
			sb.append("\n");
			sb.append(concatValues(values, level + 4));
		}
		
		// size() >= 0 holds for any list, so this branch runs whenever the list exists and an
		// empty list prints nothing. "No Children" appears only when the list is null.
		if (getChildren() != null && getChildren().size() >= 0) {
			if ( (getChildren() != null) && (getChildren().size() > 0) ) {
				sb.append(pad).append("* Children:");
				sb.append("\n");
				for (AwdNode child : getChildren()) {
					String childAsString = child.toString(level);
					sb.append(childAsString);
					sb.append("\n");
				}
			}
		} else {
			sb.append(pad).append("* No Children");
			sb.append("\n");
		}
		
		return sb.toString();
	}
	
	/**
	 * Nested maps are labelled <Map> and printed recursively four spaces deeper. Any other value
	 * is printed through its string form.
	 */
	@SuppressWarnings("unchecked")
	private String concatValues(Map<String, ?> mapOfValues, int level) {
		String pad = StringUtils.repeat(" ", level);
		StringBuffer sb = new StringBuffer(128);
		for (String key : mapOfValues.keySet()) {
			Object value = mapOfValues.get(key);
			if (value instanceof Map) {
				sb.append(pad).append("|").append(key).append(" = <Map>:\n");
				sb.append(concatValues((Map<String,?>)value, level+4));
			} else {
				sb.append(pad).append("|").append(key).append(" = ").append(value).append("\n");
			}
		}
		return sb.toString();
	}


	public void addSource(AwdSource source) {
		// Recreates the list if setImageSources stored null, so adding a source still works.
		if (imageSources == null) {
			imageSources = new ArrayList<AwdSource>();
		}
		imageSources.add(source);
	}


	public List<AwdSource> getImageSources() {
		return imageSources;
	}


	public void setImageSources(ArrayList<AwdSource> imageSources) {
		this.imageSources = imageSources;
	}


	public String getCssFriendlyId() {
		return cssFriendlyId;
	}


	public void setError(AwdErrorData error) {
		this.error  = error;
	}

	public AwdErrorData getError() {
		return this.error;
	}


	@Override
	public boolean equals(Object obj) {
		// Only ids are compared. This node's id must be non-null, since equals is called on it,
		// and hashCode matches this by hashing the id (null gives 0).
		if (obj != null && obj instanceof AwdNode) {
			if ( id.equals(((AwdNode)obj).id) ) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Used for sorting purposes
	 */
	public int compareTo(AwdNode that) {
		// Create times are compared when both nodes have one; a node with a create time sorts before
		// one without, and nodes without create times compare their ids as strings.
		// Any exception during comparison makes the nodes compare as equal.
		try {
			Date thisDate = this.getCreateTime();
	
			Date thatDate = that.getCreateTime();
						
			if (thisDate != null && thatDate != null) {
				return thisDate.compareTo(thatDate);
			} else if (thisDate != null || thatDate != null) {
				return thisDate != null ? -1 : 1;
			} else {
				return this.id.compareTo(that.id);
			}
		} catch (Exception e) {
			return 0;
		}
	}

	public Date getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
