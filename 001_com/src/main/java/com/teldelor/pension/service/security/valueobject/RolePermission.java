/*
 * Pairs a role code with a permission code and a negation indicator, which defaults to "N" when
 * none is given. Equality uses role and permission, hashing uses role alone, and compareTo orders
 * by role alone.
 */
package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;

public class RolePermission implements Serializable {

    static final long serialVersionUID = 2362454543L;

    static final String DEFAULT_NEGATE_NO = "N";

    private String role;

    private String permission;

    private String negateInd;

    public RolePermission(String role, String permission) {
        this.role = role;
        this.permission = permission;
        this.negateInd = DEFAULT_NEGATE_NO;
    }

    /**
     * Stores negateInd exactly as given, with no check on its value; null stays null.
     */
    public RolePermission(String role, String permission, String negateInd) {
        this.role = role;
        this.permission = permission;
        this.negateInd = negateInd;
    }

    /**
     * @return Returns the role.
     */
    public String getRole() {
        return role;
    }

    /**
     * @return Returns the permission.
     */
    public String getPermission() {
        return permission;
    }

    /**
     * @return Returns the negateInd.
     */
    public String getNegateInd() {
        return negateInd;
    }

    /**
     * For Set comparison
     */
    @Override
    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (this == object)
            return true;
        if (object instanceof RolePermission) {
            RolePermission roleConcern = (RolePermission) object;
            // Entries with the same role and permission are equal even when their negate
            // indicators differ, so a set keeps only one of them. A null permission matches only
            // another null permission.
            return (roleConcern.role.equals(this.role)
                    && (this.permission == null ? roleConcern.permission == null
                            : this.permission.equals(roleConcern.permission)));
        }
        return false;
    }

    /**
     * For sorting
     * 
     * @param object
     * @return int
     */
    public int compareTo(Object object) {
        RolePermission roleConcern = (RolePermission) object;
        String targetRole = roleConcern.getRole();
        String sourceRole = this.getRole();
        // Compares the other role to this one, which reverses string order. For example, this="A"
        // and other="B" gives "B".compareTo("A") > 0, so "B" sorts first and the order is
        // descending. A non-RolePermission argument throws ClassCastException.
        return targetRole.compareTo(sourceRole);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the role alone, consistent with equals. A null role hashes to 0.
        return (null == role ? 0 : role.hashCode());
    }

}
