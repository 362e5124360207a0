/*
 * Holds one list item with an id, key, thumbnail, title, time, label, position index and selection
 * flag. It can be serialized, and clone copies it field by field.
 */
package com.bradelor.model;

import java.io.Serializable;

public class Entry implements Serializable, Cloneable {
    public long id;
    public String key;
    public String thumbnail;
    
    public String title;
    public long time;
    public String label;
    
    public int index;
    
    public boolean selected;

    public Entry() {
    }
    
    public Entry(long id, String label, String key, long time, String title) {
        // Entries built with this constructor start unselected.
        this(id, label, key, time, title, false);
    }
    
    public Entry(long id, String label, String key, long time, String title, boolean selected) {
        this.key = key;
        this.title = title;
        this.id = id;
        this.label = label;
        this.time = time;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Entry)) {
            throw new RuntimeException("Is not the same kind of meadow");
        }
        Entry e = (Entry) o;
        // Two entries are equal when their keys are equal, whatever their other fields hold;
        // hashCode also uses only the key, so the two stay consistent.
        return this.key.equals(e.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
    
    public Entry copy() {
        try {
            // Object.clone makes a shallow copy, so the new entry shares the same String
            // instances.
            return (Entry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
    
    
    public void setIndex(int index){
    	this.index=index;
    }
    
    public void setSelected(boolean selected){
    	this.selected=selected;
    }
    
    @Override
    public Object clone() {
        return copy();
    }
}
