/*
 * greenDAO entity pairing a name with a value under an id, exposed both as public fields and
 * through getters and setters.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "INDUSTRY".
 */
public class Industry {

    public Long id;
    public String name;
    public String value;

    public Industry() {
    }

    public Industry(Long id) {
        this.id = id;
    }

    /**
     * Takes the columns in order. name and value are both Strings, so their positions must not be
     * swapped.
     */
    public Industry(Long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
