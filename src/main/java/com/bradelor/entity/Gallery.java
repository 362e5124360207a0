/*
 * greenDAO entity pairing an id with a picture url, plus a comparator that sorts pictures by that
 * id.
 */
package com.bradelor.entity;

import java.util.Comparator;

/**
 * Entity mapped to table "GALLERY". The id is the server's picture id.
 */
public class Gallery {

    public Long id;
    public String url;

    public Gallery() {
    }

    public Gallery(Long id) {
        this.id = id;
    }

    public Gallery(Long id, String url) {
        this.id = id;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Orders pictures by their server id, oldest first. */
    public static Comparator<Gallery> getComparator() {
        return new Comparator<Gallery>() {
            @Override
            public int compare(Gallery lhs, Gallery rhs) {
                // A null id counts as 0, so it sorts before every positive id; ids 7, null and 3
                // sort as null, 3, 7.
                long l = lhs.id == null ? 0 : lhs.id;
                long r = rhs.id == null ? 0 : rhs.id;
                // Compares explicitly instead of subtracting, because subtraction could overflow
                // for longs that lie far apart.
                return l < r ? -1 : (l == r ? 0 : 1);
            }
        };
    }

}
