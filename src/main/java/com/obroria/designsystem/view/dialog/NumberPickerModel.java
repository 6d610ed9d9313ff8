/*
 * Holds the settings for a number picker dialog: value ranges as integer pairs, separator text,
 * unit labels, the picker count, a unit code and min/max bounds. Callers fill it through setters
 * and read it back through getters, with no checks or derived values between them.
 */
package com.obroria.designsystem.view.dialog;

import android.util.Pair;

import java.util.List;

public class NumberPickerModel {

    public List<Pair<Integer, Integer>> getValueRange() {
        return valueRange;
    }

    public String getSplitText() {
        return splitText;
    }

    /**
     * Starts as null until setValueRange is called; the setter keeps the caller's list reference
     * and the getter returns that same list.
     */
    private List<Pair<Integer, Integer>> valueRange;
    private String splitText;

    private String unitTitle;

    private String unitText;

    private int totalPicker; //số lượng picker

    public Pair<Integer, Integer> getMaxValue() {
        return maxValue;
    }

    public Pair<Integer, Integer> getMinValue() {
        return minValue;
    }

    public int getTotalPicker() {
        return totalPicker;
    }

    public int getUnit() {
        return unit;
    }

    public String getUnitText() {
        return unitText;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    private int unit; //đơn vị sử dụng

    /**
     * Starts as (0,0) from the constructor, so getMaxValue and getMinValue return a non-null pair
     * unless a setter is given null.
     */
    private Pair<Integer, Integer> maxValue;

    private Pair<Integer, Integer> minValue;

    public void setMaxValue(Pair<Integer, Integer> maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(Pair<Integer, Integer> minValue) {
        this.minValue = minValue;
    }

    public void setSplitText(String splitText) {
        this.splitText = splitText;
    }

    public void setTotalPicker(int totalPicker) {
        this.totalPicker = totalPicker;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public void setValueRange(List<Pair<Integer, Integer>> valueRange) {
        this.valueRange = valueRange;
    }

    public NumberPickerModel() {
        maxValue = new Pair<>(0,0);
        minValue = new Pair<>(0,0);
    }
}
