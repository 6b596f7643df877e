package com.android.business.entity;

/**
 * A menu the user may open.
 */
public class MenuItem {
    /**
     * Read from getUserMenuAuths replies by field name, so renaming a field stops it being filled.
     */
    public String menuId;
    public String moduleKey;
}
