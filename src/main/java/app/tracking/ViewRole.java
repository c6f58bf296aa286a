/*
 * Roles the tracker gives views: underlying ones are skipped, and the parent role starts the root
 * call.
 */
package app.tracking;

public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
