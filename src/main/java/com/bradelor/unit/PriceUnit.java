/*
 * Maps three price-unit codes to display labels returned by getLabel.
 */
package com.bradelor.unit;

public enum PriceUnit {
    S0101("元/小时"),S0102("元/天"),S0103("元/次");
    private String label;
    PriceUnit(String label){this.label=label;}
    public String getLabel(){return label;}
}
