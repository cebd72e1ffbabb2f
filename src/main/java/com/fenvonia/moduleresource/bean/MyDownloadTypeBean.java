/*
 * Holds one download file type for MyDownloadAdapter; icon is an image resource id passed to
 * setImageResource, and count is kept as text for setText.
 */
package com.fenvonia.moduleresource.bean;

/**
 * One file type of the downloads: its icon, name, how many files it has, and whether it is the
 * type shown.
 */
public class MyDownloadTypeBean {

    private final int icon;
    private final String name;
    private final String count;
    /**
     * The only mutable field; MyDownloadAdapter reflects it in the row's selected state.
     */
    private boolean selected;

    public MyDownloadTypeBean(int icon, String name, String count, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.count = count;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
