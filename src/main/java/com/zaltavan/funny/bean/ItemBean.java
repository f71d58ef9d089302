/*
 * Immutable pair of a menu label and a drawable resource id, both set once in the constructor.
 */
package com.zaltavan.funny.bean;

/**
 * One entry of a popup menu: its label and the drawable shown beside it.
 */
public class ItemBean {
    private String menuName;
    /**
     * A drawable resource id, not an image. On Android, 0 is never a valid resource id.
     */
    private int iconResource;

    public ItemBean(String menuName, int iconResource) {
        this.menuName = menuName;
        this.iconResource = iconResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getMenuName() {
        return menuName;
    }
}
