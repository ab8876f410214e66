/*
 * Holds a tag's name and id, fixed at construction, plus a selection flag that stays mutable so it
 * can be toggled after the object is built.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

public class TagListModel {

    public final String tagName;
    public final int tagId;
    public boolean isSelectedTags;

    public TagListModel(String tagName, int tagId,boolean isSelectedTags) {
        this.tagName = tagName;
        this.tagId = tagId;
        this.isSelectedTags=isSelectedTags;
    }
}
