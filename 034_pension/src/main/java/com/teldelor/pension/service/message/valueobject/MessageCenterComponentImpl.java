/*
 * Builds message-center tree nodes. Each node keeps a non-null id, an optional name and
 * description, and its own copy of its children array. Children passed to a constructor are not
 * checked. Children set through setChildren are each copied and must sit exactly one level below
 * this node. Equality compares ids only, and getChild finds a direct child by the raw value inside
 * its id.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.List;

public class MessageCenterComponentImpl extends BaseSerializableCloneableObject
        implements MessageCenterComponent {
    private static final long serialVersionUID = 1L;

    private MessageCenterComponentId id;

    private String name;

    private String description;

    private MessageCenterComponent[] children;

    /**
     * The main constructor copies the array that source.getChildren returns, but the child objects
     * in it are shared with source.
     */
    public MessageCenterComponentImpl(MessageCenterComponent source) {
        this(source.getId(), source.getName(), source.getDescription(), source.getChildren());
    }

    public MessageCenterComponentImpl(MessageCenterComponentId id) {
        this(id, null, null);
    }

    public MessageCenterComponentImpl(MessageCenterComponentId id, String name, String description) {
        this(id, name, description, null);
    }

    /**
     * A null children array becomes an empty one, so other methods can read children.length
     * without a null check. A given array is copied, so later changes to the caller's array do not
     * reach this node.
     */
    public MessageCenterComponentImpl(MessageCenterComponentId id, String name, String description,
            MessageCenterComponent[] children) {
        super();
        if (id == null) {
            throw new RuntimeException("MessageCenterComponent can Not have Null id");
        }
        this.id = id;
        this.name = name;
        this.description = description;
        if (children == null) {
            this.children = new MessageCenterComponent[0];
        } else {
            this.children = new MessageCenterComponent[children.length];
            System.arraycopy(children, 0, this.children, 0, children.length);
        }
    }

    public MessageCenterComponentImpl(MessageCenterComponent.Type type, Object id, String name,
            String description, MessageCenterComponent[] children) {
        this(new MessageCenterComponentId(type, id), name, description, children);
    }

    /**
     * Two nodes are equal when their ids are equal, whatever their names, descriptions or
     * children. Null or any object that is not a MessageCenterComponent gives false.
     */
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof MessageCenterComponent)) {
            return this.id.equals(((MessageCenterComponent) obj).getId());
        }
        return false;
    }

    /**
     * Returns a fresh array on each call, so callers can overwrite or reorder it without changing
     * this node.
     */
    public MessageCenterComponent[] getChildren() {
        MessageCenterComponent[] result = new MessageCenterComponent[children.length];
        System.arraycopy(children, 0, result, 0, result.length);
        return result;
    }

    public String getDescription() {
        return description;
    }

    public MessageCenterComponentId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Ordinals follow declaration order, TOP 0, TAB 1 and SECTION 2. So a TOP node accepts only
     * TAB children, a TAB node only SECTION children, and a SECTION node none. A null list leaves
     * no children. Because the field is assigned only after the loop, a rejected child leaves the
     * old children in place.
     */
    public void setChildren(List<MessageCenterComponent> list) {
        MessageCenterComponent[] chs = new MessageCenterComponent[list == null ? 0 : list.size()];
        int typeOrdinal = this.id.getType().ordinal();
        int i = 0;
        if (list != null) {
            // children must be exactly one level below this component's type
            for (MessageCenterComponent c : list) {
                if (c.getId().getType().ordinal() - typeOrdinal != 1) {
                    throw new RuntimeException("The Type " + c.getId().getType().name()
                            + " can't be child of " + getId().getType().name());
                }
                // The stored child is a new node built from c, not c itself.
                chs[i++] = new MessageCenterComponentImpl(c);
            }
        }
        this.children = chs;
    }

    public int getChildrenSize() {
        return children == null ? 0 : children.length;
    }

    /**
     * Matches on the value inside each child's id, not on the whole id. The first match in array
     * order wins, and null means no child matched.
     */
    public MessageCenterComponent getChild(Object id) {
        if (children != null) {
            for (MessageCenterComponent c : children) {
                if (c.getId().getValue().equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

}
